/*
 * Gives this entity type the Modelchemy_base model, one fixed texture and a uniform 0.3 pose-stack
 * factor, and does not override m_5933_.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.UehouseEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class UehouseEntityRenderer extends MobRenderer<UehouseEntityEntity, Modelchemy_base<UehouseEntityEntity>> {
    public UehouseEntityRenderer(final EntityRendererProvider.Context context) {
        // It uses a 0.5f shadow radius and the shared layer location, as the other renderers in
        // this package do.
        super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(UehouseEntityEntity entity) {
        // A new ResourceLocation is built on each call, with the same path every time.
        return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/uehouse.png");
    }

    @Override
    protected void m_7546_(UehouseEntityEntity entityLiving, PoseStack poseStack, float f) {
        poseStack.m_85841_(0.3f, 0.3f, 0.3f);
    }
}
