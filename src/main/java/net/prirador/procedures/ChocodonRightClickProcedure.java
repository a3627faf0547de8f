/*
 * Swaps and uses up the Chocodon item held in the main hand. Sneaking toggles the held item
 * between CHOCODON_GOCHIZO and CHOCODON_OPEN and carries the old stack's tag across. Without
 * sneaking, a Gavv or Bitter Gavv transformed entity whose helmet form is "chocodan" records
 * "chocodon" in the first free of six powerup tags on the helmet. A Valen transformed entity
 * wearing the Vram helmet skips that bookkeeping. On success either way, a sound plays and the
 * hand item becomes CHOCODONGAN. Transformation flags come from the player-variables capability,
 * and helmet state lives only in the head item's tag.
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ChocodonRightClickProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         ItemStack test = ItemStack.f_41583_;
         double num = 0.0;
         // Both flags start false, so any path that skips the slot scan below ends with no sound
         // and no swap.
         boolean powerupslot_free = false;
         boolean already_using_gochizo = false;
         String slot = "";
         String form = "";
         if (entity.m_6144_()) {
            // test keeps a reference to the stack held before the swap, so its tag can still be
            // read after the hand slot is replaced.
            test = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ((Item)PriraDorReworkModItems.CHOCODON_GOCHIZO.get())) {
               if (entity instanceof LivingEntity _entity) {
                  // The new stack is built from the item, copied and forced to count 1, so a held
                  // stack of 3 becomes a single item.
                  ItemStack _setstack = new ItemStack(((Item)PriraDorReworkModItems.CHOCODON_OPEN.get()).m_5456_()).m_41777_();
                  _setstack.m_41764_(1);
                  _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                  if (_entity instanceof Player _player) {
                     _player.m_150109_().m_6596_();
                  }
               }

               // The tag is read from test, the old stack, and a copy of it is set on the new hand
               // item. An old stack with no tag gives null here, and the new item gets no tag.
               CompoundTag nbtTag = test.m_41783_();
               if (nbtTag != null) {
                  (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41751_(nbtTag.m_6426_());
               }
            } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ((Item)PriraDorReworkModItems.CHOCODON_OPEN.get())) {
               // This is the reverse of the branch above: an open item goes back to the gochizo
               // item, with the same tag carry-over.
               if (entity instanceof LivingEntity _entity) {
                  ItemStack _setstack = new ItemStack(((Item)PriraDorReworkModItems.CHOCODON_GOCHIZO.get()).m_5456_()).m_41777_();
                  _setstack.m_41764_(1);
                  _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                  if (_entity instanceof Player _player) {
                     _player.m_150109_().m_6596_();
                  }
               }

               CompoundTag nbtTag = test.m_41783_();
               if (nbtTag != null) {
                  (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41751_(nbtTag.m_6426_());
               }
            }
         } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ((Item)PriraDorReworkModItems.CHOCODON_GOCHIZO.get())
            || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ((Item)PriraDorReworkModItems.CHOCODON_OPEN.get())) {
            // Either transformation flag enables the Gavv path. An entity without the capability
            // is checked against a freshly constructed PlayerVariables instead.
            if (((PriraDorReworkModVariables.PlayerVariables)entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new PriraDorReworkModVariables.PlayerVariables()))
                  .gavv_transform
               || ((PriraDorReworkModVariables.PlayerVariables)entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                     .orElse(new PriraDorReworkModVariables.PlayerVariables()))
                  .Bitter_gavv_transform) {
               // Because && binds tighter than ||, this reads as: the Gavv helmet, or the Bitter
               // Gavv helmet with the BITTER_GAVV_CAN_USE_GAVV_FORMS game rule on. The rule has no
               // effect on the plain Gavv helmet.
               if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ((Item)PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()).m_5456_()
                  || (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_()
                     == ((Item)PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()).m_5456_()
                     && world.m_6106_().m_5470_().m_46207_(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS)) {
                  // Only the "chocodan" form fills in slot and the flags. Any other helmet form
                  // leaves both flags false, so nothing happens.
                  if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                     .m_41784_()
                     .m_128461_("form")
                     .equals("chocodan")) {
                     powerupslot_free = false;
                     slot = "powerup";
                     form = "chocodon";
                     already_using_gochizo = false;
                     // The six powerup tags are searched for an existing "chocodon". A match means
                     // it is already equipped, and nothing new will be written.
                     if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                        .m_41784_()
                        .m_128461_("powerup")
                        .equals(form)) {
                        already_using_gochizo = true;
                     } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                        .m_41784_()
                        .m_128461_("powerup2")
                        .equals(form)) {
                        already_using_gochizo = true;
                     } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                        .m_41784_()
                        .m_128461_("powerup3")
                        .equals(form)) {
                        already_using_gochizo = true;
                     } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                        .m_41784_()
                        .m_128461_("powerup4")
                        .equals(form)) {
                        already_using_gochizo = true;
                     } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                        .m_41784_()
                        .m_128461_("powerup5")
                        .equals(form)) {
                        already_using_gochizo = true;
                     } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                        .m_41784_()
                        .m_128461_("powerup6")
                        .equals(form)) {
                        already_using_gochizo = true;
                     }

                     // Separately, the first empty tag in the order powerup, powerup2 through
                     // powerup6 is chosen. Example: powerup = "x" and powerup2 = "" gives slot
                     // "powerup2" with powerupslot_free true. If all six are set, powerupslot_free
                     // stays false.
                     if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                        .m_41784_()
                        .m_128461_("powerup")
                        .equals("")) {
                        slot = "powerup";
                        powerupslot_free = true;
                     } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                        .m_41784_()
                        .m_128461_("powerup2")
                        .equals("")) {
                        slot = "powerup2";
                        powerupslot_free = true;
                     } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                        .m_41784_()
                        .m_128461_("powerup3")
                        .equals("")) {
                        slot = "powerup3";
                        powerupslot_free = true;
                     } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                        .m_41784_()
                        .m_128461_("powerup4")
                        .equals("")) {
                        slot = "powerup4";
                        powerupslot_free = true;
                     } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                        .m_41784_()
                        .m_128461_("powerup5")
                        .equals("")) {
                        slot = "powerup5";
                        powerupslot_free = true;
                     } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                        .m_41784_()
                        .m_128461_("powerup6")
                        .equals("")) {
                        slot = "powerup6";
                        powerupslot_free = true;
                     }
                  }

                  // The use goes ahead when there is room or chocodon is already equipped. With
                  // all six tags filled by other values, the method ends with no sound and the
                  // held item unchanged.
                  if (powerupslot_free || already_using_gochizo) {
                     // Writing is skipped when chocodon is already equipped, so a repeat use does
                     // not add a second copy of the form.
                     if (!already_using_gochizo) {
                        (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                           .m_41784_()
                           .m_128359_(slot, form);
                     }

                     if (world instanceof Level _level) {
                        // On the server, the sound is played at the block position with a null
                        // player argument. On the client, it is played locally at the exact
                        // coordinates with no distance delay.
                        if (!_level.m_5776_()) {
                           _level.m_5594_(
                              null,
                              BlockPos.m_274561_(x, y, z),
                              (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:chocodon")),
                              SoundSource.NEUTRAL,
                              1.0F,
                              1.0F
                           );
                        } else {
                           _level.m_7785_(
                              x,
                              y,
                              z,
                              (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:chocodon")),
                              SoundSource.NEUTRAL,
                              1.0F,
                              1.0F,
                              false
                           );
                        }
                     }

                     if (entity instanceof LivingEntity _entity) {
                        // The Chocodon item in hand is replaced by a single CHOCODONGAN. Unlike
                        // the sneak toggle, no tag is carried over.
                        ItemStack _setstack = new ItemStack(((Item)PriraDorReworkModItems.CHOCODONGAN.get()).m_5456_()).m_41777_();
                        _setstack.m_41764_(1);
                        _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player) {
                           _player.m_150109_().m_6596_();
                        }
                     }
                  }
               }
            } else if (((PriraDorReworkModVariables.PlayerVariables)entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new PriraDorReworkModVariables.PlayerVariables()))
                  .Valen_Transform
               && (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ((Item)PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get())
               .m_5456_()) {
               // On the Valen path, no powerup tag is checked or written, so once the
               // transformation and the Vram helmet match, nothing here can block the sound and
               // swap.
               if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                     _level.m_5594_(
                        null,
                        BlockPos.m_274561_(x, y, z),
                        (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:chocodon")),
                        SoundSource.NEUTRAL,
                        1.0F,
                        1.0F
                     );
                  } else {
                     _level.m_7785_(
                        x,
                        y,
                        z,
                        (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:chocodon")),
                        SoundSource.NEUTRAL,
                        1.0F,
                        1.0F,
                        false
                     );
                  }
               }

               // This is the same swap to one CHOCODONGAN as on the Gavv path.
               if (entity instanceof LivingEntity _entity) {
                  ItemStack _setstack = new ItemStack(((Item)PriraDorReworkModItems.CHOCODONGAN.get()).m_5456_()).m_41777_();
                  _setstack.m_41764_(1);
                  _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                  if (_entity instanceof Player _player) {
                     _player.m_150109_().m_6596_();
                  }
               }
            }
         }
      }
   }
}
