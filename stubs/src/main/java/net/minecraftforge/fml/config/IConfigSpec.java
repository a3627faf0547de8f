// Stand-in for Forge 1.20.1 (not its code): a config specification that can take values read from a file.
package net.minecraftforge.fml.config;

import java.util.Map;

public interface IConfigSpec<T extends IConfigSpec<T>> {
	/** Takes the values read from the file, keyed by their dotted path. */
	void acceptConfig(Map<String, String> values);
}
