/*
 * Spawns an agent at the given position when the entity wears either required armour piece, is
 * below its agent limit and has no creation cooldown left. The player's capability variables gate
 * the spawn and are then updated: summon count plus one, cooldown set to 1, each write synced. The
 * agent takes its owner, colour and rainbow flag from that player before joining the level.
 */
package net.prirador.procedures;

import net.prirador.entity.AgentsEntity;
import net.prirador.init.PriraDorReworkModEntities;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class AgentCreationOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Either armour piece is enough; a non-living entity compares the empty stack and fails.
		// With no capability, a default PlayerVariables supplies the counters.
		if ((((entity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == PriraDorReworkModItems.STOMATCH_GAVV_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_HELMET.get())
				&& ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).agent_summon < (entity
						.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).agent_limit)
				&& (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).agent_creation_cooldown <= 0) {
			// Only a server level spawns; anywhere else nothing changes, counters included.
			if (world instanceof ServerLevel _level) {
				// Creation can return null, and then neither counter nor cooldown changes.
				Entity entityinstance = PriraDorReworkModEntities.AGENTS.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					// Random yaw: a float in [0, 1) times 360, so 0.25 faces 90 degrees.
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					{
						// Read through orElse but written through ifPresent, so without a
						// capability the agent spawns uncounted. Example: 2 of limit 3 becomes 3,
						// blocking further presses.
						double _setval = (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).agent_summon + 1;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.agent_summon = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 1;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.agent_creation_cooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Ownership lets the death procedure find which player's count to lower.
					if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					if (entityinstance instanceof AgentsEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(AgentsEntity.DATA_colour,
								(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).agent_colour);
					if (entityinstance instanceof AgentsEntity _datEntSetB)
						_datEntSetB.m_20088_().m_135381_(AgentsEntity.DATA_rainbow,
								(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).rainbow_agent);
					// Added last so the agent enters the level already owned and coloured.
					_level.m_7967_(entityinstance);
				}
			}
		}
	}
}
