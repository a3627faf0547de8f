/*
 * Handles a right click with the Kickin Gummy Gochizo items. When m_6144_ is true on the entity,
 * the held item flips between its closed and open variants and keeps its tag. Otherwise the entity
 * must hold either variant, have a Gavv or Bitter Gavv transform flag in its player-variables
 * capability, and wear a matching helmet; the Bitter helmet counts only when the
 * BITTER_GAVV_CAN_USE_GAVV_FORMS game rule is on. In that case "kickin" is written into the first
 * empty one of six power-up slots in the helmet tag, a sound plays and the held item is replaced.
 * All state lives in the helmet tag and the capability, so nothing is kept between calls.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModGameRules;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class KickinGummyGochizoRightClickProcedure {

    public KickinGummyGochizoRightClickProcedure() {
    }

    /**
     * The x, y, z position is used only to place the sound. A null entity returns at once with no
     * effect.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
        {
            return;
        }
        else
        {
            // test holds the held stack as it was before any swap. The tag copy below reads it
            // after the hand has already been overwritten.
            ItemStack test = ItemStack.f_41583_;
            double num = 0;
            // These two flags gate the final write: a slot must be found, and "kickin" must not
            // already be in any slot. Both start false, so any path that skips the search leaves
            // the helmet untouched.
            boolean powerupslot_free = false;
            boolean already_using_gochizo = false;
            String slot = "";
            String form = "";
            // The m_6144_ branch only toggles the item and never checks the capability or the
            // helmet, so flipping works whether or not the entity is transformed.
            if (entity.m_6144_())
            {
                test = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
                if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO.get())
                {
                    if (entity instanceof LivingEntity _entity)
                    {
                        // The new stack is forced to count 1, so a held stack of several items
                        // collapses into a single toggled item.
                        ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO_OPEN.get()).m_41777_();
                        _setstack.m_41764_(1);
                        _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player)
                            _player.m_150109_().m_6596_();
                    }
                    // carry the old item's tag over to the swapped item
                    {
                        // The tag comes from test, the stack from before the swap, and a copy is
                        // written onto the new main-hand stack. If the old stack had no tag, the
                        // new one is left without one.
                        final CompoundTag _nbtTag = test.m_41783_();
                        if (_nbtTag != null)
                            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
                    }
                }
                else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO_OPEN.get())
                {
                    // Mirror of the branch above: the open item turns back into the closed one,
                    // again as a single item carrying the old tag.
                    if (entity instanceof LivingEntity _entity)
                    {
                        ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO.get()).m_41777_();
                        _setstack.m_41764_(1);
                        _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player)
                            _player.m_150109_().m_6596_();
                    }
                    // carry the old item's tag over to the swapped item
                    {
                        final CompoundTag _nbtTag = test.m_41783_();
                        if (_nbtTag != null)
                            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
                    }
                }
            }
            else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO.get()
                    || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO_OPEN.get())
                && (((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gavv_transform ||
                    ((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Bitter_gavv_transform) &&
                    (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()) ||
                    ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get() &&
                    (world.m_6106_().m_5470_().m_46207_(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS)))))
            {
                // This block is reached only when the item, transform flag and helmet checks above
                // all pass. Only a helmet whose "form" tag is "poppin" can take this power-up. Any
                // other form leaves both flags false, so the block at the end does nothing.
                if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form")).equals("poppin"))
                {
                    powerupslot_free = false;
                    slot = "powerup";
                    form = "kickin";
                    already_using_gochizo = false;
                    // If any of the six slots already holds "kickin", a second copy is blocked,
                    // even when a later slot is still empty.
                    if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup")).equals(form))
                        already_using_gochizo = true;
                    else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup2")).equals(form))
                        already_using_gochizo = true;
                    else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup3")).equals(form))
                        already_using_gochizo = true;
                    else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup4")).equals(form))
                        already_using_gochizo = true;
                    else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup5")).equals(form))
                        already_using_gochizo = true;
                    else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup6")).equals(form))
                        already_using_gochizo = true;

                    // pick the first empty power-up slot
                    if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup")).equals(""))
                    {
                        // Example: if powerup holds another form and powerup2 holds an empty
                        // string, the powerup test fails, powerup2 matches, and slot becomes
                        // powerup2.
                        slot = "powerup";
                        powerupslot_free = true;
                    }
                    else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup2")).equals(""))
                    {
                        slot = "powerup2";
                        powerupslot_free = true;
                    }
                    else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup3")).equals(""))
                    {
                        slot = "powerup3";
                        powerupslot_free = true;
                    }
                    else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup4")).equals(""))
                    {
                        slot = "powerup4";
                        powerupslot_free = true;
                    }
                    else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup5")).equals(""))
                    {
                        slot = "powerup5";
                        powerupslot_free = true;
                    }
                    else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup6")).equals(""))
                    {
                        slot = "powerup6";
                        powerupslot_free = true;
                    }
                }
                // Runs only when a free slot was found and the form is not stored yet. If all six
                // slots are filled, or "kickin" is already present, the click does nothing and the
                // item is kept.
                if (powerupslot_free && ! already_using_gochizo)
                {
                    (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_((slot), (form));
                    // The sound is looked up by registry name on every call. When m_5776_ is false
                    // it plays through m_5594_ at the block position. Otherwise it plays through
                    // Level.m_7785_ at the exact coordinates.
                    if (world instanceof Level)
                    {
                        if (!world.m_5776_()) {
                            world.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:kickin_gummy")), SoundSource.NEUTRAL, 1, 1);
                        } else {
                            ((Level) world).m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:kickin_gummy")), SoundSource.NEUTRAL, 1, 1, false);
                        }
                    }
                    // The held stack is replaced by a single Blocks.f_50016_ stack, so a
                    // successful insertion uses up the Gochizo whatever its count was.
                    if (entity instanceof LivingEntity _entity) {
                        ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
                        _setstack.m_41764_(1);
                        _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player)
                            _player.m_150109_().m_6596_();
                    }
                }
            }
        }
    }
}
