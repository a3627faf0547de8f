/*
 * Turns an entity holding the PUDDINTE_GOCHIZO stack into the Vram armor set, or refreshes that
 * set if it is already worn. On the first use it stores the four worn armor stacks in the slot0 to
 * slot3 fields of the player-variables capability and sets Vram_Transform. It then puts on the
 * four KAMEN_RIDER_VRAM pieces, writes form "alamode" on the helmet, plays a sound at x, y, z,
 * gives one SILVER_DEFENSER and enchants the new pieces. On a later use, while Vram_Transform is
 * set and the Vram helmet is worn, it blanks the form, then after queued server work resets it and
 * the pieces, replays the sound and gives another SILVER_DEFENSER. The capability fields carry the
 * state between calls, and each write to them is followed by syncPlayerVariables.
 */
package net.prirador.procedures;

import net.prirador.PriraDorReworkMod;
import net.prirador.init.PriraDorReworkModGameRules;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class PuddinteGochizoRightClickProcedure {
    /**
     * A null entity ends the call with nothing changed. Every capability read falls back to a
     * fresh PlayerVariables when the entity has none, so the conditions then see default values
     * while the ifPresent writes are skipped.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        ItemStack test = ItemStack.f_41583_;
        double num = 0;
        // All three parts must hold. Either the specie string contains "granute" or the
        // VRAM_LOCK_TO_GRANUTES rule reads false. m_6144_ must report false. The stack from
        // m_21205_ must be the PUDDINTE_GOCHIZO item.
        if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new PriraDorReworkModVariables.PlayerVariables()).specie.contains("granute")
                || !world.m_6106_().m_5470_().m_46207_(PriraDorReworkModGameRules.VRAM_LOCK_TO_GRANUTES))
                && !entity.m_6144_() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == PriraDorReworkModItems.PUDDINTE_GOCHIZO.get()) {
            // Vram_Transform separates the first use, which builds the suit, from later uses,
            // which take the else-if branch further down.
            if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new PriraDorReworkModVariables.PlayerVariables())).Vram_Transform) {
                // Because && binds tighter than ||, the suit is built in two cases: the worn chest
                // piece is VRASTUMGEAR_CHESTPLATE, or granute_Vrastumgear_slot holds that
                // chestplate and Granute_Transform is set. Otherwise the first use does nothing at
                // all.
                if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
                        .m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()
                        || (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot
                        .m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()
                        && (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new PriraDorReworkModVariables.PlayerVariables())).Granute_Transform) {
                    // Remember the armor worn before transforming
                    {
                        // The four worn stacks are stored before any armor is replaced: HEAD into
                        // slot3, CHEST into slot2, LEGS into slot1 and FEET into slot0. Doing this
                        // after the swap would store the Vram pieces instead of what the entity
                        // wore.
                        ItemStack _setstack = entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD)
                                : ItemStack.f_41583_;
                        entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> {
                                    capability.slot3 = _setstack;
                                    capability.syncPlayerVariables(entity);
                                });
                    }
                    {
                        ItemStack _setstack = entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
                                : ItemStack.f_41583_;
                        entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> {
                                    capability.slot2 = _setstack;
                                    capability.syncPlayerVariables(entity);
                                });
                    }
                    {
                        ItemStack _setstack = entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS)
                                : ItemStack.f_41583_;
                        entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> {
                                    capability.slot1 = _setstack;
                                    capability.syncPlayerVariables(entity);
                                });
                    }
                    {
                        ItemStack _setstack = entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET)
                                : ItemStack.f_41583_;
                        entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> {
                                    capability.slot0 = _setstack;
                                    capability.syncPlayerVariables(entity);
                                });
                    }
                    {
                        // Setting Vram_Transform makes the next use take the refresh branch
                        // instead of rebuilding the suit and overwriting the stored armor.
                        boolean _setval = true;
                        entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> {
                                    capability.Vram_Transform = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                    }
                    // For a Player each piece is written straight into armor list index 3, which
                    // pairs with the HEAD slot used for other living entities, and m_6596_ is
                    // called after the write. Indices 2, 1 and 0 below follow the same pairing
                    // with CHEST, LEGS and FEET.
                    if (entity instanceof Player) {
                        ((Player) entity).m_150109_().f_35975_.set(3,
                                new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()));
                        ((Player) entity).m_150109_().m_6596_();
                    } else if (entity instanceof LivingEntity _entity)
                        _entity.m_8061_(EquipmentSlot.HEAD,
                                new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()));
                    if (entity instanceof Player) {
                        ((Player) entity).m_150109_().f_35975_.set(2,
                                new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_VRAM_CHESTPLATE.get()));
                        ((Player) entity).m_150109_().m_6596_();
                    } else if (entity instanceof LivingEntity _entity)
                        _entity.m_8061_(EquipmentSlot.CHEST,
                                new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_VRAM_CHESTPLATE.get()));
                    if (entity instanceof Player) {
                        ((Player) entity).m_150109_().f_35975_.set(1,
                                new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_VRAM_LEGGINGS.get()));
                        ((Player) entity).m_150109_().m_6596_();
                    } else if (entity instanceof LivingEntity _entity)
                        _entity.m_8061_(EquipmentSlot.LEGS,
                                new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_VRAM_LEGGINGS.get()));
                    // Boots are the last piece placed. The "form" string written next reads the
                    // HEAD slot afterward, so it lands on the new Vram helmet rather than on the
                    // stored one.
                    if (entity instanceof Player) {
                        ((Player) entity).m_150109_().f_35975_.set(0,
                                new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_VRAM_BOOTS.get()));
                        ((Player) entity).m_150109_().m_6596_();
                    } else if (entity instanceof LivingEntity _entity)
                        _entity.m_8061_(EquipmentSlot.FEET,
                                new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_VRAM_BOOTS.get()));
                    (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD)
                            : ItemStack.f_41583_).m_41784_().m_128359_("form", "alamode");
                    // The sound is looked up by its id in the Forge sound registry. When m_5776_
                    // is false it goes through m_5594_ with a null first argument and a BlockPos
                    // built from x, y, z. Otherwise it goes through m_7785_ at the exact
                    // coordinates.
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
                                            .getValue(new ResourceLocation("kamen_rider_gavv_rework:vram_a_al_mode_mode")),
                                    SoundSource.PLAYERS, 1, 1);
                        } else {
                            _level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
                                            .getValue(new ResourceLocation("kamen_rider_gavv_rework:vram_a_al_mode_mode")),
                                    SoundSource.PLAYERS, 1, 1, false);
                        }
                    }
                    // num serves as the armor index for the loop below and is reset to 0 here.
                    num = 0;
                    // One SILVER_DEFENSER is given to players only. giveItemToPlayer places it in
                    // the inventory and drops it at the player when it does not fit.
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack((ItemLike) PriraDorReworkModItems.SILVER_DEFENSER.get())
                                .m_41777_();
                        _setstack.m_41764_(1);
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                    // The loop runs for num 0, 1, 2 and 3, using m_20744_ with the ARMOR type to
                    // pick each armor slot. For each slot it calls m_41663_ with f_44963_ and then
                    // with f_44975_, each with 10. It runs after the swap so that it acts on the
                    // Vram pieces.
                    for (int index0 = 0; index0 < 4; index0++) {
                        (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR,
                                (int) num)) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, (int) (10));
                        (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR,
                                (int) num)) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, (int) (10));
                        num = num + 1;
                    }
                }
            } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD)
                    : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()
                    && (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new PriraDorReworkModVariables.PlayerVariables())).Vram_Transform) {
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                        .m_41784_().m_128359_("form", "");
                // The form string is blanked at once, and the rest waits for queueServerWork with
                // a delay of 20. The work then restores "alamode" and calls m_41721_ with 0 on all
                // four pieces. The lambda reads the worn slots when it runs, so it acts on
                // whatever is worn at that moment, not on the stacks seen here.
                PriraDorReworkMod.queueServerWork(20, () -> {
                    (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                            .m_41784_().m_128359_("form", "alamode");
                    (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                            .m_41721_((int) (0));
                    (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
                            .m_41721_((int) (0));
                    (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
                            .m_41721_((int) (0));
                    (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
                            .m_41721_((int) (0));
                    // This uses the same sound lookup and the same branch on m_5776_ as the first
                    // use, played at the x, y, z captured when the work was queued.
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
                                            .getValue(new ResourceLocation("kamen_rider_gavv_rework:vram_a_al_mode_mode")),
                                    SoundSource.PLAYERS, 1, 1);
                        } else {
                            _level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
                                            .getValue(new ResourceLocation("kamen_rider_gavv_rework:vram_a_al_mode_mode")),
                                    SoundSource.PLAYERS, 1, 1, false);
                        }
                    }
                    // Each refresh gives another SILVER_DEFENSER, so repeated uses add one per
                    // completed delay.
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack((ItemLike) PriraDorReworkModItems.SILVER_DEFENSER.get())
                                .m_41777_();
                        _setstack.m_41764_(1);
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                });
            }
        }
    }
}
