/*
 * Draws the Mogimaru mob with a Modelchemy_base model built from its LAYER_LOCATION, one fixed
 * texture for all instances and a pose-stack factor of 0.3 on every axis. The setup matches the
 * other Modelchemy_base renderers and differs only in entity type and texture.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.MogimaruEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MogimaruEntityRenderer extends MobRenderer<MogimaruEntityEntity, Modelchemy_base<MogimaruEntityEntity>> {
	public MogimaruEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelchemy_base(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(MogimaruEntityEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/mogimaru.png");
	}

	@Override
	protected void m_7546_(MogimaruEntityEntity entity, PoseStack poseStack, float f) {
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
	}
}
