// Stand-in for Minecraft 1.20.1 (not its code): what a particle is (its type and options).
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> m_6012_();

	/** The particle as written in commands, e.g. "minecraft:note". */
	String m_5942_();
}
