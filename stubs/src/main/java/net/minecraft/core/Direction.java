// Stand-in for Minecraft 1.20.1 (not its code): the six directions.
package net.minecraft.core;

public enum Direction {
	DOWN("down"), UP("up"), NORTH("north"), SOUTH("south"), WEST("west"), EAST("east");

	private final String name;

	Direction(String name) {
		this.name = name;
	}

	/** The horizontal direction faced at a yaw (0 = south). */
	public static Direction m_122364_(double yaw) {
		Direction[] h = {SOUTH, WEST, NORTH, EAST};
		return h[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
	}

	@Override
	public String toString() {
		return name;
	}
}
