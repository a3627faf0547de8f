/*
 * Renders MysteryPersonEntity as a humanoid through HumanoidMobRenderer. The body uses a
 * HumanoidModel built from ModelLayers.f_171162_, a HumanoidArmorLayer is attached on top, and one
 * fixed texture serves every instance.
 */
package net.prirador.client.renderer;

import net.prirador.entity.MysteryPersonEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class MysteryPersonRenderer extends HumanoidMobRenderer<MysteryPersonEntity, HumanoidModel<MysteryPersonEntity>> {
	public MysteryPersonRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armor layer receives two further HumanoidModel instances built from
		// ModelLayers.f_171164_ and f_171165_, plus context.m_266367_(); m_115326_ attaches it to
		// this renderer.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(MysteryPersonEntity entity) {
		// The entity is not read, so every instance gets the same texture.
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/mystery_guy.png");
	}
}
