/*
 * Picks one of ten fixed strings at random, each with equal chance.
 */
package net.prirador.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class GranuteRollProcedure {
	public static String execute() {
		double number = 0;
		// A new random source is created on every call, and both bounds, 1 and 10, are inclusive,
		// which gives ten outcomes.
		number = Mth.m_216271_(RandomSource.m_216327_(), (int) 1, (int) 10);
		if (number == 1) {
			return "bon";
		} else if (number == 2) {
			return "dean";
		} else if (number == 3) {
			return "early";
		} else if (number == 4) {
			return "hound";
		} else if (number == 5) {
			return "lage";
		} else if (number == 6) {
			return "otake";
		} else if (number == 7) {
			return "rojoe";
		} else if (number == 8) {
			return "whiple";
		} else if (number == 9) {
			return "yard";
		} else if (number == 10) {
			return "dente";
		}
		// The if chain has no final else, so Java requires this return; since the roll is always 1
		// to 10, it repeats the result for 10.
		return "dente";
	}
}
