/*
 * Tags an inventory item with the UUID of the first entity that ticks it, then, twenty ticks after
 * every tick, checks what that owner wears on its head. The owner is found by the stored UUID in
 * the current server level. If it is found and its head item's "form" tag is neither "chocodan"
 * nor "frappe", one item of the same type is removed from the ticking player's inventory. Each
 * call queues its own delayed check, so checks keep running as long as the item is ticked.
 */
package net.prirador.procedures;

import com.mojang.util.UUIDTypeAdapter;

import net.prirador.PriraDorReworkMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ChocodanganItemInInventoryTickProcedure {
   public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
      if (entity != null) {
         // An empty "owner" string means the stack was never claimed. Once it is set, later
         // holders do not overwrite it, so the check below follows the first entity rather than
         // whoever holds the stack now.
         if (itemstack.m_41784_().m_128461_("owner").equals("")) {
            itemstack.m_41784_().m_128359_("owner", entity.m_20149_());
         }

         // The lambda reads the stack's tag when it runs, 20 ticks later, so a tag changed during
         // that delay is the one that gets checked.
         PriraDorReworkMod.queueServerWork(20, () -> {
            if (new Object() {
               // Turns a UUID string into an entity in this server level. It returns null on a
               // client-side world, on a string that UUIDTypeAdapter cannot parse, or when the
               // lookup finds nothing.
               Entity getEntity(String uuid) {
                  Entity uuidEntity = null;
                  if (world instanceof ServerLevel) {
                     ServerLevel server = (ServerLevel)world;

                     try {
                        uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
                     } catch (IllegalArgumentException e) {
                     }
                  }

                  return uuidEntity;
               }
            }.getEntity(itemstack.m_41784_().m_128461_("owner")) != null) {
               Entity ownerEntity = new Object() {
                  Entity getEntity(String uuid) {
                     Entity uuidEntity = null;
                     if (world instanceof ServerLevel) {
                        ServerLevel server = (ServerLevel)world;

                        try {
                           uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
                        } catch (IllegalArgumentException e) {
                        }
                     }

                     return uuidEntity;
                  }
               }.getEntity(itemstack.m_41784_().m_128461_("owner"));
               CompoundTag headTag = ((ownerEntity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_();
               // For example, a form of "frappe" passes this test but fails the next one, so the
               // item is kept. Any other form, including an empty one, leads to removal.
               if (!headTag.m_128461_("form").equals("chocodan")) {
                  Entity ownerEntity2 = new Object() {
                     Entity getEntity(String uuid) {
                        Entity uuidEntity = null;
                        if (world instanceof ServerLevel) {
                           ServerLevel server = (ServerLevel)world;

                           try {
                              uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
                           } catch (IllegalArgumentException e) {
                           }
                        }

                        return uuidEntity;
                     }
                  }.getEntity(itemstack.m_41784_().m_128461_("owner"));
                  headTag = ((ownerEntity2 instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_();
                  if (!headTag.m_128461_("form").equals("frappe") && entity instanceof Player _player) {
                     ItemStack _stktoremove = itemstack;
                     // Removes at most one item whose type equals this stack's item from the
                     // ticking player's inventory. The match is by item type only, not by tag, so
                     // the one item taken may come from a different stack of that item.
                     _player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
                  }
               }
            }

         });
      }
   }
}
