/*
 * Draws FrappeIchiroEntityEntity mobs on the client with the shared Modelchemy_base model, shrinks
 * them to 30% on every axis before drawing and binds the same frappeise_ichiro texture for each
 * one.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.FrappeIchiroEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FrappeIchiroEntityRenderer extends MobRenderer<FrappeIchiroEntityEntity, Modelchemy_base<FrappeIchiroEntityEntity>> {
	public FrappeIchiroEntityRenderer(EntityRendererProvider.Context context) {
		// The model is baked from Modelchemy_base.LAYER_LOCATION when the renderer is built; 0.5f
		// is the shadow radius handed to MobRenderer.
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(FrappeIchiroEntityEntity entity, PoseStack poseStack, float f) {
		float scale = 0.3f;
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(FrappeIchiroEntityEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/frappeise_ichiro.png");
	}
}
