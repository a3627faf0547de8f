/*
 * Renders its entity type with the common Modelchemy_base model and one fixed texture, overrides
 * m_5933_ to return false, and applies the same 0.3 factor on all three axes of the pose stack.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.ChocodanStrawberryEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ChocodanStrawberryEntityRenderer extends MobRenderer<ChocodanStrawberryEntityEntity, Modelchemy_base<ChocodanStrawberryEntityEntity>> {
    public ChocodanStrawberryEntityRenderer(final EntityRendererProvider.Context context) {
        // Each renderer gets its own model instance, built from the layer location that the
        // context resolves; 0.5f is the shadow radius.
        super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ChocodanStrawberryEntityEntity entity) {
        return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/chochodan_strawberry.png");
    }

    @Override
    protected boolean m_5933_(ChocodanStrawberryEntityEntity entity) {
        // The result is constant and does not depend on the entity.
        return false;
    }

    @Override
    protected void m_7546_(ChocodanStrawberryEntityEntity entityLiving, PoseStack poseStack, float f) {
        poseStack.m_85841_(0.3f, 0.3f, 0.3f);
    }
}
