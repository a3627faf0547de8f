// Stand-in for Minecraft 1.20.1 (not its code): moves a mob straight toward a point, one step a tick (no pathfinding).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob f_26494_;
	private Vec3 goal;
	private double speed;

	public PathNavigation(Mob mob) {
		this.f_26494_ = mob;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		this.goal = new Vec3(x, y, z);
		this.speed = speed;
		// Always true here; Minecraft returns false when no path is found.
		return true;
	}

	public boolean m_5624_(Entity entity, double speed) { return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed); }

	public boolean m_26571_() { return goal == null; }

	public void m_26573_() { goal = null; }

	public void m_7638_() {
		if (goal == null)
			return;
		Vec3 pos = f_26494_.m_20182_();
		Vec3 d = goal.m_82546_(pos);
		double step = speed * f_26494_.m_21133_(Attributes.f_22279_);
		if (d.m_82553_() <= step || step <= 0) {
			if (step > 0)
				f_26494_.m_146884_(goal);
			goal = null;
		} else {
			f_26494_.m_146884_(pos.m_82549_(d.m_82541_().m_82490_(step)));
		}
	}
}
