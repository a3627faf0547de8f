// Stand-in for Minecraft 1.20.1 (not its code): an entity type (factory, category, size) with its Builder (and Forge's builder options); create/spawn place a new entity in a level.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagManager;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/**
 * fireImmune and the four Forge options below store nothing in this stub, so built types never
 * carry those settings, unlike Minecraft and Forge.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<Arrow> f_20548_ = m_20634_("arrow", EntityType.Builder.<Arrow>m_20704_(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
	public static final EntityType<ItemEntity> f_20461_ = m_20634_("item", EntityType.Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
	public static final EntityType<Player> f_20532_ = m_20634_("player", EntityType.Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F));
	private final EntityType.EntityFactory<T> factory;
	private final MobCategory category;
	private final float width, height;
	private final String builtId;

	private static <T extends Entity> EntityType<T> m_20634_(String id, EntityType.Builder<T> builder) {
		return Registry.m_122961_(BuiltInRegistries.f_256780_, id, builder.m_20712_(id));
	}

	private EntityType(EntityType.Builder<T> b, String id) {
		this.factory = b.factory;
		this.category = b.category;
		this.width = b.width;
		this.height = b.height;
		this.builtId = id;
	}

	public static ResourceLocation m_20613_(EntityType<?> type) {
		ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(type);
		// An unregistered type gets a location from its builder id in this stub; Minecraft's
		// entity-type registry is a defaulted one and gives the pig key instead.
		return id != null ? id : new ResourceLocation(type.builtId);
	}

	public MobCategory m_20674_() { return category; }

	public float m_20678_() { return width; }

	public float m_20679_() { return height; }

	public String m_20675_() {
		ResourceLocation id = m_20613_(this);
		return "entity." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
	}

	public Component m_20676_() { return Component.m_237115_(m_20675_()); }

	public boolean m_204039_(TagKey<EntityType<?>> tag) { return TagManager.contains(tag, m_20613_(this)); }

	@Nullable
	public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }

	@Nullable
	public T m_262451_(ServerLevel level, @Nullable CompoundTag tag, @Nullable Consumer<T> consumer, BlockPos pos, MobSpawnType reason, boolean alignPosition, boolean invertY) {
		T entity = m_20615_(level);
		if (entity == null)
			return null;
		// alignPosition and invertY are ignored, so y stays the block's own y; Minecraft shifts y
		// by a computed offset when alignPosition is set.
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.m_213780_().m_188501_() * 360.0F, 0.0F);
		if (entity instanceof Mob mob) {
			// The difficulty is built from the level's difficulty and day time with no moon
			// factor, not from the regional difficulty at the position as in Minecraft.
			mob.m_6518_(level, new net.minecraft.world.DifficultyInstance(level.m_46791_(), level.m_46467_(), 0L, 0.0F), reason, null, tag);
		}
		if (tag != null && tag.m_128441_("EntityTag"))
			entity.m_20258_(tag.m_128469_("EntityTag"));
		if (consumer != null)
			consumer.accept(entity);
		return entity;
	}

	@Nullable
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = m_262451_(level, null, null, pos, reason, false, false);
		if (entity != null)
			level.m_7967_(entity);
		return entity;
	}

	@Override
	public String toString() { return m_20613_(this).toString(); }

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityType.EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6F, height = 1.8F;

		private Builder(EntityType.EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> EntityType.Builder<T> m_20704_(EntityType.EntityFactory<T> factory, MobCategory category) {
			return new EntityType.Builder<>(factory, category);
		}

		public static <T extends Entity> EntityType.Builder<T> m_20710_(MobCategory category) {
			return new EntityType.Builder<>((t, l) -> null, category);
		}

		public EntityType.Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType.Builder<T> m_20719_() {
			return this;
		}

		public EntityType.Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }

		public EntityType.Builder<T> setTrackingRange(int range) { return this; }

		public EntityType.Builder<T> setUpdateInterval(int interval) { return this; }

		public EntityType.Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) { return this; }

		public EntityType<T> m_20712_(String id) { return new EntityType<>(this, id); }
	}
}
