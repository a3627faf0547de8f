// Stand-in for Minecraft 1.20.1 (not its code): why a mob was spawned.
package net.minecraft.world.entity;

public enum MobSpawnType {
	NATURAL, MOB_SUMMONED, COMMAND
}
