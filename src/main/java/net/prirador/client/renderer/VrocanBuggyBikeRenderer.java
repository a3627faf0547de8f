/*
 * Renders VrocanBuggyBikeEntity with the Modelvrocan_buggy model and a fixed texture. Unlike the
 * Modelchemy_base renderers, it has no m_7546_ override, so nothing extra is put on the pose
 * stack.
 */
package net.prirador.client.renderer;

import net.prirador.client.model.Modelvrocan_buggy;
import net.prirador.entity.VrocanBuggyBikeEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VrocanBuggyBikeRenderer extends MobRenderer<VrocanBuggyBikeEntity, Modelvrocan_buggy<VrocanBuggyBikeEntity>> {
	public VrocanBuggyBikeRenderer(EntityRendererProvider.Context context) {
		// The model is built from context.m_174023_ for Modelvrocan_buggy.LAYER_LOCATION; 0.5f is
		// the shadow radius.
		super(context, new Modelvrocan_buggy<>(context.m_174023_(Modelvrocan_buggy.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(VrocanBuggyBikeEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/vrocanbuggy-bike.png");
	}
}
