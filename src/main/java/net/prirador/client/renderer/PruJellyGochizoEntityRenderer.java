/*
 * Draws the jelly entity with the same base model and the same 0.6 pose adjustment as the pudding
 * renderer. Only the entity type and the texture file differ.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.PruJellyGochizoEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PruJellyGochizoEntityRenderer extends MobRenderer<PruJellyGochizoEntityEntity, Modelchemy_base<PruJellyGochizoEntityEntity>> {
	public PruJellyGochizoEntityRenderer(EntityRendererProvider.Context context) {
		// Baking the model from the context gives this renderer its own model instance, and 0.5
		// sets the shadow radius.
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(PruJellyGochizoEntityEntity entity, PoseStack poseStack, float partialTick) {
		// Equal 0.6 factors on x, y and z shrink the model evenly.
		poseStack.m_85841_(0.6f, 0.6f, 0.6f);
	}

	@Override
	public ResourceLocation m_5478_(PruJellyGochizoEntityEntity entity) {
		// The path is fixed, so the texture never varies with the entity's state.
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/purujelly_shouma.png");
	}
}
