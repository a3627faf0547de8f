package net.prirador.procedures;

import net.minecraft.world.entity.Entity;

public class DisplayXpOverlayDisplayProcedure {
	/**
	 * The xp bar's display condition. The config switch level_display is checked by the overlay
	 * itself, so the bar shows whenever there is a player.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return true;
	}
}
