/*
 * Renders the Granute mob as a humanoid with an armor layer. The body model and the two armor
 * models are each built from a different ModelLayers entry, and every instance shares one texture.
 */
package net.prirador.client.renderer;

import net.prirador.entity.GranuteEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class GranuteRenderer extends HumanoidMobRenderer<GranuteEntity, HumanoidModel<GranuteEntity>> {
	public GranuteRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The two extra HumanoidModel instances feed HumanoidArmorLayer, which draws worn armor
		// over the body model registered by the superclass.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(GranuteEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/temp.png");
	}
}
