/*
 * Gives this entity type the Modelchemy_base model, a fixed texture and a uniform 0.3 pose-stack
 * factor, and inherits everything else from MobRenderer.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.FuwamallowGochizoLemonEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FuwamallowGochizoLemonEntityRenderer
        extends MobRenderer<FuwamallowGochizoLemonEntityEntity, Modelchemy_base<FuwamallowGochizoLemonEntityEntity>> {
    public FuwamallowGochizoLemonEntityRenderer(final EntityRendererProvider.Context context) {
        // 0.5f is the MobRenderer shadow radius; the model's parts come from the context through
        // Modelchemy_base.LAYER_LOCATION.
        super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(FuwamallowGochizoLemonEntityEntity entity) {
        return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/fuwamallow_lemon_close.png");
    }

    @Override
    protected void m_7546_(FuwamallowGochizoLemonEntityEntity entityLiving, PoseStack poseStack, float f) {
        // The same factor is used for x, y and z, and the float parameter is unused.
        poseStack.m_85841_(0.3f, 0.3f, 0.3f);
    }
}
