/*
 * Command handler that copies the boolean argument onoroff into the entity's antidote_rain player
 * variable and syncs it. A null entity, or one without the capability, is left unchanged.
 */
package net.prirador.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class CustomWeatherDebugSetProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		boolean test = false;
		test = BoolArgumentType.getBool(arguments, "onoroff");
		// The lambda needs an effectively final copy.
		boolean _setval = test;
		entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.antidote_rain = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
