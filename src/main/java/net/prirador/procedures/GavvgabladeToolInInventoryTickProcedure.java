/*
 * Ties a Gavvgablade stack to an owner and takes it back when that owner's blade flag is off. The
 * first call stamps the holder's m_20149_ string into the stack's "owner" tag. Each call then
 * queues a check 20 ticks later that looks the owner up by UUID in the server level; if the owner
 * is found with Gavvgablade false, the stack is removed from the holder.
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

public class GavvgabladeToolInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Only an empty owner tag is filled, so the first holder keeps ownership when the stack
		// changes hands.
		if ((itemstack.m_41784_().m_128461_("owner")).equals("")) {
			{
				String _setval = (entity.m_20149_());
				itemstack.m_41784_().m_128359_("owner", _setval);
			}
		}
		PriraDorReworkMod.queueServerWork(20, () -> {
			if (new Object() {
				// Returns null outside a ServerLevel or when the tag does not parse as a UUID, and
				// in that case the stack is left alone.
				Entity entityFromStringUUID(String uuid, Level world) {
					Entity foundEntity = null;
					if (world instanceof ServerLevel serverLevel) {
						try {
							foundEntity = serverLevel.m_8791_(UUID.fromString(uuid));
						} catch (Exception e) {
						}
					}
					return foundEntity;
				}
			}.entityFromStringUUID(itemstack.m_41784_().m_128461_("owner"), (Level) world) != null
					&& !(new Object() {
						Entity entityFromStringUUID(String uuid, Level world) {
							Entity foundEntity = null;
							if (world instanceof ServerLevel serverLevel) {
								try {
									foundEntity = serverLevel.m_8791_(UUID.fromString(uuid));
								} catch (Exception e) {
								}
							}
							return foundEntity;
						}
					}.entityFromStringUUID(itemstack.m_41784_().m_128461_("owner"), (Level) world).getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PriraDorReworkModVariables.PlayerVariables())).Gavvgablade) {
				// The blade is taken from the holder's inventory even when someone else owns it.
				// At most one item is removed, and only from this very stack.
				if (entity instanceof Player _player) {
					_player.m_150109_().m_36022_(p -> p == itemstack, 1, _player.f_36095_.m_39730_());
				}
			}
		});
	}
}
