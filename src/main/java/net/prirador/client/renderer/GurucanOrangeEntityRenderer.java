/*
 * Renders this entity type with Modelchemy_base and a single orange texture, with 0.3 on each axis
 * of the pose stack.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.GurucanOrangeEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GurucanOrangeEntityRenderer extends MobRenderer<GurucanOrangeEntityEntity, Modelchemy_base<GurucanOrangeEntityEntity>> {
    public GurucanOrangeEntityRenderer(final EntityRendererProvider.Context context) {
        // The model is built from Modelchemy_base.LAYER_LOCATION through the context; the last
        // argument, 0.5f, sets the shadow radius.
        super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(GurucanOrangeEntityEntity entity) {
        return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gurucan_orange_close.png");
    }

    @Override
    protected void m_7546_(GurucanOrangeEntityEntity entityLiving, PoseStack poseStack, float f) {
        // One factor covers all three axes, and neither the entity nor f changes it.
        poseStack.m_85841_(0.3f, 0.3f, 0.3f);
    }
}
