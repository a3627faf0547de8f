// Stand-in for Forge 1.20.1 (not its code): a function of a non-null value.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullFunction<T, R> {
	R apply(T t);
}
