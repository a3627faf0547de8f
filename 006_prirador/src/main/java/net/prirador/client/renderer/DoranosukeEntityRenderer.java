/*
 * Renders the Doranosuke mob with Minecraft's MobRenderer. The constructor builds a
 * Modelchemy_base model from the context's LAYER_LOCATION layer. One override gives a fixed
 * texture path, and the other applies a uniform 0.3 factor to the pose stack.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.DoranosukeEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DoranosukeEntityRenderer extends MobRenderer<DoranosukeEntityEntity, Modelchemy_base<DoranosukeEntityEntity>> {
	public DoranosukeEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelchemy_base(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(DoranosukeEntityEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/doranosuke.png");
	}

	@Override
	protected void m_7546_(DoranosukeEntityEntity entity, PoseStack poseStack, float f) {
		// The same 0.3 goes to all three axes, so the model keeps its proportions; neither the
		// entity nor f changes it.
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
	}
}
