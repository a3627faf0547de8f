/*
 * Draws one entity type with the shared Modelchemy_base model and a fixed texture, gives a
 * constant false answer for m_5933_, and passes a uniform 0.3 factor to the pose stack.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.ChocodanMatchaEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ChocodanMatchaEntityRenderer extends MobRenderer<ChocodanMatchaEntityEntity, Modelchemy_base<ChocodanMatchaEntityEntity>> {
    public ChocodanMatchaEntityRenderer(final EntityRendererProvider.Context context) {
        // The model is built from Modelchemy_base.LAYER_LOCATION through the context, and 0.5f
        // goes to MobRenderer as the shadow radius.
        super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ChocodanMatchaEntityEntity entity) {
        // The entity argument is never read, so every instance gets this one texture.
        return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/chochodan_dango_close.png");
    }

    @Override
    protected boolean m_5933_(ChocodanMatchaEntityEntity entity) {
        return false;
    }

    @Override
    protected void m_7546_(ChocodanMatchaEntityEntity entityLiving, PoseStack poseStack, float f) {
        poseStack.m_85841_(0.3f, 0.3f, 0.3f);
    }
}
