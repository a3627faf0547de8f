/*
 * Renders PopburnEntityEntity mobs with Modelchemy_base. It puts 0.3 on every pose-stack axis
 * before the model is drawn and returns one fixed texture path.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.PopburnEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PopburnEntityRenderer extends MobRenderer<PopburnEntityEntity, Modelchemy_base<PopburnEntityEntity>> {
	public PopburnEntityRenderer(EntityRendererProvider.Context context) {
		// The model is built from context.m_174023_ for Modelchemy_base.LAYER_LOCATION; 0.5f is
		// MobRenderer's shadow radius.
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(PopburnEntityEntity entity, PoseStack poseStack, float f) {
		// Equal 0.3 on x, y and z keeps the model's shape; entity and f go unused.
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
		
	}

	@Override
	public ResourceLocation m_5478_(PopburnEntityEntity entity) {
		// This texture is returned for every entity.
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/popburn.png");
	}
}
