/*
 * Defines a set of four armor items that draw through a custom layered model instead of the normal
 * armor texture. The shared constructor builds an inline ArmorMaterial and registers each instance
 * on the Forge event bus. There, a client render hook hides the player's own model parts when the
 * transform flag is set or a Caries helmet is worn. Each piece's client extension builds a
 * MultiLayerCariesModel that holds only that piece's Modelskin parts, copies the pose from the
 * original model and returns it. That model draws a layer chosen by the chestplate and an optional
 * "form" layer, each followed by a glow pass. The glow pass uses a texture built once per base
 * texture and cached.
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
import net.prirador.procedures.KamenRiderCariesHelmetTickEventProcedure;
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

public abstract class KamenRiderCariesItem extends ArmorItem {
	/**
	 * Exact alpha that marks a pixel as glowing; any other alpha, even 255, is left out of the
	 * glow texture.
	 */
	private static final int GLOW_ALPHA = 252;
	/**
	 * Shared by all instances and keyed by base texture; it also stores MISSING_GLOW results, so a
	 * texture that has no glow pixels or fails to load is read only once.
	 */
	private static final Map<ResourceLocation, ResourceLocation> GLOW_CACHE = new ConcurrentHashMap<>();
	/**
	 * Sentinel compared by identity in processLayer; it is never drawn.
	 */
	private static final ResourceLocation MISSING_GLOW = new ResourceLocation("kamen_rider_gavv_rework:missing_glow");

	/**
	 * Every subclass passes its own Type and the same materialName; the material below is rebuilt
	 * for each item.
	 */
	public KamenRiderCariesItem(Type type, Properties properties, String materialName) {
		super(new ArmorMaterial() {
			public int m_266425_(Type type) {
				// The table is indexed by type.m_266308_().m_20749_(), so that index must stay
				// within 0..3; for example, an index of 1 gives 15 * 999 = 14985.
				return new int[] { 13, 15, 16, 11 }[type.m_266308_().m_20749_()] * 999;
			}

			public int m_7366_(Type type) {
				return new int[] { 2, 5, 6, 2 }[type.m_266308_().m_20749_()];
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
				return materialName;
			}

			public float m_6651_() {
				return 0;
			}

			public float m_6649_() {
				return 0;
			}
		}, type, properties);
		// Registers onRenderPlayer for every constructed instance, so the handler runs once per
		// registered item on each render event.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Returns the same blank texture for every slot, so any standard armor drawing shows nothing;
	 * the visible armor comes from MultiLayerCariesModel.
	 */
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		return "kamen_rider_gavv_rework:textures/entities/blank.png";
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onRenderPlayer(
			RenderLivingEvent.Pre<? extends LivingEntity, ? extends HumanoidModel<? extends LivingEntity>> event) {
		if (event.getEntity() instanceof Player player) {
			// Falls back to a fresh PlayerVariables when the capability is absent, so
			// Caries_transform then takes that object's default.
			PriraDorReworkModVariables.PlayerVariables playerVariables = player
					.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PriraDorReworkModVariables.PlayerVariables());
			ItemStack helmetStack = player.m_6844_(EquipmentSlot.HEAD);
			// Only these two helmet items count; the helmet does not have to be worn for
			// Caries_transform to trigger hiding.
			boolean isCaries = (helmetStack.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_CARIES_HELMET.get()
					|| helmetStack
							.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_CARIES_C_3_HELMET.get());
			// The cast below needs a PlayerModel, so any other humanoid renderer is left untouched
			// even when transformed.
			if ((playerVariables.Caries_transform || isCaries)
					&& event.getRenderer().m_7200_() instanceof PlayerModel<?>) {
				// Hide the vanilla player body and its outer layers while transformed
				PlayerModel playerModel = (PlayerModel) event.getRenderer().m_7200_();
				ModelPart head = ((ModelPart) playerModel.f_102808_);
				((ModelPart) playerModel.f_102809_).f_104207_ = false;
				head.f_104207_ = false;
				ModelPart body = ((ModelPart) playerModel.f_102810_);
				((ModelPart) playerModel.f_103378_).f_104207_ = false;
				body.f_104207_ = false;
				ModelPart rightArm = ((ModelPart) playerModel.f_102811_);
				((ModelPart) playerModel.f_103375_).f_104207_ = false;
				rightArm.f_104207_ = false;
				ModelPart leftArm = ((ModelPart) playerModel.f_102812_);
				((ModelPart) playerModel.f_103374_).f_104207_ = false;
				leftArm.f_104207_ = false;
				ModelPart rightLeg = ((ModelPart) playerModel.f_102813_);
				((ModelPart) playerModel.f_103377_).f_104207_ = false;
				rightLeg.f_104207_ = false;
				ModelPart leftLeg = ((ModelPart) playerModel.f_102814_);
				((ModelPart) playerModel.f_103376_).f_104207_ = false;
				leftLeg.f_104207_ = false;
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class MultiLayerCariesModel extends HumanoidModel<LivingEntity> {
		private final LivingEntity entity;
		private final ItemStack stack;

		public MultiLayerCariesModel(ModelPart root, LivingEntity entity, ItemStack stack) {
			super(root);
			this.entity = entity;
			this.stack = stack;
		}

		/**
		 * Must run after construction and before drawing. It copies six scalar fields and, through
		 * m_104315_, the poses of all seven named parts, so the custom parts follow the wearer's
		 * animation.
		 */
		public void sync(HumanoidModel<?> original) {
			this.f_102608_ = original.f_102608_;
			this.f_102609_ = original.f_102609_;
			this.f_102610_ = original.f_102610_;
			this.f_102815_ = original.f_102815_;
			this.f_102816_ = original.f_102816_;
			this.f_102817_ = original.f_102817_;

			this.f_102808_.m_104315_(original.f_102808_);
			this.f_102809_.m_104315_(original.f_102809_);
			this.f_102810_.m_104315_(original.f_102810_);
			this.f_102811_.m_104315_(original.f_102811_);
			this.f_102812_.m_104315_(original.f_102812_);
			this.f_102813_.m_104315_(original.f_102813_);
			this.f_102814_.m_104315_(original.f_102814_);
		}

		/**
		 * Ignores the passed vertexConsumer and gets buffers from Minecraft's own buffer source,
		 * because each layer needs its own RenderType.
		 */
		@Override
		public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Prefers the helmet actually worn so its "form" tag drives the overlay; if that slot
			// is empty or holds another item, it uses the stack this model was built for.
			ItemStack activeArmor = entity.m_6844_(EquipmentSlot.HEAD);
			if (activeArmor.m_41619_() || (!(activeArmor.m_41720_() instanceof KamenRiderCariesItem)
					&& !(activeArmor.m_41720_() instanceof KamenRiderCariesC3Item.Helmet)))
				activeArmor = stack;
			CompoundTag tag = activeArmor.m_41784_();
			MultiBufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
			PriraDorReworkModVariables.PlayerVariables playerVariables = entity
					.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PriraDorReworkModVariables.PlayerVariables());
			// The default is "greed_gavvc1". For example, if slot2 holds
			// GREED_GAVV_C_3_CHESTPLATE, the layer path becomes "caries/greed_gavvc3", which loads
			// kamen_rider_gavv_rework:textures/entities/caries/greed_gavvc3.png.
			String chestplateTexture = "greed_gavvc1";
			Item chestplateItem = playerVariables.slot2.m_41720_();
			if (chestplateItem == PriraDorReworkModItems.GREED_GAVV_CHESTPLATE.get()) {
				chestplateTexture = "greed_gav";
			} else if (chestplateItem == PriraDorReworkModItems.GREED_GAVV_C_1_CHESTPLATE.get()) {
				chestplateTexture = "greed_gavvc1";
			} else if (chestplateItem == PriraDorReworkModItems.GREED_GAVV_C_3_CHESTPLATE.get()) {
				chestplateTexture = "greed_gavvc3";
			}
			processLayer(poseStack, bufferSource, "caries/" + chestplateTexture, packedLight, packedOverlay, red,
					green, blue, alpha);

			// A missing "form" key reads as an empty string here, which skips the second layer.
			String formTexture = tag.m_128461_("form");
			if (!formTexture.isEmpty()) {
				processLayer(poseStack, bufferSource, "caries/" + formTexture, packedLight, packedOverlay, red, green,
						blue, alpha);
			}
		}

		/**
		 * Draws the base texture with the caller's light and colour, then the glow texture with
		 * white colour and the fixed light value, but only if one was built.
		 */
		private void processLayer(PoseStack stack, MultiBufferSource buff, String path, int light, int overlay, float r,
				float g, float b, float a) {
			ResourceLocation base = new ResourceLocation(
					"kamen_rider_gavv_rework:textures/entities/" + path + ".png");
			renderPass(stack, buff, base, light, overlay, r, g, b, a, false);
			ResourceLocation glow = getCachedGlow(base);
			if (glow != MISSING_GLOW) {
				renderPass(stack, buff, glow, 15728880, overlay, 1, 1, 1, 1, true);
			}
		}

		private void renderPass(PoseStack stack, MultiBufferSource buff, ResourceLocation tex, int light, int overlay,
				float r, float g, float b, float a, boolean isGlow) {
			// Glow passes and base passes use different RenderType factories for the same model
			// geometry.
			VertexConsumer vc = buff.m_6299_(isGlow ? RenderType.m_110488_(tex) : RenderType.m_110473_(tex));
			if (isGlow) {
				// Draw the emissive layer twice, slightly offset, at full brightness
				stack.m_85836_();
				// The first copy is shifted +0.0008 on each axis. The next translate of -0.0016
				// leaves the second copy at -0.0008, and the pop restores the original pose.
				stack.m_85837_(0.0008, 0.0008, 0.0008);
				super.m_7695_(stack, vc, 15728880, overlay, r, g, b, a);
				stack.m_85837_(-0.0016, -0.0016, -0.0016);
				super.m_7695_(stack, vc, 15728880, overlay, r, g, b, a);
				stack.m_85849_();
			} else {
				super.m_7695_(stack, vc, light, overlay, r, g, b, a);
			}
		}

		// Builds an opaque emissive texture from the pixels whose alpha equals GLOW_ALPHA
		private ResourceLocation getCachedGlow(ResourceLocation base) {
			// computeIfAbsent runs this loader at most once per base location, even when several
			// models ask at the same time.
			return GLOW_CACHE.computeIfAbsent(base, key -> {
				try (InputStream in = Minecraft.m_91087_().m_91098_().m_215595_(key);
						NativeImage img = NativeImage.m_85058_(in)) {
					// Same size as the source image; every pixel is written below, so no pixel
					// keeps an undefined value.
					NativeImage glow = new NativeImage(img.m_84982_(), img.m_85084_(), true);
					boolean found = false;
					for (int y = 0; y < img.m_85084_(); y++) {
						for (int x = 0; x < img.m_84982_(); x++) {
							int pixel = img.m_84985_(x, y);
							// Example: 0xFC123456 has alpha 0xFC = 252, so the glow pixel becomes
							// 0xFF123456 and is fully opaque; 0xFF123456 has alpha 255, so it
							// becomes 0 and is transparent.
							if (((pixel >> 24) & 255) == GLOW_ALPHA) {
								glow.m_84988_(x, y, (pixel & 0xFFFFFF) | 0xFF000000);
								found = true;
							} else {
								glow.m_84988_(x, y, 0);
							}
						}
					}
					// A texture with no matching pixels gets no dynamic texture, which saves a
					// registration and a second draw per layer.
					if (!found) {
						img.close();
						glow.close();
						return MISSING_GLOW;
					}
					// The id is built from the path with slashes replaced; for example,
					// "textures/entities/caries/greed_gav.png" becomes
					// "caries_g_textures_entities_caries_greed_gav.png".
					String id = "caries_g_" + key.m_135815_().replace("/", "_");
					ResourceLocation res = Minecraft.m_91087_().m_91097_()
							.m_118490_(id, new DynamicTexture(glow));
					img.close();
					return res;
				} catch (Exception e) {
					// Any failure, including a missing resource, is cached as MISSING_GLOW, so
					// later calls do not retry it.
					return MISSING_GLOW;
				}
			});
		}
	}

	public static class Helmet extends KamenRiderCariesItem {
		public Helmet() {
			super(Type.HELMET, new Item.Properties(), "kamen_rider_caries");
		}

		@Override
		@SuppressWarnings("unchecked")
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack,
						EquipmentSlot slot,
						HumanoidModel<?> original) {
					// Builds a new Modelskin and model on each call; only the head part comes from
					// the skin.
					Modelskin model = new Modelskin(Minecraft.m_91087_().m_167973_()
							.m_171103_(Modelskin.LAYER_LOCATION));
					// HumanoidModel needs all seven named children in the root. The slots this
					// piece doesn't cover get empty parts, so they draw nothing.
					MultiLayerCariesModel multiModel = new MultiLayerCariesModel(new ModelPart(Collections.emptyList(),
							Map.of(
									"head", model.Head,
									"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))),
							living,
							stack);
					// Copies the original's pose before returning; without it the head would
					// render at rest.
					multiModel.sync(original);
					return multiModel;
				}
			});
		}

		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.m_6883_(itemstack, world, entity, slot, selected);
			// Runs the procedure only for players whose m_6168_ iterable contains this stack, not
			// while the item merely sits in the inventory.
			if (entity instanceof Player _player && Iterables.contains(_player.m_6168_(), itemstack))
				KamenRiderCariesHelmetTickEventProcedure.execute(world, entity, itemstack);
		}
	}

	public static class Chestplate extends KamenRiderCariesItem {
		public Chestplate() {
			super(Type.CHESTPLATE, new Item.Properties(), "kamen_rider_caries");
		}

		@Override
		@SuppressWarnings("unchecked")
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack,
						EquipmentSlot slot,
						HumanoidModel<?> original) {
					Modelskin model = new Modelskin(Minecraft.m_91087_().m_167973_()
							.m_171103_(Modelskin.LAYER_LOCATION));
					// Only body and arms come from the skin; head, hat and legs are empty.
					MultiLayerCariesModel multiModel = new MultiLayerCariesModel(new ModelPart(Collections.emptyList(),
							Map.of(
									"body", model.Body,
									"right_arm", model.RightArm,
									"left_arm", model.LeftArm,
									"head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))),
							living,
							stack);
					multiModel.sync(original);
					return multiModel;
				}
			});
		}
	}

	public static class Leggings extends KamenRiderCariesItem {
		public Leggings() {
			super(Type.LEGGINGS, new Item.Properties(), "kamen_rider_caries");
		}

		@Override
		@SuppressWarnings("unchecked")
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack,
						EquipmentSlot slot,
						HumanoidModel<?> original) {
					Modelskin model = new Modelskin(Minecraft.m_91087_().m_167973_()
							.m_171103_(Modelskin.LAYER_LOCATION));
					// Uses the skin's leg parts; the other five slots are empty.
					MultiLayerCariesModel multiModel = new MultiLayerCariesModel(new ModelPart(Collections.emptyList(),
							Map.of(
									"right_leg", model.RightLeg,
									"left_leg", model.LeftLeg,
									"head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()))),
							living,
							stack);
					multiModel.sync(original);
					return multiModel;
				}
			});
		}
	}

	public static class Boots extends KamenRiderCariesItem {
		public Boots() {
			super(Type.BOOTS, new Item.Properties(), "kamen_rider_caries");
		}

		@Override
		@SuppressWarnings("unchecked")
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack,
						EquipmentSlot slot,
						HumanoidModel<?> original) {
					Modelskin model = new Modelskin(Minecraft.m_91087_().m_167973_()
							.m_171103_(Modelskin.LAYER_LOCATION));
					// Built the same way as Leggings, from the same leg parts of the skin, so both
					// pieces draw the same geometry with their own stack.
					MultiLayerCariesModel multiModel = new MultiLayerCariesModel(new ModelPart(Collections.emptyList(),
							Map.of(
									"right_leg", model.RightLeg,
									"left_leg", model.LeftLeg,
									"head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()))),
							living,
							stack);
					multiModel.sync(original);
					return multiModel;
				}
			});
		}
	}
}
