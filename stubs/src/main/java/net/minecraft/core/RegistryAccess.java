// Stand-in for Minecraft 1.20.1 (not its code): looks registries up by their registry key.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
	<E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key);

	default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return this.<E>m_6632_(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
	}

	default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		return m_175515_(key);
	}

	/** Looks first in the given registries, then in the built-in ones. */
	class ImmutableRegistryAccess implements RegistryAccess {
		private final Map<ResourceKey<?>, Registry<?>> registries = new LinkedHashMap<>();

		public ImmutableRegistryAccess(List<? extends Registry<?>> list) {
			for (Registry<?> r : list)
				registries.put(r.m_123023_(), r);
		}

		@Override
		@SuppressWarnings("unchecked")
		public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) {
			Registry<?> r = registries.get(key);
			// This fallback to the built-in root registry belongs to the stub only: Minecraft's
			// immutable access answers only from the registries it was given, so an unlisted one
			// gives empty there.
			if (r == null)
				r = net.minecraft.core.registries.BuiltInRegistries.f_257047_.m_7745_(key.m_135782_());
			return Optional.ofNullable((Registry<E>) r);
		}
	}
}
