/*
 * Draws this entity type with the shared Modelchemy_base model and one texture file, passing a
 * uniform 0.3 factor to the pose stack.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.GurucanMatchaMilkEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GurucanMatchaMilkEntityRenderer
        extends MobRenderer<GurucanMatchaMilkEntityEntity, Modelchemy_base<GurucanMatchaMilkEntityEntity>> {
    public GurucanMatchaMilkEntityRenderer(final EntityRendererProvider.Context context) {
        // It uses the same layer location and 0.5f shadow radius as the sibling renderers, so its
        // shape and shadow match theirs.
        super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(GurucanMatchaMilkEntityEntity entity) {
        // This texture is returned for any entity, and a new ResourceLocation is built on each
        // call.
        return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gurucan_milk_close.png");
    }

    @Override
    protected void m_7546_(GurucanMatchaMilkEntityEntity entityLiving, PoseStack poseStack, float f) {
        poseStack.m_85841_(0.3f, 0.3f, 0.3f);
    }
}
