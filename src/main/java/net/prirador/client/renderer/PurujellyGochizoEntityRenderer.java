/*
 * Renders PurujellyGochizoEntityEntity mobs with Modelchemy_base and one fixed texture. It puts
 * 0.6 on every pose-stack axis, twice the 0.3 the other Modelchemy_base renderers here use, so it
 * appears at double their size.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.PurujellyGochizoEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PurujellyGochizoEntityRenderer extends MobRenderer<PurujellyGochizoEntityEntity, Modelchemy_base<PurujellyGochizoEntityEntity>> {
	public PurujellyGochizoEntityRenderer(EntityRendererProvider.Context context) {
		// The model comes from context.m_174023_ with Modelchemy_base.LAYER_LOCATION; 0.5f is the
		// shadow radius.
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(PurujellyGochizoEntityEntity entity, PoseStack poseStack, float f) {
		// 0.6 on all three axes keeps the proportions; entity and f are ignored.
		poseStack.m_85841_(0.6f, 0.6f, 0.6f);

	}

	@Override
	public ResourceLocation m_5478_(PurujellyGochizoEntityEntity entity) {
		// The entity plays no part; the path is constant.
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/purujelly.png");
	}
}
