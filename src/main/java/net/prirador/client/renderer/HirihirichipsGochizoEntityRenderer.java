/*
 * Renders HirihirichipsGochizoEntityEntity mobs through Modelchemy_base, the same model the other
 * Gochizo renderers here use. It applies 0.3 on all three pose-stack axes and returns one constant
 * texture path.
 */
package net.prirador.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.HirihirichipsGochizoEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HirihirichipsGochizoEntityRenderer extends MobRenderer<HirihirichipsGochizoEntityEntity, Modelchemy_base<HirihirichipsGochizoEntityEntity>> {
	public HirihirichipsGochizoEntityRenderer(EntityRendererProvider.Context context) {
		// context.m_174023_ is given Modelchemy_base.LAYER_LOCATION, and its result builds the
		// model; 0.5f is the shadow radius.
		super(context, new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(HirihirichipsGochizoEntityEntity entity, PoseStack poseStack, float f) {
		// x, y and z get an equal 0.3, so the shape is not stretched; the entity and f go unused.
		poseStack.m_85841_(0.3f, 0.3f, 0.3f);
		
	}

	@Override
	public ResourceLocation m_5478_(HirihirichipsGochizoEntityEntity entity) {
		// This path never depends on the entity passed in.
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/hirihirichips_gochizo.png");
	}
}
