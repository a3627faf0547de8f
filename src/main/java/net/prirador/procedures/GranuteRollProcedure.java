/*
 * Picks one of 22 species names at random and returns it, with each roll value from 1 to 22 mapped
 * to exactly one name.
 */
package net.prirador.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class GranuteRollProcedure {
	public static String execute() {
		double number = 0;
		// The bounds 1 and 22 match the 22 cases below; the value is stored in a double but
		// compares exactly because it is a whole number.
		number = Mth.m_216271_(RandomSource.m_216327_(), 1, 22);
		if (number == 1) {
			return "bon";
		}
		if (number == 2) {
			return "dean";
		}
		if (number == 3) {
			return "early";
		}
		if (number == 4) {
			return "hound";
		}
		if (number == 5) {
			return "lage";
		}
		if (number == 6) {
			return "otake";
		}
		if (number == 7) {
			return "rojoe";
		}
		if (number == 8) {
			return "whiple";
		}
		if (number == 9) {
			return "yard";
		}
		if (number == 10) {
			return "dente";
		}
		if (number == 11) {
			return "chooul";
		}
		if (number == 12) {
			return "smeeal";
		}
		if (number == 13) {
			return "le_beet";
		}
		if (number == 14) {
			return "ochiru";
		}
		if (number == 15) {
			return "ripper";
		}
		if (number == 16) {
			return "young";
		}
		if (number == 17) {
			return "jiip";
		}
		if (number == 18) {
			return "lango";
		}
		if (number == 19) {
			return "nyelv";
		}
		if (number == 20) {
			return "siita";
		}
		if (number == 21) {
			return "glotta";
		}
		if (number == 22) {
			return "zomb";
		}
		// Reached only if the roll falls outside 1 to 22; it returns dente, the same name as roll
		// 10.
		return "dente";
	}
}
