// Stand-in for Minecraft 1.20.1 (not its code): the host's one entry for drawing a frame: the entities through their renderers, the first-person arm (RenderArmEvent) and the HUD (RenderGuiEvent).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;

public class GameRenderer {
	public static final int FULL_BRIGHT = 15728880;

	// one frame: the given (server world's) entities, then the arm, then the HUD
	public static void renderFrame(Iterable<? extends Entity> entities, float partialTick) {
		renderEntities(entities, partialTick);
		renderHand(partialTick);
		renderGui(partialTick);
		Minecraft.m_91087_().m_91269_().m_110104_().m_109911_();
	}

	// a server player is drawn as the client's player, who first gets the server player's equipment (as the game syncs it)
	public static void renderEntities(Iterable<? extends Entity> entities, float partialTick) {
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dispatcher = mc.m_91290_();
		MultiBufferSource buffers = mc.m_91269_().m_110104_();
		for (Entity entity : entities) {
			Entity shown = entity;
			if (entity instanceof Player player && !(entity instanceof AbstractClientPlayer)) {
				if (mc.f_91074_ == null) {
					Main.record("render " + EntityRenderer.describe(entity) + ": no client player");
					continue;
				}
				mirrorEquipment(player, mc.f_91074_);
				shown = mc.f_91074_;
			}
			dispatcher.m_114384_(shown, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), partialTick, new PoseStack(), buffers, FULL_BRIGHT);
		}
	}

	private static void mirrorEquipment(Player from, LocalPlayer to) {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = from.m_6844_(slot);
			if (!ItemStack.m_41728_(stack, to.m_6844_(slot)))
				to.m_8061_(slot, stack.m_41777_());
		}
	}

	// the first-person view: an empty main hand shows the arm (RenderArmEvent first), else the held item
	public static void renderHand(float partialTick) {
		Minecraft mc = Minecraft.m_91087_();
		LocalPlayer player = mc.f_91074_;
		if (player == null)
			return;
		MultiBufferSource buffers = mc.m_91269_().m_110104_();
		PoseStack poseStack = new PoseStack();
		ItemStack held = player.m_21205_();
		if (!held.m_41619_()) {
			Main.record("first person: held item");
			mc.m_91291_().renderStatic(held, poseStack, buffers, FULL_BRIGHT);
			return;
		}
		HumanoidArm arm = HumanoidArm.RIGHT; // the main hand option's default
		Main.record("first person: " + arm.name().toLowerCase(java.util.Locale.ROOT) + " arm");
		if (MinecraftForge.EVENT_BUS.post(new RenderArmEvent(poseStack, buffers, FULL_BRIGHT, player, arm)))
			return;
		PlayerRenderer renderer = (PlayerRenderer) mc.m_91290_().m_114382_(player);
		if (arm == HumanoidArm.RIGHT)
			renderer.m_117770_(poseStack, buffers, FULL_BRIGHT, player);
		else
			renderer.m_117813_(poseStack, buffers, FULL_BRIGHT, player);
	}

	// the HUD: a canceled Pre skips the rest of it
	public static void renderGui(float partialTick) {
		GuiGraphics graphics = new GuiGraphics();
		Main.record("hud");
		if (MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics, partialTick)))
			return;
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics, partialTick));
	}
}
