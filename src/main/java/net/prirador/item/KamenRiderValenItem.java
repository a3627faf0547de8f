/*
 * Defines a family of four armor pieces that share one material and are drawn by a custom layered
 * model instead of the usual armor texture. Each piece registers itself on the Forge event bus, so
 * the render hook that hides the player's own body parts runs once per constructed piece. Each
 * client model reads the worn helmet's tag (or its own stack's) to choose which texture layers to
 * draw. For each layer it also builds and caches an emissive texture from pixels with one exact
 * alpha value. The helmet additionally runs a tick procedure while it is worn.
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
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import net.prirador.client.model.ModelValenbuster_Side;
import net.prirador.client.model.Modelskin;
import net.prirador.configuration.GavvConfigConfiguration;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.prirador.procedures.KamenRiderValenHelmetTickEventProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.items.IItemHandler;

public abstract class KamenRiderValenItem extends ArmorItem {
	/**
	 * Pixels whose alpha byte equals this value (252) are copied into the glow texture; every
	 * other alpha, including fully opaque 255, is left out.
	 */
	private static final int GLOW_ALPHA = 0xFC;
	/**
	 * Maps a source texture to its generated glow texture, or to MISSING_GLOW, so each image is
	 * scanned at most once.
	 */
	private static final Map<ResourceLocation, ResourceLocation> GLOW_CACHE = new ConcurrentHashMap<>();
	/**
	 * Sentinel result for textures with no glow pixels or that failed to load; it is compared by
	 * reference and never bound for drawing.
	 */
	private static final ResourceLocation MISSING_GLOW = new ResourceLocation("kamen_rider_gavv_rework:missing_glow");

	public KamenRiderValenItem(ArmorItem.Type type, Properties properties) {
		super(new ArmorMaterial() {
			// Both arrays are indexed by the armor type's slot index; for example index 1 gives 15
			// * 999 = 14985 from the first method and 5 from the second.
			@Override public int m_266425_(Type type) { return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 999; }
			@Override public int m_7366_(Type type) { return new int[]{2, 5, 6, 2}[type.m_266308_().m_20749_()]; }
			@Override public int m_6646_() { return 9; }
			@Override public SoundEvent m_7344_() { return SoundEvents.f_271165_; }
			@Override public Ingredient m_6230_() { return Ingredient.m_151265_(); }
			@Override public String m_6082_() { return "kamen_rider_valen"; }
			@Override public float m_6651_() { return 0; }
			@Override public float m_6649_() { return 0; }
		}, type, properties);
		// Every subclass instance registers here, so onRenderPlayer below is invoked once per
		// registered piece on each player render.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		// The stock armor layer gets an empty texture because the visible armor comes from
		// MultiLayerValenModel.
		return "kamen_rider_gavv_rework:textures/entities/blank.png";
	}

	// Hides the vanilla player model parts while transformed or wearing the helmet
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onRenderPlayer(RenderLivingEvent.Pre<? extends LivingEntity, ? extends HumanoidModel<? extends LivingEntity>> event) {
		// The transform flag falls back to a fresh PlayerVariables when the capability is absent,
		// so a player without it is judged by the helmet check alone.
		if (event.getEntity() instanceof Player player) {
			boolean isValen = player.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PriraDorReworkModVariables.PlayerVariables()).Valen_Transform;
			ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
			if (isValen || (!helmet.m_41619_() && helmet.m_41720_() instanceof Helmet)) {
				if (event.getRenderer().m_7200_() instanceof PlayerModel<?> pm) {
					// Twelve parts of the player model are made invisible here; nothing in this
					// handler sets them visible again.
					pm.f_102808_.f_104207_ = pm.f_102809_.f_104207_ = false;
					pm.f_102810_.f_104207_ = pm.f_103378_.f_104207_ = false;
					pm.f_102811_.f_104207_ = pm.f_103375_.f_104207_ = false;
					pm.f_102812_.f_104207_ = pm.f_103374_.f_104207_ = false;
					pm.f_102813_.f_104207_ = pm.f_103377_.f_104207_ = false;
					pm.f_102814_.f_104207_ = pm.f_103376_.f_104207_ = false;
				}
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class MultiLayerValenModel extends HumanoidModel<LivingEntity> {
		private final LivingEntity entity;
		private final ItemStack stack;
		/**
		 * A separate model for the holstered weapon, posed from this model's parts in sync.
		 */
		private final ModelValenbuster_Side holsterModel;

		public MultiLayerValenModel(ModelPart part, LivingEntity entity, ItemStack stack) {
			super(part);
			this.entity = entity;
			this.stack = stack;
			this.holsterModel = new ModelValenbuster_Side<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelValenbuster_Side.LAYER_LOCATION));
		}

		/**
		 * Must be called before rendering. It first copies the default model's pose flags and part
		 * transforms into this model, then copies this model's parts into the holster model, so
		 * the order of the two blocks matters.
		 */
		public void sync(HumanoidModel<?> dm) {
			f_102608_ = dm.f_102608_; f_102609_ = dm.f_102609_; f_102610_ = dm.f_102610_;
			f_102815_ = dm.f_102815_; f_102816_ = dm.f_102816_; f_102817_ = dm.f_102817_;
			f_102808_.m_104315_(dm.f_102808_); f_102809_.m_104315_(dm.f_102809_); f_102810_.m_104315_(dm.f_102810_);
			f_102811_.m_104315_(dm.f_102811_); f_102812_.m_104315_(dm.f_102812_); f_102813_.m_104315_(dm.f_102813_);
			f_102814_.m_104315_(dm.f_102814_);

			holsterModel.Head.m_104315_(f_102808_); holsterModel.Body.m_104315_(f_102810_);
			holsterModel.RightArm.m_104315_(f_102811_); holsterModel.LeftArm.m_104315_(f_102812_);
			holsterModel.RightLeg.m_104315_(f_102813_); holsterModel.LeftLeg.m_104315_(f_102814_);
		}

		@Override
		public void m_7695_(PoseStack ps, VertexConsumer buffer, int light, int ov, float r, float g, float b, float a) {
			// Layer choices come from the worn helmet's tag when one is equipped, so all four
			// pieces show the same form; otherwise this piece's own stack is used.
			ItemStack helmet = entity.m_6844_(EquipmentSlot.HEAD);
			if (helmet.m_41619_() || !(helmet.m_41720_() instanceof Helmet)) helmet = stack;
			// This call creates an empty tag on the stack if it had none, and absent keys then
			// read as empty strings, which skip their layers.
			CompoundTag nbt = helmet.m_41784_();
			// The buffer passed in is ignored; each layer asks the shared buffer source for a
			// vertex consumer with its own render type.
			MultiBufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();

			String form = nbt.m_128461_("form");
			// For example form "x" resolves to
			// kamen_rider_gavv_rework:textures/entities/valen/x.png.
			if (!form.isEmpty()) processLayer(ps, bufferSource, "valen/" + form, light, ov, r, g, b, a, "textures/entities/");

			PriraDorReworkModVariables.PlayerVariables vars = entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PriraDorReworkModVariables.PlayerVariables());
			// The driver layer switches when that chestplate sits in either of the two capability
			// slots.
			boolean isVram = vars.granute_Vrastumgear_slot.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()
					|| vars.slot2.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get();

			if (isVram) processLayer(ps, bufferSource, "vram_driver", light, ov, r, g, b, a, "textures/entities/");
			else processLayer(ps, bufferSource, "valen_belt", light, ov, r, g, b, a, "textures/entities/valen/");

			for (int i = 1; i <= 3; i++) {
				// Keys read are "powerup", "powerup2" and "powerup3", in that order, each drawn on
				// top of the previous.
				String key = (i == 1) ? "powerup" : "powerup" + i;
				String pName = nbt.m_128461_(key);
				if (!pName.isEmpty()) processLayer(ps, bufferSource, "vram/powerup/" + pName, light, ov, r, g, b, a, "textures/entities/");
			}

			// Draws the holstered Valenbuster when it is carried but not held
			if (GavvConfigConfiguration.DISPLAY.get()) {
				AtomicReference<IItemHandler> handler = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler::set);
				if (handler.get() != null) {
					// Each armor piece's model runs this scan, and the break means at most one
					// holster is drawn per model.
					for (int i = 0; i < handler.get().getSlots(); i++) {
						ItemStack iterStack = handler.get().getStackInSlot(i);
						// The holster is skipped whenever the same item is in the main hand or off
						// hand, even if another copy sits in the inventory.
						if (iterStack.m_41720_() == PriraDorReworkModItems.VALENBUSTER.get()
								&& entity.m_21205_().m_41720_() != iterStack.m_41720_() && entity.m_21206_().m_41720_() != iterStack.m_41720_()) {
							ResourceLocation holsterTex = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/valen/valenbuster/valenbuster_side.png");
							VertexConsumer holsterVC = bufferSource.m_6299_(RenderType.m_110473_(holsterTex));
							// Push and pop keep the 0.9375 scale from affecting anything drawn
							// after the holster.
							ps.m_85836_(); ps.m_85841_(0.9375F, 0.9375F, 0.9375F);
							holsterModel.m_7695_(ps, holsterVC, light, ov, r, g, b, a);
							ps.m_85849_();
							break;
						}
					}
				}
			}
		}

		/**
		 * Draws the base texture with the caller's light and color, then its glow version at
		 * full-brightness packed light and white.
		 */
		private void processLayer(PoseStack ps, MultiBufferSource bs, String path, int l, int o, float r, float g, float b, float a, String folder) {
			ResourceLocation tex = new ResourceLocation("kamen_rider_gavv_rework:" + folder + path + ".png");
			renderPass(ps, bs, tex, l, o, r, g, b, a, false);
			ResourceLocation glowRes = getCachedGlow(tex);
			if (glowRes != MISSING_GLOW) renderPass(ps, bs, glowRes, 15728880, o, 1f, 1f, 1f, 1f, true);
		}

		private void renderPass(PoseStack ps, MultiBufferSource bs, ResourceLocation tex, int l, int o, float r, float g, float b, float a, boolean glow) {
			// Glow passes use a different render type from the base pass.
			VertexConsumer vc = bs.m_6299_(glow ? RenderType.m_110488_(tex) : RenderType.m_110473_(tex));
			if (glow) {
				ps.m_85836_();
				// The glow is drawn twice, once shifted +0.0008 and once at -0.0008 overall
				// (+0.0008 - 0.0016), on either side of the base surface; the push and pop keep
				// these shifts from reaching later layers.
				ps.m_85837_(0.0008, 0.0008, 0.0008);
				super.m_7695_(ps, vc, 15728880, o, r, g, b, a);
				ps.m_85837_(-0.0016, -0.0016, -0.0016);
				super.m_7695_(ps, vc, 15728880, o, r, g, b, a);
				ps.m_85849_();
			} else {
				super.m_7695_(ps, vc, l, o, r, g, b, a);
			}
		}

		// Builds an emissive texture from the pixels whose alpha equals GLOW_ALPHA
		private ResourceLocation getCachedGlow(ResourceLocation original) {
			// computeIfAbsent caches failures as well, so a missing file is not looked up again on
			// later frames.
			return GLOW_CACHE.computeIfAbsent(original, res -> {
				NativeImage out = null;
				try (InputStream in = Minecraft.m_91087_().m_91098_().m_215595_(res);
						NativeImage src = NativeImage.m_85058_(in)) {
					out = new NativeImage(src.m_84982_(), src.m_85084_(), true);
					boolean found = false;
					for (int y = 0; y < src.m_85084_(); y++) {
						for (int x = 0; x < src.m_84982_(); x++) {
							// Only the top byte is tested as alpha. For example 0xFC112233 becomes
							// 0xFF112233 in the output, while 0x80112233 becomes fully transparent
							// 0.
							int p = src.m_84985_(x, y);
							if ((p >> 24 & 0xFF) == GLOW_ALPHA) {
								out.m_84988_(x, y, (p & 0xFFFFFF) | 0xFF000000);
								found = true;
							} else out.m_84988_(x, y, 0);
						}
					}
					// Textures with no matching pixel register nothing and return the sentinel, so
					// processLayer skips their glow pass.
					if (!found) { src.close(); out.close(); return MISSING_GLOW; }
					// The registration name is built from the texture path:
					// textures/entities/valen/x.png gives valen_g_textures_entities_valen_x.png.
					String name = "valen_g_" + res.m_135815_().replace("/", "_");
					// The output image is handed to the DynamicTexture here, which is why out is
					// closed only on the early-return and exception paths.
					ResourceLocation reg = Minecraft.m_91087_().m_91097_().m_118490_(name, new DynamicTexture(out));
					src.close();
					return reg;
				} catch (Exception e) { if (out != null) out.close(); return MISSING_GLOW; }
			});
		}
	}

	/**
	 * The helmet's model fills only the head child, and its tick hook runs the helmet procedure.
	 */
	public static class Helmet extends KamenRiderValenItem {
		public Helmet() { super(ArmorItem.Type.HELMET, new Item.Properties()); }
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					Modelskin m = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
					// Only the head takes skin geometry; the other six required children are empty
					// parts.
					MultiLayerValenModel model = new MultiLayerValenModel(new ModelPart(Collections.emptyList(), Map.of(
							"head", m.Head, "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))), living, stack);
					// sync runs before the model is returned so it matches the current pose of the
					// default armor model.
					model.sync(defaultModel);
					return model;
				}
			});
		}
		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.m_6883_(itemstack, world, entity, slot, selected);
			// The procedure runs only when this stack is among the player's armor slots, not while
			// it is merely carried in the inventory.
			if (entity instanceof Player player && Iterables.contains(player.m_6168_(), itemstack))
				KamenRiderValenHelmetTickEventProcedure.execute(world, entity, itemstack);
		}
	}

	public static class Chestplate extends KamenRiderValenItem {
		public Chestplate() { super(ArmorItem.Type.CHESTPLATE, new Item.Properties()); }
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					Modelskin m = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
					// The chest model fills the body and both arm children from the skin model.
					MultiLayerValenModel model = new MultiLayerValenModel(new ModelPart(Collections.emptyList(), Map.of(
							"body", m.Body, "right_arm", m.RightArm, "left_arm", m.LeftArm,
							"head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))), living, stack);
					model.sync(defaultModel);
					return model;
				}
			});
		}
	}

	public static class Leggings extends KamenRiderValenItem {
		public Leggings() { super(ArmorItem.Type.LEGGINGS, new Item.Properties()); }
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					Modelskin m = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
					// Leggings and boots both fill the two leg children, so each draws the leg
					// regions of every layer texture.
					MultiLayerValenModel model = new MultiLayerValenModel(new ModelPart(Collections.emptyList(), Map.of(
							"right_leg", m.RightLeg, "left_leg", m.LeftLeg,
							"head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()))), living, stack);
					model.sync(defaultModel);
					return model;
				}
			});
		}
	}

	public static class Boots extends KamenRiderValenItem {
		public Boots() { super(ArmorItem.Type.BOOTS, new Item.Properties()); }
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					Modelskin m = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
					// Same parts as the leggings; the boots model also goes through sync before it
					// is returned.
					MultiLayerValenModel model = new MultiLayerValenModel(new ModelPart(Collections.emptyList(), Map.of(
							"right_leg", m.RightLeg, "left_leg", m.LeftLeg,
							"head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()))), living, stack);
					model.sync(defaultModel);
					return model;
				}
			});
		}
	}
}
