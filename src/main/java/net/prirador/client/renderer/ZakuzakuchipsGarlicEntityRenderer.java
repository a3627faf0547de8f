/*
 * Draws this entity type with the shared Modelchemy_base model and a garlic texture, applying a
 * uniform 0.3 factor to the pose stack; all other behavior is inherited from MobRenderer.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.ZakuzakuchipsGarlicEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZakuzakuchipsGarlicEntityRenderer
        extends MobRenderer<ZakuzakuchipsGarlicEntityEntity, Modelchemy_base<ZakuzakuchipsGarlicEntityEntity>> {
    public ZakuzakuchipsGarlicEntityRenderer(final EntityRendererProvider.Context context) {
        // Each renderer instance builds its own model from the shared layer location, and 0.5f is
        // the shadow radius.
        super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ZakuzakuchipsGarlicEntityEntity entity) {
        return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/zakuzakuchips_garlic.png");
    }

    @Override
    protected void m_7546_(ZakuzakuchipsGarlicEntityEntity entityLiving, PoseStack poseStack, float f) {
        // Neither the entity nor the float f affects the factor.
        poseStack.m_85841_(0.3f, 0.3f, 0.3f);
    }
}
