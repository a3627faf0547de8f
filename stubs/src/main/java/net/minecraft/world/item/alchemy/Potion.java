// Stand-in for Minecraft 1.20.1 (not its code): a potion type, known by its registry id.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
	private final List<MobEffectInstance> effects;

	public Potion(MobEffectInstance... effects) {
		this(null, effects);
	}

	public Potion(String name, MobEffectInstance... effects) {
		this.effects = List.of(effects);
	}

	public List<MobEffectInstance> m_43488_() {
		return effects;
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.f_256980_.m_7981_(this));
	}
}
