/*
 * Renders VrocanBuggySpicyEntity with Modelvrocan_buggy, the model the other buggy renderers use,
 * and its own fixed texture. Without an m_7546_ override, the pose stack gets no added change.
 */
package net.prirador.client.renderer;

import net.prirador.client.model.Modelvrocan_buggy;
import net.prirador.entity.VrocanBuggySpicyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VrocanBuggySpicyRenderer extends MobRenderer<VrocanBuggySpicyEntity, Modelvrocan_buggy<VrocanBuggySpicyEntity>> {
	public VrocanBuggySpicyRenderer(EntityRendererProvider.Context context) {
		// context.m_174023_ with Modelvrocan_buggy.LAYER_LOCATION supplies the model; 0.5f is the
		// shadow radius.
		super(context, new Modelvrocan_buggy<>(context.m_174023_(Modelvrocan_buggy.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(VrocanBuggySpicyEntity entity) {
		return new ResourceLocation("kamen_rider_gavv_rework:textures/entities/vrocan_buggy_spicy.png");
	}
}
