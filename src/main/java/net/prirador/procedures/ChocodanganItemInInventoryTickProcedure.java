/*
 * Tags an item stack with the UUID of the first entity that calls this method. It then queues a
 * delayed server task that looks up that owner and removes the stack from the calling player's
 * inventory when the owner's head item shows none of the allowed forms. The two steps share state
 * only through the stack's "owner" tag and the captured stack and entity. Each call queues its own
 * check, so repeated calls give repeated checks.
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

public class ChocodanganItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The owner is written only while the tag holds no owner string, so the first caller keeps
		// ownership and later holders never replace it. The UUID is stored as text, which the
		// lookup later parses with UUID.fromString.
		if (itemstack.m_41784_().m_128461_("owner").equals("")) {
			itemstack.m_41784_().m_128359_("owner", (entity.m_20149_()));
		}
		// After a delay, remove the item unless its owner still wears a chocodan-compatible helmet form
		PriraDorReworkMod.queueServerWork(20, () -> {
			// If the owner cannot be found, for example on a level that is not a ServerLevel,
			// nothing is removed.
			if (!(new Object() {
				// Returns null when the world is not a ServerLevel, when the stored string is not
				// a valid UUID, or when no entity with that UUID is found. The same helper is
				// rebuilt and rerun for every check below, so the owner is looked up afresh each
				// time.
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
			}.entityFromStringUUID((itemstack.m_41784_().m_128461_("owner")), (Level) world) == null)) {
				// Removal needs every nested test to pass. The head item's form must differ from
				// chocodan, chocodan_strawberry, chocodan_matcha, master and kin_choco, and the
				// head item must not be the VRAM helmet. An owner that is not a LivingEntity is
				// tested against ItemStack.EMPTY instead of a helmet.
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
				}.entityFromStringUUID((itemstack.m_41784_().m_128461_("owner")), (Level) world)) instanceof LivingEntity _entGetArmor
						? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("chocodan")) {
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
					}.entityFromStringUUID((itemstack.m_41784_().m_128461_("owner")), (Level) world)) instanceof LivingEntity _entGetArmor1
							? _entGetArmor1.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("chocodan_strawberry")) {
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
						}.entityFromStringUUID((itemstack.m_41784_().m_128461_("owner")), (Level) world)) instanceof LivingEntity _entGetArmor2
								? _entGetArmor2.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("chocodan_matcha")) {
							if (((new Object() {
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
							}.entityFromStringUUID((itemstack.m_41784_().m_128461_("owner")), (Level) world)) instanceof LivingEntity _entGetArmor3
									? _entGetArmor3.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()) {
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
								}.entityFromStringUUID((itemstack.m_41784_().m_128461_("owner")), (Level) world)) instanceof LivingEntity _entGetArmor4
										? _entGetArmor4.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("master")) {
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
									}.entityFromStringUUID((itemstack.m_41784_().m_128461_("owner")), (Level) world)) instanceof LivingEntity _entGetArmor5
											? _entGetArmor5.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("kin_choco")) {
										// Removal acts on the holder, who may not be the owner.
										// The predicate matches only this very stack, and
										// removes at most one item.
										if (entity instanceof Player _player) {
											_player.m_150109_().m_36022_(p -> p == itemstack, 1,
													_player.f_36095_.m_39730_());
										}
									}
								}
							}
						}
					}
				}
			}
		});
	}
}
