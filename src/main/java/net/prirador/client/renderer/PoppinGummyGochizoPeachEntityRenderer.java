/*
 * Renders PoppinGummyGochizoPeachEntityEntity through MobRenderer. The constructor builds the
 * Modelchemy_base model and sets a 0.5 shadow radius. The texture override returns one constant
 * path, and the pose-stack override applies 0.3 on each axis.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.PoppinGummyGochizoPeachEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PoppinGummyGochizoPeachEntityRenderer extends MobRenderer<PoppinGummyGochizoPeachEntityEntity, Modelchemy_base<PoppinGummyGochizoPeachEntityEntity>> {
	public PoppinGummyGochizoPeachEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelchemy_base(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(PoppinGummyGochizoPeachEntityEntity entity) {
		// The entity argument is not read, so all instances share this texture.
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/popping_gummy_peach_close.png");
	}

	@Override
	protected void m_7546_(PoppinGummyGochizoPeachEntityEntity entity, PoseStack poseStack, float f) {
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
	}
}
