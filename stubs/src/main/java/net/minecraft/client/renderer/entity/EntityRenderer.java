// Stand-in for Minecraft 1.20.1 (not its code): base of the entity renderers; its render posts Forge's RenderNameTagEvent and records the name tag it would show.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRenderDispatcher f_114476_; // entityRenderDispatcher
	private final Font font;
	protected float f_114477_; // shadowRadius

	protected EntityRenderer(EntityRendererProvider.Context context) {
		this.f_114476_ = context.m_174022_();
		this.font = context.m_174028_();
	}

	// getTextureLocation
	public abstract ResourceLocation m_5478_(T entity);

	// render
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		RenderNameTagEvent event = new RenderNameTagEvent(entity, entity.m_5446_(), this, poseStack, buffers, light, partialTick);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.getResult() != Event.Result.DENY && (event.getResult() == Event.Result.ALLOW || m_6512_(entity)))
			m_7649_(entity, event.getContent(), poseStack, buffers, light);
	}

	// shouldShowName
	protected boolean m_6512_(T entity) {
		return entity.m_20151_() && entity.m_8077_();
	}

	// renderNameTag
	protected void m_7649_(T entity, Component name, PoseStack poseStack, MultiBufferSource buffers, int light) {
		// The text is recorded instead of drawn, and there is no camera-distance check, unlike
		// Minecraft.
		Main.record("  name tag \"" + name.getString() + "\"");
	}

	// how records name an entity
	public static String describe(Entity entity) {
		return entity.getClass().getSimpleName() + " #" + entity.m_19879_();
	}

	protected static String nameOf(Object o) {
		Class<?> c = o.getClass();
		while (c.isAnonymousClass())
			c = c.getSuperclass();
		return c.getSimpleName();
	}
}
