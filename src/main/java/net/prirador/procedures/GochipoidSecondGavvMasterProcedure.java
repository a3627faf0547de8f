/*
 * Reports whether the entity is a GavvMasterorOverEntity whose synced form value equals master;
 * null gives false.
 */
package net.prirador.procedures;

import net.prirador.entity.GavvMasterorOverEntity;
import net.minecraft.world.entity.Entity;

public class GochipoidSecondGavvMasterProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof GavvMasterorOverEntity _datEntS
				? _datEntS.m_20088_().m_135370_(GavvMasterorOverEntity.DATA_form)
				: "").equals("master");
	}
}
