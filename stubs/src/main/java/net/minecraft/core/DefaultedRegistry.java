// Stand-in for Minecraft 1.20.1 (not its code): a registry that answers a default value for unknown ids.
package net.minecraft.core;

public interface DefaultedRegistry<T> extends Registry<T> {
}
