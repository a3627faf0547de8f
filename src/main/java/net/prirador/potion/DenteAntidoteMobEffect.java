/*
 * A beneficial mob effect with a fixed colour that overrides m_6386_ to add
 * DenteAntidoteEffectExpiresProcedure on the affected entity.
 */
package net.prirador.potion;

import net.prirador.procedures.DenteAntidoteEffectExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class DenteAntidoteMobEffect extends MobEffect {
	public DenteAntidoteMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3342388);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass runs first, so its handling of the attribute map is done before the
		// procedure acts.
		super.m_6386_(entity, attributeMap, amplifier);
		DenteAntidoteEffectExpiresProcedure.execute(entity);
	}
}
