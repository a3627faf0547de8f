// Stand-in for Forge 1.20.1 (not its code): posted when an entity's name tag may be drawn; handlers change its text or allow/deny it.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

@Event.HasResult
public class RenderNameTagEvent extends Event {
	private final Entity entity;
	private final Component originalContent;
	private final EntityRenderer<?> entityRenderer;
	private final PoseStack poseStack;
	private final MultiBufferSource multiBufferSource;
	private final int packedLight;
	private final float partialTick;
	private Component nameplateContent;

	public RenderNameTagEvent(Entity entity, Component content, EntityRenderer<?> entityRenderer, PoseStack poseStack, MultiBufferSource multiBufferSource,
			int packedLight, float partialTick) {
		this.entity = entity;
		// The original content, renderer, pose stack, buffers, light and partial tick are stored
		// but not exposed here. Forge's event has getters for all of them.
		this.originalContent = content;
		this.nameplateContent = content;
		this.entityRenderer = entityRenderer;
		this.poseStack = poseStack;
		this.multiBufferSource = multiBufferSource;
		this.packedLight = packedLight;
		this.partialTick = partialTick;
	}

	public Entity getEntity() {
		return entity;
	}

	public void setContent(Component contents) {
		this.nameplateContent = contents;
	}

	public Component getContent() {
		return nameplateContent;
	}
}
