// Stand-in for Forge 1.20.1 (not its code): a Forge view of one vanilla registry (BuiltInRegistries), so that both see the same entries.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Hands each lookup and registration to one vanilla registry, so both views share entries; unlike
 * Forge, whose getValue only reads, a missing minecraft id here is made by the fallback and
 * registered.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final Registry<V> backing;
	/** Makes a vanilla entry that the stand-in's vanilla tables lack (sound events only); may be null. */
	private final Function<ResourceLocation, V> vanillaFallback;

	ForgeRegistry(Registry<V> backing, Function<ResourceLocation, V> vanillaFallback) {
		this.backing = backing;
		this.vanillaFallback = vanillaFallback;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return backing.m_123023_().m_135782_();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void register(ResourceLocation key, V value) {
		if (backing.m_7804_(key))
			throw new IllegalStateException("Duplicate registration " + key + " in " + getRegistryName());
		Registry.m_194579_(backing, ResourceKey.m_135785_((ResourceKey<? extends Registry<V>>) backing.m_123023_(), key), value);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return backing.m_7804_(key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		V v = backing.m_7745_(key);
		if (v == null && key != null && vanillaFallback != null && key.m_135827_().equals("minecraft")) {
			v = vanillaFallback.apply(key);
			register(key, v);
		}
		return v;
	}

	@Override
	public ResourceLocation getKey(V value) {
		return backing.m_7981_(value);
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return backing.m_6566_();
	}

	@Override
	public Collection<V> getValues() {
		Collection<V> values = new ArrayList<>();
		backing.forEach(values::add);
		return values;
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}

	@Override
	public String toString() {
		return "Registry[" + getRegistryName() + "]";
	}
}
