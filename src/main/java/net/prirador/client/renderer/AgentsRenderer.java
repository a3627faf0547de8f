/*
 * Draws agent entities as a humanoid model with one shared base skin, then stacks conditional
 * colour overlays on top of it. The constructor adds an armour layer and then twenty anonymous
 * layers, two for each of ten colours. Each layer asks a per-colour procedure, given only the
 * entity, whether to draw. If the answer is yes, the layer renders the parent renderer's model
 * again with its own texture. The two layers of a colour share texture and procedure and differ
 * only in the RenderType factory, m_110458_ or m_110488_. The layers share no state except the
 * parent renderer they were built with, so which overlays appear is decided afresh on every render
 * call.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.prirador.entity.AgentsEntity;
import net.prirador.procedures.AgentDisplayConditionCyanProcedure;
import net.prirador.procedures.AgentDisplayConditionLimeProcedure;
import net.prirador.procedures.AgentsDisplayConditionBlueProcedure;
import net.prirador.procedures.AgentsDisplayConditionMagentaProcedure;
import net.prirador.procedures.AgentsDisplayConditionOrangeProcedure;
import net.prirador.procedures.AgentsDisplayConditionPinkProcedure;
import net.prirador.procedures.AgentsDisplayConditionPurpleProcedure;
import net.prirador.procedures.AgentsDisplayConditionRedProcedure;
import net.prirador.procedures.AgentsDisplayConditionWhiteProcedure;
import net.prirador.procedures.AgentsDisplayConditionYellowProcedure;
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
import net.minecraft.world.level.Level;

/**
 * Both type arguments are bound to AgentsEntity, so each layer's m_6494_ receives an AgentsEntity
 * directly and can hand it to the colour procedures without a cast.
 */
