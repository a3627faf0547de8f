// Stand-in for Brigadier (not its code): a text message.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
