/*
 * Gives a GranuteEntity its form once: while DATA_loaded is false, a form from
 * GranuteRollProcedure is stored, then DATA_loaded is set.
 */
package net.prirador.procedures;

import net.prirador.entity.GranuteEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GranuteOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof GranuteEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(GranuteEntity.DATA_loaded) : false) == false) {
			if (entity instanceof GranuteEntity) {
				Entity _ent = (Entity) entity;
				_ent.m_20088_().m_135381_(GranuteEntity.DATA_granute_form, GranuteRollProcedure.execute(world));
			}
			if (entity instanceof GranuteEntity) {
				Entity _ent = (Entity) entity;
				// Set after the form, so every later call skips the roll.
				_ent.m_20088_().m_135381_(GranuteEntity.DATA_loaded, true);
			}
		}
	}
}
