/*
 * Gives the stack an owner on its first call and later takes it from a Player holder whose owner
 * no longer qualifies. The "owner" tag is set once from the entity's UUID string. Removal runs as
 * queued server work with a delay of 20. When that work runs, it looks the owner up again and asks
 * CharapakishielddatacheckProcedure whether any of the owner's power-up slots still names
 * Charapaki.
 */
package net.prirador.procedures;

import java.util.UUID;

import net.prirador.PriraDorReworkMod;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class CharapakiShieldToolInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null) return;
		// Ownership is set only while the tag is empty, so a later holder never takes it over.
		if (((itemstack.m_41784_().m_128461_("owner")).equals(""))) {
			(itemstack.m_41784_()).m_128359_("owner", entity.m_20149_());
		}
		PriraDorReworkMod.queueServerWork(20, () -> {
			// Take the shield away once its owner no longer has a Charapaki power-up
			if ((new Object() {
				Entity entityFromStringUUID(String uuid, Level world) {
					Entity _uuidentity = null;
					if (world instanceof ServerLevel _server) {
						try {
							// A malformed UUID, such as the empty string, throws here. The error
							// is swallowed and the owner counts as not found, so the shield stays.
							_uuidentity = _server.m_8791_(UUID.fromString(uuid));
						} catch (Exception e) {
						}
					}
					return _uuidentity;
				}
			}.entityFromStringUUID((itemstack.m_41784_().m_128461_("owner")), (Level) world)) != null
					&& !CharapakishielddatacheckProcedure.execute(world, itemstack)) {
				// Only a Player holder is affected, and only this very stack matches.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> p == itemstack, 1, _player.f_36095_.m_39730_());
			}
		});
	}
}
