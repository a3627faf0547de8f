/*
 * Spawn condition that returns true only on a few fixed calendar days, checked against the
 * default-time-zone calendar on each call.
 */
package net.prirador.procedures;

import java.util.Calendar;

public class ShadowFigureNaturalEntitySpawningConditionProcedure {
	public static boolean execute() {
		// Calendar.MONTH counts from zero, hence the +1; each getInstance call reads the clock
		// afresh.
		if (Calendar.getInstance().get(Calendar.MONTH) + 1 == 9 && Calendar.getInstance().get(Calendar.DATE) == 19) {
			return true;
		} else if ((Calendar.getInstance().get(Calendar.MONTH) + 1 == 12 && (Calendar.getInstance().get(Calendar.DATE) == 24 || Calendar.getInstance().get(Calendar.DATE) == 25
				|| Calendar.getInstance().get(Calendar.DATE) == 26))
				|| (Calendar.getInstance().get(Calendar.MONTH) + 1 == 9 && Calendar.getInstance().get(Calendar.DATE) == 1)) {
			return true;
		}
		return false;
	}
}
