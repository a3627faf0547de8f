/*
 * Renders this entity type with the Modelchemy_base model and a single texture file, passing 0.3
 * for each axis to the pose stack.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.ZakuzakuchipsBBQEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZakuzakuchipsBBQEntityRenderer
        extends MobRenderer<ZakuzakuchipsBBQEntityEntity, Modelchemy_base<ZakuzakuchipsBBQEntityEntity>> {
    public ZakuzakuchipsBBQEntityRenderer(final EntityRendererProvider.Context context) {
        // The context resolves Modelchemy_base.LAYER_LOCATION into the model's parts; 0.5f is the
        // MobRenderer shadow radius.
        super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ZakuzakuchipsBBQEntityEntity entity) {
        // This path is returned unchanged for every entity of this type.
        return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/zakuzakuchips_bqq.png");
    }

    @Override
    protected void m_7546_(ZakuzakuchipsBBQEntityEntity entityLiving, PoseStack poseStack, float f) {
        poseStack.m_85841_(0.3f, 0.3f, 0.3f);
    }
}
