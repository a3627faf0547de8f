// Stand-in for Brigadier (not its code): a start and end position in the input.
package com.mojang.brigadier.context;

public record StringRange(int getStart, int getEnd) {
	public static StringRange between(int start, int end) {
		return new StringRange(start, end);
	}

	public String get(String string) {
		return string.substring(getStart, getEnd);
	}

	public boolean isEmpty() {
		return getStart == getEnd;
	}
}
