// Stand-in for Minecraft 1.20.1 (not its code): a random source wrapping java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource m_216327_() {
		return new Impl(new Random());
	}

	static RandomSource create() {
		return m_216327_();
	}

	static RandomSource m_216335_(long seed) {
		return new Impl(new Random(seed));
	}

	int m_188503_(int bound);

	int m_188502_();

	long m_188505_();

	boolean m_188499_();

	float m_188501_();

	double m_188500_();

	double m_188583_();

	void m_188584_(long seed);

	default double m_216328_(double mode, double deviation) {
		return mode + deviation * (m_188500_() - m_188500_());
	}

	default int m_216332_(int min, int max) {
		return min + m_188503_(max - min);
	}

	default int m_216339_(int min, int maxInclusive) {
		return min + m_188503_(maxInclusive - min + 1);
	}

	record Impl(Random random) implements RandomSource {
		public int m_188503_(int bound) {
			return random.nextInt(bound);
		}

		public int m_188502_() {
			return random.nextInt();
		}

		public long m_188505_() {
			return random.nextLong();
		}

		public boolean m_188499_() {
			return random.nextBoolean();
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

		public void m_188584_(long seed) {
			random.setSeed(seed);
		}
	}
}
