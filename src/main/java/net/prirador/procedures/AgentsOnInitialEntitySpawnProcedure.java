/*
 * Rolls a random colour for an untamed agent that has no colour yet or has its rainbow flag set,
 * writing one of ten names into the synced DATA_colour. These ten names are exactly the ones the
 * display-condition procedures test for.
 */
package net.prirador.procedures;

import net.prirador.entity.AgentsEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class AgentsOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double num = 0;
		// Tamed agents (m_21824_) keep their colour. A non-agent entity reads as empty and
		// untamed, so it passes this test, but the setters below skip it.
		if (!((entity instanceof TamableAnimal _tamAnim ? _tamAnim.m_21824_() : false))
				&& (((entity instanceof AgentsEntity _datEntS ? _datEntS.m_20088_().m_135370_(AgentsEntity.DATA_colour) : "")).equals("")
						|| (entity instanceof AgentsEntity _datEntB ? _datEntB.m_20088_().m_135370_(AgentsEntity.DATA_rainbow) : false) == true)) {
			// A fresh random source picks a whole number from 1 to 10 inclusive, each equally
			// likely.
			num = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
			// Each value maps to exactly one colour, for example 5 gives "blue" and 10 gives
			// "cyan".
			if (num == 1) {
				if (entity instanceof AgentsEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(AgentsEntity.DATA_colour, "red");
			}
			if (num == 2) {
				if (entity instanceof AgentsEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(AgentsEntity.DATA_colour, "yellow");
			}
			if (num == 3) {
				if (entity instanceof AgentsEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(AgentsEntity.DATA_colour, "orange");
			}
			if (num == 4) {
				if (entity instanceof AgentsEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(AgentsEntity.DATA_colour, "pink");
			}
			if (num == 5) {
				if (entity instanceof AgentsEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(AgentsEntity.DATA_colour, "blue");
			}
			if (num == 6) {
				if (entity instanceof AgentsEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(AgentsEntity.DATA_colour, "white");
			}
			if (num == 7) {
				if (entity instanceof AgentsEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(AgentsEntity.DATA_colour, "purple");
			}
			if (num == 8) {
				if (entity instanceof AgentsEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(AgentsEntity.DATA_colour, "magenta");
			}
			if (num == 9) {
				if (entity instanceof AgentsEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(AgentsEntity.DATA_colour, "lime");
			}
			if (num == 10) {
				if (entity instanceof AgentsEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(AgentsEntity.DATA_colour, "cyan");
			}
		}
	}
}
