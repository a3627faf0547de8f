// Stand-in for Minecraft 1.20.1 (not its code): the client options, here the list of registered key mappings.
package net.minecraft.client;

import java.util.Arrays;

public class Options {
	public KeyMapping[] f_92059_ = new KeyMapping[0]; // keyMappings

	public void add(KeyMapping mapping) {
		f_92059_ = Arrays.copyOf(f_92059_, f_92059_.length + 1);
		f_92059_[f_92059_.length - 1] = mapping;
	}
}
