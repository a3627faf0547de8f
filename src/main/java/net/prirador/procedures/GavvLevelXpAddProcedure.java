/*
 * Backs a command that adds the "number" argument to the executing entity's stored xp, writes the
 * sum into the target entity's player variables, then syncs them. If the "target" argument can't
 * be resolved, the stack trace is printed and nothing changes.
 */
package net.prirador.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class GavvLevelXpAddProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// the new value is based on the executing entity's xp and is stored on the target
		double xpValue = 0;
		// If the executor has no player-variables capability, a fresh PlayerVariables supplies its
		// xp. Example: number 5 with executor xp 20 gives 25, which is written to the target
		// whatever its old xp was.
		xpValue = DoubleArgumentType.getDouble(arguments, "number")
				+ (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).xp;
		Entity _ent;
		try {
			_ent = EntityArgument.m_91452_(arguments, "target");
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return;
		}
		{
			final double _value = xpValue;
			// ifPresent makes this a no-op for a target that lacks the capability.
			_ent.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						PriraDorReworkModVariables.PlayerVariables _vars = (PriraDorReworkModVariables.PlayerVariables) capability;
						_vars.xp = _value;
						Entity _ent_1;
						try {
							// The target is resolved again here for the sync call; if that fails,
							// the sync gets null.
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
