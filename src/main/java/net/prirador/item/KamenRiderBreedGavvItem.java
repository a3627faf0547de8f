/*
 * Defines four armor pieces whose look comes from layered textures drawn by a custom model, while
 * the ordinary armor texture is a blank image. Each piece builds a MultiLayerBreedModel from
 * Modelskin parts. That model draws a base layer, an optional form layer and up to six powerup
 * layers, all named by string tags on the wearer's head-slot stack. Pixels with alpha 252 in each
 * layer are copied once into a cached opaque texture and drawn again as a glow pass. A client
 * render handler, registered by every armor instance, clears f_104207_ on the player model's parts
 * while the wearer is transformed or wears the helmet.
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
import net.prirador.network.PriraDorReworkModVariables;
import net.prirador.procedures.KamenRiderBreedGavvHelmetTickEventProcedure;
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
import net.minecraftforge.eventbus.api.SubscribeEvent;

public abstract class KamenRiderBreedGavvItem extends ArmorItem {

	// Texture pixels with exactly this alpha value are rendered as an emissive glow layer
	private static final int GLOW_ALPHA = 252;
	/**
	 * Maps each layer texture to its registered glow texture, or to MISSING_GLOW when the texture
	 * has no alpha-252 pixels or cannot be read. Both outcomes are stored, so a texture is scanned
	 * once and the result is reused on later frames.
	 */
	private static final Map<ResourceLocation, ResourceLocation> GLOW_CACHE = new ConcurrentHashMap<>();
	/**
	 * Sentinel value that processLayer compares by reference to skip the glow pass. It is never
	 * drawn.
	 */
	private static final ResourceLocation MISSING_GLOW = new ResourceLocation("kamen_rider_gavv_rework:missing_glow");

	/**
	 * Each instance builds its own anonymous material and then registers itself on the Forge event
	 * bus. With four subclasses, every constructed piece handles the render event separately.
	 */
	public KamenRiderBreedGavvItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			public int m_266425_(ArmorItem.Type type) {
				// The type's m_20749_ index picks a base value that is multiplied by 999. For
				// index 1 this gives 15 * 999 = 14985.
				return (new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()]) * 999;
			}

			public int m_7366_(ArmorItem.Type type) {
				return (new int[]{2, 5, 6, 2}[type.m_266308_().m_20749_()]);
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
				return "kamen_rider_breed_gavv";
			}

			public float m_6651_() {
				return 0f;
			}

			public float m_6649_() {
				return 0f;
			}
		}, type, properties);

		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Every slot and type get the same blank texture, so the visible armor comes only from the
	 * layered model.
	 */
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		return "kamen_rider_gavv_rework:textures/entities/blank.png";
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onRenderPlayer(RenderLivingEvent.Pre<? extends LivingEntity, ? extends HumanoidModel<? extends LivingEntity>> event) {
		if(event.getEntity() instanceof Player player) {
			// If the capability is absent, the flag comes from a freshly built default
			// PlayerVariables.
			boolean isTransformed = player.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).breed_gavv_transform;
			ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
			// The && binds tighter than ||, so this reads as transformed OR (helmet not empty AND
			// helmet is a Helmet). In either case the renderer's model must also be a PlayerModel.
			if ((isTransformed || !helmet.m_41619_() && helmet.m_41720_() instanceof Helmet) && event.getRenderer().m_7200_() instanceof PlayerModel<?> pm) {
				ModelPart head = pm.f_102808_;
				// Each of the seven main parts is paired with a second part, and both get
				// f_104207_ cleared. That makes fourteen parts changed on every qualifying frame.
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
	 * Armor model that draws several texture layers, each optionally followed by a glow pass, over
	 * one shared set of parts.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class MultiLayerBreedModel extends HumanoidModel<LivingEntity> {

		private final LivingEntity entity;
		private final ItemStack stack;

		public MultiLayerBreedModel(ModelPart part, LivingEntity entity, ItemStack stack) {
			super(part);
			this.entity = entity;
			this.stack = stack;
		}

		/**
		 * Copies six fields from the default model and passes each of its seven parts to the
		 * matching part's m_104315_. This lets the returned model start from the default model's
		 * values before drawing.
		 */
		public void sync(HumanoidModel<?> defaultModel) {
            this.f_102608_ = defaultModel.f_102608_;
            this.f_102609_ = defaultModel.f_102609_;
            this.f_102610_ = defaultModel.f_102610_;
            this.f_102815_ = defaultModel.f_102815_;
            this.f_102816_ = defaultModel.f_102816_;
            this.f_102817_ = defaultModel.f_102817_;
			f_102808_.m_104315_(defaultModel.f_102808_);
			f_102809_.m_104315_(defaultModel.f_102809_);
			f_102810_.m_104315_(defaultModel.f_102810_);
			f_102811_.m_104315_(defaultModel.f_102811_);
			f_102812_.m_104315_(defaultModel.f_102812_);
			f_102813_.m_104315_(defaultModel.f_102813_);
			f_102814_.m_104315_(defaultModel.f_102814_);
		}

		/**
		 * Tags are always read from the entity's head-slot stack, even when this model belongs to
		 * the chestplate, leggings or boots. Layers are drawn in a fixed order: base, then form,
		 * then powerups by key.
		 */
		@Override
		public void m_7695_(PoseStack ps, VertexConsumer buffer, int light, int ov, float r, float g, float b, float a) {
			ItemStack helmet = entity.m_6844_(EquipmentSlot.HEAD);
			// An empty helmet yields an empty tag, so the form and powerup names are empty and
			// only the base layer is drawn.
			CompoundTag nbt = !helmet.m_41619_() ? helmet.m_41784_() : new CompoundTag();
			// Each layer needs its own texture's render type, so buffers come from the client's
			// buffer source rather than the buffer argument.
			MultiBufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
			processLayer(ps, bufferSource, "greed_gavv", light, ov, r, g, b, a);
			String form = nbt.m_128461_("form");
			if (!form.isEmpty()) processLayer(ps, bufferSource, form, light, ov, r, g, b, a);
			// For i = 1 the key is "powerup"; for i = 2 through 6 it is "powerup2" through
			// "powerup6". A tag value "x" becomes the layer path "powerup/x".
			for (int i = 1; i <= 6; i++) {
				String key = (i == 1) ? "powerup" : "powerup" + i;
				String pName = nbt.m_128461_(key);
				if (!pName.isEmpty()) processLayer(ps, bufferSource, "powerup/" + pName, light, ov, r, g, b, a);
			}
		}

		private void processLayer(PoseStack ps, MultiBufferSource bs, String path, int l, int o, float r, float g, float b, float a) {
			// Path "powerup/x" resolves to
			// "kamen_rider_gavv_rework:textures/entities/gavv/powerup/x.png".
			ResourceLocation tex = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/" + path + ".png");
			renderPass(ps, bs, tex, l, o, r, g, b, a, false);
			ResourceLocation glowRes = getCachedGlow(tex);
			// The reference check works because getCachedGlow returns the same MISSING_GLOW
			// instance on every miss.
			if (glowRes != MISSING_GLOW) {
				// The glow pass ignores the caller's light and color and always uses 15728880 with
				// color 1, 1, 1, 1.
				renderPass(ps, bs, glowRes, 15728880, o, 1f, 1f, 1f, 1f, true);
			}
		}

		private void renderPass(PoseStack ps, MultiBufferSource bs, ResourceLocation tex, int l, int o, float r, float g, float b, float a, boolean glow) {
			// Glow passes use RenderType.m_110488_ and base passes use RenderType.m_110473_. Both
			// are keyed by the texture location.
			VertexConsumer vc = bs.m_6299_(glow ? RenderType.m_110488_(tex) : RenderType.m_110473_(tex));
			if (glow) {
				ps.m_85836_();
				// Between m_85836_ and m_85849_, the glow geometry is drawn twice: once after
				// m_85837_ with +0.0008 on each axis, and again after a further -0.0016.
				ps.m_85837_(0.0008, 0.0008, 0.0008);
				super.m_7695_(ps, vc, 15728880, o, r, g, b, a);
				ps.m_85837_(-0.0016, -0.0016, -0.0016);
				super.m_7695_(ps, vc, 15728880, o, r, g, b, a);
				ps.m_85849_();
			} else {
				super.m_7695_(ps, vc, l, o, r, g, b, a);
			}
		}

		private ResourceLocation getCachedGlow(ResourceLocation original) {
			// The scan runs only on the first request for a texture; every later call returns the
			// stored location.
			return GLOW_CACHE.computeIfAbsent(original, res -> {
				try (InputStream in = Minecraft.m_91087_().m_91098_().m_215595_(res)) {
					NativeImage src = NativeImage.m_85058_(in);
					NativeImage out = new NativeImage(src.m_84982_(), src.m_85084_(), true);
					boolean found = false;
					for (int y = 0; y < src.m_85084_(); y++) {
						for (int x = 0; x < src.m_84982_(); x++) {
							int p = src.m_84985_(x, y);
							// A pixel of 0xFC112233 has alpha 0xFC = 252, so it becomes
							// 0xFF112233. Every other pixel becomes 0.
							if (((p >> 24) & 0xFF) == GLOW_ALPHA) {
								out.m_84988_(x, y, (p & 0x00FFFFFF) | 0xFF000000);
								found = true;
							} else {
								out.m_84988_(x, y, 0);
							}
						}
					}
					// Without any alpha-252 pixel, both images are closed and the sentinel is
					// stored instead of registering an empty texture.
					if (!found) {
						src.close();
						out.close();
						return MISSING_GLOW;
					}
					// Slashes in the path become underscores.
					// "textures/entities/gavv/greed_gavv.png" becomes
					// "breed_g_textures_entities_gavv_greed_gavv.png".
					String name = "breed_g_" + res.m_135815_().replace("/", "_");
					ResourceLocation reg = Minecraft.m_91087_().m_91097_().m_118490_(name, new DynamicTexture(out));
					src.close();
					return reg;
				} catch (Exception e) {
					return MISSING_GLOW;
				}
			});
		}
	}

	/**
	 * Only the helmet adds per-tick behavior; its model shows only the Modelskin head.
	 */
	public static class Helmet extends KamenRiderBreedGavvItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// A new Modelskin and model are built on every call. Only the "head" entry
					// uses a Modelskin part, and the other six map to empty parts that draw
					// nothing.
					Modelskin m = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
					MultiLayerBreedModel model = new MultiLayerBreedModel(new ModelPart(Collections.emptyList(), Map.of(
							"head", m.Head,
							"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap())
					)), living, stack);
					// The model is synced before being returned, so its fields and parts start
					// from the default model's values.
					model.sync(defaultModel);
					return model;
				}
			});
		}
		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.m_6883_(itemstack, world, entity, slot, selected);
			// The procedure runs only while this exact stack is found in player.m_6168_(). Calls
			// for other inventory slots are skipped.
			if (entity instanceof Player player && Iterables.contains(player.m_6168_(), itemstack))
				KamenRiderBreedGavvHelmetTickEventProcedure.execute(world, entity, itemstack);
		}
	}
	/**
	 * Chestplate whose model takes body and both arms from Modelskin. The head, hat and legs map
	 * to empty parts.
	 */
	public static class Chestplate extends KamenRiderBreedGavvItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					Modelskin m = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
					MultiLayerBreedModel model = new MultiLayerBreedModel(new ModelPart(Collections.emptyList(), Map.of(
							"body", m.Body,
							"right_arm", m.RightArm,
							"left_arm", m.LeftArm,
							"head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap())
					)), living, stack);
					model.sync(defaultModel);
					return model;
				}
			});
		}
	}
	/**
	 * Leggings whose model takes both legs from Modelskin; all other parts are empty.
	 */
	public static class Leggings extends KamenRiderBreedGavvItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					Modelskin m = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
					MultiLayerBreedModel model = new MultiLayerBreedModel(new ModelPart(Collections.emptyList(), Map.of(
							"right_leg", m.RightLeg,
							"left_leg", m.LeftLeg,
							"head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap())
					)), living, stack);
					model.sync(defaultModel);
					return model;
				}
			});
		}
	}
	/**
	 * Boots build the same two-leg model as the leggings, so both pieces draw the Modelskin legs
	 * with the same layers.
	 */
	public static class Boots extends KamenRiderBreedGavvItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					Modelskin m = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
					MultiLayerBreedModel model = new MultiLayerBreedModel(new ModelPart(Collections.emptyList(), Map.of(
							"right_leg", m.RightLeg,
							"left_leg", m.LeftLeg,
							"head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
							"left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap())
					)), living, stack);
					model.sync(defaultModel);
					return model;
				}
			});
		}
	}
}
