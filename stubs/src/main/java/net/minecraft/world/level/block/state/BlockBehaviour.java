// Stand-in for Minecraft 1.20.1 (not its code): the behaviour settings of a block (strength, sound, light, occlusion...).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
	protected final BlockBehaviour.Properties f_60439_;

	public BlockBehaviour(BlockBehaviour.Properties properties) {
		this.f_60439_ = properties;
	}

	public BlockBehaviour.Properties properties() {
		return f_60439_;
	}

	public static class Properties {
		boolean canOcclude = true;
		boolean isAir;

		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties m_60910_() {
			canOcclude = false;
			return this;
		}

		public Properties m_60996_() {
			isAir = true;
			return this;
		}

		/**
		 * This stub drops the destroy time and explosion resistance, and the sound type setter
		 * drops its argument too. Minecraft stores all of these in the properties.
		 */
		public Properties m_60913_(float destroyTime, float explosionResistance) {
			return this;
		}

		public Properties m_60978_(float strength) {
			return m_60913_(strength, strength);
		}

		public Properties m_60918_(SoundType soundType) {
			return this;
		}
	}
}
