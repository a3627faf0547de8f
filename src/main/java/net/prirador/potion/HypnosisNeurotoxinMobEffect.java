/*
 * A harmful mob effect with a fixed colour that overrides m_6386_ to add
 * HypnosisNeurotoxinEffectExpiresProcedure on the affected entity.
 */
package net.prirador.potion;

import net.prirador.procedures.HypnosisNeurotoxinEffectExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class HypnosisNeurotoxinMobEffect extends MobEffect {
	public HypnosisNeurotoxinMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750055);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass runs first, so its handling of the attribute map is done before the
		// procedure acts.
		super.m_6386_(entity, attributeMap, amplifier);
		HypnosisNeurotoxinEffectExpiresProcedure.execute(entity);
	}
}
