/*
 * A harmful mob effect with a fixed colour and no behaviour beyond MobEffect's.
 */
package net.prirador.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class EuphoricNeurotoxinMobEffect extends MobEffect {
	public EuphoricNeurotoxinMobEffect() {
		super(MobEffectCategory.HARMFUL, -26164);
	}
}
