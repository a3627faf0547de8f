/*
 * Draws FrappeisEntityEntity with the same reduced Modelchemy_base setup as the other Frappe
 * renderers, differing only in entity type and the frappeise texture.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.FrappeisEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FrappeisEntityRenderer extends MobRenderer<FrappeisEntityEntity, Modelchemy_base<FrappeisEntityEntity>> {
	public FrappeisEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(FrappeisEntityEntity entity, PoseStack poseStack, float f) {
		float scale = 0.3f;
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(FrappeisEntityEntity entity) {
		// The path is fixed, so every instance shows the same skin; the part before the colon is
		// the resource namespace and the rest is the path under it.
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/frappeise.png");
	}
}
