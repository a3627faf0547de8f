/*
 * Draws KamenRiderBakeEntity2Entity as a full-size humanoid mob with an armour layer, textured
 * from kamen_rider_bake_entity_2.png, a different file from the one the KamenRiderBakeEntityEntity
 * renderer uses.
 */
package net.prirador.client.renderer;

import net.prirador.entity.KamenRiderBakeEntity2Entity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Humanoid renderer with an armour layer.
 */
public class KamenRiderBakeEntity2Renderer extends HumanoidMobRenderer<KamenRiderBakeEntity2Entity, HumanoidModel<KamenRiderBakeEntity2Entity>> {
	public KamenRiderBakeEntity2Renderer(EntityRendererProvider.Context context) {
		// The body comes from ModelLayers.f_171162_ with a 0.5 shadow radius; there is no scale
		// override, so the model draws at its baked size.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// Placed after super() because the layer needs this renderer; its two humanoid models come
		// from f_171164_ and f_171165_ and are separate from the body model.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(KamenRiderBakeEntity2Entity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/kamen_rider_bake_entity_2.png");
	}
}
