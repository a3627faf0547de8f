// Stand-in for Forge 1.20.1 (not its code): takes the mod's config registrations and loads them from the run directory's config/ folder.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private final List<ModConfig> configs = new ArrayList<>();
	private String activeNamespace = "minecraft";

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void setActiveNamespace(String namespace) {
		activeNamespace = namespace;
	}

	public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec, String fileName) {
		ModConfig config = new ModConfig(type, spec, activeNamespace, fileName);
		configs.add(config);
		config.load();
	}

	public List<ModConfig> getConfigs() {
		return configs;
	}
}
