// Stand-in for Minecraft 1.20.1 (not its code): chat text (literal or translatable, with style and siblings).
package net.minecraft.network.chat;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface Component extends com.mojang.brigadier.Message {
	Style m_7383_();

	List<Component> m_7360_();

	/** The text of this component alone (literal text or the resolved translation), without siblings. */
	String contentsText();

	@Override
	default String getString() {
		StringBuilder b = new StringBuilder(contentsText());
		for (Component s : m_7360_())
			b.append(s.getString());
		return b.toString();
	}

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, null, new Object[0]);
	}

	static MutableComponent literal(String text) {
		return m_237113_(text);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(null, key, new Object[0]);
	}

	static MutableComponent m_237110_(String key, Object... args) {
		return new MutableComponent(null, key, args);
	}

	static MutableComponent m_237119_() {
		return m_237113_("");
	}

	class Serializer {
		public static String m_130703_(Component c) {
			return toJson(c).toString();
		}

		private static JsonElement toJson(Component c) {
			JsonObject o = new JsonObject();
			MutableComponent m = (MutableComponent) c;
			if (m.key() != null) {
				o.addProperty("translate", m.key());
				if (m.args().length > 0) {
					JsonArray with = new JsonArray();
					for (Object a : m.args())
						with.add(a instanceof Component ac ? toJson(ac) : new com.google.gson.JsonPrimitive(String.valueOf(a)));
					o.add("with", with);
				}
			} else
				o.addProperty("text", m.contentsText());
			// Only the colour of the style is written here, while the real serializer also writes
			// bold, italic and the other style fields.
			if (c.m_7383_().m_131135_() != null)
				o.addProperty("color", c.m_7383_().m_131135_().m_131274_());
			if (!c.m_7360_().isEmpty()) {
				JsonArray extra = new JsonArray();
				for (Component s : c.m_7360_())
					extra.add(toJson(s));
				o.add("extra", extra);
			}
			return o;
		}

		public static MutableComponent m_130701_(String json) {
			try {
				return fromJson(JsonParser.parseString(json));
			} catch (RuntimeException e) {
				return null;
			}
		}

		private static MutableComponent fromJson(JsonElement e) {
			if (e.isJsonPrimitive())
				return Component.m_237113_(e.getAsString());
			if (e.isJsonArray()) {
				MutableComponent c = null;
				for (JsonElement x : e.getAsJsonArray()) {
					MutableComponent p = fromJson(x);
					if (c == null)
						c = p;
					else
						c.m_7220_(p);
				}
				// An empty array gives empty text here, while the real deserializer rejects it.
				return c == null ? Component.m_237119_() : c;
			}
			JsonObject o = e.getAsJsonObject();
			MutableComponent c;
			if (o.has("translate")) {
				Object[] args = new Object[0];
				if (o.has("with")) {
					JsonArray with = o.getAsJsonArray("with");
					args = new Object[with.size()];
					for (int i = 0; i < args.length; i++)
						args[i] = fromJson(with.get(i));
				}
				c = Component.m_237110_(o.get("translate").getAsString(), args);
			} else
				c = Component.m_237113_(o.has("text") ? o.get("text").getAsString() : "");
			if (o.has("color")) {
				TextColor color = TextColor.m_131268_(o.get("color").getAsString());
				c.m_130938_(s -> s.m_131148_(color));
			}
			if (o.has("extra"))
				for (JsonElement x : o.getAsJsonArray("extra"))
					c.m_7220_(fromJson(x));
			return c;
		}
	}
}
