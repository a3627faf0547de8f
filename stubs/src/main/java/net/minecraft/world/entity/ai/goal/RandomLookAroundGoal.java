// Stand-in for Minecraft 1.20.1 (not its code): an idle mob looks around now and then (no head turn is kept here).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	private final Mob mob;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
	}

	@Override
	public boolean m_8036_() { return mob.m_217043_().m_188501_() < 0.02F; }

	@Override
	public boolean m_8045_() { return false; }
}
