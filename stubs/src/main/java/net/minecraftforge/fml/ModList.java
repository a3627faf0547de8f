// Stand-in for Forge 1.20.1 (not its code): the loaded mods (minecraft, forge and this mod).
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Set<String> mods = new LinkedHashSet<>(Set.of("minecraft", "forge"));

	public static ModList get() {
		return INSTANCE;
	}

	public void add(String modId) {
		mods.add(modId);
	}
}
