// Stand-in for Minecraft 1.20.1 (not its code): a mapped registry whose unknown ids give the default entry.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DefaultedMappedRegistry<T> extends MappedRegistry<T> implements DefaultedRegistry<T> {
	private final ResourceLocation defaultKey;

	public DefaultedMappedRegistry(String defaultKey, ResourceKey<? extends Registry<T>> key) {
		super(key);
		this.defaultKey = new ResourceLocation(defaultKey);
	}

	@Override
	public T m_7745_(ResourceLocation id) {
		T v = super.m_7745_(id);
		return v != null ? v : super.m_7745_(defaultKey);
	}

	@Override
	public ResourceLocation m_7981_(T value) {
		ResourceLocation id = super.m_7981_(value);
		return id != null ? id : defaultKey;
	}
}
