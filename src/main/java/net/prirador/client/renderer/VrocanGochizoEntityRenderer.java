/*
 * Renders VrocanGochizoEntityEntity mobs using Modelchemy_base. It places 0.3 on each pose-stack
 * axis before drawing and returns one fixed texture path for every instance.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.VrocanGochizoEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VrocanGochizoEntityRenderer extends MobRenderer<VrocanGochizoEntityEntity, Modelchemy_base<VrocanGochizoEntityEntity>> {
	public VrocanGochizoEntityRenderer(EntityRendererProvider.Context context) {
		// The model is built from what context.m_174023_ gives for Modelchemy_base.LAYER_LOCATION;
		// 0.5f is the shadow radius.
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(VrocanGochizoEntityEntity entity, PoseStack poseStack, float f) {
		// The uniform 0.3 keeps proportions intact; neither the entity nor f is used.
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
		
	}

	@Override
	public ResourceLocation m_5478_(VrocanGochizoEntityEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/vrocan_gochizo.png");
	}
}
