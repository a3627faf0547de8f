// Stand-in for Minecraft 1.20.1 (not its code): a thrown potion; on hitting anything it applies its effects to living entities within 4 blocks and breaks.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ThrownPotion extends Projectile implements ItemSupplier {
	private ItemStack item = ItemStack.f_41583_;

	public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) {
		super(type, level);
	}

	public ThrownPotion(Level level, LivingEntity shooter) {
		this(EntityType.f_20486_, level);
		m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		m_5602_(shooter);
	}

	public void m_37446_(ItemStack stack) { this.item = stack.m_41777_(); }

	@Override
	public ItemStack m_7846_() { return item; }

	@Override
	protected void m_6532_(HitResult result) {
		for (LivingEntity e : m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82377_(4.0, 2.0, 4.0), LivingEntity::m_6084_))
			for (MobEffectInstance inst : PotionUtils.m_43547_(item))
				e.m_147207_(new MobEffectInstance(inst), m_19749_());
		m_146870_();
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!m_9236_().m_5776_() && m_20184_().m_82556_() > 0 && !m_9236_().m_46859_(m_20183_()))
			m_6532_(new net.minecraft.world.phys.BlockHitResult(m_20182_(), net.minecraft.core.Direction.UP, m_20183_(), false));
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(net.minecraft.nbt.CompoundTag tag) {
	}

	@Override
	protected void m_7380_(net.minecraft.nbt.CompoundTag tag) {
	}
}
