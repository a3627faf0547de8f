// Stand-in for Minecraft 1.20.1 (not its code): whether an effect is good or bad.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
