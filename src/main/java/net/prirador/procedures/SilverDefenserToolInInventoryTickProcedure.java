/*
 * Runs while a tool item ticks in an inventory. The stack is bound to the first entity that ticks
 * it by storing that entity's UUID under "owner". A delayed server task then looks up the owner
 * and, if it is found and its head item's "form" is not "alamode", takes the item away from the
 * carrying player. Because this runs on each tick, one delayed check is queued per tick.
 */
package net.prirador.procedures;

import java.util.UUID;

import net.prirador.PriraDorReworkMod;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SilverDefenserToolInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Only an empty or absent owner is filled in, so later holders never overwrite the first
		// UUID.
		if ((itemstack.getOrCreateTag().getString("owner")).equals("")) {
			itemstack.getOrCreateTag().putString("owner", (entity.getStringUUID()));
		}
		// after a delay, take the tool away unless its owner still wears the alamode form
		PriraDorReworkMod.queueServerWork(20, () -> {
			// The inline helper returns null on the client, for a string UUID.fromString rejects,
			// and for an entity not found in this server level; a null result skips removal.
			if (new Object() {
				Entity entityFromStringUUID(String uuid, Level world) {
					Entity _uuidEntity = null;
					if (world instanceof ServerLevel _slvl) {
						try {
							return _slvl.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return _uuidEntity;
				}
			}
					.entityFromStringUUID(itemstack.getOrCreateTag().getString("owner"), (Level) world) != null) {
				// The owner is looked up a second time. A non-living owner yields an empty head
				// stack whose form reads as "", which counts as not "alamode".
				if ((new Object() {
					Entity entityFromStringUUID(String uuid, Level world) {
						Entity _uuidEntity = null;
						if (world instanceof ServerLevel _slvl) {
							try {
								return _slvl.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						}
						return _uuidEntity;
					}
				}
						.entityFromStringUUID(itemstack.getOrCreateTag().getString("owner"), (Level) world) instanceof LivingEntity _ent
								? _ent.getItemBySlot(EquipmentSlot.HEAD)
								: ItemStack.EMPTY)
						.getOrCreateTag().getString("form").equals("alamode") == false) {
					// Removal hits the entity carrying the stack rather than the owner, and takes
					// one item from this stack only.
					if (entity instanceof Player _player) {
						// Matching is by object identity, so a separate stack of the same item is
						// never counted; the player's crafting grid is searched as well.
						_player.getInventory().clearOrCountMatchingItems(p -> p == itemstack, 1, _player.inventoryMenu.getCraftSlots());
					}
				}
			}
		});
	}
}
