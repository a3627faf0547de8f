// Stand-in for Minecraft 1.20.1 (not its code): an idle mob walks to a random nearby spot now and then.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob f_25725_;
	protected final double f_25729_;
	protected final int f_25730_;

	public RandomStrollGoal(PathfinderMob mob, double speed) {
		this(mob, speed, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speed, int interval) {
		this.f_25725_ = mob;
		this.f_25729_ = speed;
		this.f_25730_ = interval;
	}

	@Override
	public boolean m_8036_() { return f_25725_.m_5448_() == null && f_25725_.m_217043_().m_188503_(Math.max(1, f_25730_)) == 0; }

	@Override
	public boolean m_8045_() { return !f_25725_.m_21573_().m_26571_(); }

	@Override
	public void m_8056_() {
		// Any point within ±10 on x and z at the mob's own height; vanilla searches for a
		// reachable random position instead.
		double x = f_25725_.m_20185_() + (f_25725_.m_217043_().m_188500_() * 2 - 1) * 10;
		double z = f_25725_.m_20189_() + (f_25725_.m_217043_().m_188500_() * 2 - 1) * 10;
		f_25725_.m_21573_().m_26519_(x, f_25725_.m_20186_(), z, f_25729_);
	}

	@Override
	public void m_8037_() { f_25725_.m_21573_().m_7638_(); }
}
