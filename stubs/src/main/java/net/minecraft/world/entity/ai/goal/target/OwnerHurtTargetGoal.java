// Stand-in for Minecraft 1.20.1 (not its code): a tame animal targets whatever its owner hurt.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	private LivingEntity handled;

	public OwnerHurtTargetGoal(TamableAnimal animal) {
		super(animal, false);
		this.tameAnimal = animal;
	}

	@Override
	public boolean m_8036_() {
		if (!tameAnimal.m_21824_() || tameAnimal.m_21827_())
			return false;
		LivingEntity owner = tameAnimal.m_269323_();
		if (owner == null)
			return false;
		f_26137_ = owner.m_21214_();
		// Only a new victim counts here; Minecraft compares the owner's last-hurt timestamps.
		return f_26137_ != null && f_26137_ != handled && f_26137_ != tameAnimal && f_26137_.m_6084_();
	}

	@Override
	public void m_8056_() {
		handled = f_26137_;
		super.m_8056_();
	}
}
