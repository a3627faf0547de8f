/*
 * Draws the KinChocoGochizoEntityEntity with the Modelchemy_base model and one fixed chocolate
 * texture, shrunk to 30% of the model's size.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.KinChocoGochizoEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class KinChocoGochizoEntityRenderer extends MobRenderer<KinChocoGochizoEntityEntity, Modelchemy_base<KinChocoGochizoEntityEntity>> {
	public KinChocoGochizoEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelchemy_base<KinChocoGochizoEntityEntity>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(KinChocoGochizoEntityEntity entity, PoseStack poseStack, float f) {
		// The model is scaled by 0.3 on every axis before it is drawn, so a part one block tall
		// shows as 0.3 blocks. The 0.5f shadow radius from the constructor is not scaled.
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
	}

	@Override
	public ResourceLocation m_5478_(KinChocoGochizoEntityEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/chocodan.png");
	}
}
