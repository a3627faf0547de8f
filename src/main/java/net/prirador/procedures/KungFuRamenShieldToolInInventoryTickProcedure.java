/*
 * Ties a shield stack to the first entity that ticks it while it has no "owner", storing that
 * entity's id string. Each call then queues a check through queueServerWork with a delay of 20.
 * The check looks the owner up in this world and, if found, reads the "form" value on its
 * head-slot item. Unless that value is "kungfu" or "master", one matching stack is removed from
 * the current holder's inventory. An owner not found in this level leaves the shield in place.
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

public class KungFuRamenShieldToolInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Only the first holder is recorded, and a later holder keeps the original owner. The form
		// check is therefore made on the owner, while removal acts on whoever holds the stack.
		if (itemstack.m_41784_().m_128461_("owner").equals(""))
			itemstack.m_41784_().m_128359_("owner", entity.m_20149_());
		// Remove the shield when its owner no longer wears the kungfu or master form
		PriraDorReworkMod.queueServerWork(20, () -> {
			if (new Object() {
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
			}.entityFromStringUUID(itemstack.m_41784_().m_128461_("owner"), (Level) world) != null) {
				Entity ownerEntity = new Object() {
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
				}.entityFromStringUUID(itemstack.m_41784_().m_128461_("owner"), (Level) world);
				// A non-living owner yields an empty stack whose "form" reads as "", which is
				// neither accepted form, so the shield is removed.
				if (!(ownerEntity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128461_("form").equals("kungfu")) {
					Entity ownerEntityCopy = new Object() {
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
					}.entityFromStringUUID(itemstack.m_41784_().m_128461_("owner"), (Level) world);
					if (!(ownerEntityCopy instanceof LivingEntity _entGetArmor
							? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("master")) {
						// Removal acts on the current holder, and its predicate matches only this
						// very stack; the count is 1.
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> p == itemstack, 1, _player.f_36095_.m_39730_());
						}
					}
				}
			}
		});
	}
}
