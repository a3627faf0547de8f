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

/**
 * Inventory-tick rule for the Blizzard Sorbei whip. It binds the stack to its first holder, then
 * checks the owner's head item 20 ticks later.
 */
public class BlizzardsorbeiGavvWhipirToolInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null) return;
		// An empty "owner" string means the stack is unbound. The first entity to tick it becomes
		// the owner, and later holders never replace it.
		if (((itemstack.m_41784_().m_128461_("owner")).equals(""))) {
			(itemstack.m_41784_()).m_128359_("owner", entity.m_20149_());
		}
		// Each call queues its own delayed check, so while the item keeps ticking, several checks
		// can be pending at once.
		PriraDorReworkMod.queueServerWork(20, () -> {
			if ((new Object() {
				// Yields null when the world isn't a ServerLevel or the stored string won't parse
				// as a UUID, because the parse error is swallowed.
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
			}.entityFromStringUUID((itemstack.m_41784_().m_128461_("owner")), (Level) world)) != null) {
				// Take the item away once its owner is no longer in the Blizzard Sorbei form
				if (!(((new Object() {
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
						: ItemStack.f_41583_).m_41784_().m_128461_("form")).equals("blizzardsorbei"))) {
					// Only a Player holder loses the item. The holder may differ from the owner,
					// and only this very stack matches, so no other copy is taken.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> p == itemstack, 1, _player.f_36095_.m_39730_());
				}
			}
		});
	}
}
