// Stand-in for Minecraft 1.20.1 (not its code): a random source wrapping java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource m_216327_() {
		// Wraps java.util.Random here; Minecraft returns its own LegacyRandomSource instead.
		return new Impl(new Random());
	}

	static RandomSource create() {
		return m_216327_();
	}

	int m_188503_(int bound);

	float m_188501_();

	double m_188500_();

	double m_188583_();

	record Impl(Random random) implements RandomSource {
		public int m_188503_(int bound) {
			return random.nextInt(bound);
		}

		public float m_188501_() {
			return random.nextFloat();
		}

		public double m_188500_() {
			return random.nextDouble();
		}

		public double m_188583_() {
			return random.nextGaussian();
		}
	}
}
