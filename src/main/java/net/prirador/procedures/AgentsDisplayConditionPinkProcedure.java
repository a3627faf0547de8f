/*
 * Returns true only for an AgentsEntity whose synced DATA_colour equals "pink"; null or other
 * entities give false.
 */
package net.prirador.procedures;

import net.prirador.entity.AgentsEntity;
import net.minecraft.world.entity.Entity;

public class AgentsDisplayConditionPinkProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof AgentsEntity _datEntS ? _datEntS.m_20088_().m_135370_(AgentsEntity.DATA_colour) : "")).equals("pink");
	}
}
