/*
 * Rolls a Granute entity's form exactly once, on the first tick where its synced loaded flag is
 * still false. The result of GranuteRollProcedure is stored in the form data first, and only then
 * is the flag set. Every later tick sees the flag as true and changes nothing.
 */
package net.prirador.procedures;

import net.prirador.entity.GranuteEntity;
import net.minecraft.world.entity.Entity;

public class GranuteOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Roll the form once, the first time the entity ticks
		if (!((entity instanceof GranuteEntity _datEntL0 && _datEntL0.m_20088_().m_135370_(GranuteEntity.DATA_loaded))) == true) {
			if (entity instanceof GranuteEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(GranuteEntity.DATA_granute_form, GranuteRollProcedure.execute());
			// The flag is set after the form, so the roll happens only once per entity.
			if (entity instanceof GranuteEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(GranuteEntity.DATA_loaded, true);
		}
	}
}
