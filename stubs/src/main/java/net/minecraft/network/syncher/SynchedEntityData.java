// Stand-in for Minecraft 1.20.1 (not its code): an entity's synched values: defined with a default, read and set by accessor.
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<? extends Entity>, Integer> ENTITY_ID_POOL = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, DataItem<?>> itemsById = new LinkedHashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	/**
	 * Unlike vanilla, an id past 254 is not refused here.
	 */
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		int id = 0;
		for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass())
			if (ENTITY_ID_POOL.containsKey(c)) {
				id = ENTITY_ID_POOL.get(c) + 1;
				break;
			}
		id = Math.max(id, ENTITY_ID_POOL.getOrDefault(owner, -1) + 1);
		ENTITY_ID_POOL.put(owner, id);
		return serializer.m_135021_(id);
	}

	/**
	 * Ids over 254 are accepted here as well, while vanilla throws for them.
	 */
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (itemsById.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + "!");
		itemsById.put(key.m_135015_(), new DataItem<>(key, value));
	}

	@SuppressWarnings("unchecked")
	private <T> DataItem<T> getItem(EntityDataAccessor<T> key) {
		DataItem<?> item = itemsById.get(key.m_135015_());
		if (item == null)
			throw new IllegalArgumentException("Unknown data id " + key.m_135015_() + " for " + entity.getClass().getSimpleName());
		return (DataItem<T>) item;
	}

	public <T> T m_135370_(EntityDataAccessor<T> key) { return getItem(key).value; }

	public <T> T get(EntityDataAccessor<T> key) { return m_135370_(key); }

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) { m_276349_(key, value, false); }

	/**
	 * Unlike vanilla, a change here never calls the entity's onSyncedDataUpdated, so code that
	 * reacts to a changed value is not run.
	 */
	public <T> void m_276349_(EntityDataAccessor<T> key, T value, boolean force) {
		DataItem<T> item = getItem(key);
		if (force || !java.util.Objects.equals(value, item.value)) {
			item.value = value;
			item.dirty = true;
		}
	}

	@Nullable
	public List<SynchedEntityData.DataValue<?>> m_252804_() {
		List<SynchedEntityData.DataValue<?>> out = null;
		for (DataItem<?> item : itemsById.values())
			if (!java.util.Objects.equals(item.value, item.initialValue)) {
				if (out == null)
					out = new ArrayList<>();
				out.add(item.m_253123_());
			}
		return out;
	}

	private static final class DataItem<T> {
		final EntityDataAccessor<T> accessor;
		final T initialValue;
		T value;
		boolean dirty;

		DataItem(EntityDataAccessor<T> accessor, T value) {
			this.accessor = accessor;
			this.initialValue = value;
			this.value = value;
		}

		SynchedEntityData.DataValue<T> m_253123_() { return new SynchedEntityData.DataValue<>(accessor.m_135015_(), accessor.m_135016_(), accessor.m_135016_().m_7020_(value)); }
	}

	public record DataValue<T>(int f_252469_, EntityDataSerializer<T> f_252511_, T f_252525_) {
	}
}
