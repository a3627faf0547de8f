/*
 * Defines four armour items (helmet, chestplate, leggings, boots) that share one fixed armour
 * material and draw their worn look through a custom layered model instead of the normal armour
 * texture. Each piece's client extension builds a fresh MultiLayerGavvModel around the matching
 * parts of a Modelskin, copies the default model's pose into it and returns it. When rendering,
 * that model reads string tags from the worn helmet, or from its own stack if no helmet is worn,
 * and stacks texture layers. Each layer may add a full-bright glow pass built from pixels with
 * alpha 252 and cached in GLOW_CACHE. While a helmet is worn, a render hook switches off twelve
 * parts of the player model.
 */
package net.prirador.item;

import com.google.common.collect.Iterables;
import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.prirador.client.model.Modelskin;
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

public abstract class PriraDorItem extends ArmorItem {
    /**
     * Exact alpha value that marks a source pixel as part of the glow layer; any other alpha, even
     * 255, is left out of the glow.
     */
    private static final int GLOW_ALPHA = 252;
    /**
     * Maps each layer texture to its generated glow texture or to MISSING_GLOW, shared by every
     * model instance; entries are never removed, so each texture is scanned at most once.
     */
    private static final Map<ResourceLocation, ResourceLocation> GLOW_CACHE = new ConcurrentHashMap<>();
    /**
     * Sentinel cached for textures with no glow pixels or that failed to load; processLayer
     * compares against it by reference, so only this one instance may be returned for that case.
     */
    private static final ResourceLocation MISSING_GLOW =
            new ResourceLocation("kamen_rider_gavv_rework:missing_glow");

    /**
     * All four pieces pass an anonymous material, so their material values differ only by the slot
     * index.
     */
    public PriraDorItem(ArmorItem.Type slot, Item.Properties properties) {
        super(new ArmorMaterial() {
            // The index from the slot picks one of four entries, which is multiplied by 999, e.g.
            // index 1 gives 15 * 999 = 14985; an index outside 0..3 would throw.
            @Override public int m_266425_(ArmorItem.Type slot) { return new int[]{13, 15, 16, 11}[slot.m_266308_().m_20749_()] * 999; }
            // Same slot index into a second four-entry table, with no scaling.
            @Override public int m_7366_(ArmorItem.Type slot) { return new int[]{2, 5, 6, 2}[slot.m_266308_().m_20749_()]; }
            @Override public int m_6646_() { return 9; }
            @Override public SoundEvent m_7344_() { return SoundEvents.f_271165_; }
            @Override public Ingredient m_6230_() { return Ingredient.m_151265_(); }
            @Override public String m_6082_() { return "kamen_rider_gavv"; }
            @Override public float m_6651_() { return 0; }
            @Override public float m_6649_() { return 0; }
        }, slot, properties);
        // Every constructed piece registers itself, so onRenderPlayer runs once per registered
        // instance for each event; the work is the same each time.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Returns the same blank texture for every stack and slot, so the normal armour pass shows
     * nothing and all visible detail comes from MultiLayerGavvModel.
     */
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return "kamen_rider_gavv_rework:textures/entities/blank.png";
    }

    /**
     * Runs before a living entity is rendered, but acts only for players wearing a Helmet of this
     * class.
     */
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void onRenderPlayer(RenderLivingEvent.Pre<? extends LivingEntity, ? extends HumanoidModel<? extends LivingEntity>> event) {
        // Non-player entities are left untouched even if they wear the helmet.
        if (!(event.getEntity() instanceof Player player)) return;

        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        // The empty-stack check comes first; the head item must then be this Helmet type, not just
        // any PriraDorItem.
        if (helmet.m_41619_() || !(helmet.m_41720_() instanceof Helmet)) return;

        // The cast to Object widens the static type so the instanceof test against PlayerModel is
        // accepted for the wildcard-typed renderer model.
        if ((Object) event.getRenderer().m_7200_() instanceof PlayerModel<?> model) {
            // Sets the same boolean field to false on twelve parts of the player model, in pairs
            // of two per line.
            model.f_102808_.f_104207_ = false; model.f_102809_.f_104207_ = false;
            model.f_102810_.f_104207_ = false; model.f_103378_.f_104207_ = false;
            model.f_102811_.f_104207_ = false; model.f_103375_.f_104207_ = false;
            model.f_102812_.f_104207_ = false; model.f_103374_.f_104207_ = false;
            model.f_102813_.f_104207_ = false; model.f_103377_.f_104207_ = false;
            model.f_102814_.f_104207_ = false; model.f_103376_.f_104207_ = false;
        }
    }

