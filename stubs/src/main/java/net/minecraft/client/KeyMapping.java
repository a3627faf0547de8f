// Stand-in for Minecraft 1.20.1 (not its code): a named key binding with its key, category, held state and count of clicks not yet consumed.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KeyMapping implements Comparable<KeyMapping> {
	private static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private final int key;
	private final String category;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
		this.category = category;
		ALL.put(name, this);
	}

	// setDown
	public void m_7249_(boolean down) {
		this.isDown = down;
	}

	// isDown
	public boolean m_90857_() {
		return isDown;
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

	// getCategory
	public String m_90858_() {
		return category;
	}

	public int getKeyCode() {
		return key;
	}

	// the keyboard's press of a key: every mapping on that key counts a click
	public static void click(int key) {
		for (KeyMapping mapping : ALL.values())
			if (mapping.key == key)
				mapping.clickCount++;
	}

	// the keyboard's key state: every mapping on that key is set down or up
	public static void set(int key, boolean down) {
		InputConstants.setKeyDown(key, down);
		for (KeyMapping mapping : new ArrayList<>(ALL.values()))
			if (mapping.key == key)
				mapping.m_7249_(down);
	}

	// a mapping by its full name ("key.<modid>.<name>") or by its last part
	public static KeyMapping byName(String name) {
		KeyMapping exact = ALL.get(name);
		if (exact != null)
			return exact;
		for (KeyMapping mapping : ALL.values())
			if (mapping.name.endsWith("." + name))
				return mapping;
		return null;
	}

	public static Collection<KeyMapping> all() {
		return Collections.unmodifiableCollection(ALL.values());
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
