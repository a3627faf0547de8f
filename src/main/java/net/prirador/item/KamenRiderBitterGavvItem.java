/*
 * Defines four armor pieces that share one material and draw a layered suit in place of the usual
 * armor texture. Each constructed piece registers itself on the Forge event bus, and its render
 * handler hides the player's own body parts while the player is transformed or wears the helmet.
 * On the client each piece supplies a MultiLayerBitterModel built from Modelskin parts. That model
 * first copies the default model's pose through sync, then draws a template layer, an optional
 * form layer and up to six power-up layers named in the helmet's tag. A layer can also get an
 * emissive copy, built once from pixels with a marker alpha and kept in a shared cache.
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
import net.prirador.procedures.PriraDorHelmetTickEventProcedure;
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

public abstract class KamenRiderBitterGavvItem extends ArmorItem {
    // Texture pixels with exactly this alpha are treated as emissive
    private static final int GLOW_ALPHA = 252;
    /**
     * Maps each layer texture to its generated emissive texture, or to MISSING_GLOW when none
     * could be made. It is shared by all models and never cleared, so each texture is scanned at
     * most once.
     */
    private static final Map<ResourceLocation, ResourceLocation> GLOW_CACHE = new ConcurrentHashMap<>();
    /**
     * Sentinel result that processLayer compares by reference to skip the glow pass; it is never
     * loaded as a texture.
     */
    private static final ResourceLocation MISSING_GLOW = new ResourceLocation("kamen_rider_gavv_rework:missing_glow");

    /**
     * Every piece is built on the same anonymous material, so only the slot type and properties
     * differ between the four subclasses.
     */
    public KamenRiderBitterGavvItem(ArmorItem.Type type, Item.Properties properties) {
        super(new ArmorMaterial() {
            public int m_266425_(ArmorItem.Type type) {
                // The slot type's index picks an entry that is then scaled by 999; index 0, for
                // example, gives 13 * 999 = 12987.
                return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 999;
            }

            public int m_7366_(ArmorItem.Type type) {
                // Uses the same slot-type index as the method above, without the 999 scaling.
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

            @Override
            public String m_6082_() {
                return "kamen_rider_bitter_gavv";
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
        // Each instance subscribes itself, so onRenderPlayer runs once for every constructed piece
        // on each living-entity render.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // Points the standard armor layer at a blank texture; the visible suit comes from the
        // layer textures drawn by MultiLayerBitterModel.
        return "kamen_rider_gavv_rework:textures/entities/blank.png";
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void onRenderPlayer(RenderLivingEvent.Pre<? extends LivingEntity, ? extends HumanoidModel<? extends LivingEntity>> event) {
        if (event.getEntity() instanceof Player player) {
            // Falls back to a new default PlayerVariables when the capability is absent, so a
            // player without it reads the flag's default value.
            boolean isTransformed = player.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new PriraDorReworkModVariables.PlayerVariables()).Bitter_gavv_transform;
            // Only the helmet is checked, so a player wearing just the other pieces is hidden only
            // when transformed.
            ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);

            // Hide the vanilla player parts and their outer layers while the suit is shown
            if (isTransformed || (!helmet.m_41619_() && helmet.m_41720_() instanceof Helmet)) {
                // Non-player models are left alone; the six pairs below are switched off by
                // setting each part's visibility field to false.
                if (event.getRenderer().m_7200_() instanceof PlayerModel<?> pm) {
                    ModelPart overlayPart1 = pm.f_102808_;
                    pm.f_102809_.f_104207_ = false;
                    overlayPart1.f_104207_ = false;

                    ModelPart overlayPart2 = pm.f_102810_;
                    pm.f_103378_.f_104207_ = false;
                    overlayPart2.f_104207_ = false;

                    ModelPart overlayPart3 = pm.f_102811_;
                    pm.f_103375_.f_104207_ = false;
                    overlayPart3.f_104207_ = false;

                    ModelPart overlayPart4 = pm.f_102812_;
                    pm.f_103374_.f_104207_ = false;
                    overlayPart4.f_104207_ = false;

                    ModelPart overlayPart5 = pm.f_102813_;
                    pm.f_103377_.f_104207_ = false;
                    overlayPart5.f_104207_ = false;

                    ModelPart overlayPart6 = pm.f_102814_;
                    pm.f_103376_.f_104207_ = false;
                    overlayPart6.f_104207_ = false;
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class MultiLayerBitterModel extends HumanoidModel<LivingEntity> {
        private final LivingEntity entity;
        private final ItemStack stack;

        public MultiLayerBitterModel(ModelPart part, LivingEntity entity, ItemStack stack) {
            super(part);
            this.entity = entity;
            this.stack = stack;
        }

        /**
         * Copies the pose fields and the seven part poses from the model the game would have used.
         * It must run before rendering, or the suit would not follow the player's current
         * animation.
         */
        public void sync(HumanoidModel<?> defaultModel) {
            f_102608_ = defaultModel.f_102608_;
            f_102609_ = defaultModel.f_102609_;
            f_102610_ = defaultModel.f_102610_;
            f_102815_ = defaultModel.f_102815_;
            f_102816_ = defaultModel.f_102816_;
            f_102817_ = defaultModel.f_102817_;
            f_102808_.m_104315_(defaultModel.f_102808_);
            f_102809_.m_104315_(defaultModel.f_102809_);
            f_102810_.m_104315_(defaultModel.f_102810_);
            f_102811_.m_104315_(defaultModel.f_102811_);
            f_102812_.m_104315_(defaultModel.f_102812_);
            f_102813_.m_104315_(defaultModel.f_102813_);
            f_102814_.m_104315_(defaultModel.f_102814_);
        }

        @Override
        public void m_7695_(PoseStack ps, VertexConsumer buffer, int light, int ov, float r, float g, float b, float a) {
            // Layer names are always read from the entity's head slot, so every piece draws the
            // layers stored on the helmet; with an empty head slot an empty tag is used and only
            // the template layer is drawn.
            ItemStack helmet = entity.m_6844_(EquipmentSlot.HEAD);
            CompoundTag nbt = !helmet.m_41619_() ? helmet.m_41784_() : new CompoundTag();
            // Buffers come from the game's shared buffer source instead of the buffer passed in,
            // because each layer needs its own render type.
            MultiBufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();

            // The template is drawn first, so the form and power-up layers drawn after it land on
            // top.
            processLayer(ps, bufferSource, "bitter_gavv_template", light, ov, r, g, b, a);

            String form = nbt.m_128461_("form");
            if (!form.isEmpty()) processLayer(ps, bufferSource, form, light, ov, r, g, b, a);

            // Checks the keys "powerup", "powerup2" up to "powerup6" in order; an empty string for
            // a key skips it, so gaps are allowed. A value "x" under "powerup3" loads
            // textures/entities/gavv/powerup/x.png.
            for (int i = 1; i <= 6; i++) {
                String key = i == 1 ? "powerup" : "powerup" + i;
                String pName = nbt.m_128461_(key);
                if (!pName.isEmpty()) {
                    processLayer(ps, bufferSource, "powerup/" + pName, light, ov, r, g, b, a);
                }
            }
        }

        /**
         * Draws one named layer: a lit base pass, then an emissive pass only if the texture has
         * marker pixels. A path "foo" resolves to
         * kamen_rider_gavv_rework:textures/entities/gavv/foo.png.
         */
        private void processLayer(PoseStack ps, MultiBufferSource bs, String path, int l, int o, float r, float g, float b, float a) {
            ResourceLocation tex = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/" + path + ".png");
            renderPass(ps, bs, tex, l, o, r, g, b, a, false);
            ResourceLocation glowRes = getCachedGlow(tex);
            if (glowRes != MISSING_GLOW)
                renderPass(ps, bs, glowRes, 0xF000F0, o, 1.0f, 1.0f, 1.0f, 1.0f, true);
        }

        /**
         * Draws the model's own parts with the given texture through a buffer of the chosen render
         * type; the glow flag selects both the render type and the offset double draw.
         */
        private void renderPass(PoseStack ps, MultiBufferSource bs, ResourceLocation tex, int l, int o, float r, float g, float b, float a, boolean glow) {
            VertexConsumer vc = bs.m_6299_(glow ? RenderType.m_110488_(tex) : RenderType.m_110473_(tex));

            if (glow) {
                // Draw the emissive layer twice, slightly offset in both directions
                ps.m_85836_();
                ps.m_85837_(0.0008, 0.0008, 0.0008);
                super.m_7695_(ps, vc, 0xF000F0, o, r, g, b, a);
                // After this step the net offset is -0.0008 on each axis, mirroring the first draw
                // at +0.0008.
                ps.m_85837_(-0.0016, -0.0016, -0.0016);
                super.m_7695_(ps, vc, 0xF000F0, o, r, g, b, a);
                ps.m_85849_();
            } else {
                super.m_7695_(ps, vc, l, o, r, g, b, a);
            }
        }

        // Builds and registers an opaque texture from the emissive pixels, or MISSING_GLOW if there are none
        private ResourceLocation getCachedGlow(ResourceLocation original) {
            // computeIfAbsent runs the loader at most once per texture, and its result, success or
            // sentinel, is stored permanently.
            return GLOW_CACHE.computeIfAbsent(original, res -> {
                try (InputStream in = Minecraft.m_91087_().m_91098_().m_215595_(res);
                     NativeImage src = NativeImage.m_85058_(in)) {
                    // Any failure, including a missing texture, caches MISSING_GLOW, so that
                    // texture is never retried.
                    // Output matches the source size; every pixel is written below, either kept or
                    // set to 0.
                    NativeImage out = new NativeImage(src.m_84982_(), src.m_85084_(), true);
                    boolean found = false;

                    for (int y = 0; y < src.m_85084_(); y++) {
                        for (int x = 0; x < src.m_84982_(); x++) {
                            int p = src.m_84985_(x, y);
                            // Only pixels whose alpha byte is exactly 252 count; for example
                            // 0xFC112233 becomes 0xFF112233 with full alpha, and 0xFF112233
                            // becomes 0.
                            if ((p >> 24 & 0xFF) == GLOW_ALPHA) {
                                out.m_84988_(x, y, (p & 0xFFFFFF) | 0xFF000000);
                                found = true;
                            } else {
                                out.m_84988_(x, y, 0);
                            }
                        }
                    }

                    // With no marker pixels both images are released here and the sentinel is
                    // cached, so processLayer skips the glow pass.
                    if (!found) {
                        src.close();
                        out.close();
                        return MISSING_GLOW;
                    }

                    // The registered name is derived from the source path with slashes replaced,
                    // so each source texture gets its own name; for example
                    // textures/entities/gavv/a.png becomes bitter_g_textures_entities_gavv_a.png.
                    String name = "bitter_g_" + res.m_135815_().replace("/", "_");
                    // The out image goes to the DynamicTexture and is not closed here; only the
                    // source image is released.
                    ResourceLocation reg = Minecraft.m_91087_().m_91097_().m_118490_(name, new DynamicTexture(out));
                    src.close();
                    return reg;
                } catch (Exception e) {
                    return MISSING_GLOW;
                }
            });
        }
    }

    public static class Helmet extends KamenRiderBitterGavvItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties());
        }

        @Override
        public void initializeClient(Consumer<IClientItemExtensions> consumer) {
            // A new Modelskin and model are built on every call, taking only the head from the
            // baked skin and filling the other six slots with empty parts so their layers draw
            // nothing.
            consumer.accept(new IClientItemExtensions() {
                @Override
                public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
                    Modelskin skin = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
                    MultiLayerBitterModel model = new MultiLayerBitterModel(
                            new ModelPart(Collections.emptyList(), Map.of(
                                    "head", skin.Head,
                                    "hat", new ModelPart(Collections.emptyList(), Map.of()),
                                    "body", new ModelPart(Collections.emptyList(), Map.of()),
                                    "right_arm", new ModelPart(Collections.emptyList(), Map.of()),
                                    "left_arm", new ModelPart(Collections.emptyList(), Map.of()),
                                    "right_leg", new ModelPart(Collections.emptyList(), Map.of()),
                                    "left_leg", new ModelPart(Collections.emptyList(), Map.of())
                            )), living, stack
                    );
                    // Must follow construction so the model's head pose matches the default model
                    // before it is drawn.
                    model.sync(defaultModel);
                    return model;
                }
            });
        }

        @Override
        public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
            // The parent tick still runs for every slot; the helmet procedure below runs only when
            // this exact stack is found in the collection returned by m_6168_.
            super.m_6883_(itemstack, world, entity, slot, selected);
            if (entity instanceof Player player) {
                if (Iterables.contains(player.m_6168_(), itemstack)) {
                    PriraDorHelmetTickEventProcedure.execute(world, entity, itemstack);
                }
            }
        }
    }

    public static class Chestplate extends KamenRiderBitterGavvItem {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
        }

        @Override
        public void initializeClient(Consumer<IClientItemExtensions> consumer) {
            // Same pattern as the helmet, but the body and both arms come from the skin, so the
            // layers show only on the torso and arms.
            consumer.accept(new IClientItemExtensions() {
                @Override
                public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
                    Modelskin skin = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
                    MultiLayerBitterModel model = new MultiLayerBitterModel(
                            new ModelPart(Collections.emptyList(), Map.of(
                                    "head", new ModelPart(Collections.emptyList(), Map.of()),
                                    "hat", new ModelPart(Collections.emptyList(), Map.of()),
                                    "body", skin.Body,
                                    "right_arm", skin.RightArm,
                                    "left_arm", skin.LeftArm,
                                    "right_leg", new ModelPart(Collections.emptyList(), Map.of()),
                                    "left_leg", new ModelPart(Collections.emptyList(), Map.of())
                            )), living, stack
                    );
                    model.sync(defaultModel);
                    return model;
                }
            });
        }
    }

    public static class Leggings extends KamenRiderBitterGavvItem {
        public Leggings() {
            super(ArmorItem.Type.LEGGINGS, new Item.Properties());
        }

        @Override
        public void initializeClient(Consumer<IClientItemExtensions> consumer) {
            // Both legs come from the skin; the other parts are empty, so the layers draw only on
            // the legs.
            consumer.accept(new IClientItemExtensions() {
                @Override
                public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
                    Modelskin skin = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
                    MultiLayerBitterModel model = new MultiLayerBitterModel(
                            new ModelPart(Collections.emptyList(), Map.of(
                                    "right_leg", skin.RightLeg,
                                    "left_leg", skin.LeftLeg,
                                    "head", new ModelPart(Collections.emptyList(), Map.of()),
                                    "hat", new ModelPart(Collections.emptyList(), Map.of()),
                                    "body", new ModelPart(Collections.emptyList(), Map.of()),
                                    "right_arm", new ModelPart(Collections.emptyList(), Map.of()),
                                    "left_arm", new ModelPart(Collections.emptyList(), Map.of())
                            )), living, stack
                    );
                    model.sync(defaultModel);
                    return model;
                }
            });
        }
    }

    public static class Boots extends KamenRiderBitterGavvItem {
        public Boots() {
            super(ArmorItem.Type.BOOTS, new Item.Properties());
        }

        @Override
        public void initializeClient(Consumer<IClientItemExtensions> consumer) {
            // Built the same way as the leggings, with both legs from the skin, so the two pieces
            // draw their layers on the same leg geometry.
            consumer.accept(new IClientItemExtensions() {
                @Override
                public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
                    Modelskin skin = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
                    MultiLayerBitterModel model = new MultiLayerBitterModel(
                            new ModelPart(Collections.emptyList(), Map.of(
                                    "right_leg", skin.RightLeg,
                                    "left_leg", skin.LeftLeg,
                                    "head", new ModelPart(Collections.emptyList(), Map.of()),
                                    "hat", new ModelPart(Collections.emptyList(), Map.of()),
                                    "body", new ModelPart(Collections.emptyList(), Map.of()),
                                    "right_arm", new ModelPart(Collections.emptyList(), Map.of()),
                                    "left_arm", new ModelPart(Collections.emptyList(), Map.of())
                            )), living, stack
                    );
                    // Copies the leg poses from the default model before the model is returned,
                    // just as the other pieces do.
                    model.sync(defaultModel);
                    return model;
                }
            });
        }
    }
}
