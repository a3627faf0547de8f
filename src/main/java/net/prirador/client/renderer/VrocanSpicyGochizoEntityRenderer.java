/*
 * Renders VrocanSpicyGochizoEntityEntity mobs through Modelchemy_base. It applies 0.3 on x, y and
 * z of the pose stack before drawing and binds a single texture distinct from
 * VrocanGochizoEntityRenderer's.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.VrocanSpicyGochizoEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VrocanSpicyGochizoEntityRenderer extends MobRenderer<VrocanSpicyGochizoEntityEntity, Modelchemy_base<VrocanSpicyGochizoEntityEntity>> {
	public VrocanSpicyGochizoEntityRenderer(EntityRendererProvider.Context context) {
		// The model comes from context.m_174023_ applied to Modelchemy_base.LAYER_LOCATION; 0.5f
		// is MobRenderer's shadow radius.
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(VrocanSpicyGochizoEntityEntity entity, PoseStack poseStack, float f) {
		// The equal 0.3 on all three axes avoids distortion; the entity and f are ignored.
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
		
	}

	@Override
	public ResourceLocation m_5478_(VrocanSpicyGochizoEntityEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/vrocan_gochizo_spicy.png");
	}
}
