// Stand-in for Minecraft 1.20.1 (not its code): a ranged mob shoots its target every attackInterval ticks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
	private final Mob mob;
	private final RangedAttackMob rangedAttackMob;
	private final int attackIntervalMin;
	private final float attackRadius;
	private int attackTime = -1;

	public RangedAttackGoal(RangedAttackMob mob, double speed, int interval, float radius) {
		this(mob, speed, interval, interval, radius);
	}

	public RangedAttackGoal(RangedAttackMob mob, double speed, int intervalMin, int intervalMax, float radius) {
		this.rangedAttackMob = mob;
		this.mob = (Mob) mob;
		this.attackIntervalMin = intervalMin;
		this.attackRadius = radius;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = mob.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		if (target == null)
			return;
		double d = mob.m_20280_(target);
		if (--attackTime <= 0 && d <= attackRadius * attackRadius) {
			rangedAttackMob.m_6504_(target, 1.0F);
			attackTime = attackIntervalMin;
		}
	}
}