    // --- Armour Component Classes ---

    public static class Helmet extends PriraDorItem {
        public Helmet() { super(ArmorItem.Type.HELMET, new Item.Properties()); }

        /**
         * Each call to getHumanoidArmorModel builds a new model, so nothing from one frame or
         * wearer carries over to another.
         */
        @Override
        public void initializeClient(java.util.function.Consumer<IClientItemExtensions> consumer) {
            consumer.accept(new IClientItemExtensions() {
                @Override
                public HumanoidModel getHumanoidArmorModel(LivingEntity entityLiving, ItemStack itemstack, EquipmentSlot armorSlot, HumanoidModel _default) {
                    // Modelskin parts are baked from the registered layer each time; only the part
                    // this piece needs is taken from it.
                    Modelskin model = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
                    // HumanoidModel looks up these seven children by name from the root, so every
                    // key must be present; the empty parts have no cubes or children and draw
                    // nothing.
                    MultiLayerGavvModel customModel = new MultiLayerGavvModel(
                            new ModelPart(Collections.emptyList(), Map.of(
                                    "head", model.Head,
                                    "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                                    "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                                    "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                                    "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                                    "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                                    "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap())
                            )), entityLiving, itemstack);
                    // Must run after construction and before rendering, since the freshly baked
                    // parts start at their default pose.
                    customModel.sync(_default);
                    return customModel;
                }
            });
        }

