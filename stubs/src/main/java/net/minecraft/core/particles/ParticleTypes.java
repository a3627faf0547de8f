// Stand-in for Minecraft 1.20.1 (not its code): the vanilla particle types that the mod uses, registered by id.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	/** note */
	public static final SimpleParticleType f_123758_ = register("note");
	/** poof */
	public static final SimpleParticleType f_123759_ = register("poof");

	private static SimpleParticleType register(String id) {
		return Registry.m_122965_(BuiltInRegistries.f_257034_, new ResourceLocation(id), new SimpleParticleType(false));
	}
}
