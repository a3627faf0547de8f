/*
 * Pairs this entity type with the shared Modelchemy_base model and one texture, and passes 0.3 on
 * every axis to the pose stack; unlike the Chocodan renderers, it leaves m_5933_ to the base
 * class.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.DoranosukeEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DoranosukeEntityRenderer extends MobRenderer<DoranosukeEntityEntity, Modelchemy_base<DoranosukeEntityEntity>> {
    public DoranosukeEntityRenderer(final EntityRendererProvider.Context context) {
        super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(DoranosukeEntityEntity entity) {
        // Every entity gets the same path, since the argument is never read.
        return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/doranosuke.png");
    }

    @Override
    protected void m_7546_(DoranosukeEntityEntity entityLiving, PoseStack poseStack, float f) {
        poseStack.m_85841_(0.3f, 0.3f, 0.3f);
    }
}