        /**
         * Inventory tick runs for the stack in any slot; the procedure below is limited further.
         */
        @Override
        public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
            super.m_6883_(itemstack, world, entity, slot, selected);
            // Fires only when this exact stack is found in player.m_6168_(), checked with
            // Iterables.contains on each tick.
            if (entity instanceof Player player && com.google.common.collect.Iterables.contains(player.m_6168_(), itemstack)) {
                PriraDorHelmetTickEventProcedure.execute(world, entity, itemstack);
            }
        }
    }

    public static class Chestplate extends PriraDorItem {
        public Chestplate() { super(ArmorItem.Type.CHESTPLATE, new Item.Properties()); }
        @Override
        public void initializeClient(java.util.function.Consumer<IClientItemExtensions> consumer) {
            consumer.accept(new IClientItemExtensions() {
                @Override
                public HumanoidModel getHumanoidArmorModel(LivingEntity entityLiving, ItemStack itemstack, EquipmentSlot armorSlot, HumanoidModel _default) {
                    Modelskin model = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
                    // Same pattern as Helmet, but the body and both arms come from Modelskin and
                    // the head and legs are empty.
                    MultiLayerGavvModel customModel = new MultiLayerGavvModel(
                            new ModelPart(Collections.emptyList(), Map.of(
                                    "body", model.Body,
                                    "right_arm", model.RightArm,
                                    "left_arm", model.LeftArm,
                                    "head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                                    "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                                    "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                                    "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap())
                            )), entityLiving, itemstack);
                    customModel.sync(_default);
                    return customModel;
                }
            });
        }
    }

    /**
     * Leggings and Boots build identical models from the two leg parts, so both draw the same leg
     * layers.
     */
    public static class Leggings extends PriraDorItem {
        public Leggings() { super(ArmorItem.Type.LEGGINGS, new Item.Properties()); }
        @Override
        public void initializeClient(java.util.function.Consumer<IClientItemExtensions> consumer) {
            consumer.accept(new IClientItemExtensions() {
                @Override
                public HumanoidModel getHumanoidArmorModel(LivingEntity entityLiving, ItemStack itemstack, EquipmentSlot armorSlot, HumanoidModel _default) {
                    Modelskin model = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
                    MultiLayerGavvModel customModel = new MultiLayerGavvModel(
                            new ModelPart(Collections.emptyList(), Map.of(
                                    "right_leg", model.RightLeg,
                                    "left_leg", model.LeftLeg,
                                    "head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                                    "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                                    "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                                    "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                                    "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap())
                            )), entityLiving, itemstack);
                    customModel.sync(_default);
                    return customModel;
                }
            });
        }
    }

    public static class Boots extends PriraDorItem {
        public Boots() { super(ArmorItem.Type.BOOTS, new Item.Properties()); }
        @Override
        public void initializeClient(java.util.function.Consumer<IClientItemExtensions> consumer) {
            consumer.accept(new IClientItemExtensions() {
                @Override
                public HumanoidModel getHumanoidArmorModel(LivingEntity entityLiving, ItemStack itemstack, EquipmentSlot armorSlot, HumanoidModel _default) {
                    Modelskin model = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
                    MultiLayerGavvModel customModel = new MultiLayerGavvModel(
                            new ModelPart(Collections.emptyList(), Map.of(
                                    "right_leg", model.RightLeg,
                                    "left_leg", model.LeftLeg,
                                    "head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                                    "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                                    "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                                    "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                                    "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap())
                            )), entityLiving, itemstack);
                    customModel.sync(_default);
                    return customModel;
                }
            });
        }
    }

    // --- Shared Logic Inner Class ---

    @OnlyIn(Dist.CLIENT)
    private static class MultiLayerGavvModel extends HumanoidModel<LivingEntity> {
        /**
         * Wearer whose head slot is read at render time to choose the stack that holds the layer
         * tags.
         */
        private final LivingEntity entity;
        private final ItemStack stack;

        public MultiLayerGavvModel(ModelPart root, LivingEntity entity, ItemStack stack) {
            super(root);
            this.entity = entity;
            this.stack = stack;
        }

        /**
         * Copies six fields and seven part poses; the copy flows one way, from the default model
         * into this one.
         */
        public void sync(HumanoidModel<?> source) {
            // Copy animation state and part poses from the default armour model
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

        /**
         * The passed vertex consumer is not used; each layer takes its own consumer from the
         * client's buffer source so every texture gets its own render type.
         */
        @Override
        public void m_7695_(PoseStack ps, VertexConsumer vc, int packedLight, int packedOverlay, float r, float g, float b, float a) {
            // Prefers the worn Helmet's stack, so tags on the helmet set the layers for every
            // piece; another piece falls back to its own stack only when no Helmet is worn.
            ItemStack ownerStack = entity.m_6844_(EquipmentSlot.HEAD);
            if (ownerStack.m_41619_() || !(ownerStack.m_41720_() instanceof Helmet)) ownerStack = this.stack;

            CompoundTag nbt = ownerStack.m_41784_();
            MultiBufferSource buffer = Minecraft.m_91087_().m_91269_().m_110104_();

            // Order sets the draw order: template first, then form, then powerups, so later layers
            // are drawn over earlier ones.
            processLayer(ps, buffer, "gavv_template", packedLight, packedOverlay, r, g, b, a);
            String form = nbt.m_128461_("form");
            if (!form.isEmpty()) processLayer(ps, buffer, form, packedLight, packedOverlay, r, g, b, a);
            // Checks six powerup keys; an empty string from a missing tag skips that slot without
            // stopping the loop.
            for (int i = 1; i <= 6; i++) {
                // Key for slot 1 has no suffix: i = 1 gives "powerup", i = 3 gives "powerup3"; a
                // value "abc" becomes the path "powerup/abc" under textures/entities/gavv/.
                String key = (i == 1) ? "powerup" : "powerup" + i;
                String pName = nbt.m_128461_(key);
                if (!pName.isEmpty()) processLayer(ps, buffer, "powerup/" + pName, packedLight, packedOverlay, r, g, b, a);
            }
        }

        /**
         * Draws the base texture with the caller's light and colour, then the glow texture (if
         * any) at full brightness in opaque white.
         */
        private void processLayer(PoseStack ps, MultiBufferSource buf, String path, int light, int overlay, float r, float g, float b, float a) {
            ResourceLocation tex = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/gavv/" + path + ".png");
            renderPass(ps, buf, tex, light, overlay, r, g, b, a, false);
            ResourceLocation glowRes = getCachedGlow(tex);
            // 0xF000F0 packs the highest block and sky light values, so the glow ignores scene
            // lighting.
            if (glowRes != MISSING_GLOW) renderPass(ps, buf, glowRes, 0xF000F0, overlay, 1f, 1f, 1f, 1f, true);
        }

        /**
         * For glow passes the light argument is replaced by 0xF000F0 again, so only the base pass
         * uses the given light.
         */
        private void renderPass(PoseStack ps, MultiBufferSource buf, ResourceLocation res, int light, int overlay, float r, float g, float b, float a, boolean glow) {
            VertexConsumer vc = buf.m_6299_(glow ? RenderType.m_110488_(res) : RenderType.m_110473_(res));
            if (glow) {
                // Pushes the pose so both offsets are undone before the next layer.
                ps.m_85836_();
                ps.m_85837_(0.0008, 0.0008, 0.0008);
                super.m_7695_(ps, vc, 0xF000F0, overlay, r, g, b, a);
                // Moves from +0.0008 to -0.0008 on each axis, so the glow is drawn twice, once on
                // each side of the base surface rather than exactly on it.
                ps.m_85837_(-0.0016, -0.0016, -0.0016);
                super.m_7695_(ps, vc, 0xF000F0, overlay, r, g, b, a);
                ps.m_85849_();
            } else {
                super.m_7695_(ps, vc, light, overlay, r, g, b, a);
            }
        }

        /**
         * Builds a glow texture by keeping only marked pixels of the original and registering the
         * result; failures fall back to MISSING_GLOW.
         */
        private ResourceLocation getCachedGlow(ResourceLocation original) {
            // computeIfAbsent stores the sentinel too, so a missing or unmarked texture is not
            // reread on later frames.
            return GLOW_CACHE.computeIfAbsent(original, res -> {
                NativeImage out = null;
                try (java.io.InputStream in = Minecraft.m_91087_().m_91098_().m_215595_(res);
                     NativeImage src = NativeImage.m_85058_(in)) {
                    // Output has the source's size and starts with all pixels set by the loop
                    // below.
                    out = new NativeImage(src.m_84982_(), src.m_85084_(), true);
                    boolean found = false;
                    for (int y = 0; y < src.m_85084_(); y++) {
                        for (int x = 0; x < src.m_84982_(); x++) {
                            int pixel = src.m_84985_(x, y);
                            // Example: 0xFC123456 has alpha 0xFC = 252 and becomes 0xFF123456 (low
                            // 24 bits kept, alpha forced to 255); 0xFF123456 becomes 0, fully
                            // transparent.
                            if (((pixel >> 24) & 0xFF) == GLOW_ALPHA) {
                                out.m_84988_(x, y, (pixel & 0x00FFFFFF) | 0xFF000000);
                                found = true;
                            } else {
                                out.m_84988_(x, y, 0);
                            }
                        }
                    }
                    // An image with no marked pixels is freed and never registered.
                    if (!found) { out.close(); return MISSING_GLOW; }
                    // Slashes become underscores, e.g. path
                    // textures/entities/gavv/gavv_template.png gives
                    // gavv_g_textures_entities_gavv_gavv_template.png.
                    String name = "gavv_g_" + res.m_135815_().replace("/", "_");
                    // The registered location is the value cached; out is left open on success
                    // because it is handed to the DynamicTexture.
                    ResourceLocation registered = Minecraft.m_91087_().m_91097_().m_118490_(name, new DynamicTexture(out));
                    return registered;
                } catch (Exception e) { if (out != null) out.close(); return MISSING_GLOW; }
            });
        }
    }
}
