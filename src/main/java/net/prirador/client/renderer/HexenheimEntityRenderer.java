/*
 * Binds this entity type to the Modelchemy_base model and a fixed texture, passing 0.3 on all axes
 * to the pose stack; all other rendering comes from MobRenderer.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.HexenheimEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HexenheimEntityRenderer extends MobRenderer<HexenheimEntityEntity, Modelchemy_base<HexenheimEntityEntity>> {
    public HexenheimEntityRenderer(final EntityRendererProvider.Context context) {
        super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(HexenheimEntityEntity entity) {
        // The path lies under the textures/entities folder of the kamen_rider_gavv_rework
        // namespace and does not vary from one entity to another.
        return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/hexenheim.png");
    }

    @Override
    protected void m_7546_(HexenheimEntityEntity entityLiving, PoseStack poseStack, float f) {
        // The value matches the other renderers in this package.
        poseStack.m_85841_(0.3f, 0.3f, 0.3f);
    }
}
