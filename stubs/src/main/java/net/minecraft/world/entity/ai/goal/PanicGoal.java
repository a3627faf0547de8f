// Stand-in for Minecraft 1.20.1 (not its code): a hurt mob runs off (here: never, no pathfinding).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
	protected final PathfinderMob f_25684_;

	public PanicGoal(PathfinderMob mob, double speed) {
		this.f_25684_ = mob;
	}

	@Override
	public boolean m_8036_() { return false; }
}
