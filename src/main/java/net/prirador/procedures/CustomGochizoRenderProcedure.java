/*
 * Replaces how CustomGochizoEntityEntity is drawn on the client, hooked to RenderLivingEvent
 * through the Forge event bus. When the event's renderer is a PlayerRenderer, it draws the entity
 * through a KleidersSkinRenderer with the empty texture and no layers. When the renderer is not a
 * KleidersEntityRenderer and the entity is a Mob, it cancels a Pre event and draws the entity with
 * Modelchemy_base and a texture named after its DATA_id. Other entities are ignored.
 */
package net.prirador.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersEntityRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;

import javax.annotation.Nullable;

import net.prirador.client.model.Modelchemy_base;
import net.prirador.entity.CustomGochizoEntityEntity;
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
public class CustomGochizoRenderProcedure {

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Public entry that supplies no event, although everything past the entity checks reads the
	 * renderer, pose and light data from the event.
	 */
	public static void execute(Entity entity) {
		execute(null,entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if(entity == null) {
			return;
		}
		if(entity instanceof CustomGochizoEntityEntity) {
			RenderLivingEvent renderEvent = (RenderLivingEvent)event;
			Minecraft mc = Minecraft.m_91087_();
			EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
			// The renderer context is built from the client's current dispatcher and managers,
			// because both renderers below are created anew on each event.
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
			Entity evtEntity = ((RenderLivingEvent) event).getEntity();
			PlayerRenderer playerRenderer = null;
			renderEvent.getPoseStack();
			if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
				// The skin renderer uses slim arms when m_108564_ reports "slim" for a client
				// player. Its layers are cleared so only the empty-textured body is drawn.
				KleidersSkinRenderer emptyRenderer = new KleidersSkinRenderer(context, evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) evtEntity).m_108564_().equals("slim") : false, texture);
				var renderer = emptyRenderer;
				emptyRenderer.clearLayers();
				emptyRenderer.m_7392_((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
			}

			// Cancelling only applies to the Pre variant and stops the entity's normal renderer.
			// The replacement texture path is the DATA_id with plain spaces removed and then
			// lowercased, so "Sweet Cake" gives textures/entities/sweetcake.png in the
			// kamen_rider_gavv_rework namespace.
			if (!(renderEvent.getRenderer() instanceof KleidersEntityRenderer) && renderEvent.getEntity() instanceof Mob) {
				if (event instanceof RenderLivingEvent.Pre<?,?> pre) {
					pre.setCanceled(true);
				}
				new KleidersEntityRenderer(context, new ResourceLocation("kamen_rider_gavv_rework:textures/entities/" + (entity instanceof CustomGochizoEntityEntity dataEntity ? dataEntity.m_20088_().m_135370_(CustomGochizoEntityEntity.DATA_id) : "").replaceAll("[ ]", "").toLowerCase(java.util.Locale.ROOT) + ".png"),
					new Modelchemy_base<>(context.m_174023_(Modelchemy_base.LAYER_LOCATION))
				).m_7392_((Mob) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
			}
		}
	}
}
