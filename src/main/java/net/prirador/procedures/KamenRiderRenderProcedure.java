/*
 * Draws suit, belt and hat textures over living entities on the client whenever a
 * RenderLivingEvent arrives. Textures are chosen from a per-entity capability and from NBT on the
 * head slot item. Each transformation flag opens its own branch, and the branches are not
 * exclusive. A branch runs a layerless KleidersSkinRenderer with the empty texture, cancels the
 * normal Pre render, then draws KleidersSkinRenderer passes whose textures are built from string
 * paths, with default.png as the fallback. GranuteEntity mobs get KleidersEntityRenderer passes
 * instead, and a calendar check adds a hat pass for players and mobs. Nothing is kept between
 * events: every call builds its own renderer context and renderers.
 */
package net.prirador.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersEntityRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import java.text.DecimalFormat;
import java.util.Calendar;

import javax.annotation.Nullable;

import net.prirador.client.model.Modelparty_hat;
import net.prirador.client.model.Modelskin;
import net.prirador.entity.GranuteEntity;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class KamenRiderRenderProcedure {
	/**
	 * Entry point for each RenderLivingEvent the bus delivers. It hands the event and the entity
	 * being drawn to the shared implementation, which reads the renderer, pose stack, buffer
	 * source, packed light and partial tick from that event.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		// event.getEntity() is the entity currently being drawn, not necessarily the local player.
		// Every capability flag and head slot tag read below therefore belongs to that entity, so
		// other players' suits are drawn from their own data.
		execute(event, event.getEntity());
	}

	/**
	 * Overload without an event: it forwards null in the event's place. The drawing branches cast
	 * the event and call its getters, so the passes expect a real RenderLivingEvent to be present.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Visits the branches in a fixed order: gavv, bitter gavv, valen, bake, vram, granute species
	 * (transform, then mimic), GranuteEntity mobs, and finally the calendar hat. Each branch
	 * re-reads the capability. When the entity has no such capability, orElse supplies a freshly
	 * built PlayerVariables, so every flag then takes that object's default values.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns at once: nothing is drawn and the event is not canceled.
		if (entity == null)
			return;
		double test = 0;
		// Gavv branch, entered when gavv_transform is set. Drawing order is the template, the head
		// item's "form" texture, then each non-empty powerup key from "powerup" to "powerup6".
		// Later passes draw after earlier ones into the same buffer source.
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gavv_transform) {
			// The cast accepts any RenderLivingEvent subtype. Pre and Post events both pass, and
			// the only difference between them further down is that a Pre event gets canceled.
			RenderLivingEvent renderEvent = (RenderLivingEvent) event;
			// Every renderer in this branch is built from the context assembled from the Minecraft
			// instance and its dispatcher here. It is rebuilt on every event because nothing in
			// this class is cached.
			Minecraft mc = Minecraft.m_91087_();
			EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
			{
				// The slim flag below is true only when this entity is an AbstractClientPlayer
				// whose m_108564_() equals "slim"; any other entity gets false. Only this first
				// pass uses the flag, while every texture pass later in the branch hard-codes
				// false.
				Entity renderEntity = (Entity) renderEvent.getEntity();
				KleidersSkinRenderer renderer = null;
				PoseStack poseStack = renderEvent.getPoseStack();
				// This guard pair sits in front of every skin draw. The renderer must be a
				// PlayerRenderer, which the AbstractClientPlayer cast in the draw call relies on.
				// It must also not carry KleidersIgnoreCancel, so events raised for such renderers
				// get no extra passes.
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
					renderer = new KleidersSkinRenderer(context, (renderEntity instanceof AbstractClientPlayer ? (((AbstractClientPlayer) renderEntity).m_108564_().equals("slim") == true) : false), texture);
					// Layers are cleared before the draw, so this pass renders the bare model with
					// the empty texture and adds none of the renderer's layers.
					renderer.clearLayers();
					// m_7392_ gets the entity, its m_146908_ value, the partial tick, pose stack,
					// buffer source and packed light straight from the event. This keeps the pass
					// aligned with the exact frame the event describes, and every later pass is
					// fed the same way.
					renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
							renderEvent.getPackedLight());
				}
			}
			// The cancel test accepts any LivingEntityRenderer, while the draw tests require a
			// PlayerRenderer. A flagged entity drawn by some other LivingEntityRenderer therefore
			// loses its normal Pre render without receiving any suit pass.
			if (renderEvent.getRenderer() instanceof LivingEntityRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				// Only a Pre event can be canceled here. For any other event type the pattern
				// match fails, so the passes below still draw but the normal render is left alone.
				if (renderEvent instanceof RenderLivingEvent.Pre _cancelable)
					_cancelable.setCanceled(true);
			}
			// Template pass: gavv_template.png is drawn first, under every other gavv texture. If
			// m_135820_ returns null for that string, the Kleiders default.png is drawn instead.
			if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// The path string is handed to m_135820_ only to test for null; a second, separate
				// ResourceLocation built from the same string is the one used to draw.
				texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/gavv_template.png") != null ? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/gavv_template.png") : texture;
				{
					KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
					renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
							renderEvent.getPackedLight());
				}
			}
			// Form pass: the head slot stack's "form" tag names the file. For example, a form of
			// "x" resolves to kamen_rider_gavv_rework:textures/entities/gavv/x.png, which is drawn
			// right after the template.
			if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// An entity that is not a LivingEntity reads its tags from ItemStack.f_41583_
				// instead of a head slot. The same lookup appears in both arms of the ternary, so
				// the null test and the drawn location come from one path string.
				texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form")) + ".png") != null
						? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form")) + ".png")
						: texture;
				{
					KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
					renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
							renderEvent.getPackedLight());
				}
			}
			// The first of six independent powerup checks. Each key is tested on its own, so any
			// subset can be set at once. A key equal to "" skips its pass, and the non-empty ones
			// draw in key order, one texture each.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup")).equals("")) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Powerup textures live in the gavv/powerup folder. For example, a "powerup"
					// value of "y" resolves to
					// kamen_rider_gavv_rework:textures/entities/gavv/powerup/y.png.
					texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup")) + ".png") != null
							? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup")) + ".png")
							: texture;
					{
						// This renderer is built with slim set to false regardless of the player's
						// model type, the same as every texture pass in the file.
						KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
						renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
								renderEvent.getPackedLight());
					}
				}
			}
			// Second powerup key: it resolves in the same folder and draws after the first key's
			// texture when both are set.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup2")).equals("")) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Reads "powerup2" from the head stack twice, once for the null test and once
					// for the location that is drawn.
					texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup2")) + ".png") != null
							? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup2")) + ".png")
							: texture;
					{
						KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
						renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
								renderEvent.getPackedLight());
					}
				}
			}
			// Third powerup key; its pass is independent of whether the first two keys were empty.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup3")).equals("")) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup3")) + ".png") != null
							? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup3")) + ".png")
							: texture;
					{
						KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
						renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
								renderEvent.getPackedLight());
					}
				}
			}
			// Fourth powerup key, drawn after the third whenever its tag is non-empty.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup4")).equals("")) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup4")) + ".png") != null
							? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup4")) + ".png")
							: texture;
					{
						KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
						renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
								renderEvent.getPackedLight());
					}
				}
			}
			// Fifth powerup key, following the same empty-string skip rule as the others.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup5")).equals("")) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup5")) + ".png") != null
							? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup5")) + ".png")
							: texture;
					{
						KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
						renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
								renderEvent.getPackedLight());
					}
				}
			}
			// Sixth and last powerup key; it is the final pass of the gavv branch, so its texture
			// is drawn after all the others.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup6")).equals("")) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup6")) + ".png") != null
							? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup6")) + ".png")
							: texture;
					{
						KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
						renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
								renderEvent.getPackedLight());
					}
				}
			}
		}
		// Bitter gavv branch. It keeps the gavv sequence but swaps the template for
		// bitter_gavv_template.png, while form and powerup files still come from the gavv folders.
		// The branch is not an else of the gavv test, so with both flags set both full sequences
		// draw, this one after the other.
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Bitter_gavv_transform) {
			// Same unchecked cast as the gavv branch; if this branch runs after that one, it reads
			// the same event object again.
			RenderLivingEvent renderEvent = (RenderLivingEvent) event;
			Minecraft mc = Minecraft.m_91087_();
			EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
			// A second context is built here even when the gavv branch already built one for this
			// event, because each branch keeps its own local.
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
			{
				Entity renderEntity = (Entity) renderEvent.getEntity();
				KleidersSkinRenderer renderer = null;
				PoseStack poseStack = renderEvent.getPoseStack();
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
					// The empty-texture pass runs again in this branch even when the gavv branch
					// already drew one for the same event.
					renderer = new KleidersSkinRenderer(context, (renderEntity instanceof AbstractClientPlayer ? (((AbstractClientPlayer) renderEntity).m_108564_().equals("slim") == true) : false), texture);
					renderer.clearLayers();
					renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
							renderEvent.getPackedLight());
				}
			}
			// Canceling an event the gavv branch already canceled just sets the same flag again;
			// the event stays canceled.
			if (renderEvent.getRenderer() instanceof LivingEntityRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				if (renderEvent instanceof RenderLivingEvent.Pre _cancelable)
					_cancelable.setCanceled(true);
			}
			if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// Only the template differs from the gavv branch; a null result from m_135820_
				// falls back to default.png as before.
				texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/bitter_gavv_template.png") != null ? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/bitter_gavv_template.png") : texture;
				{
					KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
					renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
							renderEvent.getPackedLight());
				}
			}
			if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// The form texture comes from the same gavv folder, so a given "form" value picks
				// the same file in this branch as in the gavv branch.
				texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form")) + ".png") != null
						? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form")) + ".png")
						: texture;
				{
					KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
					renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
							renderEvent.getPackedLight());
				}
			}
			// The six powerup checks repeat from here on, with the same keys, folder and order as
			// in the gavv branch.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup")).equals("")) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// e.g. a "powerup" value of "y" resolves here to the same gavv/powerup/y.png
					// the gavv branch would use.
					texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup")) + ".png") != null
							? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup")) + ".png")
							: texture;
					{
						KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
						renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
								renderEvent.getPackedLight());
					}
				}
			}
			// Second bitter powerup key; an empty value skips only this pass and none of the
			// others.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup2")).equals("")) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup2")) + ".png") != null
							? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup2")) + ".png")
							: texture;
					{
						KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
						renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
								renderEvent.getPackedLight());
					}
				}
			}
			// Third bitter powerup key, drawn after the second one whenever it is non-empty.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup3")).equals("")) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup3")) + ".png") != null
							? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup3")) + ".png")
							: texture;
					{
						KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
						renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
								renderEvent.getPackedLight());
					}
				}
			}
			// Fourth bitter powerup key, read from the same head stack as the rest.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup4")).equals("")) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup4")) + ".png") != null
							? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup4")) + ".png")
							: texture;
					{
						KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
						renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
								renderEvent.getPackedLight());
					}
				}
			}
			// Fifth bitter powerup key, resolving under gavv/powerup like the others.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup5")).equals("")) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup5")) + ".png") != null
							? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup5")) + ".png")
							: texture;
					{
						KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
						renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
								renderEvent.getPackedLight());
					}
				}
			}
			// Sixth bitter powerup key, the last pass of this branch.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup6")).equals("")) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup6")) + ".png") != null
							? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup6")) + ".png")
							: texture;
					{
						KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
						renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
								renderEvent.getPackedLight());
					}
				}
			}
		}
		// Valen branch: it has no template pass. It draws the form texture from the valen folder,
		// then a belt chosen by the helmet and two gear slots, then at most one powerup layer.
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Valen_Transform) {
			RenderLivingEvent renderEvent = (RenderLivingEvent) event;
			Minecraft mc = Minecraft.m_91087_();
			EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
			// Context for the valen passes, built fresh for this event in the same way as in the
			// branches above.
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
			{
				Entity renderEntity = (Entity) renderEvent.getEntity();
				KleidersSkinRenderer renderer = null;
				PoseStack poseStack = renderEvent.getPoseStack();
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
					// Empty-texture pass for valen, again honoring the player's slim flag.
					renderer = new KleidersSkinRenderer(context, (renderEntity instanceof AbstractClientPlayer ? (((AbstractClientPlayer) renderEntity).m_108564_().equals("slim") == true) : false), texture);
					renderer.clearLayers();
					renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
							renderEvent.getPackedLight());
				}
			}
			// The normal render is canceled as soon as Valen_Transform is set, whatever the head
			// slot holds.
			if (renderEvent.getRenderer() instanceof LivingEntityRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				if (renderEvent instanceof RenderLivingEvent.Pre _cancelable)
					_cancelable.setCanceled(true);
			}
			if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// e.g. a "form" value of "v" resolves to
				// kamen_rider_gavv_rework:textures/entities/valen/v.png; an m_135820_ null result
				// falls back to default.png.
				texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/valen/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form")) + ".png") != null
						? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/valen/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form")) + ".png")
						: texture;
				{
					KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
					renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
							renderEvent.getPackedLight());
				}
			}
			// The belt pass runs only when the head item is exactly the KAMEN_RIDER_VALEN_HELMET
			// item. With any other head item, no belt is drawn at all, neither vram_driver nor
			// valen_belt.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET.get()) {
				// Either granute_Vrastumgear_slot or slot2 holding VRASTUMGEAR_CHESTPLATE is
				// enough to pick vram_driver.png. Both slots are read from the same capability,
				// and the right side of the OR is checked only when the left is false.
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()
						|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).slot2.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()) {
					if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// vram_driver.png replaces the valen belt here, so the two belt textures
						// never draw together in this branch.
						texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/vram_driver.png") != null ? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/vram_driver.png") : texture;
						{
							KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
							renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
									renderEvent.getPackedLight());
						}
					}
				} else {
					// Reached when neither gear slot holds VRASTUMGEAR_CHESTPLATE; it draws
					// valen_belt.png from the valen folder.
					if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/valen/valen_belt.png") != null ? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/valen/valen_belt.png") : texture;
						{
							KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
							renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
									renderEvent.getPackedLight());
						}
					}
				}
			}
			// Only the "powerup" key is checked in this branch. Values in "powerup2" through
			// "powerup6" on a valen helmet draw nothing here, and the texture still comes from the
			// gavv/powerup folder.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup")).equals("")) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup")) + ".png") != null
							? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup")) + ".png")
							: texture;
					{
						KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
						renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
								renderEvent.getPackedLight());
					}
				}
			}
		}
		// Bake branch: it cancels the normal render and draws a single form pass from the bake
		// folder, with no template, belt or powerup layers.
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).bake_transform) {
			RenderLivingEvent renderEvent = (RenderLivingEvent) event;
			Minecraft mc = Minecraft.m_91087_();
			EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
			{
				Entity renderEntity = (Entity) renderEvent.getEntity();
				KleidersSkinRenderer renderer = null;
				PoseStack poseStack = renderEvent.getPoseStack();
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
					// Empty-texture pass for bake, using the same slim flag check as the earlier
					// branches.
					renderer = new KleidersSkinRenderer(context, (renderEntity instanceof AbstractClientPlayer ? (((AbstractClientPlayer) renderEntity).m_108564_().equals("slim") == true) : false), texture);
					renderer.clearLayers();
					renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
							renderEvent.getPackedLight());
				}
			}
			// The cancel uses the same wide LivingEntityRenderer test as the other branches.
			if (renderEvent.getRenderer() instanceof LivingEntityRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				if (renderEvent instanceof RenderLivingEvent.Pre _cancelable)
					_cancelable.setCanceled(true);
			}
			if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// e.g. a "form" value of "b" resolves to
				// kamen_rider_gavv_rework:textures/entities/bake/b.png.
				texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/bake/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form")) + ".png") != null
						? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/bake/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form")) + ".png")
						: texture;
				{
					KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
					renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
							renderEvent.getPackedLight());
				}
			}
		}
		// Vram branch: the normal render is canceled before the head stack's "invis" tag is
		// consulted, and the form and single powerup passes depend on that tag.
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Vram_Transform) {
			RenderLivingEvent renderEvent = (RenderLivingEvent) event;
			Minecraft mc = Minecraft.m_91087_();
			EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
			{
				Entity renderEntity = (Entity) renderEvent.getEntity();
				KleidersSkinRenderer renderer = null;
				PoseStack poseStack = renderEvent.getPoseStack();
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
					// Empty-texture pass for vram; it runs whatever the "invis" tag holds.
					renderer = new KleidersSkinRenderer(context, (renderEntity instanceof AbstractClientPlayer ? (((AbstractClientPlayer) renderEntity).m_108564_().equals("slim") == true) : false), texture);
					renderer.clearLayers();
					renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
							renderEvent.getPackedLight());
				}
			}
			// This cancel sits outside the invis check, so it applies whether or not the suit
			// passes below are drawn.
			if (renderEvent.getRenderer() instanceof LivingEntityRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				if (renderEvent instanceof RenderLivingEvent.Pre _cancelable)
					_cancelable.setCanceled(true);
			}
			// When the head stack's "invis" boolean is true, both the form pass and the powerup
			// pass are skipped. The entity then gets only the empty-texture pass while its normal
			// Pre render stays canceled.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128471_("invis"))) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// e.g. a "form" value of "r" resolves to
					// kamen_rider_gavv_rework:textures/entities/vram/r.png, with default.png as
					// the fallback.
					texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/vram/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form")) + ".png") != null
							? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/vram/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form")) + ".png")
							: texture;
					{
						KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
						renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
								renderEvent.getPackedLight());
					}
				}
				// Nested inside the invis check, so a set powerup is hidden along with the form.
				// As with valen, only the first key is read and the texture comes from the
				// gavv/powerup folder.
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup")).equals("")) {
					if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup")) + ".png") != null
								? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup")) + ".png")
								: texture;
						{
							KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
							renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
									renderEvent.getPackedLight());
						}
					}
				}
			}
		}
		// Species check: both sides are lowercased before comparing, so "Granute", "granute" and
		// "GRANUTE" all match. The block holds two independent parts, the Granute_Transform suit
		// and the mimic disguise, and either, both or neither can draw.
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).specie.toLowerCase().equals(("granute").toLowerCase())) {
			// Granute suit part; it is reached only for the granute species, and the flag is read
			// from the same capability.
			if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Granute_Transform) {
				RenderLivingEvent renderEvent = (RenderLivingEvent) event;
				Minecraft mc = Minecraft.m_91087_();
				EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
				EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
				{
					// The empty-texture pass runs before the ReturnAllTransformationProcedure
					// check. It is drawn even when that check later skips the cancel and all
					// texture passes.
					Entity renderEntity = (Entity) renderEvent.getEntity();
					KleidersSkinRenderer renderer = null;
					PoseStack poseStack = renderEvent.getPoseStack();
					if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
						renderer = new KleidersSkinRenderer(context, (renderEntity instanceof AbstractClientPlayer ? (((AbstractClientPlayer) renderEntity).m_108564_().equals("slim") == true) : false), texture);
						renderer.clearLayers();
						renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
								renderEvent.getPackedLight());
					}
				}
				// The procedure's result is cast to boolean, and only a false result lets the
				// cancel and the passes below run. When it returns true, the normal render is kept
				// and only the empty-texture pass above was added.
				if (!((boolean) ReturnAllTransformationProcedure.execute(entity))) {
					if (renderEvent.getRenderer() instanceof LivingEntityRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						if (renderEvent instanceof RenderLivingEvent.Pre _cancelable)
							_cancelable.setCanceled(true);
					}
					if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// The texture name comes from the capability's granute_form rather than
						// head slot NBT. For example, "z" resolves to
						// kamen_rider_gavv_rework:textures/entities/granute/z.png.
						texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/granute/" + ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_form) + ".png") != null
								? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/granute/" + ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_form) + ".png")
								: texture;
						{
							KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
							renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
									renderEvent.getPackedLight());
						}
					}
					// Belt chain where the first match wins. A GRANUTE_FORM_STOMATCH_HELMET on the
					// head beats any Granute_slot2 item; after it come the GAVV, BITTER_GAVV and
					// AKA_GAVV chestplates in that order. If nothing matches, no belt is drawn.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_HELMET.get()) {
						// Stomach helmet case: gavv_stomatch_family.png is drawn, and
						// Granute_slot2 is not read at all.
						if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
							ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
							texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv_stomatch_family.png") != null ? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv_stomatch_family.png") : texture;
							{
								KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
								renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
										renderEvent.getPackedLight());
							}
						}
					} else if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Granute_slot2.m_41720_() == PriraDorReworkModItems.GAVV_CHESTPLATE.get()) {
						// Reached when Granute_slot2 holds GAVV_CHESTPLATE and the head item is
						// not the stomach helmet; it draws granute_stomatch.png.
						if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
							ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
							texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/granute_stomatch.png") != null ? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/granute_stomatch.png") : texture;
							{
								KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
								renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
										renderEvent.getPackedLight());
							}
						}
					} else if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Granute_slot2.m_41720_() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get()) {
						// Reached for BITTER_GAVV_CHESTPLATE in Granute_slot2 once the two earlier
						// cases failed; it draws bitter_gavv_belt.png.
						if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
							ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
							texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/bitter_gavv_belt.png") != null ? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/bitter_gavv_belt.png") : texture;
							{
								KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
								renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
										renderEvent.getPackedLight());
							}
						}
					} else if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Granute_slot2.m_41720_() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE
							.get()) {
						// Reached for AKA_GAVV_CHESTPLATE in Granute_slot2 as the last case of the
						// chain; it draws gavv_belt.png.
						if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
							ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
							texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv_belt.png") != null ? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv_belt.png") : texture;
							{
								KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
								renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
										renderEvent.getPackedLight());
							}
						}
					}
					// This check is outside the chain above, so a VRASTUMGEAR_CHESTPLATE in
					// granute_Vrastumgear_slot adds vram_driver.png on top of whichever belt was
					// drawn. Two belt textures can therefore stack.
					if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()) {
						if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
							ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
							texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/vram_driver.png") != null ? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/vram_driver.png") : texture;
							{
								KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
								renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
										renderEvent.getPackedLight());
							}
						}
					}
				}
			}
			// Mimic part: it requires the granute species but not Granute_Transform. The
			// capability's mimic_key must hold the MIMIC_KEY item for anything here to run.
			if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).mimic_key.m_41720_() == PriraDorReworkModItems.MIMIC_KEY.get()) {
				// The mimic key's own "form" tag is compared exactly and case-sensitively; the
				// value "you" skips the disguise entirely and leaves the normal render in place.
				if (!((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).mimic_key.m_41784_().m_128461_("form")).equals("you")) {
					// Same boolean gate as the suit part, so a true result from
					// ReturnAllTransformationProcedure also suppresses the mimic disguise.
					if (!(boolean) ReturnAllTransformationProcedure.execute(entity)) {
						RenderLivingEvent renderEvent = (RenderLivingEvent) event;
						Minecraft mc = Minecraft.m_91087_();
						EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
						// The mimic part builds its own context, separate from the one in the suit
						// part, even when both run for the same event.
						EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
						{
							Entity renderEntity = (Entity) renderEvent.getEntity();
							KleidersSkinRenderer renderer = null;
							PoseStack poseStack = renderEvent.getPoseStack();
							if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
								ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
								// Empty-texture pass for the mimic disguise, with the player's
								// slim flag.
								renderer = new KleidersSkinRenderer(context, (renderEntity instanceof AbstractClientPlayer ? (((AbstractClientPlayer) renderEntity).m_108564_().equals("slim") == true) : false), texture);
								renderer.clearLayers();
								renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
										renderEvent.getPackedLight());
							}
						}
						// When both the suit and the mimic run, both cancel the same Pre event.
						if (renderEvent.getRenderer() instanceof LivingEntityRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
							if (renderEvent instanceof RenderLivingEvent.Pre _cancelable)
								_cancelable.setCanceled(true);
						}
						if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
							ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
							// The file name comes from the mimic key's NBT, not the head slot. For
							// example, a form of "m" resolves to
							// kamen_rider_gavv_rework:textures/entities/mimic/m.png, with
							// default.png as the fallback.
							texture = ResourceLocation.m_135820_(
									"kamen_rider_gavv_rework:textures/entities/mimic/" + ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).mimic_key.m_41784_().m_128461_("form")) + ".png") != null
											? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/mimic/" + ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).mimic_key.m_41784_().m_128461_("form"))
													+ ".png")
											: texture;
							{
								KleidersSkinRenderer renderer = (KleidersSkinRenderer) new KleidersSkinRenderer(context, false, texture);
								renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
										renderEvent.getPackedLight());
							}
						}
					}
				}
			}
		}
		// GranuteEntity branch: mob passes are drawn with KleidersEntityRenderer and the Modelskin
		// model instead of player skin renderers.
		if (entity instanceof GranuteEntity) {
			RenderLivingEvent renderEvent = (RenderLivingEvent) event;
			Minecraft mc = Minecraft.m_91087_();
			EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
			{
				Entity renderEntity = (Entity) renderEvent.getEntity();
				KleidersSkinRenderer renderer = null;
				PoseStack poseStack = renderEvent.getPoseStack();
				// This pass still requires a PlayerRenderer, so it runs only if a GranuteEntity
				// event arrives carrying one.
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
					renderer = new KleidersSkinRenderer(context, (renderEntity instanceof AbstractClientPlayer ? (((AbstractClientPlayer) renderEntity).m_108564_().equals("slim") == true) : false), texture);
					renderer.clearLayers();
					renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
							renderEvent.getPackedLight());
				}
			}
			// Excluding events whose renderer is already a KleidersEntityRenderer means those
			// events get neither the cancel nor the extra passes. The Mob test keeps the (Mob)
			// cast in the draw call valid.
			if (!(renderEvent.getRenderer() instanceof KleidersEntityRenderer) && (renderEvent.getEntity() instanceof Mob)) {
				if (renderEvent instanceof RenderLivingEvent.Pre _cancelable)
					_cancelable.setCanceled(true);
				{
					// The form is read from the entity's synched data DATA_granute_form; the ""
					// arm is unused because the outer check already guarantees a GranuteEntity.
					// For example, a form of "w" resolves to granute/w.png, drawn on a Modelskin
					// baked through context.m_174023_. This path has no m_135820_ null check.
					KleidersEntityRenderer renderer = (KleidersEntityRenderer) new KleidersEntityRenderer(context,
							new ResourceLocation(
									"kamen_rider_gavv_rework:textures/entities/granute/" + ((entity instanceof GranuteEntity _dataEntity ? _dataEntity.m_20088_().m_135370_(GranuteEntity.DATA_granute_form) : "")) + ".png"),
							new Modelskin<Entity>(context.m_174023_(Modelskin.LAYER_LOCATION)));
					renderer.m_7392_((Mob) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
							renderEvent.getPackedLight());
				}
			}
			// The second mob pass uses the same condition and always draws granute_stomatch.png on
			// a new Modelskin, after the form texture. Its Pre test has an empty body, so this
			// pass cancels nothing.
			if (!(renderEvent.getRenderer() instanceof KleidersEntityRenderer) && (renderEvent.getEntity() instanceof Mob)) {
				if (renderEvent instanceof RenderLivingEvent.Pre) {
				}
				{
					KleidersEntityRenderer renderer = (KleidersEntityRenderer) new KleidersEntityRenderer(context,
							new ResourceLocation("kamen_rider_gavv_rework:textures/entities/granute_stomatch.png"), new Modelskin<Entity>(context.m_174023_(Modelskin.LAYER_LOCATION)));
					renderer.m_7392_((Mob) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
							renderEvent.getPackedLight());
				}
			}
		}
		// Calendar.MONTH is zero-based, so adding 1 gives 1 to 12 and the test is for 9. This
		// check ignores every transform branch above, so it runs for all entities, transformed or
		// not.
		if (Calendar.getInstance().get(Calendar.MONTH) + 1 == 9) {
			// Day of month 19 or 1. Every Calendar.getInstance call reads the current time again
			// instead of sharing one snapshot.
			if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 19 || Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1) {
				RenderLivingEvent renderEvent = (RenderLivingEvent) event;
				Minecraft mc = Minecraft.m_91087_();
				EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
				EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
				// No cancel happens in either hat branch, so the hat draws over the normal render
				// unless a transform branch already canceled it.
				Entity renderEntity = (Entity) renderEvent.getEntity();
				// renderer stays null unless the guard below holds. The player hat reads this
				// renderer's model, so it depends on the guard.
				KleidersSkinRenderer renderer = null;
				PoseStack poseStack = renderEvent.getPoseStack();
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
					// The empty-texture pass supplies the posed model that the player hat copies
					// from, which is why it must run before the hat is built.
					renderer = new KleidersSkinRenderer(context, (renderEntity instanceof AbstractClientPlayer ? (((AbstractClientPlayer) renderEntity).m_108564_().equals("slim") == true) : false), texture);
					renderer.clearLayers();
					renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
							renderEvent.getPackedLight());
				}
				// Players get the animated hat. Non-player Mobs take the else branch, and entities
				// that are neither get no hat.
				if ((entity instanceof Player) == true) {
					// This guard matches the one on the empty-texture pass exactly, so renderer is
					// non-null whenever its model is read below.
					if ((renderEvent.getRenderer() instanceof PlayerRenderer == true) && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// DecimalFormat("##") prints special_day with no fraction digits, so 3.0
						// gives party_hat3.png. It uses DecimalFormat's default half-even
						// rounding: 2.5 prints "2" and 3.5 prints "4".
						texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/party_hat"
								+ (new DecimalFormat("##").format((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).special_day) + ".png")) != null
										? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/party_hat"
												+ (new DecimalFormat("##").format((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).special_day) + ".png"))
										: texture;
						// the hat model follows the pose of the player model
						Modelparty_hat newModel = new Modelparty_hat<>(context.m_174023_(Modelparty_hat.LAYER_LOCATION));
						// Each hat part takes m_104315_ from the matching field of
						// renderer.m_7200_() after the empty-texture pass drew, so reordering this
						// above that pass would copy an unposed model.
						newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
						newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
						newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
						newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
						newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
						newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
						// Begins the span that holds the scale; the scale and the hat draw must
						// stay inside it.
						poseStack.m_85836_();
						// A factor of 0.9375 (15/16) on all three axes shrinks the hat model
						// slightly relative to the player model it copies.
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						// The animated renderer draws with the event's own pose stack, so the
						// scale set just above applies to this draw.
						new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(),
								renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
						// Closes the span opened before the scale; this call and the one that
						// opened the span must remain paired around the draw.
						poseStack.m_85849_();
					}
				} else if (!(renderEvent.getRenderer() instanceof KleidersEntityRenderer) && (renderEvent.getEntity() instanceof Mob)) {
					// The empty Pre test means the mob hat never cancels the normal render.
					if (renderEvent instanceof RenderLivingEvent.Pre) {
					}
					{
						// The colour index comes from the mob's persistent-data "hatcolour",
						// formatted with "##" as for players; 7.0 gives party_hat7.png. No
						// m_135820_ fallback applies on this path.
						KleidersEntityRenderer entityRenderer = (KleidersEntityRenderer) new KleidersEntityRenderer(context,
								new ResourceLocation("kamen_rider_gavv_rework:textures/entities/party_hat" + (new DecimalFormat("##").format((entity.getPersistentData().m_128459_("hatcolour"))) + ".png")),
								new Modelparty_hat<Entity>(context.m_174023_(Modelparty_hat.LAYER_LOCATION)));
						entityRenderer.m_7392_((Mob) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
								renderEvent.getPackedLight());
					}
				}
			}
		} else if (Calendar.getInstance().get(Calendar.MONTH) + 1 == 12) {
			// Reached only when the month is not 9. Days 24 through 26 are inclusive, so this
			// covers three days.
			if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) >= 24 && Calendar.getInstance().get(Calendar.DAY_OF_MONTH) <= 26) {
				RenderLivingEvent renderEvent = (RenderLivingEvent) event;
				Minecraft mc = Minecraft.m_91087_();
				EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
				EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
				Entity renderEntity = (Entity) renderEvent.getEntity();
				// As in the party-hat branch, renderer is assigned only under the guard that
				// follows.
				KleidersSkinRenderer renderer = null;
				PoseStack poseStack = renderEvent.getPoseStack();
				if (renderEvent.getRenderer() instanceof PlayerRenderer == true && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
					// Empty-texture pass whose posed model the Christmas hat copies below.
					renderer = new KleidersSkinRenderer(context, (renderEntity instanceof AbstractClientPlayer ? (((AbstractClientPlayer) renderEntity).m_108564_().equals("slim") == true) : false), texture);
					renderer.clearLayers();
					renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
							renderEvent.getPackedLight());
				}
				if ((entity instanceof Player) == true) {
					// Same guard as the pass above, so renderer is non-null when its model is
					// read.
					if ((renderEvent.getRenderer() instanceof PlayerRenderer == true) && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// A fixed christmas_hat.png with no colour variants; default.png is used
						// if m_135820_ returns null.
						texture = ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/christmas_hat.png") != null ? new ResourceLocation("kamen_rider_gavv_rework:textures/entities/christmas_hat.png") : texture;
						// The player Christmas hat uses Modelskin instead of Modelparty_hat, but
						// its parts copy the pose from the empty-texture pass in the same way.
						Modelskin newModel = new Modelskin<>(context.m_174023_(Modelskin.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
						newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
						newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
						newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
						newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
						newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
						poseStack.m_85836_();
						// The same 0.9375 scale inside a paired span, matching the party-hat case.
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(),
								renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
						poseStack.m_85849_();
					}
				} else if (!(renderEvent.getRenderer() instanceof KleidersEntityRenderer) && (renderEvent.getEntity() instanceof Mob)) {
					// As with the party hat, the mob path cancels nothing.
					if (renderEvent instanceof RenderLivingEvent.Pre) {
					}
					{
						// Mobs get christmas_hat.png on a Modelskin through
						// KleidersEntityRenderer, the same model type used for GranuteEntity
						// passes.
						KleidersEntityRenderer entityRenderer = (KleidersEntityRenderer) new KleidersEntityRenderer(context,
								new ResourceLocation("kamen_rider_gavv_rework:textures/entities/christmas_hat.png"), new Modelskin<Entity>(context.m_174023_(Modelskin.LAYER_LOCATION)));
						entityRenderer.m_7392_((Mob) renderEvent.getEntity(), ((Entity) renderEvent.getEntity()).m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
								renderEvent.getPackedLight());
					}
				}
			}
		}
	}
}
