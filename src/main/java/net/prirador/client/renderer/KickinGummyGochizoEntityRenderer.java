/*
 * Renders KickinGummyGochizoEntityEntity mobs using Modelchemy_base. It places 0.3 on each axis of
 * the pose stack before drawing and returns one constant texture path for all instances.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.KickinGummyGochizoEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class KickinGummyGochizoEntityRenderer extends MobRenderer<KickinGummyGochizoEntityEntity, Modelchemy_base<KickinGummyGochizoEntityEntity>> {
	public KickinGummyGochizoEntityRenderer(EntityRendererProvider.Context context) {
		// The model comes from context.m_174023_ applied to Modelchemy_base.LAYER_LOCATION; 0.5f
		// is the shadow radius handed to MobRenderer.
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(KickinGummyGochizoEntityEntity entity, PoseStack poseStack, float f) {
		// The equal 0.3 on all three axes keeps proportions; neither entity nor f is consulted.
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
		
	}

	@Override
	public ResourceLocation m_5478_(KickinGummyGochizoEntityEntity entity) {
		// The same texture path is returned no matter which entity is given.
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/kickin_gochizo.png");
	}
}
