// Stand-in for Forge 1.20.1 (not its code): hands out one Capability per type name.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public enum CapabilityManager {
	INSTANCE;

	private final Map<String, Capability<?>> providers = new HashMap<>();

	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return INSTANCE.get(type.getType());
	}

	/** Every capability handed out so far. */
	public java.util.Collection<Capability<?>> getAll() {
		return java.util.List.copyOf(providers.values());
	}

	@SuppressWarnings("unchecked")
	<T> Capability<T> get(String realName) {
		return (Capability<T>) providers.computeIfAbsent(realName.intern(), Capability::new);
	}
}
