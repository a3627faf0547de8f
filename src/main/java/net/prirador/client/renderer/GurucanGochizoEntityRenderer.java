/*
 * Renders GurucanGochizoEntityEntity mobs with the shared Modelchemy_base model. Before drawing,
 * it puts 0.3 on every pose-stack axis, and every instance uses one fixed PNG texture.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.GurucanGochizoEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GurucanGochizoEntityRenderer extends MobRenderer<GurucanGochizoEntityEntity, Modelchemy_base<GurucanGochizoEntityEntity>> {
	public GurucanGochizoEntityRenderer(EntityRendererProvider.Context context) {
		// The model is built from what context.m_174023_ returns for
		// Modelchemy_base.LAYER_LOCATION; 0.5f is the shadow radius MobRenderer takes.
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(GurucanGochizoEntityEntity entity, PoseStack poseStack, float f) {
		// The same 0.3 on x, y and z keeps the model's proportions; entity and f are not read.
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
		
	}

	@Override
	public ResourceLocation m_5478_(GurucanGochizoEntityEntity entity) {
		// The entity is ignored, so every Gurucan mob gets this one path.
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gurucan_gochizo.png");
	}
}
