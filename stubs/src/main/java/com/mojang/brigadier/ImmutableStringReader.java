// Stand-in for Brigadier (not its code): read-only view of a command reader.
package com.mojang.brigadier;

public interface ImmutableStringReader {
	String getString();

	int getCursor();

	String getRemaining();

	boolean canRead();

	boolean canRead(int length);

	char peek();
}
