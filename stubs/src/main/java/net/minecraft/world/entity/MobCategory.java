// Stand-in for Minecraft 1.20.1 (not its code): the spawn category of an entity type, with its cap on natural spawns.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER(70), AMBIENT(15), MISC(-1);

	private final int max;

	MobCategory(int max) {
		this.max = max;
	}

	public int m_21608_() {
		return max;
	}
}
