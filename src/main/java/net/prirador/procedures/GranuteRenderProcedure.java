/*
 * Client-side render hook that redraws Granute entities with custom renderers. For each
 * RenderLivingEvent on a GranuteEntity it builds a renderer context. When the event's renderer is
 * a PlayerRenderer that is not a KleidersIgnoreCancel, it draws the entity with a
 * KleidersSkinRenderer using an empty texture and no layers. When the renderer is not a
 * KleidersEntityRenderer and the entity is a Mob, it cancels the Pre event and draws a Modelskin
 * twice: once with the texture named after the entity's form, and once with the granute_stomatch
 * texture.
 */
package net.prirador.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersEntityRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;

import javax.annotation.Nullable;

import net.prirador.client.model.Modelskin;
import net.prirador.entity.GranuteEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class GranuteRenderProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double test = 0;
		if (entity instanceof GranuteEntity) {
			RenderLivingEvent renderEvent = (RenderLivingEvent) event;
			Minecraft mc = Minecraft.m_91087_();
			EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
			// The context is built from the client's current dispatcher and other client objects
			// on every render call; nothing is cached between frames.
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(),
					mc.m_167973_(), mc.f_91062_);
			Entity renderedEntity = renderEvent.getEntity();
			PlayerRenderer playerRenderer = null;
			renderEvent.getPoseStack();
			if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
				// The slim arm model is used only when the rendered entity is an
				// AbstractClientPlayer whose m_108564_ value is "slim".
				KleidersSkinRenderer renderer = new KleidersSkinRenderer(context,
						renderedEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) renderedEntity).m_108564_().equals("slim") : false, texture);
				renderer.clearLayers();
				renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
						renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
			}

			// Mob granutes drawn by any renderer other than a KleidersEntityRenderer go through
			// this branch. Cancelling the Pre event stops the default model from being drawn
			// alongside the custom one.
			if (!(renderEvent.getRenderer() instanceof KleidersEntityRenderer) && renderEvent.getEntity() instanceof Mob) {
				if (renderEvent instanceof RenderLivingEvent.Pre) {
					renderEvent.setCanceled(true);
				}

				// The form string picks the texture file: form "x" gives
				// kamen_rider_gavv_rework:textures/entities/granute/x.png.
				ResourceLocation texture = new ResourceLocation(
						"kamen_rider_gavv_rework:textures/entities/granute/" + (entity instanceof GranuteEntity _datEntI
								? _datEntI.m_20088_().m_135370_(GranuteEntity.DATA_granute_form) : "") + ".png");
				Modelskin model = new Modelskin<>(context.m_174023_(Modelskin.LAYER_LOCATION));
				KleidersEntityRenderer entityRenderer = new KleidersEntityRenderer<>(context, texture, model);
				entityRenderer.m_7392_((Mob) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
						renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
			}

			if (!(renderEvent.getRenderer() instanceof KleidersEntityRenderer) && renderEvent.getEntity() instanceof Mob) {
				if (renderEvent instanceof RenderLivingEvent.Pre) {
				}

				// A second pass under the same conditions draws the same model and pose with the
				// fixed granute_stomatch texture, on top of the form texture.
				ResourceLocation texture = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/granute_stomatch.png");
				Modelskin model = new Modelskin<>(context.m_174023_(Modelskin.LAYER_LOCATION));
				KleidersEntityRenderer entityRenderer = new KleidersEntityRenderer<>(context, texture, model);
				entityRenderer.m_7392_((Mob) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
						renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
			}
		}
	}
}
