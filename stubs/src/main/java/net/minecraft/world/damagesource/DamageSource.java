// Stand-in for Minecraft 1.20.1 (not its code): a cause of damage: its type and the entities behind it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
	private final Holder<DamageType> type;
	@Nullable
	private final Entity causingEntity;
	@Nullable
	private final Entity directEntity;

	public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	@Nullable
	public Entity m_7639_() { return causingEntity; }

	@Nullable
	public Entity m_7640_() { return directEntity; }

	public Holder<DamageType> m_269150_() { return type; }

	public DamageType m_269415_() { return type.m_203334_(); }

	public String m_19385_() { return type.m_203334_().f_268677_(); }

	public boolean m_276093_(ResourceKey<DamageType> key) { return type.m_203543_().map(k -> k.equals(key)).orElse(false); }

	@Nullable
	public Vec3 m_7270_() { return directEntity != null ? directEntity.m_20182_() : null; }

	@Override
	public String toString() { return "DamageSource (" + type.m_203543_().map(k -> k.m_135782_().toString()).orElse(m_19385_()) + ")"; }
}
