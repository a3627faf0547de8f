/*
 * Renders TirolChocolateEntityEntity on the client by reusing the Modelchemy_base model, shrinking
 * the pose to 0.3 of full size and returning the tirol_chocolate texture.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.TirolChocolateEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TirolChocolateEntityRenderer extends MobRenderer<TirolChocolateEntityEntity, Modelchemy_base<TirolChocolateEntityEntity>> {
	public TirolChocolateEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(TirolChocolateEntityEntity entity, PoseStack poseStack, float f) {
		// Scaling multiplies onto the current pose, so a model 1 block tall is drawn 0.3 blocks
		// tall, with x and z cut alike.
		float scale = 0.3f;
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(TirolChocolateEntityEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/tirol_chocolate.png");
	}
}
