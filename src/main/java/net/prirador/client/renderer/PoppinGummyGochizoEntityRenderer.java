/*
 * Renders PoppinGummyGochizoEntityEntity mobs through the shared Modelchemy_base model. It applies
 * 0.3 to all three pose-stack axes before drawing and hands back a single fixed texture path.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.PoppinGummyGochizoEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PoppinGummyGochizoEntityRenderer extends MobRenderer<PoppinGummyGochizoEntityEntity, Modelchemy_base<PoppinGummyGochizoEntityEntity>> {
	public PoppinGummyGochizoEntityRenderer(EntityRendererProvider.Context context) {
		// context.m_174023_ turns Modelchemy_base.LAYER_LOCATION into the part used to build the
		// model; 0.5f is the shadow radius.
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(PoppinGummyGochizoEntityEntity entity, PoseStack poseStack, float f) {
		// The same 0.3 on each axis leaves proportions unchanged; the entity and f are not used.
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);

	}

	@Override
	public ResourceLocation m_5478_(PoppinGummyGochizoEntityEntity entity) {
		// The path is constant, independent of the entity argument.
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/popping_gochzio.png");
	}
}
