// Stand-in for Minecraft 1.20.1 (not its code): a particle type without options.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	public SimpleParticleType(boolean overrideLimiter) {
	}

	@Override
	public SimpleParticleType m_6012_() {
		return this;
	}

	@Override
	public String m_5942_() {
		return String.valueOf(BuiltInRegistries.f_257034_.m_7981_(this));
	}

	@Override
	public String toString() {
		return m_5942_();
	}
}
