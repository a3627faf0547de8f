// Stand-in for Minecraft 1.20.1 (not its code): math helpers.
package net.minecraft.util;

public class Mth {
	/** Random int in [min, max], both included; min when max < min. */
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : random.m_188503_(max - min + 1) + min;
	}

	public static int nextInt(RandomSource random, int min, int max) {
		return m_216271_(random, min, max);
	}

	public static float m_14089_(float v) {
		return (float) Math.cos(v);
	}

	public static float m_14179_(float delta, float a, float b) {
		return a + delta * (b - a);
	}
}
