/*
 * Draws this entity type with the Modelchemy_base model and one texture, applying to the pose
 * stack the same 0.3 factor on x, y and z as the other renderers.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.PoppinGummyGochizoMuscatEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PoppinGummyGochizoMuscatEntityRenderer
        extends MobRenderer<PoppinGummyGochizoMuscatEntityEntity, Modelchemy_base<PoppinGummyGochizoMuscatEntityEntity>> {
    public PoppinGummyGochizoMuscatEntityRenderer(final EntityRendererProvider.Context context) {
        // Builds a fresh Modelchemy_base from the resolved layer location; 0.5f is the shadow
        // radius passed to MobRenderer.
        super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(PoppinGummyGochizoMuscatEntityEntity entity) {
        // The texture is constant, whatever state the entity is in.
        return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/popping_gummy_muscat_close.png");
    }

    @Override
    protected void m_7546_(PoppinGummyGochizoMuscatEntityEntity entityLiving, PoseStack poseStack, float f) {
        poseStack.m_85841_(0.3f, 0.3f, 0.3f);
    }
}
