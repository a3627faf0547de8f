/*
 * Claims an item stack for the first entity whose inventory tick reaches it with an empty owner
 * tag, then schedules a check 20 server ticks later. That check looks the owner up by UUID in the
 * server level and inspects the item in the owner's head slot. The stack is kept if that helmet's
 * form tag is "zakuzakuchips" or "master", or if the helmet is the VRAM helmet. Otherwise one item
 * of the stack is taken from the player carrying it.
 */
package net.prirador.procedures;

import java.util.UUID;

import net.prirador.PriraDorReworkMod;
import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ZakuzakuchipslashersToolInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		// A null entity returns before the stack is claimed or any check is queued.
		if (entity == null)
			return;
		// An empty owner string means the stack is unclaimed, so an owner already stored is never
		// overwritten.
		if ((itemstack.m_41784_().m_128461_("owner")).equals("")) {
			itemstack.m_41784_().m_128359_("owner", entity.m_20149_());
		}
		// After a delay, remove the weapon unless its owner wears a helmet in a form that may use it
		PriraDorReworkMod.queueServerWork(20, () -> {
			// If the owner is not found in this level, nothing is removed.
			if (new Object() {
				Entity entityFromStringUUID(String uuid, Level world) {
					Entity _uuidentity = null;
					// Outside a server level the lookup returns null, so the queued check does
					// nothing there.
					if (world instanceof ServerLevel _server) {
						try {
							// A malformed owner string makes UUID.fromString throw; the exception
							// is swallowed and null comes back.
							_uuidentity = _server.m_8791_(UUID.fromString(uuid));
						} catch (Exception e) {
						}
					}
					return _uuidentity;
				}
			}.entityFromStringUUID((itemstack.m_41784_().m_128461_("owner")), (Level) world) != null) {
				// A non-living owner gives the empty stack, whose form string is empty and matches
				// neither allowed form.
				if (!((new Object() {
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
				}.entityFromStringUUID((itemstack.m_41784_().m_128461_("owner")), (Level) world) instanceof LivingEntity _livEnt
						? _livEnt.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_).m_41784_().m_128461_("form")).equals("zakuzakuchips")) {
					if (!((new Object() {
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
					}.entityFromStringUUID((itemstack.m_41784_().m_128461_("owner")), (Level) world) instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128461_("form")).equals("master")) {
						// For example, an owner wearing a helmet with form "master" keeps the
						// weapon and never reaches this test.
						if (!((new Object() {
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
						}.entityFromStringUUID((itemstack.m_41784_().m_128461_("owner")), (Level) world) instanceof LivingEntity _livEnt
								? _livEnt.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get())) {
							// Takes at most one item, from this very stack only, from whoever
							// carries it, who may not be the owner. Each inventory tick queues
							// another check.
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> p == itemstack, 1, _player.f_36095_.m_39730_());
						}
					}
				}
			}
		});
	}
}
