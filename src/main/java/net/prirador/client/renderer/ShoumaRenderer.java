/*
 * Builds the client renderer for ShoumaEntity: a humanoid body model with an armor layer over it,
 * a 0.5 shadow radius and a skin taken from one shouma texture.
 */
package net.prirador.client.renderer;

import net.prirador.entity.ShoumaEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Same model and armor setup as PriraDorEntityRenderer. Only the entity type and texture
 * differ.
 */
public class ShoumaRenderer extends HumanoidMobRenderer<ShoumaEntity, HumanoidModel<ShoumaEntity>> {
	public ShoumaRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armor layer gets its own two humanoid models, baked from layers other than the
		// body's; it is added once at construction and then applies on every frame.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)),
				context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(ShoumaEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/shouma.png");
	}
}
