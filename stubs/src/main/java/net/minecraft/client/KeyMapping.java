// Stand-in for Minecraft 1.20.1 (not its code): a named key binding with its key, category, held state and count of clicks not yet consumed.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class KeyMapping implements Comparable<KeyMapping> {
	private static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private final int key;
	private final String category;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
		this.category = category;
		ALL.put(name, this);
	}

	// setDown
	public void m_7249_(boolean down) {
	}

	// consumeClick
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	// getName
	public String m_90860_() {
		return name;
	}

	// the keyboard's key state: every mapping on that key is set down or up
	public static void set(int key, boolean down) {
		InputConstants.setKeyDown(key, down);
		for (KeyMapping mapping : new ArrayList<>(ALL.values()))
			if (mapping.key == key)
				mapping.m_7249_(down);
	}

	@Override
	public int compareTo(KeyMapping other) {
		int c = category.compareTo(other.category);
		return c != 0 ? c : name.compareTo(other.name);
	}

	@Override
	public String toString() {
		return name + " [" + category + ", key " + key + "]";
	}
}
