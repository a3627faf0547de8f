// Stand-in for Brigadier (not its code): collects suggestions that start with what was typed.
package com.mojang.brigadier.suggestion;

public class SuggestionsBuilder {
}
