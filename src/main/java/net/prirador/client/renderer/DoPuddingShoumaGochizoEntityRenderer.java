/*
 * Draws the pudding entity with the shared base model, built from that model's registered layer.
 * The renderer applies one uniform pose adjustment and one fixed texture, and passes a 0.5 shadow
 * radius.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.DoPuddingShoumaGochizoEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DoPuddingShoumaGochizoEntityRenderer extends MobRenderer<DoPuddingShoumaGochizoEntityEntity, Modelchemy_base<DoPuddingShoumaGochizoEntityEntity>> {
	public DoPuddingShoumaGochizoEntityRenderer(EntityRendererProvider.Context context) {
		// A new model instance is baked here from the layer at the model's LAYER_LOCATION, so this
		// renderer does not share a model object with other renderers.
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(DoPuddingShoumaGochizoEntityEntity entity, PoseStack poseStack, float partialTick) {
		// Passing 0.6 for all three axes keeps the change uniform, so the model's proportions
		// hold.
		poseStack.m_85841_(0.6f, 0.6f, 0.6f);
	}

	@Override
	public ResourceLocation m_5478_(DoPuddingShoumaGochizoEntityEntity entity) {
		// The entity argument is ignored, so every entity of this type gets the same texture.
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/doppuding_shouma.png");
	}
}
