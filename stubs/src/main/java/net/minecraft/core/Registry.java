// Stand-in for Minecraft 1.20.1 (not its code): an id <-> object registry.
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> m_123023_();

	ResourceLocation m_7981_(T value);

	T m_7745_(ResourceLocation id);

	T m_6246_(ResourceKey<T> key);

	boolean m_7804_(ResourceLocation id);

	Set<ResourceLocation> m_6566_();

	Set<Map.Entry<ResourceKey<T>, T>> m_6579_();

	Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key);

	Holder<T> m_263177_(T value);

	default Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		return m_203636_(key).orElseThrow(() -> new IllegalStateException("Missing key in " + m_123023_() + ": " + key));
	}

	default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		return m_246971_(key);
	}

	static <T> T m_122961_(Registry<? super T> registry, String id, T value) {
		return m_122965_(registry, new ResourceLocation(id), value);
	}

	static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
		return m_194579_(registry, ResourceKey.m_135785_(registry.m_123023_(), id), value);
	}

	/**
	 * This registers without a lifecycle and needs a MappedRegistry, whereas Minecraft casts to a
	 * writable registry and passes a stable lifecycle.
	 */
	static <V, T extends V> T m_194579_(Registry<V> registry, ResourceKey<V> key, T value) {
		((MappedRegistry<V>) registry).m_255290_(key, value);
		return value;
	}
}
