/*
 * Renders SparkinGummyGochizoEntityEntity mobs through Modelchemy_base. It applies 0.3 on x, y and
 * z of the pose stack before drawing and returns a single texture path for all instances.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.SparkinGummyGochizoEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SparkinGummyGochizoEntityRenderer extends MobRenderer<SparkinGummyGochizoEntityEntity, Modelchemy_base<SparkinGummyGochizoEntityEntity>> {
	public SparkinGummyGochizoEntityRenderer(EntityRendererProvider.Context context) {
		// The model is built from context.m_174023_ for Modelchemy_base.LAYER_LOCATION; 0.5f is
		// the shadow radius MobRenderer expects.
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(SparkinGummyGochizoEntityEntity entity, PoseStack poseStack, float f) {
		// The equal 0.3 on each axis avoids stretching; the entity and f go unread.
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
		
	}

	@Override
	public ResourceLocation m_5478_(SparkinGummyGochizoEntityEntity entity) {
		// Every entity gets this same texture.
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/sparkin_gummy.png");
	}
}
