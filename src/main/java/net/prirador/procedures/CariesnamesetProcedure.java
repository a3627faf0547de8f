/*
 * Command handler that stores the command's "name" argument as the calling entity's caries_name
 * player variable, then syncs it.
 */
package net.prirador.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.world.entity.Entity;

public class CariesnamesetProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The anonymous object lets the checked CommandSyntaxException be caught inline; if the
		// argument cannot be read, the stored name falls back to an empty string.
		String _setval = new Object() {
			public String getMessage() {
				try {
					return MessageArgument.m_96835_(arguments, "name").getString();
				} catch (CommandSyntaxException ignored) {
					return "";
				}
			}
		}.getMessage();
		// Entities without the player-variables capability are skipped silently. The sync runs
		// after the write, so the data it sends already holds the new name.
		entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			PriraDorReworkModVariables.PlayerVariables playerVariables = (PriraDorReworkModVariables.PlayerVariables) capability;
			playerVariables.caries_name = _setval;
			playerVariables.syncPlayerVariables(entity);
		});
	}
}
