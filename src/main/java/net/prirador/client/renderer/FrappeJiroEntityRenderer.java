/*
 * Client renderer for FrappeJiroEntityEntity: it bakes the Modelchemy_base layer into a model,
 * scales every instance down uniformly and returns one fixed texture path.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.FrappeJiroEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FrappeJiroEntityRenderer extends MobRenderer<FrappeJiroEntityEntity, Modelchemy_base<FrappeJiroEntityEntity>> {
	public FrappeJiroEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(FrappeJiroEntityEntity entity, PoseStack poseStack, float f) {
		// The same 0.3 goes to x, y and z, so proportions hold; a part modelled 2 blocks long
		// comes out 0.6 blocks long.
		float scale = 0.3f;
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(FrappeJiroEntityEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/frappeise_jiro.png");
	}
}
