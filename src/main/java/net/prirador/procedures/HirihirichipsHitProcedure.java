/*
 * Reacts to LivingHurtEvent in two independent steps. First, if the attacker's m_21205_ stack is
 * ZAKUZAKUCHIPSLASHERS, the "owner" string in that stack's tag is resolved to an entity on the
 * ServerLevel. When that entity's HEAD stack tag holds "hirihirichips" under any key from powerup
 * through powerup6, the hurt entity gets m_20254_(15). Second, if the hurt entity's capability
 * holds a VRASTUMGEAR_CHESTPLATE in slot2, or failing that in granute_Vrastumgear_slot, the hurt
 * amount goes to that stack's m_220157_, and a true result leads to m_41774_(1) and m_41721_(0) on
 * it.
 */
package net.prirador.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HirihirichipsHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			// m_7639_ may yield no entity. In that case execute returns early and neither step
			// runs, not even the chestplate step, which does not depend on the attacker.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	/**
	 * Entry point without an event, running the same body with event set to null.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		if (entity == null || sourceentity == null)
			return;
		// check is a 0/1 flag that any of the six key checks can set, so the m_20254_ call happens
		// at most once however many keys match.
		double check = 0;
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.ZAKUZAKUCHIPSLASHERS.get()) {
			// Each of the six blocks builds the same throwaway helper and re-reads the owner from
			// the main-hand stack. They differ only in the tag key compared with "hirihirichips".
			if (((new Object() {
				Entity entityFromStringUUID(String uuid, Level world) {
					Entity uuidEntity = null;
					// The lookup only works on a ServerLevel. Elsewhere, or when UUID.fromString
					// rejects the owner string and the exception is swallowed, it returns null.
					// Null fails the instanceof test, so the check then reads the tag of
					// ItemStack.f_41583_ instead.
					if (world instanceof ServerLevel _server) {
						try {
							uuidEntity = _server.m_8791_(UUID.fromString(uuid));
						} catch (Exception _e) {
						}
					}
					return uuidEntity;
				}
			}.entityFromStringUUID((sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("owner"), (Level) world) instanceof LivingEntity _entGetArmor
					? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
					: ItemStack.f_41583_).m_41784_().m_128461_("powerup")).equals("hirihirichips")) {
				check = 1;
			}
			if (((new Object() {
				Entity entityFromStringUUID(String uuid, Level world) {
					Entity uuidEntity = null;
					if (world instanceof ServerLevel _server) {
						try {
							uuidEntity = _server.m_8791_(UUID.fromString(uuid));
						} catch (Exception _e) {
						}
					}
					return uuidEntity;
				}
			}.entityFromStringUUID((sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("owner"), (Level) world) instanceof LivingEntity _entGetArmor
					? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
					: ItemStack.f_41583_).m_41784_().m_128461_("powerup2")).equals("hirihirichips")) {
				check = 1;
			}
			if (((new Object() {
				Entity entityFromStringUUID(String uuid, Level world) {
					Entity uuidEntity = null;
					if (world instanceof ServerLevel _server) {
						try {
							uuidEntity = _server.m_8791_(UUID.fromString(uuid));
						} catch (Exception _e) {
						}
					}
					return uuidEntity;
				}
			}.entityFromStringUUID((sourceentity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("owner"), (Level) world) instanceof LivingEntity _entGetArmor
					? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
					: ItemStack.f_41583_).m_41784_().m_128461_("powerup3")).equals("hirihirichips")) {
				check = 1;
			}
			if (((new Object() {
				Entity entityFromStringUUID(String uuid, Level world) {
					Entity uuidEntity = null;
					if (world instanceof ServerLevel _server) {
						try {
							uuidEntity = _server.m_8791_(UUID.fromString(uuid));
						} catch (Exception _e) {
						}
					}
					return uuidEntity;
				}
			}.entityFromStringUUID((sourceentity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("owner"), (Level) world) instanceof LivingEntity _entGetArmor
					? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
					: ItemStack.f_41583_).m_41784_().m_128461_("powerup4")).equals("hirihirichips")) {
				check = 1;
			}
			if (((new Object() {
				Entity entityFromStringUUID(String uuid, Level world) {
					Entity uuidEntity = null;
					if (world instanceof ServerLevel _server) {
						try {
							uuidEntity = _server.m_8791_(UUID.fromString(uuid));
						} catch (Exception _e) {
						}
					}
					return uuidEntity;
				}
			}.entityFromStringUUID((sourceentity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("owner"), (Level) world) instanceof LivingEntity _entGetArmor
					? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
					: ItemStack.f_41583_).m_41784_().m_128461_("powerup5")).equals("hirihirichips")) {
				check = 1;
			}
			if (((new Object() {
				Entity entityFromStringUUID(String uuid, Level world) {
					Entity uuidEntity = null;
					if (world instanceof ServerLevel _server) {
						try {
							uuidEntity = _server.m_8791_(UUID.fromString(uuid));
						} catch (Exception _e) {
						}
					}
					return uuidEntity;
				}
			}.entityFromStringUUID((sourceentity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("owner"), (Level) world) instanceof LivingEntity _entGetArmor
					? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
					: ItemStack.f_41583_).m_41784_().m_128461_("powerup6")).equals("hirihirichips")) {
				check = 1;
			}
			if (check == 1) {
				// Applied to the hurt entity, not to the attacker or the owner.
				entity.m_20254_(15);
			}
		}
		// The else-if gives slot2 priority: granute_Vrastumgear_slot is only examined when slot2
		// does not hold the chestplate. One hit therefore affects at most one of the two stacks.
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).slot2.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()) {
			// The int cast truncates amount, so a hurt amount of 7.9 passes 7. The stack is
			// changed in place through the capability field rather than replaced.
			if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).slot2.m_220157_((int) amount, RandomSource.m_216327_(), null)) {
				(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).slot2.m_41774_(1);
				(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).slot2.m_41721_(0);
			}
		} else if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()))
				.granute_Vrastumgear_slot.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()) {
			// Same handling as slot2, reached only through the else-if above.
			if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()))
					.granute_Vrastumgear_slot.m_220157_((int) amount, RandomSource.m_216327_(), null)) {
				(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()))
						.granute_Vrastumgear_slot.m_41774_(1);
				(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()))
						.granute_Vrastumgear_slot.m_41721_(0);
			}
		}
	}
}
