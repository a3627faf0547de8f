// Stand-in for Minecraft 1.20.1 (not its code): turns a mob toward a nearby entity of a class.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
	protected final Mob f_25512_;
	protected final Class<? extends LivingEntity> f_25514_;
	protected final float f_25515_;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAt, float distance) {
		this.f_25512_ = mob;
		this.f_25514_ = lookAt;
		this.f_25515_ = distance;
	}

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAt, float distance, float probability) {
		this(mob, lookAt, distance);
	}

	@Override
	public boolean m_8036_() { return false; }
}
