/*
 * Rolls a random agent colour and stores it on the entity's player-variables capability, syncing
 * after each write. A single roll between 1 and 11 selects exactly one branch: values 1 to 10 each
 * set one colour name, and 11 sets red plus the rainbow_agent flag. Every write goes through
 * ifPresent, so an entity without the capability is left unchanged.
 */
package net.prirador.procedures;

import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class GranuteRandomColourRollAgentProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double nyn = 0;
		// The bounds 1 and 11 match the eleven branches below; the int result is held in a double,
		// and the == tests still match because whole numbers are exact in a double.
		nyn = Mth.m_216271_(RandomSource.m_216327_(), 1, 11);
		if (nyn == 1) {
			{
				String _setval = ("red");
				// ifPresent runs the lambda only when the capability exists; _setval is declared
				// inside each block so the lambda captures an effectively final value.
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.agent_colour = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (nyn == 2) {
			{
				String _setval = ("yellow");
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.agent_colour = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (nyn == 3) {
			{
				String _setval = ("orange");
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.agent_colour = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (nyn == 4) {
			{
				String _setval = ("pink");
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.agent_colour = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (nyn == 5) {
			{
				String _setval = ("blue");
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.agent_colour = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (nyn == 6) {
			{
				String _setval = ("white");
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.agent_colour = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (nyn == 7) {
			{
				String _setval = ("purple");
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.agent_colour = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (nyn == 8) {
			{
				String _setval = ("magenta");
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.agent_colour = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (nyn == 9) {
			{
				String _setval = ("lime");
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.agent_colour = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (nyn == 10) {
			{
				String _setval = ("cyan");
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.agent_colour = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Red is set on two of the eleven values (1 and 11), and every other colour on only one.
		if (nyn == 11) {
			// Roll 11 gives a red agent that is also flagged as rainbow
			{
				String _setval = ("red");
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.agent_colour = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// This second block writes rainbow_agent and syncs again, so roll 11 makes two
				// sync calls. No other branch touches rainbow_agent, so a true value left from an
				// earlier roll stays set when a later roll picks a plain colour.
				boolean _setval = true;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.rainbow_agent = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
