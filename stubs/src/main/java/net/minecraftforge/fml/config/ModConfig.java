// Stand-in for Forge 1.20.1 (not its code): one registered config file, read from config/<file> as simple TOML.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class ModConfig {
	public enum Type {
		CLIENT
	}

	private final Type type;
	private final IConfigSpec<?> spec;
	private final String modId;
	private final String fileName;

	public ModConfig(Type type, IConfigSpec<?> spec, String modId, String fileName) {
		this.type = type;
		this.spec = spec;
		this.modId = modId;
		this.fileName = fileName;
	}

	/** Reads config/<fileName> from the working directory when it is there; missing keys keep their defaults. */
	public void load() {
		Map<String, String> values = new LinkedHashMap<>();
		Path file = Path.of("config", fileName);
		// A missing file is not created here, unlike Forge, which writes the defaults; and only
		// key = value lines under [section] headers are read.
		if (Files.isRegularFile(file)) {
			try {
				String section = "";
				for (String raw : Files.readAllLines(file)) {
					String line = raw.strip();
					if (line.isEmpty() || line.startsWith("#"))
						continue;
					if (line.startsWith("[") && line.endsWith("]")) {
						section = line.substring(1, line.length() - 1).strip() + ".";
						continue;
					}
					int eq = line.indexOf('=');
					if (eq < 0)
						continue;
					String value = line.substring(eq + 1).strip();
					int hash = value.startsWith("\"") ? -1 : value.indexOf('#');
					if (hash >= 0)
						value = value.substring(0, hash).strip();
					if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\""))
						value = value.substring(1, value.length() - 1);
					values.put(section + line.substring(0, eq).strip(), value);
				}
			} catch (IOException e) {
				throw new RuntimeException("Could not read config " + file, e);
			}
		}
		spec.acceptConfig(values);
	}
}
