/*
 * Display condition that is true only when the entity is a WhippedSolidersEntity whose synced
 * DATA_form equals "chocolate" and it lacks the tested effect; other entity types read an empty
 * form and give false.
 */
package net.prirador.procedures;

import net.prirador.entity.WhippedSolidersEntity;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WhippedSolidersDisplayConditionChocolateProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof WhippedSolidersEntity _datEntS ? _datEntS.m_20088_().m_135370_(WhippedSolidersEntity.DATA_form) : "").equals("chocolate")) && (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19609_) : false)))) ? true : false;
	}
}
