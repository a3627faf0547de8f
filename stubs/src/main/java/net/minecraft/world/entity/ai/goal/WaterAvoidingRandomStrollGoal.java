// Stand-in for Minecraft 1.20.1 (not its code): random stroll that avoids water (there is none here).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
	public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) {
		super(mob, speed);
	}

	public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed, float probability) {
		super(mob, speed);
	}
}
