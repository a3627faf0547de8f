/*
 * Clears the entity's antidote_rain player variable to false and syncs it; a null entity, or one
 * without the player-variables capability, is left unchanged.
 */
package net.prirador.procedures;

import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.world.entity.Entity;

public class DenteAntidoteEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean test = false;
		test = false;
		boolean _setval = test;
		entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.antidote_rain = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
