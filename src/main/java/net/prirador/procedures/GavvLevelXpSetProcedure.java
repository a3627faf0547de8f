/*
 * Backs a command that sets the target entity's stored xp to the "number" argument and syncs the
 * change. If "target" can't be resolved, the stack trace is printed and the method returns without
 * changing anything. A target without the player-variables capability is left untouched.
 */
package net.prirador.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class GavvLevelXpSetProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		double value = 0;
		value = DoubleArgumentType.getDouble(arguments, "number");
		Entity _ent;
		try {
			_ent = EntityArgument.m_91452_(arguments, "target");
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return;
		}
		{
			final double _value = value;
			_ent.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						PriraDorReworkModVariables.PlayerVariables _vars = (PriraDorReworkModVariables.PlayerVariables) capability;
						_vars.xp = _value;
						Entity _ent_1;
						// Resolves the target a second time for the sync call; if that fails, null
						// is passed instead.
						try {
							_ent_1 = EntityArgument.m_91452_(arguments, "target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							_ent_1 = null;
						}
						_vars.syncPlayerVariables(_ent_1);
					});
		}
	}
}