public class AgentsRenderer extends HumanoidMobRenderer<AgentsEntity, HumanoidModel<AgentsEntity>> {
	/**
	 * All layers are added here, once per renderer instance. Each anonymous layer is constructed
	 * with this renderer, so m_117386_ inside it returns this renderer's model and every overlay
	 * reuses the geometry of the base skin.
	 */
	public AgentsRenderer(EntityRendererProvider.Context context) {
		// The main model is baked from ModelLayers.f_171162_ through the context. The raw new
		// HumanoidModel(...) reaches the generic parameter through an unchecked conversion, so the
		// compiler does not check its entity type.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armour layer is added before every colour layer. It takes two further models baked
		// from separate ModelLayers entries plus the value of context.m_266367_().
		this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)),
				new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
		// First blue layer. Its texture field is built once, when the layer object is constructed
		// in this constructor, rather than on each frame.
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			// The text before the colon is the resource namespace and the rest is the path under
			// it; every layer and m_5478_ use the same namespace and folder.
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_blue.png");

			// Of the ten arguments, only poseStack, bufferSource, light and entity are read. The
			// pose of the drawn model comes from the parent's model object rather than from the
			// animation values passed here.
			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// The procedure decides from the entity alone, on every render call. When it
				// returns false the layer emits nothing, so an agent for which no colour procedure
				// returns true shows only the base texture and the armour layer.
				if (AgentsDisplayConditionBlueProcedure.execute(entity)) {
					// This layer takes its buffer from RenderType.m_110458_. Its twin below asks
					// m_110488_ for a buffer with the same texture, so one colour is drawn through
					// two different render types.
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// LivingEntityRenderer.m_115338_(entity, 0.0F) is computed per entity, and the
					// four 1.0f values are identical in every layer. The layers therefore differ
					// only in texture, procedure and RenderType factory.
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Second blue layer, with the same texture and the same procedure as the layer above. It
		// is registered directly after that layer, so both draw on any frame where the blue
		// procedure returns true.
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_blue.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (AgentsDisplayConditionBlueProcedure.execute(entity)) {
					// This factory call is the only difference from the first blue layer.
					// Replacing it with m_110458_ would make the two layers identical, and the
					// same quads would be submitted twice through one render type.
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Magenta pair. Nothing in this renderer makes the colour procedures exclusive. If the
		// blue and magenta procedures both returned true, all four of those layers would draw,
		// each in turn over the last.
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_magenta.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Magenta visibility depends only on
				// AgentsDisplayConditionMagentaProcedure.execute(entity). The world and
				// coordinates read just above are not passed to it.
				if (AgentsDisplayConditionMagentaProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_magenta.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (AgentsDisplayConditionMagentaProcedure.execute(entity)) {
					// Like every second layer of a pair, this one keeps the m_110488_ factory with
					// the pair's shared texture.
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Orange pair. Every pair repeats the same pattern: an m_110458_ layer first and an
		// m_110488_ layer second, with one texture and one procedure. A colour added by copying a
		// pair must change the path and the procedure in both layers.
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_orange.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Example: for an agent where only the orange procedure returns true, the other
				// eighteen colour layers return at their checks. The two orange layers then draw
				// over the base skin and the armour.
				if (AgentsDisplayConditionOrangeProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_orange.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (AgentsDisplayConditionOrangeProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Pink pair. As in every pair, the texture string is written out in both anonymous
		// classes, so renaming the image file means editing two literals.
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_pink.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// The pink procedure is called once here and once more in the twin layer. The two
				// layers make separate calls with the same entity.
				if (AgentsDisplayConditionPinkProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_pink.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (AgentsDisplayConditionPinkProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Purple pair. It is added after the blue, magenta, orange and pink pairs, in the same
		// fixed order in which this constructor lists the colours.
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_purple.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// When AgentsDisplayConditionPurpleProcedure returns true, the purple texture is
				// bound through m_110458_ first.
				if (AgentsDisplayConditionPurpleProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_purple.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// This is the purple twin. It checks the same procedure again before requesting
				// its m_110488_ buffer.
				if (AgentsDisplayConditionPurpleProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Red pair. Its structure is identical to the pairs above; only the image path and the
		// procedure class change.
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_red.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// The red texture is drawn only while AgentsDisplayConditionRedProcedure returns
				// true for this entity.
				if (AgentsDisplayConditionRedProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_red.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (AgentsDisplayConditionRedProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// White pair. Its texture is drawn over whatever the earlier layers and the base skin have
		// already produced for the same model.
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_white.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// AgentsDisplayConditionWhiteProcedure receives the entity as its only argument,
				// like every other colour procedure in this file.
				if (AgentsDisplayConditionWhiteProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_white.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (AgentsDisplayConditionWhiteProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Yellow pair. It follows the same m_110458_ then m_110488_ order with the shared yellow
		// path.
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_yellow.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// If this returns false, the yellow layer returns at once without requesting any
				// buffer from bufferSource.
				if (AgentsDisplayConditionYellowProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_yellow.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (AgentsDisplayConditionYellowProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Lime pair. Its procedure is AgentDisplayConditionLimeProcedure, without the s, as is the
		// cyan one, while the other eight use the AgentsDisplayCondition prefix. Imports and
		// renames must follow these exact class names.
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_lime.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// The lime texture is bound through m_110458_ only while the lime procedure
				// returns true.
				if (AgentDisplayConditionLimeProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_lime.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (AgentDisplayConditionLimeProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Cyan is the last pair added, so its two layers end the layer list, after the armour
		// layer and the other nine colours.
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_cyan.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// This layer's buffer comes from m_110458_. The final layer below repeats the same
				// check for m_110488_.
				if (AgentDisplayConditionCyanProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		this.m_115326_(new RenderLayer<AgentsEntity, HumanoidModel<AgentsEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/agent_cyan.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, AgentsEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// This is the last colour check made for an agent on each render call.
				if (AgentDisplayConditionCyanProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, light,
							LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
	}

	/**
	 * Base skin shared by every agent. Colour comes only from the overlay layers, so this path is
	 * the same whichever procedure returns true.
	 */
	@Override
	public ResourceLocation m_5478_(AgentsEntity entity) {
		// A new ResourceLocation is built on each call here, whereas each layer builds its texture
		// once and keeps it in a field.
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/agent_base.png");
	}
}
