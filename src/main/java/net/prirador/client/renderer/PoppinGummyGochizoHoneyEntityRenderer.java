/*
 * Renders PoppinGummyGochizoHoneyEntityEntity with a Modelchemy_base model and a 0.5 shadow
 * radius, then applies 0.3 to all three pose-stack axes.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.PoppinGummyGochizoHoneyEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PoppinGummyGochizoHoneyEntityRenderer extends MobRenderer<PoppinGummyGochizoHoneyEntityEntity, Modelchemy_base<PoppinGummyGochizoHoneyEntityEntity>> {
	public PoppinGummyGochizoHoneyEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelchemy_base(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(PoppinGummyGochizoHoneyEntityEntity entity) {
		// The texture path is a constant, so every instance of this entity shows the same image
		// whatever its state.
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/popping_gummy_honey_close.png");
	}

	@Override
	protected void m_7546_(PoppinGummyGochizoHoneyEntityEntity entity, PoseStack poseStack, float f) {
		// The factor is fixed and equal on each axis, so the model keeps its proportions at a
		// smaller size.
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
	}
}
