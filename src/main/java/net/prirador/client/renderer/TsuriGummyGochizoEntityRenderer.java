/*
 * Renders TsuriGummyGochizoEntityEntity mobs with the shared Modelchemy_base model. It puts 0.3 on
 * all pose-stack axes before drawing and returns one constant texture path.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.TsuriGummyGochizoEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TsuriGummyGochizoEntityRenderer extends MobRenderer<TsuriGummyGochizoEntityEntity, Modelchemy_base<TsuriGummyGochizoEntityEntity>> {
	public TsuriGummyGochizoEntityRenderer(EntityRendererProvider.Context context) {
		// Modelchemy_base.LAYER_LOCATION passed through context.m_174023_ builds the model; 0.5f
		// is the shadow radius.
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(TsuriGummyGochizoEntityEntity entity, PoseStack poseStack, float f) {
		// The same 0.3 on x, y and z preserves the shape; entity and f are unused.
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
		
	}

	@Override
	public ResourceLocation m_5478_(TsuriGummyGochizoEntityEntity entity) {
		// The returned path does not vary with the entity.
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/fishin_gummy.png");
	}
}
