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

	private ForgeConfigSpec(Map<String, ConfigValue<?>> values) {
		this.values = values;
	}

	@Override
	public void acceptConfig(Map<String, String> read) {
		for (ConfigValue<?> v : values.values())
			v.accept(read.get(String.join(".", v.path)));
	}

	public boolean isLoaded() {
		return true;
	}

	public static class Builder {
		private final List<String> current = new ArrayList<>();
		private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
		private String[] comment = new String[0];

		public Builder comment(String... lines) {
			comment = lines;
			return this;
		}

		public Builder translation(String key) {
			return this;
		}

		public Builder worldRestart() {
			return this;
		}

		public Builder push(String path) {
			current.addAll(Arrays.asList(path.split("\\.")));
			comment = new String[0];
			return this;
		}

		public Builder push(List<String> path) {
			current.addAll(path);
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

		public IntValue defineInRange(String path, int defaultValue, int min, int max) {
			IntValue v = new IntValue(defaultValue);
			v.min = min;
			v.max = max;
			return add(path, v);
		}

		public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
			DoubleValue v = new DoubleValue(defaultValue);
			v.min = min;
			v.max = max;
			return add(path, v);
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

		public List<String> getPath() {
			return path;
		}

		public T get() {
			return value;
		}

		public T getDefault() {
			return defaultValue;
		}

		public void set(T v) {
			value = v;
		}

		public void save() {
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
				if (valid(parsed))
					value = (T) parsed;
			} catch (NumberFormatException e) {
				// kept at the default, as Forge corrects a wrong entry
			}
		}

		boolean valid(Object parsed) {
			return true;
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(boolean defaultValue) {
			super(defaultValue);
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
		int min, max;

		IntValue(int defaultValue) {
			super(defaultValue);
		}

		@Override
		boolean valid(Object parsed) {
			int v = (Integer) parsed;
			return v >= min && v <= max;
		}
	}

	public static class DoubleValue extends ConfigValue<Double> {
		double min, max;

		DoubleValue(double defaultValue) {
			super(defaultValue);
		}

		@Override
		boolean valid(Object parsed) {
			double v = (Double) parsed;
			return v >= min && v <= max;
		}
	}
}
