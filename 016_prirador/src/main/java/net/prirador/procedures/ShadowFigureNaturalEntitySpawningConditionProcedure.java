/*
 * Returns true only when the system calendar, with its zero-based month shifted up by one, reads
 * month 9 day 19, or month 12 day 24, 25 or 26; otherwise false.
 */
package net.prirador.procedures;

import java.util.Calendar;

public class ShadowFigureNaturalEntitySpawningConditionProcedure {
	public static boolean execute() {
		if ((Calendar.getInstance().get(Calendar.MONTH) + 1) == 9 && (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 19)
				|| (Calendar.getInstance().get(Calendar.MONTH) + 1) == 12 && ((Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 24)
						|| ((Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 25) || (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 26)))
		)
			return true;
		return false;
	}
}
