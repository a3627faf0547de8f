// Stand-in for Minecraft 1.20.1 (not its code): a tame animal follows its owner, teleporting near when far.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;
	private final double speedModifier;
	private final float stopDistance;
	private final float startDistance;

	public FollowOwnerGoal(TamableAnimal tamable, double speed, float startDistance, float stopDistance, boolean canFly) {
		this.tamable = tamable;
		this.speedModifier = speed;
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity owner = tamable.m_269323_();
		return owner != null && owner.m_9236_() == tamable.m_9236_() && !tamable.m_21827_() && tamable.m_20280_(owner) >= startDistance * startDistance;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity owner = tamable.m_269323_();
		return owner != null && !tamable.m_21827_() && tamable.m_20280_(owner) > stopDistance * stopDistance;
	}

	@Override
	public void m_8037_() {
		LivingEntity owner = tamable.m_269323_();
		if (owner == null)
			return;
		// Lands at the owner's x+1, z+1 without checks and repaths every tick; vanilla tries
		// random safe nearby spots and repaths every ten ticks.
		if (tamable.m_20280_(owner) >= 144.0)
			tamable.m_6021_(owner.m_20185_() + 1, owner.m_20186_(), owner.m_20189_() + 1);
		else {
			tamable.m_21573_().m_5624_(owner, speedModifier);
			tamable.m_21573_().m_7638_();
		}
	}
}
