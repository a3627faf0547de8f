/*
 * Display condition that is true unless the entity is null or is a living entity carrying the
 * tested effect; non-living entities give true.
 */
package net.prirador.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WhippedSolidersDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19609_) : false);
	}
}
