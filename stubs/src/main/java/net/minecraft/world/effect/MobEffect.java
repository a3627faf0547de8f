// Stand-in for Minecraft 1.20.1 (not its code): a mob effect type (per-tick action, start/end hooks), named by its registry id.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
	private String descriptionId;

	protected MobEffect(MobEffectCategory category, int color) {
	}

	/** Runs while active, on the ticks that m_6584_ allows. */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	/** Called when the effect starts. */
	public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
	}

	/** Called when the effect ends or is removed. */
	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
	}

	public String m_19481_() {
		if (descriptionId == null) {
			ResourceLocation id = BuiltInRegistries.f_256974_.m_7981_(this);
			descriptionId = "effect." + id.m_135827_() + "." + id.m_135815_();
		}
		return descriptionId;
	}

	@Override
	public String toString() {
		ResourceLocation id = BuiltInRegistries.f_256974_.m_7981_(this);
		return id == null ? super.toString() : id.toString();
	}
}
