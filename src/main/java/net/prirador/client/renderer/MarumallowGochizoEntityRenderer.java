/*
 * Renders MarumallowGochizoEntityEntity mobs with the Modelchemy_base model. It sets 0.3 on x, y
 * and z of the pose stack ahead of drawing and binds a single texture path for every instance.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.MarumallowGochizoEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MarumallowGochizoEntityRenderer extends MobRenderer<MarumallowGochizoEntityEntity, Modelchemy_base<MarumallowGochizoEntityEntity>> {
	public MarumallowGochizoEntityRenderer(EntityRendererProvider.Context context) {
		// Passing Modelchemy_base.LAYER_LOCATION to context.m_174023_ yields the part the model is
		// built from; 0.5f is the shadow radius.
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(MarumallowGochizoEntityEntity entity, PoseStack poseStack, float f) {
		// The uniform 0.3 on all three axes avoids distortion; the entity and f are ignored.
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
		
	}

	@Override
	public ResourceLocation m_5478_(MarumallowGochizoEntityEntity entity) {
		// Constant result: every instance shares this one texture.
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/marumallow_gochizo.png");
	}
}
