// Stand-in for Minecraft 1.20.1 (not its code): health, attributes, mob effects with durations, equipment, hurt (Forge LivingAttack/LivingHurt events) and death (LivingDeathEvent), item use.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.items.wrapper.EntityEquipmentInvWrapper;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	protected boolean f_20890_;
	public int f_20919_;
	public int f_19802_;
	protected float f_20898_;
	@Nullable
	private LivingEntity lastHurtByMob;
	@Nullable
	private LivingEntity lastHurtMob;
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	protected int f_20936_;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_)
				.m_22266_(Attributes.f_22285_);
	}

	// ---- health

	public float m_21223_() { return health; }

	public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }

	private int arrowCount;

	public int m_21234_() { return arrowCount; }

	public void m_21317_(int count) { arrowCount = count; }

	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

	public void m_5634_(float amount) {
		// No Forge heal event is posted here, unlike Forge, so the amount is never changed or
		// cancelled.
		if (health > 0)
			m_21153_(health + amount);
	}

	public boolean m_21224_() { return health <= 0.0F; }

	@Override
	public boolean m_6084_() { return !m_213877_() && health > 0.0F; }

	// ---- attributes

	public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }

	// ---- effects

	public boolean m_7292_(MobEffectInstance effect) { return m_147207_(effect, null); }

	public boolean addEffect(MobEffectInstance effect) { return m_7292_(effect); }

	public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
		// No canBeAffected check and no Forge effect events in this stub, so every effect is
		// accepted, unlike Minecraft and Forge.
		MobEffectInstance old = activeEffects.get(effect.m_19544_());
		if (old == null) {
			activeEffects.put(effect.m_19544_(), effect);
			if (!m_9236_().m_5776_())
				effect.m_19544_().m_6385_(this, attributes, effect.m_19564_());
			return true;
		}
		if (old.m_19558_(effect)) {
			if (!m_9236_().m_5776_()) {
				old.m_19544_().m_6386_(this, attributes, old.m_19564_());
				old.m_19544_().m_6385_(this, attributes, old.m_19564_());
			}
			return true;
		}
		return false;
	}

	public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }

	public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance inst = activeEffects.remove(effect);
		if (inst == null)
			return false;
		onEffectRemoved(inst);
		return true;
	}

	public boolean m_21219_() {
		if (m_9236_().m_5776_() || activeEffects.isEmpty())
			return false;
		for (MobEffectInstance inst : new ArrayList<>(activeEffects.values())) {
			activeEffects.remove(inst.m_19544_());
			onEffectRemoved(inst);
		}
		return true;
	}

	public boolean removeAllEffects() { return m_21219_(); }

	private void onEffectRemoved(MobEffectInstance inst) {
		if (!m_9236_().m_5776_())
			inst.m_19544_().m_6386_(this, attributes, inst.m_19564_());
	}

	protected void m_21217_() {
		for (MobEffectInstance inst : new ArrayList<>(activeEffects.values())) {
			if (activeEffects.get(inst.m_19544_()) != inst)
				continue;
			// The update callback is empty and no Forge expiry event is posted, unlike Forge's
			// tickEffects.
			if (!inst.m_19552_(this, () -> {
			})) {
				if (!m_9236_().m_5776_() && activeEffects.get(inst.m_19544_()) == inst) {
					activeEffects.remove(inst.m_19544_());
					onEffectRemoved(inst);
				}
			}
		}
	}

	// ---- equipment

	public ItemStack m_6844_(EquipmentSlot slot) {
		ItemStack s = equipment.get(slot);
		return s == null ? ItemStack.f_41583_ : s;
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) { return m_6844_(slot); }

	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { m_8061_(slot, stack); }

	public Iterable<ItemStack> m_6168_() {
		List<ItemStack> out = new ArrayList<>();
		for (EquipmentSlot s : new EquipmentSlot[] {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD})
			out.add(m_6844_(s));
		return out;
	}

	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

	public ItemStack getMainHandItem() { return m_21205_(); }

	public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

	public ItemStack getOffhandItem() { return m_21206_(); }

	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }

	public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }

	public void setItemInHand(InteractionHand hand, ItemStack stack) { m_21008_(hand, stack); }

	/**
	 * Empty in this stub; Minecraft's swing starts the arm-swing animation and tells clients.
	 */
	public void m_21011_(InteractionHand hand, boolean updateSelf) { }

	// Forge: with no side, the hands and the armour are a living entity's item handler.
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		// Forge keeps its handlers and also answers sided requests with the hand or armour
		// handler; this stub builds a new wrapper each call and hands sided requests to super.
		if (cap == ForgeCapabilities.ITEM_HANDLER && side == null && m_6084_())
			return LazyOptional.of(() -> new EntityEquipmentInvWrapper(this)).cast();
		return super.getCapability(cap, side);
	}

	// Forge posts LivingEquipmentChangeEvent for each slot that changed since the last tick; the item attribute modifiers follow.
	private void detectEquipmentUpdates() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack last = lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
			ItemStack now = m_6844_(slot);
			if (!ItemStack.m_41728_(now, last)) {
				MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, last, now));
				if (!last.m_41619_())
					attributes.m_22161_(last.m_41638_(slot));
				if (!now.m_41619_())
					attributes.m_22178_(now.m_41638_(slot));
				lastEquipment.put(slot, now.m_41777_());
			}
		}
	}

	// ---- item use

	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && !m_6117_()) {
			f_20935_ = stack;
			f_20936_ = stack.m_41779_();
			usedHand = hand;
		}
	}

	public boolean m_6117_() { return !f_20935_.m_41619_(); }

	// eat: the food's effects (each by its chance), then one item less (none for a creative player).
	public ItemStack m_5584_(Level level, ItemStack stack) {
		if (stack.m_41720_().m_41472_()) {
			if (!level.m_5776_())
				for (com.mojang.datafixers.util.Pair<MobEffectInstance, Float> p : stack.m_41720_().m_41473_().m_38749_())
					if (p.getFirst() != null && m_217043_().m_188501_() < p.getSecond())
						m_7292_(new MobEffectInstance(p.getFirst()));
			if (!(this instanceof net.minecraft.world.entity.player.Player pl && pl.m_150110_().f_35937_))
				stack.m_41774_(1);
		}
		return stack;
	}

	public ItemStack m_21211_() { return f_20935_; }

	public void m_5810_() {
		f_20935_ = ItemStack.f_41583_;
		f_20936_ = 0;
	}

	protected void m_8095_() {
		if (m_6117_() && !m_9236_().m_5776_()) {
			ItemStack copy = f_20935_.m_41777_();
			ItemStack result = ForgeEventFactory.onItemUseFinish(this, copy, f_20936_, f_20935_.m_41671_(m_9236_(), this));
			if (result != f_20935_)
				m_21008_(usedHand, result);
			m_5810_();
		}
	}

	private void updatingUsingItem() {
		if (!m_6117_())
			return;
		if (m_21120_(usedHand) != f_20935_) {
			m_5810_();
			return;
		}
		if (--f_20936_ <= 0)
			m_8095_();
	}

	// ---- combat

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (!ForgeHooks.onLivingAttack(this, source, amount))
			return false;
		if (m_6673_(source) || m_9236_().m_5776_() || m_21224_())
			return false;
		if (f_19802_ > 10) {
			if (amount <= f_20898_)
				return false;
			m_6475_(source, amount - f_20898_);
		} else {
			f_19802_ = 20;
			m_6475_(source, amount);
		}
		f_20898_ = amount;
		if (source.m_7639_() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
			attacker.lastHurtMob = this;
		}
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	protected void m_6475_(DamageSource source, float amount) {
		if (m_6673_(source))
			return;
		// No armour, resistance, absorption or Forge LivingDamageEvent step here, unlike Minecraft
		// and Forge, so the hurt amount comes straight off health.
		amount = ForgeHooks.onLivingHurt(this, source, amount);
		if (amount <= 0)
			return;
		m_21153_(m_21223_() - amount);
	}

	public void m_6667_(DamageSource source) {
		if (ForgeHooks.onLivingDeath(this, source))
			return;
		if (m_213877_() || f_20890_)
			return;
		// Only marks the entity dead; Minecraft's die also drops loot and sets the dying pose.
		f_20890_ = true;
		if (source.m_7639_() instanceof LivingEntity killer)
			killer.lastHurtMob = this;
	}

	@Override
	public void m_6074_() { m_6469_(m_269291_().m_269341_(), Float.MAX_VALUE); }

	public MobType m_6336_() { return MobType.f_21640_; }

	public int m_213860_() { return 0; }

	@Nullable
	public LivingEntity m_21188_() { return lastHurtByMob; }

	@Nullable
	public LivingEntity m_21214_() { return lastHurtMob; }

	public void m_21335_(Entity target) { if (target instanceof LivingEntity l) lastHurtMob = l; }

	public boolean m_7327_(Entity target) {
		m_21335_(target);
		return false;
	}

	// ---- ticking

	@Override
	public void m_8119_() {
		// No Forge LivingTickEvent is posted first, unlike Forge, so ticking is never cancelled.
		super.m_8119_();
		updatingUsingItem();
		if (!m_9236_().m_5776_())
			detectEquipmentUpdates();
		m_8107_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (f_19802_ > 0)
			f_19802_--;
		if (m_21224_() && !f_20890_ && !m_9236_().m_5776_())
			m_6667_(m_269291_().m_269341_());
		// deathTime only rises here; Minecraft removes the entity once it reaches 20.
		if (m_21224_())
			f_20919_++;
		m_21217_();
	}

	public void m_8107_() {
	}

	// ---- saving

	@Override
	public void m_7380_(CompoundTag tag) {
		// Writes only Health; Minecraft also saves attributes, active effects, hurt and death
		// times.
		tag.m_128350_("Health", health);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			health = tag.m_128457_("Health");
	}

	@Override
	protected void m_8097_() {
	}
}
