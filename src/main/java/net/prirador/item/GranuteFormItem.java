/*
 * Defines armor pieces whose worn look is replaced by layered skin textures chosen from the
 * wearer's player-variables capability. Each piece builds a MultiLayerGranuteModel holding only
 * its own body parts from Modelskin and copies the default model's pose into it through sync. That
 * model then draws a base layer and optional overlays, each followed by a glow pass made from the
 * texture's marked pixels. A render hook clears flags on the player model while the wearer is
 * transformed or mimicking, and generated glow textures are shared by every instance through one
 * static cache.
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
import net.prirador.procedures.GranuteFormHelmetTickEventProcedure;
import net.prirador.procedures.ReturnAllTransformationProcedure;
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

public abstract class GranuteFormItem extends ArmorItem {

    // Альфа-значение, которым в текстуре помечены светящиеся пиксели
    private static final int GLOW_ALPHA = 252;

    /**
     * Maps each base texture to its generated glow texture or to MISSING_GLOW; computeIfAbsent
     * stores the sentinel too, so a texture without glow pixels, or one that failed to load, is
     * read once and then skipped.
     */
    private static final Map<ResourceLocation, ResourceLocation> GLOW_CACHE = new ConcurrentHashMap<>();
    /**
     * Sentinel for "no glow layer"; processLayer compares it by reference, which works because the
     * cache stores this exact instance.
     */
    private static final ResourceLocation MISSING_GLOW = new ResourceLocation("kamen_rider_gavv_rework:missing_glow");

    /**
     * Each piece gets its own anonymous material whose name comes from the name parameter; the
     * per-slot values are looked up by t.m_266308_().m_20749_(), so that index must be 0 to 3,
     * e.g. index 1 gives 15 * 999 = 14985 and 5.
     */
    public GranuteFormItem(Type type, Properties properties, String name) {
        super(new ArmorMaterial() {
            @Override public int m_266425_(Type t) { return new int[]{13, 15, 16, 11}[t.m_266308_().m_20749_()] * 999; }
            @Override public int m_7366_(Type t) { return new int[]{2, 5, 6, 2}[t.m_266308_().m_20749_()]; }
            @Override public int m_6646_() { return 9; }
            @Override public SoundEvent m_7344_() { return SoundEvents.f_271165_; }
            @Override public Ingredient m_6230_() { return Ingredient.m_151265_(); }
            @Override public String m_6082_() { return name; }
            @Override public float m_6651_() { return 0f; }
            @Override public float m_6649_() { return 0f; }
        }, type, properties);
        // Every constructed piece registers itself, so onRenderPlayer runs once per registered
        // item instance for each living-entity render.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // The armor layer gets a blank texture; the visible look comes from MultiLayerGranuteModel
        // instead.
        return "kamen_rider_gavv_rework:textures/entities/blank.png";
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void onRenderPlayer(RenderLivingEvent.Pre<? extends LivingEntity, ? extends HumanoidModel<? extends LivingEntity>> event) {
        // Only players are handled, since the capability values below are read from a Player.
        if (!(event.getEntity() instanceof Player player)) return;

        // When the capability is absent a fresh PlayerVariables is used, so the checks run against
        // its default fields instead of failing.
        PriraDorReworkModVariables.PlayerVariables vars = player.getCapability(
                PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null
        ).orElse(new PriraDorReworkModVariables.PlayerVariables());

        boolean isGranute = vars.specie.equalsIgnoreCase("granute");
        // A mimic counts as active when the stored key is MIMIC_KEY and its "form" tag is anything
        // other than "you".
        boolean isMimic = vars.mimic_key.m_41720_() == PriraDorReworkModItems.MIMIC_KEY.get() &&
                !vars.mimic_key.m_41784_().m_128461_("form").equals("you");

        // Same conditions MultiLayerGranuteModel uses to pick its layers: an active granute
        // transformation, or an active mimic while ReturnAllTransformationProcedure.execute
        // returns false.
        if ((isGranute && vars.Granute_Transform) || (isMimic && !ReturnAllTransformationProcedure.execute(player))) {
            // Only a PlayerModel is touched; f_104207_ is set to false on all twelve listed parts,
            // and other model types are left unchanged.
            if (event.getRenderer().m_7200_() instanceof PlayerModel<?> pm) {
                ModelPart hat = pm.f_102809_, body = pm.f_102810_, head = pm.f_102808_;
                pm.f_103378_.f_104207_ = false; body.f_104207_ = false; hat.f_104207_ = false; head.f_104207_ = false;
                ModelPart ra = pm.f_102811_, rl = pm.f_103375_, ra2 = pm.f_102812_, rl2 = pm.f_103374_;
                ra2.f_104207_ = false; rl.f_104207_ = false; rl2.f_104207_ = false; ra.f_104207_ = false;
                ModelPart la = pm.f_102813_, ll = pm.f_103377_, la2 = pm.f_102814_, ll2 = pm.f_103376_;
                ll.f_104207_ = false; la.f_104207_ = false; ll2.f_104207_ = false; la2.f_104207_ = false;
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    protected static class MultiLayerGranuteModel extends HumanoidModel<LivingEntity> {
        private final LivingEntity entity;
        private final ItemStack stack;

        public MultiLayerGranuteModel(ModelPart root, LivingEntity entity, ItemStack stack) {
            super(root);
            this.entity = entity;
            this.stack = stack;
        }

        /**
         * Copies the default armor model's flags and part poses; each model is freshly built in
         * getHumanoidArmorModel, so without this call its parts keep the poses they were built
         * with.
         */
        public void sync(HumanoidModel<?> dm) {
            this.f_102608_ = dm.f_102608_; this.f_102609_ = dm.f_102609_; this.f_102610_ = dm.f_102610_;
            this.f_102815_ = dm.f_102815_; this.f_102816_ = dm.f_102816_; this.f_102817_ = dm.f_102817_;
            this.f_102808_.m_104315_(dm.f_102808_); this.f_102809_.m_104315_(dm.f_102809_); this.f_102810_.m_104315_(dm.f_102810_);
            this.f_102811_.m_104315_(dm.f_102811_); this.f_102812_.m_104315_(dm.f_102812_);
            this.f_102813_.m_104315_(dm.f_102813_); this.f_102814_.m_104315_(dm.f_102814_);
        }

        @Override
        public void m_7695_(PoseStack ps, VertexConsumer vc, int l, int o, float r, float g, float b, float a) {
            // The capability is read again on every render, so a change in form shows on the next
            // frame.
            PriraDorReworkModVariables.PlayerVariables vars = entity.getCapability(
                    PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null
            ).orElse(new PriraDorReworkModVariables.PlayerVariables());

            // Layers draw into buffers fetched per texture from the client's buffer source rather
            // than into the passed consumer, so each texture gets its own render type.
            MultiBufferSource bs = Minecraft.m_91087_().m_91269_().m_110104_();
            ItemStack helm = entity.m_6844_(EquipmentSlot.HEAD);
            CompoundTag nbt = helm.m_41784_();

            // The mimic layer wins: when active it draws only "mimic/<form>" and returns, e.g.
            // form "bat" loads textures/entities/mimic/bat.png and no granute layers follow.
            if (vars.mimic_key.m_41720_() == PriraDorReworkModItems.MIMIC_KEY.get() && !ReturnAllTransformationProcedure.execute(entity)) {
                String mimicForm = vars.mimic_key.m_41784_().m_128461_("form");
                if (!mimicForm.equals("you")) {
                    processLayer(ps, bs, "mimic/" + mimicForm, l, o, r, g, b, a);
                    return;
                }
            }

            // Granute layering order is fixed: base form, then at most one helmet or chestplate
            // overlay, then the optional driver layer.
            if (vars.specie.equalsIgnoreCase("granute") && vars.Granute_Transform) {
                // A form stored on the helmet's NBT takes precedence; when that tag is missing the
                // empty result falls back to the capability's granute_form.
                String formPath = nbt.m_128461_("granute_form_overwrite");
                if (formPath.isEmpty()) formPath = vars.granute_form;

                processLayer(ps, bs, "granute/" + formPath, l, o, r, g, b, a);

                // The stomatch helmet picks the family overlay; otherwise the chestplate kept in
                // Granute_slot2 picks one belt, and any other chestplate adds nothing.
                if (helm.m_41720_() == PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_HELMET.get()) {
                    processLayer(ps, bs, "gavv_stomatch_family", l, o, r, g, b, a);
                } else {
                    ItemStack chest = vars.Granute_slot2;
                    if (chest.m_41720_() == PriraDorReworkModItems.GAVV_CHESTPLATE.get()) {
                        processLayer(ps, bs, "granute_stomatch", l, o, r, g, b, a);
                    } else if (chest.m_41720_() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get()) {
                        processLayer(ps, bs, "bitter_gavv_belt", l, o, r, g, b, a);
                    } else if (chest.m_41720_() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get()) {
                        processLayer(ps, bs, "gavv_belt", l, o, r, g, b, a);
                    }
                }

                // Checked separately from the overlays above, so this layer can be added on top of
                // a belt.
                if (vars.granute_Vrastumgear_slot.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()) {
                    processLayer(ps, bs, "vram_driver", l, o, r, g, b, a);
                }
            }
        }

        /**
         * Draws the base texture with the caller's light and colour, then its glow version when
         * one exists, e.g. path "granute/x" uses textures/entities/granute/x.png.
         */
        private void processLayer(PoseStack ps, MultiBufferSource bs, String path, int l, int o, float r, float g, float b, float a) {
            ResourceLocation base = new ResourceLocation("kamen_rider_gavv_rework:textures/entities/" + path + ".png");
            renderPass(ps, bs, base, l, o, r, g, b, a, false);
            ResourceLocation glow = getCachedGlow(base);
            // The glow pass ignores the caller's light and colour, using the fixed light value
            // 15728880 and white at full alpha.
            if (glow != MISSING_GLOW) renderPass(ps, bs, glow, 15728880, o, 1f, 1f, 1f, 1f, true);
        }

        private void renderPass(PoseStack ps, MultiBufferSource bs, ResourceLocation tex, int light, int ov, float r, float g, float b, float a, boolean glow) {
            // Glow and base passes use different render types, m_110488_ and m_110473_, for the
            // same texture location.
            VertexConsumer vc = bs.m_6299_(glow ? RenderType.m_110488_(tex) : RenderType.m_110473_(tex));
            if (glow) {
                ps.m_85836_();
                // Свечение рисуется дважды с небольшим смещением в обе стороны
                ps.m_85837_(0.0008, 0.0008, 0.0008);
                super.m_7695_(ps, vc, 15728880, ov, r, g, b, a);
                // After the first shift of +0.0008 this moves by -0.0016, so the second copy sits
                // at -0.0008 on each axis; the pop after it restores the pose so later layers are
                // not offset.
                ps.m_85837_(-0.0016, -0.0016, -0.0016);
                super.m_7695_(ps, vc, 15728880, ov, r, g, b, a);
                ps.m_85849_();
            } else {
                super.m_7695_(ps, vc, light, ov, r, g, b, a);
            }
        }

        /**
         * Builds a glow image from the texture's pixels and registers it as a dynamic texture, or
         * yields MISSING_GLOW when nothing qualifies or anything throws.
         */
        private ResourceLocation getCachedGlow(ResourceLocation original) {
            return GLOW_CACHE.computeIfAbsent(original, res -> {
                try (InputStream in = Minecraft.m_91087_().m_91098_().m_215595_(res)) {
                    NativeImage src = NativeImage.m_85058_(in);
                    // The output is the same size and every pixel is written, either with a marked
                    // pixel's colour or with 0, e.g. a pixel with top byte 252 and low bits
                    // 0x123456 becomes 0xFF123456.
                    NativeImage out = new NativeImage(src.m_84982_(), src.m_85084_(), true);
                    boolean found = false;
                    for (int y = 0; y < src.m_85084_(); y++) {
                        for (int x = 0; x < src.m_84982_(); x++) {
                            int p = src.m_84985_(x, y);
                            // Светящимися считаются только пиксели с альфой GLOW_ALPHA
                            if (((p >> 24) & 0xFF) == GLOW_ALPHA) {
                                // Копируем RGB и делаем его непрозрачным (255)
                                out.m_84988_(x, y, (p & 0xFFFFFF) | 0xFF000000);
                                found = true;
                            } else {
                                out.m_84988_(x, y, 0);
                            }
                        }
                    }
                    // No marked pixels: both images are closed and the sentinel is returned, and
                    // the cache then keeps that sentinel for this texture.
                    if (!found) { src.close(); out.close(); return MISSING_GLOW; }
                    // The name comes from res.m_135815_() with every "/" replaced by "_", e.g.
                    // "textures/entities/granute/x.png" gives
                    // "granute_g_textures_entities_granute_x.png".
                    String name = "granute_g_" + res.m_135815_().replace("/", "_");
                    // The output image is handed to the DynamicTexture, so only the source image
                    // is closed here.
                    ResourceLocation reg = Minecraft.m_91087_().m_91097_().m_118490_(name, new DynamicTexture(out));
                    src.close();
                    return reg;
                } catch (Exception e) { return MISSING_GLOW; }
            });
        }
    }

    /**
     * The helmet's model carries only skin.Head under "head"; every other part is an empty
     * ModelPart, so this piece draws only the head layers.
     */
    public static class Helmet extends GranuteFormItem {
        public Helmet() { super(Type.HELMET, new Item.Properties(), "granute_form"); }
        @Override
        public void initializeClient(Consumer<IClientItemExtensions> consumer) {
            consumer.accept(new IClientItemExtensions() {
                @Override
                public HumanoidModel getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel _default) {
                    // A new Modelskin and model are built from the baked layer on every call, then
                    // synced to the default model before being returned.
                    Modelskin skin = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
                    MultiLayerGranuteModel model = new MultiLayerGranuteModel(new ModelPart(Collections.emptyList(), Map.of(
                            "head", skin.Head, "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap())
                    )), entity, stack);
                    model.sync(_default);
                    return model;
                }
            });
        }
        /**
         * Runs the helmet tick procedure only when the player is wearing it, i.e. the stack is
         * found among the items returned by m_6168_.
         */
        @Override
        public void m_6883_(ItemStack s, Level l, Entity e, int x, boolean b) {
            super.m_6883_(s, l, e, x, b);
            if (e instanceof Player pl && Iterables.contains(pl.m_6168_(), s)) GranuteFormHelmetTickEventProcedure.execute(l, e, s);
        }
    }

    /**
     * The chestplate's model carries skin.Body and both arms; head, hat and legs are empty parts.
     */
    public static class Chestplate extends GranuteFormItem {
        public Chestplate() { super(Type.CHESTPLATE, new Item.Properties(), "granute_form"); }
        @Override
        public void initializeClient(Consumer<IClientItemExtensions> consumer) {
            consumer.accept(new IClientItemExtensions() {
                @Override
                public HumanoidModel getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel _default) {
                    Modelskin skin = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
                    MultiLayerGranuteModel model = new MultiLayerGranuteModel(new ModelPart(Collections.emptyList(), Map.of(
                            "body", skin.Body, "right_arm", skin.RightArm, "left_arm", skin.LeftArm,
                            "head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap())
                    )), entity, stack);
                    model.sync(_default);
                    return model;
                }
            });
        }
    }

    /**
     * The leggings' model carries both skin legs; the upper-body parts are empty.
     */
    public static class Leggings extends GranuteFormItem {
        public Leggings() { super(Type.LEGGINGS, new Item.Properties(), "granute_form"); }
        @Override
        public void initializeClient(Consumer<IClientItemExtensions> consumer) {
            consumer.accept(new IClientItemExtensions() {
                @Override
                public HumanoidModel getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel _default) {
                    Modelskin skin = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
                    MultiLayerGranuteModel model = new MultiLayerGranuteModel(new ModelPart(Collections.emptyList(), Map.of(
                            "right_leg", skin.RightLeg, "left_leg", skin.LeftLeg,
                            "head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap())
                    )), entity, stack);
                    model.sync(_default);
                    return model;
                }
            });
        }
    }

    /**
     * Boots use the same two skin legs as the leggings, so wearing both draws the leg layers
     * twice.
     */
    public static class Boots extends GranuteFormItem {
        public Boots() { super(Type.BOOTS, new Item.Properties(), "granute_form"); }
        @Override
        public void initializeClient(Consumer<IClientItemExtensions> consumer) {
            consumer.accept(new IClientItemExtensions() {
                @Override
                public HumanoidModel getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel _default) {
                    Modelskin skin = new Modelskin<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelskin.LAYER_LOCATION));
                    MultiLayerGranuteModel model = new MultiLayerGranuteModel(new ModelPart(Collections.emptyList(), Map.of(
                            "right_leg", skin.RightLeg, "left_leg", skin.LeftLeg,
                            "head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
                            "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap())
                    )), entity, stack);
                    model.sync(_default);
                    return model;
                }
            });
        }
    }
}
