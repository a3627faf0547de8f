// Stand-in for Minecraft 1.20.1 (not its code): game rules; keys registered by name, values held per level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<GameRules.Key<?>, GameRules.Type<?>> GAME_RULE_TYPES = new LinkedHashMap<>();
	public static final GameRules.Key<GameRules.BooleanValue> f_46133_ = m_46189_("keepInventory", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/** doMobSpawning */
	public static final GameRules.Key<GameRules.BooleanValue> f_46134_ = m_46189_("doMobSpawning", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
	private final Map<GameRules.Key<?>, GameRules.Value<?>> rules = new HashMap<>();

	public static <T extends GameRules.Value<T>> GameRules.Key<T> m_46189_(String name, GameRules.Category category, GameRules.Type<T> type) {
		GameRules.Key<T> key = new GameRules.Key<>(name, category);
		// Keys compare by identity here, while vanilla's compare by name, so registering a name
		// twice makes a second key and never throws.
		if (GAME_RULE_TYPES.put(key, type) != null)
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		return key;
	}

	// Not in vanilla: the rule key registered under this name (for the host's /gamerule).
	@Nullable
	public static GameRules.Key<?> byName(String name) {
		return GAME_RULE_TYPES.keySet().stream().filter(k -> k.m_46328_().equals(name)).findFirst().orElse(null);
	}

	@SuppressWarnings("unchecked")
	public <T extends GameRules.Value<T>> T m_46170_(GameRules.Key<T> key) {
		return (T) rules.computeIfAbsent(key, k -> GAME_RULE_TYPES.get(k).m_46352_());
	}

	public boolean m_46207_(GameRules.Key<GameRules.BooleanValue> key) { return m_46170_(key).m_46223_(); }

	public <T extends GameRules.Value<T>> T getRule(GameRules.Key<T> key) { return m_46170_(key); }

	public boolean getBoolean(GameRules.Key<GameRules.BooleanValue> key) { return m_46207_(key); }

	public int m_46215_(GameRules.Key<GameRules.IntegerValue> key) { return m_46170_(key).m_46288_(); }

	public enum Category {
		PLAYER, SPAWNING, MISC
	}

	public static final class Key<T extends GameRules.Value<T>> {
		final String id;

		public Key(String id, GameRules.Category category) {
			this.id = id;
		}

		public String m_46328_() { return id; }

		@Override
		public String toString() { return id; }
	}

	public static class Type<T extends GameRules.Value<T>> {
		private final Function<GameRules.Type<T>, T> constructor;

		Type(Function<GameRules.Type<T>, T> constructor) {
			this.constructor = constructor;
		}

		public T m_46352_() { return constructor.apply(this); }
	}

	public abstract static class Value<T extends GameRules.Value<T>> {

		public Value(GameRules.Type<T> type) {
		}

		protected abstract void m_7377_(String value);

		public abstract String m_5831_();

		// Not in vanilla: sets the value from text (the host's /gamerule).
		public void setFromString(String value) { m_7377_(value); }

		@Override
		public String toString() { return m_5831_(); }
	}

	public static class BooleanValue extends GameRules.Value<GameRules.BooleanValue> {
		private boolean value;

		public BooleanValue(GameRules.Type<GameRules.BooleanValue> type, boolean value) {
			super(type);
			this.value = value;
		}

		public static GameRules.Type<GameRules.BooleanValue> m_46250_(boolean def) {
			return new GameRules.Type<>(t -> new GameRules.BooleanValue(t, def));
		}

		public boolean m_46223_() { return value; }

		public boolean get() { return m_46223_(); }

		/**
		 * The server is ignored: vanilla also runs the rule's change callback here, but this stub
		 * only stores the value.
		 */
		public void m_46246_(boolean value, @Nullable MinecraftServer server) { this.value = value; }

		@Override
		protected void m_7377_(String v) { value = Boolean.parseBoolean(v); }

		@Override
		public String m_5831_() { return Boolean.toString(value); }
	}

	public static class IntegerValue extends GameRules.Value<GameRules.IntegerValue> {
		private int value;

		public IntegerValue(GameRules.Type<GameRules.IntegerValue> type, int value) {
			super(type);
			this.value = value;
		}

		public static GameRules.Type<GameRules.IntegerValue> m_46312_(int def) {
			return new GameRules.Type<>(t -> new GameRules.IntegerValue(t, def));
		}

		public int m_46288_() { return value; }

		public int get() { return m_46288_(); }

		/**
		 * Unlike vanilla, which turns empty or unparsable text into 0, this throws
		 * NumberFormatException; it trims spaces first.
		 */
		@Override
		protected void m_7377_(String v) { value = Integer.parseInt(v.trim()); }

		@Override
		public String m_5831_() { return Integer.toString(value); }
	}
}
