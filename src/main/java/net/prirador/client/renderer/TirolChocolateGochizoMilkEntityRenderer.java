/*
 * Draws the Tirol Chocolate Gochizo Milk mob using the shared Modelchemy_base model, a fixed 0.3
 * pose factor and the milk texture.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.TirolChocolateGochizoMilkEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TirolChocolateGochizoMilkEntityRenderer extends MobRenderer<TirolChocolateGochizoMilkEntityEntity, Modelchemy_base<TirolChocolateGochizoMilkEntityEntity>> {
	public TirolChocolateGochizoMilkEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The same 0.3 goes to each of the three arguments, regardless of entity or frame.
	 */
	@Override
	protected void m_7546_(TirolChocolateGochizoMilkEntityEntity entity, PoseStack poseStack, float f) {
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
	}

	/**
	 * The returned path is identical for every Milk entity; the parameter is unused.
	 */
	@Override
	public ResourceLocation m_5478_(TirolChocolateGochizoMilkEntityEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/tirol_chocolate_gochizo_milk.png");
	}
}
