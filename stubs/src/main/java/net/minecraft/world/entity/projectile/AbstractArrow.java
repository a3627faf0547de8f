// Stand-in for Minecraft 1.20.1 (not its code): an arrow: flies with gravity, hurts the first entity in its way (base damage x speed), sticks in blocks.
package net.minecraft.world.entity.projectile;

import java.util.Comparator;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public AbstractArrow.Pickup f_36705_ = AbstractArrow.Pickup.DISALLOWED;
	protected boolean f_36703_;
	protected int f_36704_;
	private double baseDamage = 2.0;
	private int knockback;
	private boolean critArrow;
	private byte pierceLevel;
	private int life;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected abstract ItemStack m_7941_();

	public void m_36781_(double damage) { this.baseDamage = damage; }

	public double m_36789_() { return baseDamage; }

	public void m_36735_(int knockback) { this.knockback = knockback; }

	protected void m_7761_(LivingEntity target) { }

	@Override
	public void m_8119_() {
		tickArrow();
	}

	private void tickArrow() {
		// Once stuck the arrow stays in the ground here; real arrows fall again when their block
		// is removed.
		if (f_36703_) {
			f_36704_++;
			if (++life >= 1200)
				m_146870_();
			return;
		}
		Vec3 from = m_20182_();
		Vec3 motion = m_20184_();
		Vec3 to = from.m_82549_(motion);
		HitResult hit = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (hit.m_6662_() != HitResult.Type.MISS)
			to = hit.m_82450_();
		Vec3 end = to;
		AABB path = new AABB(from, end).m_82400_(0.3);
		Entity target = m_9236_().m_6249_(this, path, this::m_5603_).stream().min(Comparator.comparingDouble(e -> e.m_20238_(from))).orElse(null);
		if (target != null)
			hit = new EntityHitResult(target);
		if (hit.m_6662_() != HitResult.Type.MISS && !m_9236_().m_5776_())
			m_6532_(hit);
		if (m_213877_())
			return;
		if (!f_36703_) {
			m_146884_(end);
			m_20256_(motion.m_82490_(0.99).m_82520_(0, m_20068_() ? 0 : -0.05, 0));
		}
		if (m_20186_() < -128)
			m_146870_();
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		double speed = m_20184_().m_82553_();
		int dmg = (int) Math.ceil(Math.max(0.0, speed * baseDamage));
		if (critArrow)
			dmg += f_19796_.m_188503_(dmg / 2 + 2);
		Entity owner = m_19749_();
		DamageSource source = m_269291_().m_269418_(this, owner == null ? this : owner);
		if (owner instanceof LivingEntity l)
			l.m_21335_(target);
		if (target.m_6469_(source, (float) dmg)) {
			if (target instanceof LivingEntity living) {
				if (knockback > 0) {
					// Real arrows push only horizontally, dropping vertical motion before
					// normalising, and scale the push down by knockback resistance.
					Vec3 push = m_20184_().m_82541_().m_82490_(knockback * 0.6);
					living.m_5997_(push.f_82479_, 0.1, push.f_82481_);
				}
				m_7761_(living);
			}
			if (pierceLevel <= 0)
				m_146870_();
		} else {
			m_20256_(m_20184_().m_82490_(-0.1));
		}
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		m_146884_(result.m_82450_());
		m_20256_(Vec3.f_82478_);
		f_36703_ = true;
		critArrow = false;
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		tag.m_128347_("damage", baseDamage);
		tag.m_128379_("inGround", f_36703_);
		tag.m_128379_("crit", critArrow);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("damage"))
			baseDamage = tag.m_128459_("damage");
		f_36703_ = tag.m_128471_("inGround");
		critArrow = tag.m_128471_("crit");
	}

	public enum Pickup {
		/**
		 * Real AbstractArrow.Pickup also has ALLOWED.
		 */
		DISALLOWED, CREATIVE_ONLY;
	}
}
