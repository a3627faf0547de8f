/*
 * Renders VrocanbuggyEntity with the Modelvrocan_buggy model and one fixed texture. As in the
 * other buggy renderers, there is no m_7546_ override, so no extra pose-stack change is applied.
 */
package net.prirador.client.renderer;

import net.prirador.client.model.Modelvrocan_buggy;
import net.prirador.entity.VrocanbuggyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VrocanbuggyRenderer extends MobRenderer<VrocanbuggyEntity, Modelvrocan_buggy<VrocanbuggyEntity>> {
	public VrocanbuggyRenderer(EntityRendererProvider.Context context) {
		// The model is built via context.m_174023_ for Modelvrocan_buggy.LAYER_LOCATION; 0.5f is
		// the shadow radius.
		super(context, new Modelvrocan_buggy<>(context.m_174023_(Modelvrocan_buggy.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(VrocanbuggyEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/vrocan_buggy.png");
	}
}
