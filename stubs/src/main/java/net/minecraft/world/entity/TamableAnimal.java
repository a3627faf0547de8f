// Stand-in for Minecraft 1.20.1 (not its code): an animal that can be tamed by a player (owner UUID); whether it sits is saved and loaded.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private boolean tame;
	private boolean orderedToSit;
	@Nullable
	private UUID ownerUUID;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean m_21824_() { return tame; }

	public void m_7105_(boolean tame) { this.tame = tame; }

	public void m_21828_(Player player) {
		m_7105_(true);
		// No taming advancement trigger fires here, unlike Minecraft.
		m_21816_(player.m_20148_());
	}

	public void m_21816_(@Nullable UUID uuid) { this.ownerUUID = uuid; }

	@Nullable
	public LivingEntity m_269323_() {
		if (ownerUUID == null)
			return null;
		// Any living entity with the owner UUID counts here; Minecraft looks the owner up only
		// among players.
		for (Entity e : m_9236_().allEntities())
			if (e instanceof LivingEntity l && ownerUUID.equals(e.m_20148_()))
				return l;
		if (m_20194_() != null)
			return m_20194_().m_6846_().m_11259_(ownerUUID);
		return null;
	}

	public boolean m_21830_(LivingEntity entity) { return entity == m_269323_(); }

	public boolean m_21827_() { return orderedToSit; }

	@Override
	public boolean m_7307_(Entity other) {
		if (m_21824_()) {
			LivingEntity owner = m_269323_();
			if (other == owner)
				return true;
			if (owner != null)
				return owner.m_7307_(other);
		}
		return super.m_7307_(other);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (ownerUUID != null)
			tag.m_128362_("Owner", ownerUUID);
		tag.m_128379_("Sitting", orderedToSit);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128403_("Owner")) {
			ownerUUID = tag.m_128342_("Owner");
			tame = true;
		}
		orderedToSit = tag.m_128471_("Sitting");
	}
}
