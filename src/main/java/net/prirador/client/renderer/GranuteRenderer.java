/*
 * Draws the GranuteEntity as a humanoid with a blank base texture, vanilla armor and a layer that
 * uses the separate Modelskin model. The layer reads a form name that is synced through the
 * entity's data. When that name is set, it draws a per-form texture from the granute folder, and
 * then it always draws a stomach texture with the same model. Each pass copies the parent model's
 * shared state into the skin model and poses it again before drawing.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.prirador.client.model.Modelskin;
import net.prirador.entity.GranuteEntity;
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

public class GranuteRenderer extends HumanoidMobRenderer<GranuteEntity, HumanoidModel<GranuteEntity>> {
    public GranuteRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
        this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
        this.m_115326_(new GranuteFormLayer(this, context));
    }

    @Override
    public ResourceLocation m_5478_(GranuteEntity entity) {
        // The base texture is blank, so the visible body comes from the form layer rather than
        // from the humanoid model.
        return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/blank.png");
    }
    private static class GranuteFormLayer extends RenderLayer<GranuteEntity, HumanoidModel<GranuteEntity>> {
        /**
         * The skin model is built once per layer from its own model layer and is reused for every
         * entity and frame.
         */
        private final Modelskin model;
        public GranuteFormLayer(LivingEntityRenderer<GranuteEntity, HumanoidModel<GranuteEntity>> renderer, EntityRendererProvider.Context context) {
            super(renderer);
            this.model = new Modelskin<>(context.m_174023_(Modelskin.LAYER_LOCATION));
        }

        @Override
        public void m_6494_(PoseStack ps, MultiBufferSource bs, int light, GranuteEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            String form = (String) entity.m_20088_().m_135370_(GranuteEntity.DATA_granute_form);
            if (form != null && !form.isEmpty()) {
                ResourceLocation formTex = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/granute/" + form + ".png");
                renderCustomModel(ps, bs, light, entity, formTex);
            }
            // The stomach texture is drawn on every frame whatever the form is, and it comes after
            // the form pass.
            ResourceLocation stomatchTex = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/granute_stomatch.png");
            renderCustomModel(ps, bs, light, entity, stomatchTex);
        }
        private void renderCustomModel(PoseStack ps, MultiBufferSource bs, int light, GranuteEntity entity, ResourceLocation tex) {
            // The push here and the pop at the end keep the pose stack balanced around each pass.
            ps.m_85836_();
            // The parent model's shared state is copied in first so the skin model matches the
            // body's current flags before it is posed.
            this.m_117386_().m_102624_(this.model);
            this.model.m_6839_(entity, 0, 0, 0);
            // Limb swing, swing amount and age are fixed at 0, so the skin model does not play the
            // walk cycle. Its head angles come from the entity's view rotations at partial tick 0
            // instead of from the netHeadYaw and headPitch parameters.
            this.model.m_6973_(entity, 0, 0, 0, entity.m_5675_(0), entity.m_5686_(0));
            VertexConsumer vc = bs.m_6299_(RenderType.m_110473_(tex));
            this.model.m_7695_(ps, vc, light, LivingEntityRenderer.m_115338_(entity, 0), 1.0F, 1.0F, 1.0F, 1.0F);
            ps.m_85849_();
        }
    }
}
