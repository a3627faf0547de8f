/*
 * Renders PunchingGummyGochizoEntityEntity mobs using Modelchemy_base. It places an equal 0.3 on
 * the pose stack's x, y and z before drawing and binds one texture path for every instance.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.PunchingGummyGochizoEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PunchingGummyGochizoEntityRenderer extends MobRenderer<PunchingGummyGochizoEntityEntity, Modelchemy_base<PunchingGummyGochizoEntityEntity>> {
	public PunchingGummyGochizoEntityRenderer(EntityRendererProvider.Context context) {
		// The model is built from what context.m_174023_ returns for
		// Modelchemy_base.LAYER_LOCATION; 0.5f is the shadow radius given to MobRenderer.
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(PunchingGummyGochizoEntityEntity entity, PoseStack poseStack, float f) {
		// The uniform 0.3 keeps the shape undistorted; neither the entity nor f is read.
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
		
	}

	@Override
	public ResourceLocation m_5478_(PunchingGummyGochizoEntityEntity entity) {
		// The same texture is returned whatever entity is passed.
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/punching_gochzio.png");
	}
}
