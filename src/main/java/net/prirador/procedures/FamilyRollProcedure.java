package net.prirador.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class FamilyRollProcedure {
	/**
	 * Rolls the granute form of a player born into the Stomatch family, drawn from
	 * textures/entities/granute/family/. The names are GranuteRollProcedure's 17 to 21.
	 */
	public static String execute() {
		double number = 0;
		number = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
		if (number == 1) {
			return "jiip";
		}
		if (number == 2) {
			return "lango";
		}
		if (number == 3) {
			return "nyelv";
		}
		if (number == 4) {
			return "siita";
		}
		return "glotta";
	}
}
