package net.prirador.procedures;

import java.text.DecimalFormat;

import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The level line of the HUD: the form's chat colour, "Level <n>", then the xp text of
 * XpReturnProcedure, e.g. "Level 2 38/150".
 */
public class LevelReturnProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		return PriraDorAndBitterChatColourProcedure.execute(world, entity) + "Level "
				+ new DecimalFormat("##").format((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level) + " "
				+ XpReturnProcedure.execute(entity);
	}
}
