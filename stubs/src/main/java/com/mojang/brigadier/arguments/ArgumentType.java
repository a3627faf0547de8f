// Stand-in for Brigadier (not its code): parses one argument value from the reader.
package com.mojang.brigadier.arguments;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	T parse(StringReader reader) throws CommandSyntaxException;

	default Collection<String> getExamples() {
		return List.of();
	}
}
