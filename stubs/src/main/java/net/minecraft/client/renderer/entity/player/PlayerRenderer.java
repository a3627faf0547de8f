// Stand-in for Minecraft 1.20.1 (not its code): draws a client player with the player model and armour layer, and the first-person arm.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
		super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), slim), 0.5F);
		// Only the armour layer is added; Minecraft's player renderer also adds held-item, cape,
		// elytra, head, arrow and other layers.
		this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
				new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return player.m_108560_();
	}

	// render: the model's parts are all shown again each frame (setModelProperties) before the render events run
	@Override
	public void m_7392_(AbstractClientPlayer player, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		// Only visibility is set; Minecraft also applies skin-part options, arm poses and
		// crouching here.
		m_7200_().m_8009_(!player.m_5833_());
		super.m_7392_(player, yaw, partialTick, poseStack, buffers, light);
	}

	// renderRightHand
	public void m_117770_(PoseStack poseStack, MultiBufferSource buffers, int light, AbstractClientPlayer player) {
		renderHand(poseStack, buffers, light, player, m_7200_().f_102811_, m_7200_().f_103375_);
	}

	// renderLeftHand
	public void m_117813_(PoseStack poseStack, MultiBufferSource buffers, int light, AbstractClientPlayer player) {
		renderHand(poseStack, buffers, light, player, m_7200_().f_102812_, m_7200_().f_103374_);
	}

	private void renderHand(PoseStack poseStack, MultiBufferSource buffers, int light, AbstractClientPlayer player, ModelPart arm, ModelPart sleeve) {
		PlayerModel<AbstractClientPlayer> model = m_7200_();
		model.m_8009_(!player.m_5833_());
		model.f_102608_ = 0.0F;
		model.f_102817_ = false;
		model.f_102818_ = 0.0F;
		model.m_6973_(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		arm.f_104203_ = 0.0F;
		arm.m_104301_(poseStack, buffers.m_6299_(RenderType.m_110446_(m_5478_(player))), light, OverlayTexture.f_118083_);
		sleeve.f_104203_ = 0.0F;
		sleeve.m_104301_(poseStack, buffers.m_6299_(RenderType.m_110473_(m_5478_(player))), light, OverlayTexture.f_118083_);
	}
}
