// Stand-in for Minecraft 1.20.1 (not its code): opens a resource's stream on demand.
package net.minecraft.server.packs.resources;

import java.io.IOException;

@FunctionalInterface
public interface IoSupplier<T> {
	T m_247737_() throws IOException;

	default T get() throws IOException { return m_247737_(); }
}
