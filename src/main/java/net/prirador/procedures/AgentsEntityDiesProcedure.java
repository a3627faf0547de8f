/*
 * Lowers the owning player's agent_summon by one when an agent dies, freeing a slot under
 * agent_limit, and syncs the change.
 */
package net.prirador.procedures;

import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class AgentsEntityDiesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// untamed agents have no owner to update
			Entity _owner = entity instanceof TamableAnimal _tamTar ? _tamTar.m_269323_() : null;
			// Example: an owner at 3 is written back as 2; with no owner the value is computed
			// from the agent itself but never stored.
			double _setval = ((_owner != null ? _owner : entity).getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).agent_summon - 1;
			if (_owner != null)
				_owner.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.agent_summon = _setval;
					capability.syncPlayerVariables(entity instanceof TamableAnimal _tamTar ? _tamTar.m_269323_() : null);
				});
		}
	}
}
