/*
 * Defines a four-piece armor set whose look comes from a custom model wrapper, and which hides the
 * wearer's own player model. Each item instance registers itself on the Forge event bus in its
 * constructor. After that, onRenderPlayer hides the player model's parts when the player has
 * bake_transform set or wears the bake helmet. Each piece's client extension builds a
 * MultiLayerBakeModel from the Modelskin parts it covers, copies the default model's pose into it
 * with sync, and returns it. At render time the wrapper picks a texture from the helmet's "form"
 * tag and adds a second, cached glow pass built from that texture's pixels whose alpha is 252.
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
import net.prirador.procedures.KamenRiderBakeHelmetTickEventProcedure;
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

public abstract class KamenRiderBakeItem extends ArmorItem {
	/**
	 * Alpha value that marks a pixel as part of the glow layer; the match must be exact, so pixels
	 * with alpha 251 or 253 appear only in the base pass.
	 */
	private static final int GLOW_ALPHA = 252;
	/**
	 * Maps each base texture to its registered glow texture, or to MISSING_GLOW; only
	 * computeIfAbsent writes to it and nothing removes entries, so each texture is scanned at most
	 * once.
	 */
	private static final Map<ResourceLocation, ResourceLocation> GLOW_CACHE = new ConcurrentHashMap<>();
	/**
	 * Sentinel that processLayer compares by identity; it is only stored in the cache and is never
	 * bound to an image.
	 */
	private static final ResourceLocation MISSING_GLOW = new ResourceLocation("kamen_rider_gavv_rework:missing_glow");

	public KamenRiderBakeItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type2) {
				// Picks from the four-entry array by the index from type2.m_266308_().m_20749_()
				// and multiplies by 999, so index 0 gives 13 * 999 = 12987 and index 3 gives 11 *
				// 999 = 10989; an index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[type2.m_266308_().m_20749_()] * 999;
			}

			@Override
			public int m_7366_(ArmorItem.Type type2) {
				// Same indexing as above without scaling, so index 2 returns 6.
				return new int[]{2, 5, 6, 2}[type2.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				return SoundEvents.f_271165_;
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "kamen_rider_bake";
			}

			@Override
			public float m_6651_() {
				return 0;
			}

			@Override
			public float m_6649_() {
				return 0;
			}
		}, type, properties);
		// Registers this instance rather than the class, so onRenderPlayer runs once per
		// constructed piece for each render event; every subclass constructor reaches this line.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Returns one fixed path for every stack, entity, slot and type; the textures actually shown
	 * are chosen from the form tag in MultiLayerBakeModel.
	 */
	@Override
	public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlot slot, String type) {
		return "kamen_rider_gavv_rework:textures/entities/blank.png";
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onRenderPlayer(RenderLivingEvent.Pre<? extends LivingEntity, ? extends HumanoidModel<? extends LivingEntity>> event) {
		if (event.getEntity() instanceof Player player) {
			// Reads the capability's bake_transform flag, falling back to a freshly constructed
			// PlayerVariables when the player has no such capability.
			boolean isTransformed = player.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).bake_transform;
			ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
			// Either condition is enough: the flag alone hides the model without the helmet, and
			// the bake helmet alone hides it when the flag is false.
			if (isTransformed || (!helmet.m_41619_() && helmet.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_BAKE_HELMET.get())) {
				// Only renderers whose model is a PlayerModel are changed; other humanoid models
				// pass through untouched.
				if (event.getRenderer().m_7200_() instanceof PlayerModel<?> playerModel) {
					ModelPart head = playerModel.f_102808_;
					// For each of the six named parts, both the paired extra part and the main
					// part get f_104207_ set to false.
					playerModel.f_102809_.f_104207_ = false;
					head.f_104207_ = false;
					ModelPart body = playerModel.f_102810_;
					playerModel.f_103378_.f_104207_ = false;
					body.f_104207_ = false;
					ModelPart rightArm = playerModel.f_102811_;
					playerModel.f_103375_.f_104207_ = false;
					rightArm.f_104207_ = false;
					ModelPart leftArm = playerModel.f_102812_;
					playerModel.f_103374_.f_104207_ = false;
					leftArm.f_104207_ = false;
					ModelPart rightLeg = playerModel.f_102813_;
					playerModel.f_103377_.f_104207_ = false;
					rightLeg.f_104207_ = false;
					ModelPart leftLeg = playerModel.f_102814_;
					playerModel.f_103376_.f_104207_ = false;
					leftLeg.f_104207_ = false;
				}
			}
		}
	}

	/**
	 * Armor model that draws only the parts placed in its root, posed from the default armor
	 * model, with a base texture chosen by the form tag plus an optional glow overlay.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class MultiLayerBakeModel extends HumanoidModel<LivingEntity> {
		private final LivingEntity entity;
		private final ItemStack stack;

		public MultiLayerBakeModel(ModelPart root, LivingEntity entity, ItemStack stack) {
			super(root);
			this.entity = entity;
			this.stack = stack;
		}

		/**
		 * Must run before rendering, because the wrapper is built with fresh parts: it copies six
		 * scalar fields and uses m_104315_ to carry each of the seven named parts over from
		 * source.
		 */
		public void sync(HumanoidModel<?> source) {
			this.f_102608_ = source.f_102608_;
			this.f_102609_ = source.f_102609_;
			this.f_102610_ = source.f_102610_;
			this.f_102815_ = source.f_102815_;
			this.f_102816_ = source.f_102816_;
			this.f_102817_ = source.f_102817_;
			this.f_102808_.m_104315_(source.f_102808_);
			this.f_102809_.m_104315_(source.f_102809_);
			this.f_102810_.m_104315_(source.f_102810_);
			this.f_102811_.m_104315_(source.f_102811_);
			this.f_102812_.m_104315_(source.f_102812_);
			this.f_102813_.m_104315_(source.f_102813_);
			this.f_102814_.m_104315_(source.f_102814_);
		}

		@Override
		public void m_7695_(PoseStack ps, VertexConsumer vc, int l, int o, float r, float g, float b, float a) {
			// Prefers the helmet worn by the entity, so every piece shows the form stored on the
			// helmet; only when the head holds no bake helmet does it fall back to this piece's
			// own stack.
			ItemStack targetItem = entity.m_6844_(EquipmentSlot.HEAD);
			if (targetItem.m_41619_() || targetItem.m_41720_() != PriraDorReworkModItems.KAMEN_RIDER_BAKE_HELMET.get()) {
				targetItem = this.stack;
			}

			CompoundTag nbt = targetItem.m_41784_();
			// Layers are drawn into the client's own buffer source instead of vc, since the base
			// pass and the glow pass each need their own render type for their texture.
			MultiBufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();

			String formType = nbt.m_128461_("form");
			// An empty form string draws nothing for this piece, not even the base pass.
			if (!formType.isEmpty()) {
				processLayer(ps, bufferSource, "bake/" + formType, l, o, r, g, b, a);
			}
		}

		/**
		 * Builds the path from folderAndName, so form "x" reads
		 * kamen_rider_gavv_rework:textures/entities/bake/x.png; the base pass always runs, and the
		 * glow pass runs only when the cache holds a registered glow texture.
		 */
		private void processLayer(PoseStack ps, MultiBufferSource bs, String folderAndName, int light, int overlay, float r, float g, float b, float a) {
			ResourceLocation texture = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/" + folderAndName + ".png");
			renderPass(ps, bs, texture, light, overlay, r, g, b, a, false);
			ResourceLocation cachedGlow = getCachedGlow(texture);
			// The identity comparison holds because the cache stores the MISSING_GLOW instance
			// itself.
			if (cachedGlow != MISSING_GLOW) {
				// The glow pass uses the fixed light 15728880 and white with alpha 1, ignoring the
				// caller's light and tint.
				renderPass(ps, bs, cachedGlow, 15728880, overlay, 1.0f, 1.0f, 1.0f, 1.0f, true);
			}
		}

		private void renderPass(PoseStack ps, MultiBufferSource bs, ResourceLocation tex, int l, int o, float r, float g, float b, float a, boolean isGlow) {
			// The glow and base passes take their vertex consumers from different render types,
			// m_110488_ and m_110473_ respectively.
			VertexConsumer vc = bs.m_6299_(isGlow ? RenderType.m_110488_(tex) : RenderType.m_110473_(tex));
			if (isGlow) {
				// Draws the glow model twice, once shifted +0.0008 and once at a net -0.0008 on
				// every axis after the -0.0016 translate; the push and pop keep both shifts out of
				// later rendering.
				ps.m_85836_();
				ps.m_85837_(0.0008, 0.0008, 0.0008);
				super.m_7695_(ps, vc, 15728880, o, r, g, b, a);
				ps.m_85837_(-0.0016, -0.0016, -0.0016);
				super.m_7695_(ps, vc, 15728880, o, r, g, b, a);
				ps.m_85849_();
			} else {
				super.m_7695_(ps, vc, l, o, r, g, b, a);
			}
		}

		/**
		 * A failure is cached as MISSING_GLOW just like a texture without glow pixels, so a
		 * texture that failed to load is not tried again.
		 */
		private ResourceLocation getCachedGlow(ResourceLocation original) {
			return GLOW_CACHE.computeIfAbsent(original, res -> {
				try (InputStream in = Minecraft.m_91087_().m_91098_().m_215595_(res)) {
					NativeImage image = NativeImage.m_85058_(in);
					NativeImage maskedImage = new NativeImage(image.m_84982_(), image.m_85084_(), true);
					boolean hasGlow = false;
					// Pixels whose alpha equals GLOW_ALPHA are copied fully opaque into the emissive mask
					for (int y = 0; y < image.m_85084_(); y++) {
						for (int x = 0; x < image.m_84982_(); x++) {
							int color = image.m_84985_(x, y);
							// Example: 0xFC112233 has top byte 0xFC = 252, so the mask pixel
							// becomes 0xFF112233; any other top byte writes 0.
							int a = (color >> 24) & 0xFF;
							if (a == GLOW_ALPHA) {
								maskedImage.m_84988_(x, y, (color & 0x00FFFFFF) | 0xFF000000);
								hasGlow = true;
							} else {
								maskedImage.m_84988_(x, y, 0);
							}
						}
					}
					// With no matching pixel, both images are released and no texture is
					// registered.
					if (!hasGlow) {
						image.close();
						maskedImage.close();
						return MISSING_GLOW;
					}
					// Example: the path textures/entities/bake/x.png gives the id
					// bake_g_textures_entities_bake_x.png.
					String id = "bake_g_" + res.m_135815_().replace("/", "_");
					// The DynamicTexture takes maskedImage, so only image is closed here.
					ResourceLocation registered = Minecraft.m_91087_().m_91097_().m_118490_(id, new DynamicTexture(maskedImage));
					image.close();
					return registered;
				} catch (Exception e) {
					return MISSING_GLOW;
				}
			});
		}
	}

	/**
	 * Helmet piece: its model shows only Modelskin's Head, and while it is worn it runs the helmet
	 * tick procedure.
	 */
	public static class Helmet extends KamenRiderBakeItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel _default) {
					// A new Modelskin and a new wrapper are built on every call from the layer at
					// Modelskin.LAYER_LOCATION; the six slots other than head get empty parts and
					// draw nothing.
					Modelskin customModel = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
					MultiLayerBakeModel modelWrapper = new MultiLayerBakeModel(
							new ModelPart(Collections.emptyList(), Map.of(
									"head", customModel.Head, 
									"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap())
							)), 
							living, stack
					);
					// Copying the default model's pose after construction lets the custom head
					// follow the wearer's pose.
					modelWrapper.sync(_default);
					return modelWrapper;
				}
			});
		}

		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.m_6883_(itemstack, world, entity, slot, selected);
			// The tick procedure runs only when the entity is a Player and m_6168_ contains this
			// stack.
			if (entity instanceof Player player && Iterables.contains(player.m_6168_(), itemstack)) {
				KamenRiderBakeHelmetTickEventProcedure.execute(world, entity, itemstack);
			}
		}
	}

	/**
	 * Chestplate piece: its model fills body and both arms from Modelskin and leaves head, hat and
	 * legs empty.
	 */
	public static class Chestplate extends KamenRiderBakeItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel _default) {
					Modelskin customModel = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
					MultiLayerBakeModel modelWrapper = new MultiLayerBakeModel(
							new ModelPart(Collections.emptyList(), Map.of(
									"head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"body", customModel.Body, 
									"right_arm", customModel.RightArm, 
									"left_arm", customModel.LeftArm, 
									"right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap())
							)), 
							living, stack
					);
					modelWrapper.sync(_default);
					return modelWrapper;
				}
			});
		}
	}

	/**
	 * Leggings piece: its model fills both leg slots from Modelskin and leaves every other slot
	 * empty.
	 */
	public static class Leggings extends KamenRiderBakeItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel _default) {
					Modelskin customModel = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
					MultiLayerBakeModel modelWrapper = new MultiLayerBakeModel(
							new ModelPart(Collections.emptyList(), Map.of(
									"head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"right_leg", customModel.RightLeg, 
									"left_leg", customModel.LeftLeg
							)), 
							living, stack
					);
					modelWrapper.sync(_default);
					return modelWrapper;
				}
			});
		}
	}

	/**
	 * Boots piece: builds the same leg-only model as Leggings, so both pieces draw Modelskin's
	 * RightLeg and LeftLeg.
	 */
	public static class Boots extends KamenRiderBakeItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel _default) {
					Modelskin customModel = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
					MultiLayerBakeModel modelWrapper = new MultiLayerBakeModel(
							new ModelPart(Collections.emptyList(), Map.of(
									"head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"right_leg", customModel.RightLeg, 
									"left_leg", customModel.LeftLeg
							)), 
							living, stack
					);
					// As in the other pieces, the default model's pose is copied in before the
					// wrapper is returned.
					modelWrapper.sync(_default);
					return modelWrapper;
				}
			});
		}
	}
}
