// Stand-in for Brigadier (not its code): a list of suggested texts.
package com.mojang.brigadier.suggestion;

public class Suggestions {
}
