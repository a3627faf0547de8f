/*
 * Maps a stat value of 0 to 6 to its own formatting code; any other value, including fractions
 * such as 1.5 and negatives, gets §0.
 */
package net.prirador.procedures;

public class ValenBusterAndBakemagnumColourTextProcedure {
	public static String execute(double stat) {
		if (stat == 0) {
			return "§f";
		} else if (stat == 1) {
			return "§4";
		} else if (stat == 2) {
			return "§c";
		} else if (stat == 3) {
			return "§6";
		} else if (stat == 4) {
			return "§a";
		} else if (stat == 5) {
			return "§2";
		} else if (stat == 6) {
			return "§5";
		}
		return "§0";
	}
}
