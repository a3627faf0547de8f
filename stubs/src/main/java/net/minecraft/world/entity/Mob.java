// Stand-in for Minecraft 1.20.1 (not its code): a mob with goal selectors, a target, persistence and interaction (interact -> mobInteract).
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	protected final GoalSelector f_21345_ = new GoalSelector();
	protected final GoalSelector f_21346_ = new GoalSelector();
	protected int f_21364_;
	protected final PathNavigation f_21344_;
	@Nullable
	private LivingEntity target;
	private boolean persistenceRequired;
	private boolean noAi;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21344_ = new PathNavigation(this);
		if (level != null && !level.m_5776_())
			this.m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
	}

	protected void m_8099_() {
	}

	public PathNavigation m_21573_() { return f_21344_; }

	@Nullable
	public LivingEntity m_5448_() { return target; }

	public void m_6710_(@Nullable LivingEntity target) { this.target = target; }

	public void m_21557_(boolean noAi) { this.noAi = noAi; }

	public void m_21530_() { this.persistenceRequired = true; }

	public boolean m_6785_(double distanceToClosestPlayer) { return true; }

	/**
	 * Empty; Minecraft stores the step height.
	 */
	public void m_274367_(float step) { }

	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
		return data;
	}

	@Override
	public int m_213860_() { return f_21364_; }

	@Override
	public final InteractionResult m_6096_(Player player, InteractionHand hand) {
		if (!m_6084_())
			return InteractionResult.PASS;
		// Leash and spawn-egg handling, which Minecraft's interact does before mobInteract, is
		// skipped here.
		return m_6071_(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

	@Override
	public boolean m_7327_(Entity target) {
		// Only the attack-damage attribute counts; Minecraft adds enchantment bonus, knockback and
		// fire aspect.
		float dmg = (float) m_21133_(Attributes.f_22281_);
		boolean hit = target.m_6469_(m_269291_().m_269333_(this), dmg);
		m_21335_(target);
		return hit;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (!noAi && !m_9236_().m_5776_() && m_6084_()) {
			f_21346_.m_25373_();
			f_21345_.m_25373_();
		}
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// Hand items are read back below but never written here, unlike Minecraft's Mob.
		tag.m_128379_("PersistenceRequired", persistenceRequired);
		tag.m_128379_("NoAI", noAi);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		persistenceRequired = tag.m_128471_("PersistenceRequired");
		noAi = tag.m_128471_("NoAI");
		ListTag hands = tag.m_128437_("HandItems", 10);
		for (int i = 0; i < hands.size() && i < 2; i++)
			m_8061_(i == 0 ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, ItemStack.m_41712_(hands.m_128728_(i)));
	}
}
