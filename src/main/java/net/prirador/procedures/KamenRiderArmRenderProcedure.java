/*
 * Replaces the first-person arm drawn for a RenderArmEvent with textured armour arms whenever the
 * player's capability marks a transformation. onEventTriggered hands the event and its player to
 * the private execute, which tests in turn gavv_transform, Bitter_gavv_transform, Valen_Transform,
 * bake_transform, Vram_Transform, Granute_Transform and finally the capability's mimic_key item. A
 * block that passes builds a reference PlayerModel and cancels the event. It then picks a texture
 * path from a tag on the head slot item, from a capability field, or from the mimic_key stack,
 * falling back to a default texture, and renders one arm part of a fresh model into the event's
 * buffer source. The two gavv blocks also add up to six overlay layers read from powerup tags. The
 * tests are separate ifs, so when several flags are true, several arms are rendered one after
 * another.
 */
package net.prirador.procedures;

import javax.annotation.Nullable;

import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class KamenRiderArmRenderProcedure {
	/**
	 * Forge entry point: passes the event itself together with its player to the private execute,
	 * because every drawing block reads the arm, pose stack, buffer source and packed light from
	 * the event object.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderArmEvent event) {
		// The event's player is the entity whose capability, head slot item and mimic_key decide
		// what is rendered; a null player makes execute return before anything is read.
		execute(event, event.getPlayer());
	}

	/**
	 * Overload without an event: forwards null as the event argument to the private execute.
	 */
	public static void execute(Entity entity) {
		// The entity alone is passed on; every field the blocks take from the event comes from the
		// event argument, which is null on this path.
		execute(null, entity);
	}

	/**
	 * Runs seven independent tests in a fixed order. When more than one holds, each passing block
	 * submits its own arm layers to the same buffer source, so this order also decides which
	 * layers are submitted last.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity ends the call before any capability lookup or event cast.
		if (entity == null)
			return;
		// When the entity has no capability, orElse supplies a new PlayerVariables, and the flag
		// is then whatever that fresh object holds. Every later test repeats this lookup instead
		// of sharing one result, so each flag is read on its own.
		if (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).gavv_transform == true) {
			// The setup from here to the setCanceled call is repeated in every block: get the
			// Minecraft instance, take its dispatcher from m_91290_(), and build a Context used
			// only to obtain the ModelLayers.f_171162_ part for each new PlayerModel.
			Minecraft instance = Minecraft.m_91087_();
			// The cast gives access to the RenderArmEvent getters; every later read of the arm,
			// buffers, light and pose stack in this block goes through _evt.
			RenderArmEvent _evt = (RenderArmEvent) event;
			EntityRenderDispatcher dispatcher = instance.m_91290_();
			_evt.getPlayer();
			PlayerRenderer playerRenderer = (PlayerRenderer) dispatcher.m_114382_(_evt.getPlayer());
			// The Context is assembled from the dispatcher, its m_234586_() value and five values
			// taken from the Minecraft instance; its only use below is
			// context.m_174023_(ModelLayers.f_171162_).
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, instance.m_91291_(), instance.m_91289_(), dispatcher.m_234586_(),

					instance.m_91098_(), instance.m_167973_(), instance.f_91062_);
			// Buffer source and packed light are read once and shared by the base layer and every
			// overlay in this block, so all layers get the same light value.
			MultiBufferSource bufferSource = _evt.getMultiBufferSource();
			// The packed light is passed unchanged to every draw call, so the armour arm takes the
			// light the event supplies.
			int packedLight = _evt.getPackedLight();
			_evt.getPoseStack();
			// Reference model in a neutral pose, its arms are copied onto the textured models below
			PlayerModel<AbstractClientPlayer> model = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
			// These three assignments and the m_6973_ call give the reference model a fixed setup;
			// the five float arguments are all zero, so no float value from the event feeds into
			// it.
			model.f_102608_ = 0.0F;
			model.f_102817_ = false;
			model.f_102818_ = 0.0F;
			// m_6973_ runs before the two f_104203_ assignments, so whatever it writes there is
			// overwritten with zero; moving those assignments above this call would let m_6973_
			// decide the value again.
			model.m_6973_(_evt.getPlayer(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
			// f_104203_ is zeroed on both arm parts, not just the one drawn, because both parts
			// are copied into every textured model below.
			model.f_102812_.f_104203_ = 0.0F;
			model.f_102811_.f_104203_ = 0.0F;
			// Only HumanoidArm.LEFT is tested later; any other value returned by getArm() selects
			// the f_102811_ part.
			HumanoidArm arm = _evt.getArm();
			// Cancelling tells Forge to skip its own arm rendering for this event. It happens
			// before any texture is chosen, so the default arm is replaced in every case, even
			// when only the fallback texture ends up drawn.
			_evt.setCanceled(true);
			// Fallback texture in a different namespace; it stays in use whenever the tagged path
			// fails the check below.
			ResourceLocation pass = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			// The name comes from the "form" string tag of the head slot item, or of
			// ItemStack.f_41583_ when the entity is not a LivingEntity. With form "alpha" the
			// candidate is kamen_rider_gavv_rework:textures/entities/gavv/alpha.png, and it
			// replaces the fallback only when ResourceLocation.m_135820_ returns non-null for that
			// string.
			if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("form") + ".png") != null) {
				// The string is rebuilt here instead of being reused from the check, so the two
				// expressions must stay identical or the path that is checked and the path that is
				// used will differ.
				pass = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("form") + ".png");
			}
			// Each layer gets a fresh model whose two arm parts are passed to m_104315_ with the
			// matching reference parts, although only one of them is rendered.
			PlayerModel<AbstractClientPlayer> newPlayerModel = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
			newPlayerModel.f_102812_.m_104315_(model.f_102812_);
			newPlayerModel.f_102811_.m_104315_(model.f_102811_);
			// Branching on the arm keeps the left and right parts separate: LEFT renders
			// f_102812_, anything else renders f_102811_.
			if (arm == HumanoidArm.LEFT) {
				// Rendered with the event's pose stack, a buffer the source returns for
				// RenderType.m_110470_(pass), the event's packed light and
				// OverlayTexture.f_118083_; the base layer is submitted before any overlay.
				newPlayerModel.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass)), packedLight, OverlayTexture.f_118083_);
			} else {
				newPlayerModel.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass)), packedLight, OverlayTexture.f_118083_);
			}
			// Overlay layer for each power-up stored on the helmet
			if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup").equals("")) {
				// Each overlay starts from the same fallback as the base layer, so a powerup value
				// that fails the check still renders a layer, using the default texture.
				ResourceLocation pass1 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// Overlay textures live in the powerup/ subfolder: tag "powerup" = "beta" yields
				// kamen_rider_gavv_rework:textures/entities/gavv/powerup/beta.png.
				if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup") + ".png") != null) {
					pass1 = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup") + ".png");
				}
				// A separate model for the overlay, copied from the same reference, so the overlay
				// is rendered on the base arm's parts and submitted after it.
				PlayerModel<AbstractClientPlayer> newPlayerModel1 = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
				newPlayerModel1.f_102812_.m_104315_(model.f_102812_);
				newPlayerModel1.f_102811_.m_104315_(model.f_102811_);
				// Same arm choice as the base layer, so the overlay always lands on the same part
				// as the base.
				if (arm == HumanoidArm.LEFT) {
					newPlayerModel1.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				} else {
					newPlayerModel1.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				}
			}
			// Second overlay slot, read from tag "powerup2". The slots are tested in order from
			// powerup to powerup6, each on its own, so an empty slot in the middle does not stop
			// later slots from rendering.
			if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup2").equals("")) {
				// Same fallback-then-check texture choice as the first slot, but with the
				// "powerup2" value.
				ResourceLocation pass1 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup2") + ".png") != null) {
					pass1 = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup2") + ".png");
				}
				// Fresh model for this slot; reusing one model across slots is not needed because
				// each one is filled from the unchanged reference model.
				PlayerModel<AbstractClientPlayer> newPlayerModel1 = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
				newPlayerModel1.f_102812_.m_104315_(model.f_102812_);
				newPlayerModel1.f_102811_.m_104315_(model.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newPlayerModel1.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				} else {
					newPlayerModel1.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				}
			}
			// Third overlay slot, read from tag "powerup3"; same steps, submitted after the slots
			// before it.
			if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup3").equals("")) {
				ResourceLocation pass1 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// Tag "powerup3" = "beta" gives the same file as "powerup" = "beta", because all
				// six slots share the powerup/ folder.
				if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup3") + ".png") != null) {
					pass1 = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup3") + ".png");
				}
				PlayerModel<AbstractClientPlayer> newPlayerModel1 = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
				newPlayerModel1.f_102812_.m_104315_(model.f_102812_);
				newPlayerModel1.f_102811_.m_104315_(model.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newPlayerModel1.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				} else {
					newPlayerModel1.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				}
			}
			// Fourth overlay slot, read from tag "powerup4".
			if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup4").equals("")) {
				ResourceLocation pass1 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup4") + ".png") != null) {
					pass1 = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup4") + ".png");
				}
				// Own model, filled from the same reference as every other layer in this block.
				PlayerModel<AbstractClientPlayer> newPlayerModel1 = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
				newPlayerModel1.f_102812_.m_104315_(model.f_102812_);
				newPlayerModel1.f_102811_.m_104315_(model.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newPlayerModel1.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				} else {
					newPlayerModel1.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				}
			}
			// Fifth overlay slot, read from tag "powerup5".
			if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup5").equals("")) {
				ResourceLocation pass1 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// Candidate path under gavv/powerup/ built from the "powerup5" value.
				if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup5") + ".png") != null) {
					pass1 = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup5") + ".png");
				}
				PlayerModel<AbstractClientPlayer> newPlayerModel1 = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
				newPlayerModel1.f_102812_.m_104315_(model.f_102812_);
				newPlayerModel1.f_102811_.m_104315_(model.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newPlayerModel1.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				} else {
					newPlayerModel1.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				}
			}
			// Sixth and last overlay slot, read from tag "powerup6"; up to seven layers (base plus
			// six) can be rendered for one event in this block.
			if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup6").equals("")) {
				ResourceLocation pass1 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup6") + ".png") != null) {
					pass1 = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup6") + ".png");
				}
				// Last overlay model of the gavv block, filled from the reference like the others.
				PlayerModel<AbstractClientPlayer> newPlayerModel1 = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
				newPlayerModel1.f_102812_.m_104315_(model.f_102812_);
				newPlayerModel1.f_102811_.m_104315_(model.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newPlayerModel1.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				} else {
					newPlayerModel1.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				}
			}
		}
		// Bitter_gavv runs the same steps with the same gavv/ and gavv/powerup/ folders and the
		// same head slot tags as the block above; only the capability flag differs, so with both
		// flags true the base and overlays are rendered twice.
		if (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).Bitter_gavv_transform == true) {
			// Setup repeated in full; nothing from the previous block, including its reference
			// model, is reused here.
			Minecraft instance = Minecraft.m_91087_();
			RenderArmEvent _evt = (RenderArmEvent) event;
			EntityRenderDispatcher dispatcher = instance.m_91290_();
			_evt.getPlayer();
			PlayerRenderer playerRenderer = (PlayerRenderer) dispatcher.m_114382_(_evt.getPlayer());
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, instance.m_91291_(), instance.m_91289_(), dispatcher.m_234586_(),

					instance.m_91098_(), instance.m_167973_(), instance.f_91062_);
			MultiBufferSource bufferSource = _evt.getMultiBufferSource();
			int packedLight = _evt.getPackedLight();
			_evt.getPoseStack();
			// Own reference model with the same zeroed setup as the first block.
			PlayerModel<AbstractClientPlayer> model = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
			model.f_102608_ = 0.0F;
			model.f_102817_ = false;
			model.f_102818_ = 0.0F;
			// Same all-zero m_6973_ call, followed again by zeroing f_104203_ on both arm parts.
			model.m_6973_(_evt.getPlayer(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
			model.f_102812_.f_104203_ = 0.0F;
			model.f_102811_.f_104203_ = 0.0F;
			HumanoidArm arm = _evt.getArm();
			// Cancels again; if the gavv block already cancelled, the event simply stays
			// cancelled.
			_evt.setCanceled(true);
			ResourceLocation pass = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			// Same candidate path as the gavv block: form "alpha" again checks .../gavv/alpha.png.
			if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("form") + ".png") != null) {
				pass = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("form") + ".png");
			}
			// Base-layer model for this block, filled from its own reference.
			PlayerModel<AbstractClientPlayer> newPlayerModel = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
			newPlayerModel.f_102812_.m_104315_(model.f_102812_);
			newPlayerModel.f_102811_.m_104315_(model.f_102811_);
			// LEFT renders f_102812_; any other arm value renders f_102811_.
			if (arm == HumanoidArm.LEFT) {
				newPlayerModel.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass)), packedLight, OverlayTexture.f_118083_);
			} else {
				newPlayerModel.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass)), packedLight, OverlayTexture.f_118083_);
			}
			// Overlay slot read from tag "powerup"; same steps as the first block's first slot.
			if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup").equals("")) {
				ResourceLocation pass1 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup") + ".png") != null) {
					pass1 = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup") + ".png");
				}
				PlayerModel<AbstractClientPlayer> newPlayerModel1 = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
				newPlayerModel1.f_102812_.m_104315_(model.f_102812_);
				newPlayerModel1.f_102811_.m_104315_(model.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newPlayerModel1.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				} else {
					newPlayerModel1.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				}
			}
			// Overlay slot read from tag "powerup2".
			if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup2").equals("")) {
				ResourceLocation pass1 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup2") + ".png") != null) {
					pass1 = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup2") + ".png");
				}
				PlayerModel<AbstractClientPlayer> newPlayerModel1 = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
				newPlayerModel1.f_102812_.m_104315_(model.f_102812_);
				newPlayerModel1.f_102811_.m_104315_(model.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newPlayerModel1.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				} else {
					newPlayerModel1.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				}
			}
			// Overlay slot read from tag "powerup3".
			if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup3").equals("")) {
				ResourceLocation pass1 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup3") + ".png") != null) {
					pass1 = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup3") + ".png");
				}
				PlayerModel<AbstractClientPlayer> newPlayerModel1 = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
				newPlayerModel1.f_102812_.m_104315_(model.f_102812_);
				newPlayerModel1.f_102811_.m_104315_(model.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newPlayerModel1.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				} else {
					newPlayerModel1.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				}
			}
			// Overlay slot read from tag "powerup4".
			if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup4").equals("")) {
				ResourceLocation pass1 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup4") + ".png") != null) {
					pass1 = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup4") + ".png");
				}
				PlayerModel<AbstractClientPlayer> newPlayerModel1 = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
				newPlayerModel1.f_102812_.m_104315_(model.f_102812_);
				newPlayerModel1.f_102811_.m_104315_(model.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newPlayerModel1.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				} else {
					newPlayerModel1.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				}
			}
			// Overlay slot read from tag "powerup5".
			if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup5").equals("")) {
				ResourceLocation pass1 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup5") + ".png") != null) {
					pass1 = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup5") + ".png");
				}
				PlayerModel<AbstractClientPlayer> newPlayerModel1 = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
				newPlayerModel1.f_102812_.m_104315_(model.f_102812_);
				newPlayerModel1.f_102811_.m_104315_(model.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newPlayerModel1.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				} else {
					newPlayerModel1.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				}
			}
			// Overlay slot read from tag "powerup6"; this is the last overlay of the Bitter_gavv
			// block.
			if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup6").equals("")) {
				ResourceLocation pass1 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup6") + ".png") != null) {
					pass1 = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/powerup/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("powerup6") + ".png");
				}
				PlayerModel<AbstractClientPlayer> newPlayerModel1 = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
				newPlayerModel1.f_102812_.m_104315_(model.f_102812_);
				newPlayerModel1.f_102811_.m_104315_(model.f_102811_);
				if (arm == HumanoidArm.LEFT) {
					newPlayerModel1.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				} else {
					newPlayerModel1.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass1)), packedLight, OverlayTexture.f_118083_);
				}
			}
		}
		// Valen renders a base layer only; no powerup tags are read for this flag.
		if (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).Valen_Transform == true) {
			Minecraft instance = Minecraft.m_91087_();
			RenderArmEvent _evt = (RenderArmEvent) event;
			EntityRenderDispatcher dispatcher = instance.m_91290_();
			_evt.getPlayer();
			PlayerRenderer playerRenderer = (PlayerRenderer) dispatcher.m_114382_(_evt.getPlayer());
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, instance.m_91291_(), instance.m_91289_(), dispatcher.m_234586_(),

					instance.m_91098_(), instance.m_167973_(), instance.f_91062_);
			MultiBufferSource bufferSource = _evt.getMultiBufferSource();
			int packedLight = _evt.getPackedLight();
			_evt.getPoseStack();
			// Own reference model; the same zeroed setup keeps its pose independent of the other
			// blocks.
			PlayerModel<AbstractClientPlayer> model = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
			model.f_102608_ = 0.0F;
			model.f_102817_ = false;
			model.f_102818_ = 0.0F;
			model.m_6973_(_evt.getPlayer(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
			model.f_102812_.f_104203_ = 0.0F;
			model.f_102811_.f_104203_ = 0.0F;
			HumanoidArm arm = _evt.getArm();
			// The default arm is cancelled before the texture choice, so a failed check still
			// shows the fallback texture rather than the default arm.
			_evt.setCanceled(true);
			ResourceLocation pass = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			// Candidate under valen/: form "alpha" gives
			// kamen_rider_gavv_rework:textures/entities/valen/alpha.png.
			if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/valen/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("form") + ".png") != null) {
				pass = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/valen/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("form") + ".png");
			}
			// Single model for the one base layer.
			PlayerModel<AbstractClientPlayer> newPlayerModel = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
			newPlayerModel.f_102812_.m_104315_(model.f_102812_);
			newPlayerModel.f_102811_.m_104315_(model.f_102811_);
			// LEFT renders f_102812_; any other arm value renders f_102811_.
			if (arm == HumanoidArm.LEFT) {
				newPlayerModel.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass)), packedLight, OverlayTexture.f_118083_);
			} else {
				newPlayerModel.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass)), packedLight, OverlayTexture.f_118083_);
			}
		}
		// bake follows the Valen pattern exactly, with the bake/ folder and no overlays.
		if (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).bake_transform == true) {
			Minecraft instance = Minecraft.m_91087_();
			RenderArmEvent _evt = (RenderArmEvent) event;
			EntityRenderDispatcher dispatcher = instance.m_91290_();
			_evt.getPlayer();
			PlayerRenderer playerRenderer = (PlayerRenderer) dispatcher.m_114382_(_evt.getPlayer());
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, instance.m_91291_(), instance.m_91289_(), dispatcher.m_234586_(),

					instance.m_91098_(), instance.m_167973_(), instance.f_91062_);
			MultiBufferSource bufferSource = _evt.getMultiBufferSource();
			int packedLight = _evt.getPackedLight();
			_evt.getPoseStack();
			PlayerModel<AbstractClientPlayer> model = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
			model.f_102608_ = 0.0F;
			model.f_102817_ = false;
			model.f_102818_ = 0.0F;
			model.m_6973_(_evt.getPlayer(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
			model.f_102812_.f_104203_ = 0.0F;
			model.f_102811_.f_104203_ = 0.0F;
			HumanoidArm arm = _evt.getArm();
			// Cancelled before any texture is picked, as in the other blocks.
			_evt.setCanceled(true);
			ResourceLocation pass = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			// Candidate under bake/: form "alpha" gives
			// kamen_rider_gavv_rework:textures/entities/bake/alpha.png.
			if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/bake/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("form") + ".png") != null) {
				pass = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/bake/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("form") + ".png");
			}
			// Model for the single base layer of this block.
			PlayerModel<AbstractClientPlayer> newPlayerModel = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
			newPlayerModel.f_102812_.m_104315_(model.f_102812_);
			newPlayerModel.f_102811_.m_104315_(model.f_102811_);
			if (arm == HumanoidArm.LEFT) {
				newPlayerModel.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass)), packedLight, OverlayTexture.f_118083_);
			} else {
				newPlayerModel.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass)), packedLight, OverlayTexture.f_118083_);
			}
		}
		// Vram adds a boolean "invis" tag on the head slot item that decides whether anything is
		// rendered at all.
		if (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).Vram_Transform == true) {
			Minecraft instance = Minecraft.m_91087_();
			RenderArmEvent _evt = (RenderArmEvent) event;
			EntityRenderDispatcher dispatcher = instance.m_91290_();
			_evt.getPlayer();
			PlayerRenderer playerRenderer = (PlayerRenderer) dispatcher.m_114382_(_evt.getPlayer());
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, instance.m_91291_(), instance.m_91289_(), dispatcher.m_234586_(),

					instance.m_91098_(), instance.m_167973_(), instance.f_91062_);
			MultiBufferSource bufferSource = _evt.getMultiBufferSource();
			int packedLight = _evt.getPackedLight();
			_evt.getPoseStack();
			// The reference model is built even when invis later skips all rendering.
			PlayerModel<AbstractClientPlayer> model = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
			model.f_102608_ = 0.0F;
			model.f_102817_ = false;
			model.f_102818_ = 0.0F;
			model.m_6973_(_evt.getPlayer(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
			model.f_102812_.f_104203_ = 0.0F;
			model.f_102811_.f_104203_ = 0.0F;
			HumanoidArm arm = _evt.getArm();
			// Cancelling before the invis test is what leaves no arm on screen when invis is true;
			// moving this call inside the branch would bring the default arm back in that case.
			_evt.setCanceled(true);
			// An invisible helmet hides the arm entirely
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128471_("invis") == false) {
				// The fallback applies only on the visible path.
				ResourceLocation pass = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// Candidate under vram/: form "alpha" gives
				// kamen_rider_gavv_rework:textures/entities/vram/alpha.png.
				if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/vram/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("form") + ".png") != null) {
					pass = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/vram/" + ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128461_("form") + ".png");
				}
				PlayerModel<AbstractClientPlayer> newPlayerModel = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
				newPlayerModel.f_102812_.m_104315_(model.f_102812_);
				newPlayerModel.f_102811_.m_104315_(model.f_102811_);
				// LEFT renders f_102812_; any other arm value renders f_102811_.
				if (arm == HumanoidArm.LEFT) {
					newPlayerModel.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass)), packedLight, OverlayTexture.f_118083_);
				} else {
					newPlayerModel.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass)), packedLight, OverlayTexture.f_118083_);
				}
			}
		}
		// Granute takes its texture name from the capability field granute_form instead of a tag
		// on the helmet, and it cancels only behind an extra gate.
		if (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).Granute_Transform == true) {
			Minecraft instance = Minecraft.m_91087_();
			RenderArmEvent _evt = (RenderArmEvent) event;
			EntityRenderDispatcher dispatcher = instance.m_91290_();
			_evt.getPlayer();
			PlayerRenderer playerRenderer = (PlayerRenderer) dispatcher.m_114382_(_evt.getPlayer());
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, instance.m_91291_(), instance.m_91289_(), dispatcher.m_234586_(),

					instance.m_91098_(), instance.m_167973_(), instance.f_91062_);
			MultiBufferSource bufferSource = _evt.getMultiBufferSource();
			int packedLight = _evt.getPackedLight();
			_evt.getPoseStack();
			// The setup down to reading the arm runs before the gate, so it is done even when
			// nothing is rendered.
			PlayerModel<AbstractClientPlayer> model = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
			model.f_102608_ = 0.0F;
			model.f_102817_ = false;
			model.f_102818_ = 0.0F;
			model.m_6973_(_evt.getPlayer(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
			model.f_102812_.f_104203_ = 0.0F;
			model.f_102811_.f_104203_ = 0.0F;
			HumanoidArm arm = _evt.getArm();
			// This block cancels and renders only when
			// ReturnAllTransformationProcedure.execute(entity) returns false; on true it leaves
			// the event as it was.
			if (ReturnAllTransformationProcedure.execute(entity) == false) {
				_evt.setCanceled(true);
				// The head slot item is compared with GRANUTE_FORM_STOMATCH_HELMET.get(): a match
				// uses the granute/family/ folder, any other item uses granute/.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_HELMET.get()) {
					ResourceLocation pass = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// With granute_form "gamma" and the matching helmet, the candidate is
					// kamen_rider_gavv_rework:textures/entities/granute/family/gamma.png.
					if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/granute/family/" + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_form + ".png") != null) {
						pass = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/granute/family/" + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_form + ".png");
					}
					// Model for the family variant's single layer.
					PlayerModel<AbstractClientPlayer> newPlayerModel = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
					newPlayerModel.f_102812_.m_104315_(model.f_102812_);
					newPlayerModel.f_102811_.m_104315_(model.f_102811_);
					if (arm == HumanoidArm.LEFT) {
						newPlayerModel.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass)), packedLight, OverlayTexture.f_118083_);
					} else {
						newPlayerModel.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass)), packedLight, OverlayTexture.f_118083_);
					}
				} else {
					// Non-matching head item: the same granute_form "gamma" gives
					// kamen_rider_gavv_rework:textures/entities/granute/gamma.png.
					ResourceLocation pass = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/granute/" + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_form + ".png") != null) {
						pass = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/granute/" + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_form + ".png");
					}
					// Model for the plain variant's single layer; only one of the two branches
					// renders.
					PlayerModel<AbstractClientPlayer> newPlayerModel = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
					newPlayerModel.f_102812_.m_104315_(model.f_102812_);
					newPlayerModel.f_102811_.m_104315_(model.f_102811_);
					if (arm == HumanoidArm.LEFT) {
						newPlayerModel.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass)), packedLight, OverlayTexture.f_118083_);
					} else {
						newPlayerModel.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass)), packedLight, OverlayTexture.f_118083_);
					}
				}
			}
		}
		// mimic_key is an item stack kept in the capability; this block is considered only when
		// its item is MIMIC_KEY.get().
		if (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).mimic_key.m_41720_() == PriraDorReworkModItems.MIMIC_KEY.get()) {
			// A "form" tag of "you" on the mimic_key skips the block entirely, so the default arm
			// is left alone unless another block cancelled it.
			if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).mimic_key.m_41784_().m_128461_("form").equals("you")) {
				// Same ReturnAllTransformationProcedure gate as Granute, but tested before the
				// setup, so nothing is built when it returns true.
				if (ReturnAllTransformationProcedure.execute(entity) == false) {
					Minecraft instance = Minecraft.m_91087_();
					RenderArmEvent _evt = (RenderArmEvent) event;
					EntityRenderDispatcher dispatcher = instance.m_91290_();
					_evt.getPlayer();
					PlayerRenderer playerRenderer = (PlayerRenderer) dispatcher.m_114382_(_evt.getPlayer());
					EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, instance.m_91291_(), instance.m_91289_(), dispatcher.m_234586_(),

							instance.m_91098_(), instance.m_167973_(), instance.f_91062_);
					MultiBufferSource bufferSource = _evt.getMultiBufferSource();
					int packedLight = _evt.getPackedLight();
					_evt.getPoseStack();
					// Own reference model with the same zeroed setup as the other blocks.
					PlayerModel<AbstractClientPlayer> model = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
					model.f_102608_ = 0.0F;
					model.f_102817_ = false;
					model.f_102818_ = 0.0F;
					model.m_6973_(_evt.getPlayer(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
					model.f_102812_.f_104203_ = 0.0F;
					model.f_102811_.f_104203_ = 0.0F;
					HumanoidArm arm = _evt.getArm();
					// Cancelled before the texture check, so a failed check still replaces the
					// default arm with the fallback texture.
					_evt.setCanceled(true);
					ResourceLocation pass = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// The name comes from the mimic_key stack's own "form" tag, not from the head
					// slot: form "delta" gives
					// kamen_rider_gavv_rework:textures/entities/mimic/delta.png.
					if (ResourceLocation.m_135820_("kamen_rider_gavv_rework:textures/entities/mimic/" + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).mimic_key.m_41784_().m_128461_("form") + ".png") != null) {
						pass = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/mimic/" + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).mimic_key.m_41784_().m_128461_("form") + ".png");
					}
					// Model for the single mimic layer, filled from this block's reference.
					PlayerModel<AbstractClientPlayer> newPlayerModel = new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false);
					newPlayerModel.f_102812_.m_104315_(model.f_102812_);
					newPlayerModel.f_102811_.m_104315_(model.f_102811_);
					// LEFT renders f_102812_; any other arm value renders f_102811_.
					if (arm == HumanoidArm.LEFT) {
						newPlayerModel.f_102812_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass)), packedLight, OverlayTexture.f_118083_);
					} else {
						newPlayerModel.f_102811_.m_104301_(_evt.getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(pass)), packedLight, OverlayTexture.f_118083_);
					}
				}
			}
		}
	}
}
