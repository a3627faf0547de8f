/*
 * Defines four armor pieces that share one anonymous material, plus a client-side replacement
 * model that draws texture layers named by the helmet's NBT. While the helmet is worn, or the
 * player's Vram_Transform flag is set and Valen_Transform is not, a render hook hides the player's
 * own model parts so only the armor model shows. For each piece, getHumanoidArmorModel builds a
 * model whose seven children carry geometry only for that piece's slot. It copies state from the
 * model it replaces, then on render draws a form layer and a powerup layer. Each layer is drawn
 * once normally and again from a derived full-bright texture if it has pixels of alpha GLOW_ALPHA;
 * that texture is built once and kept in GLOW_CACHE.
 */
package net.prirador.item;

import com.google.common.collect.Iterables;
import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.prirador.client.model.Modelskin;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.prirador.procedures.KamenRiderVramHelmetTickEventProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Abstract base whose constructor fixes the material and subscribes each new instance to the Forge
 * event bus; the nested pieces differ in slot and model geometry, and the helmet also has a tick
 * hook.
 */
public abstract class KamenRiderVramItem extends ArmorItem {
	/**
	 * Pixels go into the glow texture only when their top byte equals this exactly, so 0xFC336699
	 * qualifies while 0xFF336699 does not.
	 */
	private static final int GLOW_ALPHA = 252;
	/**
	 * Shared by every model instance and keyed by base texture location; each entry is either a
	 * registered glow texture or MISSING_GLOW, so each texture is read and scanned at most once
	 * per run.
	 */
	private static final Map<ResourceLocation, ResourceLocation> GLOW_CACHE = new ConcurrentHashMap<>();
	/**
	 * Sentinel compared by reference in processLayer to skip the glow pass; it is never registered
	 * or drawn.
	 */
	private static final ResourceLocation MISSING_GLOW = new ResourceLocation("kamen_rider_gavv_rework:missing_glow");
	public KamenRiderVramItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			// Looks up the type's slot index in the table and multiplies by 999: index 0 gives 13
			// * 999 = 12987, and index 3 gives 11 * 999 = 10989.
			public int m_266425_(ArmorItem.Type type) {
				return (new int[]{13, 15, 16, 11})[type.m_266308_().m_20749_()] * 999;
			}
			// Uses the same slot index into a separate four-entry table without scaling, so index
			// 2 returns 6.
			public int m_7366_(ArmorItem.Type type) {
				return new int[]{2, 5, 6, 2}[type.m_266308_().m_20749_()];
			}
			public int m_6646_() {
				return 9;
			}
			public SoundEvent m_7344_() {
				return SoundEvents.f_271165_;
			}
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}
			public String m_6082_() {
				return "kamen_rider_vram";
			}
			public float m_6651_() {
				return 0;
			}
			public float m_6649_() {
				return 0;
			}
		}, type, properties);
		// Every constructed piece registers itself, so onRenderPlayer runs once per constructed
		// piece on each matching event.
		MinecraftForge.EVENT_BUS.register(this);
	}
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		// Every slot and layer gets the same blank texture path, so the vanilla armor pass draws
		// only that texture; the visible layers come from MultiLayerVramModel.
		return "kamen_rider_gavv_rework:textures/entities/blank.png";
	}
	
	/**
	 * Runs before a living entity is rendered; non-players, and players whose model is not a
	 * PlayerModel, are left untouched.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onRenderPlayer(RenderLivingEvent.Pre<? extends LivingEntity, ? extends HumanoidModel<? extends LivingEntity>> event) {
		if (event.getEntity() instanceof Player player) {
			// When the player has no capability attached, a fresh PlayerVariables supplies default
			// flag values.
			var vars = player.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PriraDorReworkModVariables.PlayerVariables());
			ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
			// The transform flag alone is enough, so the parts are also hidden with the helmet
			// off.
			boolean isVram = vars.Vram_Transform || (!helmet.m_41619_() && helmet.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get());
			// Valen_Transform takes precedence and leaves the model as it is.
			if (isVram && !vars.Valen_Transform && event.getRenderer().m_7200_() instanceof PlayerModel<?> pm) {
				// Each of the seven locals is paired with a second part of the same model, and
				// f_104207_ is cleared on both, fourteen parts in all.
				ModelPart head = pm.f_102808_;
				pm.f_102809_.f_104207_ = false;
				head.f_104207_ = false;
				ModelPart body = pm.f_102810_;
				pm.f_103378_.f_104207_ = false;
				body.f_104207_ = false;
				ModelPart rightArm = pm.f_102811_;
				pm.f_103375_.f_104207_ = false;
				rightArm.f_104207_ = false;
				ModelPart leftArm = pm.f_102812_;
				pm.f_103374_.f_104207_ = false;
				leftArm.f_104207_ = false;
				ModelPart rightLeg = pm.f_102813_;
				pm.f_103377_.f_104207_ = false;
				rightLeg.f_104207_ = false;
				ModelPart leftLeg = pm.f_102814_;
				pm.f_103376_.f_104207_ = false;
				leftLeg.f_104207_ = false;
			}
		}
	}
	/**
	 * Holds the wearer and the armor stack so that layer names are read from NBT at draw time
	 * rather than when the model is built.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class MultiLayerVramModel extends HumanoidModel<LivingEntity> {
		private final LivingEntity entity;
		private final ItemStack stack;
		public MultiLayerVramModel(ModelPart part, LivingEntity entity, ItemStack stack) {
			super(part);
			this.entity = entity;
			this.stack = stack;
		}
		/**
		 * Called right after construction in each getHumanoidArmorModel; copies six state fields
		 * and, through m_104315_, each of the seven parts from the model being replaced.
		 */
		public void sync(HumanoidModel<?> defaultModel) {
			this.f_102608_ = defaultModel.f_102608_;
			this.f_102609_ = defaultModel.f_102609_;
			this.f_102610_ = defaultModel.f_102610_;
			this.f_102815_ = defaultModel.f_102815_;
			this.f_102816_ = defaultModel.f_102816_;
			this.f_102817_ = defaultModel.f_102817_;
			
			this.f_102808_.m_104315_(defaultModel.f_102808_);
			this.f_102809_.m_104315_(defaultModel.f_102809_);
			this.f_102810_.m_104315_(defaultModel.f_102810_);
			this.f_102811_.m_104315_(defaultModel.f_102811_);
			this.f_102812_.m_104315_(defaultModel.f_102812_);
			this.f_102813_.m_104315_(defaultModel.f_102813_);
			this.f_102814_.m_104315_(defaultModel.f_102814_);
		}
		@Override
		public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
			// The worn helmet's NBT takes priority, so chestplate, leggings and boots all draw the
			// form set on the helmet; without the helmet, each piece falls back to its own stack.
			ItemStack helmet = entity.m_6844_(EquipmentSlot.HEAD);

			if (helmet.m_41619_() || helmet.m_41720_() != PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()) {
				helmet = this.stack;
			}
			var nbt = helmet.m_41784_();
			// When "invis" is true, nothing at all is drawn for this piece.
			if (nbt.m_128471_("invis"))
				return;
			// The buffer passed in is not used; every layer goes to the client's own buffer
			// source, from which renderPass picks a render type per texture.
			MultiBufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
			// An empty "form" skips the base layer; form "red" would give
			// textures/entities/vram/red.png in the mod namespace.
			String form = nbt.m_128461_("form");
			if (!form.isEmpty()) {
				processLayer(poseStack, bufferSource, "vram/" + form, light, overlay, r, g, b, a);
			}
			// Drawn after the form layer, from the separate gavv/powerup folder.
			String powerup = nbt.m_128461_("powerup");
			if (!powerup.isEmpty()) {
				processLayer(poseStack, bufferSource, "gavv/powerup/" + powerup, light, overlay, r, g, b, a);
			}
		}
		/**
		 * Draws the texture with the caller's light and colour, then, unless the cache says there
		 * is none, the glow texture at packed light 0xF000F0 (240 in both block and sky halves) in
		 * white at full alpha.
		 */
		private void processLayer(PoseStack poseStack, MultiBufferSource buffer, String path, int light, int overlay, float r, float g, float b, float a) {
			ResourceLocation tex = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/" + path + ".png");
			renderPass(poseStack, buffer, tex, light, overlay, r, g, b, a, false);
			ResourceLocation glowRes = getCachedGlow(tex);
			if (glowRes != MISSING_GLOW) 
				renderPass(poseStack, buffer, glowRes, 0xF000F0, overlay, 1, 1, 1, 1, true);
		}
		private void renderPass(PoseStack poseStack, MultiBufferSource buffer, ResourceLocation tex, int light, int overlay, float r, float g, float b, float a, boolean isGlow) {
			// Glow and base passes get different render types, chosen by isGlow.
			VertexConsumer vc = buffer.m_6299_(isGlow ? RenderType.m_110488_(tex) : RenderType.m_110473_(tex));
			if (isGlow) {
				poseStack.m_85836_();
				// Two glow copies are drawn: one shifted +0.0008 on each axis and, after the
				// -0.0016 step, one at -0.0008. Push and pop keep these offsets from leaking into
				// later drawing.
				poseStack.m_85837_(0.0008, 0.0008, 0.0008);
				super.m_7695_(poseStack, vc, 0xF000F0, overlay, r, g, b, a);
				poseStack.m_85837_(-0.0016, -0.0016, -0.0016);
				super.m_7695_(poseStack, vc, 0xF000F0, overlay, r, g, b, a);
				poseStack.m_85849_();
			} else {
				super.m_7695_(poseStack, vc, light, overlay, r, g, b, a);
			}
		}
		/**
		 * Resource lookup, decoding and registration all run inside computeIfAbsent. Any
		 * exception, including a missing texture file, yields MISSING_GLOW, which is cached too
		 * and so never retried.
		 */
		private ResourceLocation getCachedGlow(ResourceLocation original) {
			return GLOW_CACHE.computeIfAbsent(original, res -> {
				try (InputStream in = Minecraft.m_91087_().m_91098_().m_215595_(res)) {
					NativeImage src = NativeImage.m_85058_(in);
					// Output keeps the source size; every non-matching pixel is written as 0, so
					// only marked pixels survive.
					NativeImage out = new NativeImage(src.m_84982_(), src.m_85084_(), true);
					boolean found = false;
					for (int y = 0; y < src.m_85084_(); y++) {
						for (int x = 0; x < src.m_84982_(); x++) {
							int p = src.m_84985_(x, y);
							// Pixels with this exact alpha are the emissive ones; copy them fully opaque
							if (((p >> 24) & 0xFF) == GLOW_ALPHA) {
								out.m_84988_(x, y, (p & 0xFFFFFF) | 0xFF000000);
								found = true;
							}
							else out.m_84988_(x, y, 0);
						}
					}
					// With no marked pixels, both images are closed and nothing is registered.
					if (!found) {
						src.close();
						out.close();
						return MISSING_GLOW;
					}
					
					// Slashes become underscores, so textures/entities/vram/red.png gives
					// vram_g_textures_entities_vram_red.png.
					String uniqueID = "vram_g_" + res.m_135815_().replace("/", "_");
					ResourceLocation reg = Minecraft.m_91087_().m_91097_().m_118490_(uniqueID, new DynamicTexture(out));
					// out is handed to the DynamicTexture and left open; only src is closed here.
					src.close();
					return reg;
				} catch (Exception e) { return MISSING_GLOW; }
			});
		}
	}
	/**
	 * The only piece with an inventory tick hook; its model holds head geometry alone.
	 */
	public static class Helmet extends KamenRiderVramItem {
		public Helmet() { super(ArmorItem.Type.HELMET, new Item.Properties()); }
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel original) {
					// A new Modelskin and model are built on every call; only the head child
					// carries skin geometry, and the other six are empty parts that the
					// HumanoidModel constructor still looks up by name.
					Modelskin skin = new Modelskin(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
					MultiLayerVramModel m = new MultiLayerVramModel(new ModelPart(
						Collections.emptyList(), Map.of("head", skin.Head, "hat", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()), "body", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()), "right_arm", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()), "left_arm", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()), "right_leg", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()), "left_leg", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()))), livingEntity, itemStack);
					m.sync(original);
					return m;
				}
			});
		}
		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.m_6883_(itemstack, world, entity, slot, selected);
			// The procedure runs only when this stack is found in player.m_6168_(), not on every
			// inventory tick.
			if (entity instanceof Player player && Iterables.contains(player.m_6168_(), itemstack)) { KamenRiderVramHelmetTickEventProcedure.execute(world, entity, itemstack); }
		}
	}
	/**
	 * Body and both arms carry skin geometry; head, hat and both legs are empty.
	 */
	public static class Chestplate extends KamenRiderVramItem {
		public Chestplate() { super(ArmorItem.Type.CHESTPLATE, new Item.Properties()); }
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel original) {
					Modelskin skin = new Modelskin(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
					MultiLayerVramModel m = new MultiLayerVramModel(new ModelPart(
						Collections.emptyList(), Map.of("body", skin.Body, "right_arm", skin.RightArm, "left_arm", skin.LeftArm, "head", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()), "hat", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()), "right_leg", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()), "left_leg", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()))), livingEntity, itemStack);
					m.sync(original);
					return m;
				}
			});
		}
	}
	/**
	 * Attaches the two skin leg parts and leaves the other five children empty.
	 */
	public static class Leggings extends KamenRiderVramItem {
		public Leggings() { super(ArmorItem.Type.LEGGINGS, new Item.Properties()); }
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel original) {
					Modelskin skin = new Modelskin(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
					MultiLayerVramModel m = new MultiLayerVramModel(new ModelPart(
						Collections.emptyList(), Map.of("right_leg", skin.RightLeg, "left_leg", skin.LeftLeg, "head", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()), "hat", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()), "body", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()), "right_arm", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()), "left_arm", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()))), livingEntity, itemStack);
					m.sync(original);
					return m;
				}
			});
		}
	}
	/**
	 * Builds the same model as Leggings, with two skin leg parts and five empty children, so both
	 * pieces draw identical geometry.
	 */
	public static class Boots extends KamenRiderVramItem {
		public Boots() { super(ArmorItem.Type.BOOTS, new Item.Properties()); }
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel original) {
					Modelskin skin = new Modelskin(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
					MultiLayerVramModel m = new MultiLayerVramModel(new ModelPart(
						Collections.emptyList(), Map.of("right_leg", skin.RightLeg, "left_leg", skin.LeftLeg, "head", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()), "hat", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()), "body", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()), "right_arm", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()), "left_arm", new ModelPart(
							Collections.emptyList(), Collections.emptyMap()))), livingEntity, itemStack);
					m.sync(original);
					return m;
				}
			});
		}
	}
}
