// Stand-in for Forge 1.20.1 (not its code): a config spec whose values come from the TOML file read by ModConfig, or their defaults.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
	private final Map<String, ConfigValue<?>> values;
	private boolean loaded;

	private ForgeConfigSpec(Map<String, ConfigValue<?>> values) {
		this.values = values;
	}

	@Override
	public void acceptConfig(Map<String, String> read) {
		// Reads a flat map from dotted paths to raw text, where Forge takes a parsed config
		// object; each value here parses its own text in accept.
		for (ConfigValue<?> v : values.values())
			v.accept(read.get(String.join(".", v.path)));
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public static class Builder {
		private final List<String> current = new ArrayList<>();
		private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
		private String[] comment = new String[0];

		public Builder comment(String... lines) {
			comment = lines;
			return this;
		}

		public Builder push(String path) {
			current.addAll(Arrays.asList(path.split("\\.")));
			// A comment given just before push is dropped here, while Forge keeps it as the
			// comment of the pushed section.
			comment = new String[0];
			return this;
		}

		public Builder pop() {
			return pop(1);
		}

		public Builder pop(int count) {
			if (count > current.size())
				throw new IllegalArgumentException("Attempted to pop " + count + " elements when we only had: " + current);
			for (int i = 0; i < count; i++)
				current.remove(current.size() - 1);
			return this;
		}

		private <V extends ConfigValue<?>> V add(String path, V value) {
			List<String> full = new ArrayList<>(current);
			full.addAll(Arrays.asList(path.split("\\.")));
			value.path = full;
			value.comment = comment;
			comment = new String[0];
			values.put(String.join(".", full), value);
			return value;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			return add(path, new ConfigValue<>(defaultValue));
		}

		public BooleanValue define(String path, boolean defaultValue) {
			return add(path, new BooleanValue(defaultValue));
		}

		public ForgeConfigSpec build() {
			if (!current.isEmpty())
				throw new IllegalStateException("Missing pop() for " + current);
			return new ForgeConfigSpec(new LinkedHashMap<>(values));
		}
	}

	public static class ConfigValue<T> {
		private final T defaultValue;
		private T value;
		List<String> path;
		String[] comment;

		ConfigValue(T defaultValue) {
			this.defaultValue = defaultValue;
			this.value = defaultValue;
		}

		public T get() {
			return value;
		}

		public void set(T v) {
			value = v;
		}

		/** Sets the value from the file's text; text of the wrong kind, or none, gives the default. */
		@SuppressWarnings("unchecked")
		void accept(String text) {
			value = defaultValue;
			if (text == null)
				return;
			try {
				Object parsed;
				if (defaultValue instanceof Boolean) {
					if (!text.equals("true") && !text.equals("false"))
						return;
					parsed = Boolean.parseBoolean(text);
				} else if (defaultValue instanceof Integer)
					parsed = Integer.parseInt(text);
				else if (defaultValue instanceof Long)
					parsed = Long.parseLong(text);
				else if (defaultValue instanceof Double)
					parsed = Double.parseDouble(text);
				else
					parsed = text;
				value = (T) parsed;
			} catch (NumberFormatException e) {
				// kept at the default, as Forge corrects a wrong entry
			}
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(boolean defaultValue) {
			super(defaultValue);
		}
	}
}
