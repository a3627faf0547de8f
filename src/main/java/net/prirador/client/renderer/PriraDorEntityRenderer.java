/*
 * Renders PriraDorEntityEntity as a humanoid built from a vanilla model layer, adds an armor layer
 * so equipped armor is drawn over the body, and uses one fixed gavv texture.
 */
package net.prirador.client.renderer;

import net.prirador.entity.PriraDorEntityEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class PriraDorEntityRenderer extends HumanoidMobRenderer<PriraDorEntityEntity, HumanoidModel<PriraDorEntityEntity>> {
	public PriraDorEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armor layer gets two more humanoid models baked from two other vanilla layers plus a
		// value from the context; adding it in the constructor attaches it once for every later
		// render.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)),
				context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(PriraDorEntityEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv.png");
	}
}
