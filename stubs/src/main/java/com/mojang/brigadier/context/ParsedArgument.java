// Stand-in for Brigadier (not its code): an argument's parsed value and where it stood.
package com.mojang.brigadier.context;

public class ParsedArgument<S, T> {
	private final StringRange range;
	private final T result;

	public ParsedArgument(int start, int end, T result) {
		this.range = StringRange.between(start, end);
		this.result = result;
	}

	public T getResult() {
		return result;
	}
}
