/*
 * Decides whether the entity named by a stack's "owner" tag has Charapaki in any power-up slot.
 * Each branch does the same steps. It looks the owner up by UUID in the server level and takes
 * that entity's head-slot item. It then tests whether one of the six string tags "powerup" to
 * "powerup6" on that item contains "charapaki". CharapakiShieldToolInInventoryTickProcedure calls
 * this and removes the shield when it returns false.
 */
package net.prirador.procedures;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class CharapakishielddatacheckProcedure {
	public static boolean execute(LevelAccessor world, ItemStack itemstack) {
		// If the owner can't be found or isn't a LivingEntity, the empty stack stands in for the
		// head item, so every slot test reads no power-up.
		if (((new Object() {
			Entity entityFromStringUUID(String uuid, Level world) {
				Entity _uuidentity = null;
				if (world instanceof ServerLevel _server) {
					try {
						// Any failure to parse the UUID is swallowed and leaves the lookup at
						// null, which takes the empty-stack path rather than throwing.
						_uuidentity = _server.m_8791_(UUID.fromString(uuid));
					} catch (Exception e) {
					}
				}
				return _uuidentity;
			}
		}.entityFromStringUUID((itemstack.m_41784_().m_128461_("owner")), (Level) world) instanceof LivingEntity _livingEntity
				? _livingEntity.m_6844_(EquipmentSlot.HEAD)
				: ItemStack.f_41583_).m_41784_().m_128461_("powerup")).contains("charapaki")) {
			return true;
		} else if (((new Object() {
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
				: ItemStack.f_41583_).m_41784_().m_128461_("powerup2")).contains("charapaki")) {
			return true;
		} else if (((new Object() {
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
				: ItemStack.f_41583_).m_41784_().m_128461_("powerup3")).contains("charapaki")) {
			return true;
		} else if (((new Object() {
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
				: ItemStack.f_41583_).m_41784_().m_128461_("powerup4")).contains("charapaki")) {
			return true;
		} else if (((new Object() {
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
				: ItemStack.f_41583_).m_41784_().m_128461_("powerup5")).contains("charapaki")) {
			return true;
		} else if (((new Object() {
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
				: ItemStack.f_41583_).m_41784_().m_128461_("powerup6")).contains("charapaki")) {
			return true;
		}
		// Reached when none of the six slots holds the substring, including when the owner is
		// missing.
		return false;
	}
}
