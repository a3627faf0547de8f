// Stand-in for Minecraft 1.20.1 (not its code): the difficulty of a level.
package net.minecraft.world;

public enum Difficulty {
	NORMAL;
}
