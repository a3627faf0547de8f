/*
 * Draws the Mitaramotti mob through MobRenderer with a Modelchemy_base model and a 0.5 shadow
 * radius passed to the superclass. Its texture path does not depend on the entity, and a factor of
 * 0.3 is applied to the pose stack on each axis.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.MitaramottiEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MitaramottiEntityRenderer extends MobRenderer<MitaramottiEntityEntity, Modelchemy_base<MitaramottiEntityEntity>> {
	public MitaramottiEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelchemy_base(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(MitaramottiEntityEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/mitaramotti.png");
	}

	@Override
	protected void m_7546_(MitaramottiEntityEntity entity, PoseStack poseStack, float f) {
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
	}
}
