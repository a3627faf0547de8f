/*
 * Renders the Bakibaki Sticks mob with the shared Modelchemy_base creature, a 0.5 shadow radius,
 * one fixed texture, and an even 0.3 scale applied before drawing.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.BakibakiSticksEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BakibakiSticksEntityRenderer extends MobRenderer<BakibakiSticksEntityEntity, Modelchemy_base<BakibakiSticksEntityEntity>> {
	public BakibakiSticksEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(BakibakiSticksEntityEntity entity, PoseStack poseStack, float f) {
		// Equal factors keep the proportions; the 24-unit model ends up 7.2 units tall, less than
		// half a block.
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
	}

	@Override
	public ResourceLocation m_5478_(BakibakiSticksEntityEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/bakibaki_sticks.png");
	}
}
