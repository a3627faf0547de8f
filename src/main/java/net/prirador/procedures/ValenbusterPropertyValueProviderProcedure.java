package net.prirador.procedures;

import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.world.entity.Entity;

public class ValenbusterPropertyValueProviderProcedure {
	/**
	 * 1 while the holder is transformed into Valen or Bake (the riders of the Valenbuster and the
	 * Bakemagnum), else 0. A stack with no holder (item frame, dropped item) reads 0.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Valen_Transform
				|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).bake_transform)
			return 1;
		return 0;
	}
}
