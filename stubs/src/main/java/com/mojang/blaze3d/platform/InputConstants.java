// Stand-in for Minecraft 1.20.1 (not its code): which keyboard keys (GLFW codes) are held down now.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class InputConstants {
	private static final Set<Integer> HELD = new HashSet<>();

	// isKeyDown
	public static boolean m_84830_(long window, int key) {
		return HELD.contains(key);
	}

	// the keyboard: a key goes down or up
	public static void setKeyDown(int key, boolean down) {
		if (down)
			HELD.add(key);
		else
			HELD.remove(key);
	}
}
