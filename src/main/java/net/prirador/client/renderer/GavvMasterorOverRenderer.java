/*
 * Draws the GavvMasterorOverEntity as a humanoid mob with a belt base texture, vanilla armor and
 * two extra texture passes over the same body. Each extra pass asks its own procedure on every
 * frame whether to draw. The master overlay and the over overlay can therefore show alone,
 * together or not at all. Both passes draw with the renderer's parent model, so they follow the
 * body's pose and animation without posing a model of their own.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.prirador.entity.GavvMasterorOverEntity;
import net.prirador.procedures.GochipoidSecondGavvMasterProcedure;
import net.prirador.procedures.GochipoidSecondGavvOverProcedure;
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

public class GavvMasterorOverRenderer extends HumanoidMobRenderer<GavvMasterorOverEntity, HumanoidModel<GavvMasterorOverEntity>> {
	public GavvMasterorOverRenderer(EntityRendererProvider.Context context) {
		// The 0.5f passed to the humanoid mob renderer is the shadow radius.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armor layer gets separate inner and outer humanoid models, each baked from its own
		// vanilla armor model layer.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
		this.m_115326_(new RenderLayer<GavvMasterorOverEntity, HumanoidModel<GavvMasterorOverEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/master.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, GavvMasterorOverEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				entity.m_9236_();
				entity.m_20185_();
				entity.m_20186_();
				entity.m_20189_();
				// The master texture is drawn only while this procedure returns true, so the
				// overlay can switch on or off from one frame to the next.
				if (GochipoidSecondGavvMasterProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// The colour arguments 1,1,1,1 draw the texture untinted at full alpha, and
					// the overlay value is computed with a white-flash amount of zero.
					m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1f, 1f, 1f, 1f);
				}
			}
		});
		this.m_115326_(new RenderLayer<GavvMasterorOverEntity, HumanoidModel<GavvMasterorOverEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/over.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, GavvMasterorOverEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				entity.m_9236_();
				entity.m_20185_();
				entity.m_20186_();
				entity.m_20189_();
				// This gate works like the master layer's but uses its own procedure and the over
				// texture, so the two overlays switch independently.
				if (GochipoidSecondGavvOverProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1f, 1f, 1f, 1f);
				}
			}
		});
	}

	/**
	 * The belt texture is the base skin, and both conditional overlays are drawn on top of it.
	 */
	@Override
	public ResourceLocation m_5478_(GavvMasterorOverEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv_belt.png");
	}
}
