/*
 * Binds a stack to its first holder and, after a delay, removes an item from a player holder
 * unless the owner's helmet form is "bushel" or "master". The owner's UUID string lives in the
 * stack's "owner" tag. A task queued with delay 20 resolves it on the server and compares the
 * "form" string of the head-slot stack.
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

public class XmaxToolInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Only an empty or missing "owner" is filled, so the first holder stays the owner.
		if (itemstack.m_41784_().m_128461_("owner").equals(""))
			itemstack.m_41784_().m_128359_("owner", entity.m_20149_());
		// After a delay, take the item away unless the owner's helmet is in the "bushel" or "master" form
		PriraDorReworkMod.queueServerWork(20, () -> {
			if (new Object() {
				// Returns null on a client level, or when no entity has that UUID here, or when
				// UUID.fromString throws and the exception is swallowed.
				Entity entityFromStringUUID(String uuid, Level world) {
					Entity foundEntity = null;
					if (world instanceof ServerLevel server) {
						try {
							foundEntity = server.m_8791_(UUID.fromString(uuid));
						} catch (Exception e) {
						}
					}
					return foundEntity;
				}
			}.entityFromStringUUID(itemstack.m_41784_().m_128461_("owner"), (Level) world) != null) {
				// A non-living owner yields the empty stack, whose form is empty. Example:
				// "bushel" ends here, "master" ends at the next check, and anything else reaches
				// removal.
				if (!(new Object() {
					Entity entityFromStringUUID(String uuid, Level world) {
						Entity foundEntity = null;
						if (world instanceof ServerLevel server) {
							try {
								foundEntity = server.m_8791_(UUID.fromString(uuid));
							} catch (Exception e) {
							}
						}
						return foundEntity;
					}
				}.entityFromStringUUID(itemstack.m_41784_().m_128461_("owner"), (Level) world) instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41784_().m_128461_("form").equals("bushel")) {
					if (!(new Object() {
						Entity entityFromStringUUID(String uuid, Level world) {
							Entity foundEntity = null;
							if (world instanceof ServerLevel server) {
								try {
									foundEntity = server.m_8791_(UUID.fromString(uuid));
								} catch (Exception e) {
								}
							}
							return foundEntity;
						}
					}.entityFromStringUUID(itemstack.m_41784_().m_128461_("owner"), (Level) world) instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41784_().m_128461_("form").equals("master")) {
						{
							// Removes one item of this very stack from the current holder, not
							// the owner. Non-players keep it.
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> p == itemstack, 1, _player.f_36095_.m_39730_());
						}
					}
				}
			}
		});
	}
}
