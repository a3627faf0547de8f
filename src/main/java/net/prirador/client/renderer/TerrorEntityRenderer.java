/*
 * Pairs this entity type with the shared Modelchemy_base model and a single texture, and passes
 * 0.3 on each axis to the pose stack.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.TerrorEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TerrorEntityRenderer extends MobRenderer<TerrorEntityEntity, Modelchemy_base<TerrorEntityEntity>> {
    public TerrorEntityRenderer(final EntityRendererProvider.Context context) {
        super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(TerrorEntityEntity entity) {
        // The entity is never read, so every instance looks the same.
        return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/terror.png");
    }

    @Override
    protected void m_7546_(TerrorEntityEntity entityLiving, PoseStack poseStack, float f) {
        // The unused float f has no effect on the factor.
        poseStack.m_85841_(0.3f, 0.3f, 0.3f);
    }
}
