/*
 * Formats the player's experience progress as "xp/needed", where needed is 50 times (level + 1).
 */
package net.prirador.procedures;

import java.text.DecimalFormat;

import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Builds the xp progress text, prefixed by the chat colour from
 * PriraDorAndBitterChatColourProcedure.
 */
public class XpReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Both numbers go through the "##" pattern, which rounds to a whole number; for example xp
		// 23 at level 2 gives "23/150" after the colour prefix.
		return (PriraDorAndBitterChatColourProcedure.execute(entity.m_9236_(), entity) + new DecimalFormat("##")
				.format((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).xp) + "/"
				+ new DecimalFormat("##")
						.format(50
								* (((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level)
										+ 1)));
	}
}
