// Stand-in for Minecraft 1.20.1 (not its code): a registry held in insertion-ordered maps; an optional loader fills misses (data-driven registries).
package net.minecraft.core;

import java.util.AbstractMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private final Function<ResourceLocation, T> loader;

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this(key, null);
	}

	/** loader: builds the value of an id not registered yet (or returns null); used for data-pack registries. */
	public MappedRegistry(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> loader) {
		this.key = key;
		this.loader = loader;
	}

	public Holder.Reference<T> m_255290_(ResourceKey<T> k, T value) {
		Holder.Reference<T> ref = new Holder.Reference<>(this, k, value);
		// A repeated id or value replaces the earlier entry, whereas the game's registry rejects
		// duplicates.
		byId.put(k.m_135782_(), ref);
		byValue.put(value, ref);
		return ref;
	}

	private Holder.Reference<T> ref(ResourceLocation id) {
		if (id == null)
			return null;
		Holder.Reference<T> r = byId.get(id);
		// A miss runs the loader and registers what it returns, so a lookup can add entries; the
		// game's frozen registries never grow on lookup.
		if (r == null && loader != null) {
			T v = loader.apply(id);
			if (v != null)
				r = m_255290_(ResourceKey.m_135785_(key, id), v);
		}
		return r;
	}

	@Override
	public ResourceKey<? extends Registry<T>> m_123023_() {
		return key;
	}

	@Override
	public ResourceLocation m_7981_(T value) {
		Holder.Reference<T> r = byValue.get(value);
		return r == null ? null : r.m_205785_().m_135782_();
	}

	@Override
	public T m_7745_(ResourceLocation id) {
		Holder.Reference<T> r = ref(id);
		return r == null ? null : r.m_203334_();
	}

	@Override
	public T m_6246_(ResourceKey<T> k) {
		return k == null ? null : m_7745_(k.m_135782_());
	}

	@Override
	public boolean m_7804_(ResourceLocation id) {
		return ref(id) != null;
	}

	@Override
	public Set<ResourceLocation> m_6566_() {
		return new LinkedHashSet<>(byId.keySet());
	}

	@Override
	public Set<Map.Entry<ResourceKey<T>, T>> m_6579_() {
		Set<Map.Entry<ResourceKey<T>, T>> set = new LinkedHashSet<>();
		for (Holder.Reference<T> r : byId.values())
			set.add(new AbstractMap.SimpleImmutableEntry<>(r.m_205785_(), r.m_203334_()));
		return set;
	}

	@Override
	public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> k) {
		return Optional.ofNullable(ref(k.m_135782_()));
	}

	@Override
	public Holder<T> m_263177_(T value) {
		Holder.Reference<T> r = byValue.get(value);
		return r != null ? r : Holder.m_205709_(value);
	}

	@Override
	public Iterator<T> iterator() {
		return byId.values().stream().map(Holder.Reference::m_203334_).toList().iterator();
	}

	@Override
	public String toString() {
		return "Registry[" + key.m_135782_() + "]";
	}
}
