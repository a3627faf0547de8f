/*
 * Ties a Vrocan gatling item to the first entity that holds it and, on each inventory tick,
 * schedules a check 20 ticks later. The owner is looked up by the UUID stored in the stack's tag.
 * If that entity is found but its helmet form is none of gurucan, gurucan_matcha, gurucan_orange
 * or master, one item of this exact stack is cleared from the current holder's inventory.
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

public class VrocangatlingItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// An empty owner tag marks an unclaimed gatling; storing the holder's UUID string makes
		// later checks follow that first holder even after the item changes hands.
		if (itemstack.m_41784_().m_128461_("owner").equals("")) {
			itemstack.m_41784_().m_128359_("owner", entity.m_20149_());
		}
		// after a second, take the gatling away if its owner is no longer in a Gurucan or master form
		PriraDorReworkMod.queueServerWork(20, () -> {
			// The UUID is resolved only on a ServerLevel and only among that level's entities; a
			// client level or an unparsable string yields null, and with no owner found the
			// gatling is left alone.
			if ((new Object() {
				public Entity entityFromStringUUID(String uuid, Level world) {
					Entity _ent = null;
					if (world instanceof ServerLevel _serverLevel) {
						try {
							_ent = _serverLevel.m_8791_(UUID.fromString(uuid));
						} catch (Exception e) {
						}
					}
					return _ent;
				}
			}.entityFromStringUUID(itemstack.m_41784_().m_128461_("owner"), (Level) world)) != null) {
				// The four form checks are nested, so removal needs all four to fail; the owner is
				// looked up again for each check.
				if (!((new Object() {
					public Entity entityFromStringUUID(String uuid, Level world) {
						Entity _ent = null;
						if (world instanceof ServerLevel _serverLevel) {
							try {
								_ent = _serverLevel.m_8791_(UUID.fromString(uuid));
							} catch (Exception e) {
							}
						}
						return _ent;
					}
				}.entityFromStringUUID(itemstack.m_41784_().m_128461_("owner"), (Level) world)) instanceof LivingEntity _livEnt
						? _livEnt.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_).m_41784_().m_128461_("form").equals("gurucan")) {
					if (!((new Object() {
						public Entity entityFromStringUUID(String uuid, Level world) {
							Entity _ent = null;
							if (world instanceof ServerLevel _serverLevel) {
								try {
									_ent = _serverLevel.m_8791_(UUID.fromString(uuid));
								} catch (Exception e) {
								}
							}
							return _ent;
						}
					}.entityFromStringUUID(itemstack.m_41784_().m_128461_("owner"), (Level) world)) instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128461_("form")
									.equals("gurucan_matcha")) {
						if (!((new Object() {
							public Entity entityFromStringUUID(String uuid, Level world) {
								Entity _ent = null;
								if (world instanceof ServerLevel _serverLevel) {
									try {
										_ent = _serverLevel.m_8791_(UUID.fromString(uuid));
									} catch (Exception e) {
									}
								}
								return _ent;
							}
						}.entityFromStringUUID(itemstack.m_41784_().m_128461_("owner"), (Level) world)) instanceof LivingEntity _livEnt
								? _livEnt.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_).m_41784_().m_128461_("form")
										.equals("gurucan_orange")) {
							if (!((new Object() {
								public Entity entityFromStringUUID(String uuid, Level world) {
									Entity _ent = null;
									if (world instanceof ServerLevel _serverLevel) {
										try {
											_ent = _serverLevel.m_8791_(UUID.fromString(uuid));
										} catch (Exception e) {
										}
									}
									return _ent;
								}
							}.entityFromStringUUID(itemstack.m_41784_().m_128461_("owner"), (Level) world)) instanceof LivingEntity _livEnt
									? _livEnt.m_6844_(EquipmentSlot.HEAD)
									: ItemStack.f_41583_).m_41784_().m_128461_("form").equals("master")) {
								// The item is taken from the current holder, not the owner. One
								// item is removed, and only from this very stack.
								if (entity instanceof Player _player) {
									// If this stack object has left the holder's inventory during
									// the 20 ticks, nothing matches and nothing is cleared.
									_player.m_150109_().m_36022_(
											p -> p == itemstack, 1, _player.f_36095_.m_39730_());
								}
							}
						}
					}
				}
			}
		});
	}
}
