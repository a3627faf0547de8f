// Stand-in for Minecraft 1.20.1 (not its code): draws a living entity's model and layers, between Forge's RenderLivingEvent.Pre (cancelable) and Post.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_; // model
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>(); // layers

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
		this.f_114477_ = shadowRadius;
	}

	// addLayer
	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	// getModel
	@Override
	public M m_7200_() {
		return f_115290_;
	}

	// render: a canceled Pre skips the model, the layers, the name tag and Post
	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<T, M>(entity, this, partialTick, poseStack, buffers, light)))
			return;
		drawModel(entity, partialTick, poseStack, buffers, light);
		super.m_7392_(entity, yaw, partialTick, poseStack, buffers, light);
		MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<T, M>(entity, this, partialTick, poseStack, buffers, light));
	}

	// the body and the layers, recorded under the renderer's and the model's names
	protected void drawModel(T entity, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		Main.record("render " + describe(entity) + " with " + nameOf(this) + " (" + nameOf(f_115290_) + ")");
		poseStack.m_85836_();
		m_7546_(entity, poseStack, partialTick);
		float age = entity.f_19797_ + partialTick;
		float headPitch = entity.m_146909_();
		// Limb swing, its amount and head yaw are always 0, and no body rotation or flip is
		// applied, unlike Minecraft.
		f_115290_.m_6839_(entity, 0.0F, 0.0F, partialTick);
		f_115290_.m_6973_(entity, 0.0F, 0.0F, age, 0.0F, headPitch);
		boolean bodyVisible = m_5933_(entity);
		// Every invisible entity is drawn translucent and glowing is always false; Minecraft draws
		// nothing when the local player can't see it.
		RenderType type = m_7225_(entity, bodyVisible, !bodyVisible, false);
		if (type != null)
			f_115290_.m_7695_(poseStack, buffers.m_6299_(type), light, m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, bodyVisible ? 1.0F : 0.15F);
		for (RenderLayer<T, M> layer : f_115291_)
			layer.m_6494_(poseStack, buffers, light, entity, 0.0F, 0.0F, partialTick, age, 0.0F, headPitch);
		poseStack.m_85849_();
	}

	// getRenderType
	protected RenderType m_7225_(T entity, boolean bodyVisible, boolean translucent, boolean glowing) {
		ResourceLocation texture = m_5478_(entity);
		if (translucent)
			return RenderType.m_110467_(texture);
		return bodyVisible ? f_115290_.m_103119_(texture) : null;
	}

	// isBodyVisible
	protected boolean m_5933_(T entity) {
		return !entity.m_20145_();
	}

	// scale
	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
	}

	// shouldShowName: seen from outside, every visible living entity shows its name
	@Override
	protected boolean m_6512_(T entity) {
		// Minecraft also checks hidden GUI, team rules and riders, and hides the camera entity's
		// own tag.
		return !entity.m_20145_();
	}

	// getOverlayCoords: the red tint while dying
	public static int m_115338_(LivingEntity entity, float whiteOverlay) {
		// Only the death timer counts here; Minecraft also tints while the hurt timer runs.
		boolean hurt = entity.f_20919_ > 0;
		return OverlayTexture.m_118093_((int) (whiteOverlay * 15.0F), hurt ? 3 : 10);
	}
}
