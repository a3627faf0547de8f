/*
 * Binds the stack to the first entity seen holding it and later takes it back from a Player holder
 * once that owner's form changes. Ownership is the entity's UUID string, stored once in the
 * stack's "owner" tag. The check runs as queued server work with a delay of 20. When it runs, it
 * finds the owner in the server level and reads the "form" string from the owner's head-slot item.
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

public class FrappeIchiroTransformItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null) return;
		// An empty tag is the only trigger, so whoever holds the stack first keeps ownership for
		// good.
		if (((itemstack.m_41784_().m_128461_("owner")).equals(""))) {
			(itemstack.m_41784_()).m_128359_("owner", entity.m_20149_());
		}
		// The lambda reads "owner" when it runs, not when it was queued, so the current tag value
		// is used.
		PriraDorReworkMod.queueServerWork(20, () -> {
			if ((new Object() {
				Entity entityFromStringUUID(String uuid, Level world) {
					Entity _uuidentity = null;
					if (world instanceof ServerLevel _server) {
						try {
							// An unparseable UUID is swallowed and counts as no owner, which
							// leaves the item where it is.
							_uuidentity = _server.m_8791_(UUID.fromString(uuid));
						} catch (Exception e) {
						}
					}
					return _uuidentity;
				}
			}.entityFromStringUUID((itemstack.m_41784_().m_128461_("owner")), (Level) world)) != null) {
				// Take the item away once its owner is no longer in the Frappe form
				if (!(((new Object() {
					// The form must equal "frappe" exactly, so any other value, or a missing one,
					// leads to removal.
					Entity entityFromStringUUID(String uuid, Level world) {
						Entity _uuidentity = null;
						if (world instanceof ServerLevel _server) {
							try {
								_uuidentity = _server.m_8791_(UUID.fromString(uuid));
							} catch (Exception e) {
							}
						}
						return _uuidentity;
					}
				}.entityFromStringUUID((itemstack.m_41784_().m_128461_("owner")), (Level) world) instanceof LivingEntity _livingEntity
						? _livingEntity.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_).m_41784_().m_128461_("form")).equals("frappe"))) {
					// Only a Player holder loses the item, and only this very stack matches.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> p == itemstack, 1, _player.f_36095_.m_39730_());
				}
			}
		});
	}
}
