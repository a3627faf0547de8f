/*
 * Binds a blade stack to the first entity it is called with, then, in queued work delayed by 20,
 * takes the stack from a holding player unless the stored owner's head-slot item has form
 * hexenheim. The delayed work finds the owner by the UUID saved in the stack's tag and does
 * nothing when no owner is found.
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

public class HexanBladeToolInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// An empty string means no owner has been stored yet, so only the first holder is recorded
		// and later holders never replace it.
		if ((itemstack.m_41784_().m_128461_("owner")).equals("")) {
			itemstack.m_41784_().m_128359_("owner", entity.m_20149_());
		}
		// Each call queues its own delayed check, which reads the owner string again when it runs.
		PriraDorReworkMod.queueServerWork(20, () -> {
			// A malformed UUID string is caught and treated as no owner, as is any level that is
			// not a ServerLevel, so nothing happens on the client.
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
			}.entityFromStringUUID((itemstack.m_41784_().m_128461_("owner")), (Level) world) != null) {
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
				}.entityFromStringUUID((itemstack.m_41784_().m_128461_("owner")), (Level) world);

				// Take the blade away unless its owner wears the hexenheim form on the head slot
				if (!(((ownerEntity instanceof LivingEntity _entGetArmor
						? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128461_("form")).equals("hexenheim"))) {
					// Only player holders are affected; any other holder keeps the stack.
					if (entity instanceof Player _player) {
						// Clears at most 1 item from the player's inventory, and only from this
						// very stack.
						_player.m_150109_().m_36022_(p -> p == itemstack, 1, _player.f_36095_.m_39730_());
					}
				}
			}
		});
	}
}
