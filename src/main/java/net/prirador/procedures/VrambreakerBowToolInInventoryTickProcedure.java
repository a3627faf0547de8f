/*
 * Uses the same owner scheme as the shield: the id string of the first entity that ticks the stack
 * is stored under "owner", and each call queues a check with a delay of 20. If the owner is found
 * in this world, its player-variables capability is read. When its Gavvgablade flag is false, one
 * matching stack is removed from the current holder. An owner without that capability falls back
 * to a new PlayerVariables, whose default flag then decides.
 */
package net.prirador.procedures;

import java.util.UUID;

import net.prirador.PriraDorReworkMod;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class VrambreakerBowToolInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_41784_().m_128461_("owner").equals(""))
			itemstack.m_41784_().m_128359_("owner", entity.m_20149_());
		// Remove the bow when its owner no longer has the Gavvgablade flag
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
				// The owner is looked up a second time here; the lookup above only guards against
				// the owner being absent.
				if (!(new Object() {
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
				}.entityFromStringUUID(itemstack.m_41784_().m_128461_("owner"), (Level) world).getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new PriraDorReworkModVariables.PlayerVariables()).Gavvgablade)) {
					// The predicate matches only this very stack, so one item of it is taken
					// from the holder.
					if (entity instanceof Player _player) {
						_player.m_150109_().m_36022_(p -> p == itemstack, 1, _player.f_36095_.m_39730_());
					}
				}
			}
		});
	}
}
