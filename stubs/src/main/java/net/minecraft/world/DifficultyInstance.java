// Stand-in for Minecraft 1.20.1 (not its code): the local difficulty handed to finalizeSpawn.
package net.minecraft.world;

public class DifficultyInstance {

	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
	}
}
