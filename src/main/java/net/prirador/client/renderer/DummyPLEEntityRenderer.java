/*
 * Renders DummyPLEEntityEntity with the shared Modelchemy_base layer and a 0.5 shadow size passed
 * to MobRenderer. A uniform 0.3 factor is applied to the pose stack before drawing, and one fixed
 * texture is used.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.DummyPLEEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DummyPLEEntityRenderer extends MobRenderer<DummyPLEEntityEntity, Modelchemy_base<DummyPLEEntityEntity>> {
	public DummyPLEEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(DummyPLEEntityEntity entity, PoseStack poseStack, float f) {
		// The same 0.3 factor on every axis keeps the model's proportions while shrinking it.
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
	}

	@Override
	public ResourceLocation m_5478_(DummyPLEEntityEntity entity) {
		// The texture path ignores the entity, so every instance looks the same.
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/dummyple.png");
	}
}
