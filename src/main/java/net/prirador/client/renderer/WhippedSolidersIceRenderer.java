/*
 * Draws the ice Whipped Soliders as a humanoid mob. The constructor bakes a HumanoidModel for the
 * body, adds a HumanoidArmorLayer built from two more baked models and context.m_266367_(), then
 * adds an eyes layer that WhippedSolidersDisplayConditionProcedure turns on or off per render.
 * Layers draw after the body in the order they were added, so the eyes go over any armour.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.prirador.entity.WhippedSolidersIceEntity;
import net.prirador.procedures.WhippedSolidersDisplayConditionProcedure;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Humanoid renderer with an armour layer, plus layers shown while their procedures return true.
 */
public class WhippedSolidersIceRenderer extends HumanoidMobRenderer<WhippedSolidersIceEntity, HumanoidModel<WhippedSolidersIceEntity>> {
	public WhippedSolidersIceRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius; the body's layer differs from the two given to the armour
		// layer.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
		// Glowing eyes; an eyes layer shows even on an invisible mob, so the procedure hides it then.
		this.m_115326_(new RenderLayer<WhippedSolidersIceEntity, HumanoidModel<WhippedSolidersIceEntity>>(this) {
			// Created once per layer instance, not on every frame the way the body texture path
			// is.
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/whipped_soliders_ice_eyes.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, WhippedSolidersIceEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// Asked on every render; when it returns false the layer draws nothing at all.
				if (WhippedSolidersDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					// Redraws the parent model, already posed for this frame, with the eyes
					// texture; four 1.0f colour values leave the texture untinted and fully
					// opaque.
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
	}

	/**
	 * The body texture path is fixed for every instance.
	 */
	@Override
	public ResourceLocation m_5478_(WhippedSolidersIceEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/whipped_soliders_ice.png");
	}
}
