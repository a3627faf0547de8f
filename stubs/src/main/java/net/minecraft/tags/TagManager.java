// Stand-in for Minecraft 1.20.1 (not its code): reads tag files data/<ns>/tags/<dir>/<path>.json from the classpath (all copies, "#ns:tag" entries followed).
package net.minecraft.tags;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class TagManager {
	private static final Map<String, Set<ResourceLocation>> CACHE = new ConcurrentHashMap<>();

	public static String m_203918_(ResourceKey<? extends Registry<?>> registry) {
		ResourceLocation id = registry.m_135782_();
		String path = id.m_135827_().equals("minecraft") ? id.m_135815_() : id.m_135827_() + "/" + id.m_135815_();
		return switch (path) {
			case "block", "item", "entity_type", "fluid", "game_event" -> "tags/" + path + "s";
			default -> "tags/" + path;
		};
	}

	/** Whether the tag (with its nested tags) lists the id. */
	public static boolean contains(TagKey<?> tag, ResourceLocation id) {
		return members(m_203918_(tag.f_203867_()), tag.f_203868_()).contains(id);
	}

	/**
	 * Unlike vanilla's reloaded data-pack tags, members here come from the classpath only and stay
	 * cached for good.
	 */
	public static Set<ResourceLocation> members(String dir, ResourceLocation tag) {
		String k = dir + "|" + tag;
		Set<ResourceLocation> cached = CACHE.get(k);
		if (cached != null)
			return cached;
		Set<ResourceLocation> out = new HashSet<>();
		collect(dir, tag, out, new HashSet<>());
		CACHE.put(k, out);
		return out;
	}

	private static void collect(String dir, ResourceLocation tag, Set<ResourceLocation> out, Set<ResourceLocation> seen) {
		if (!seen.add(tag))
			return;
		String file = "data/" + tag.m_135827_() + "/" + dir + "/" + tag.m_135815_() + ".json";
		try {
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			if (cl == null)
				cl = TagManager.class.getClassLoader();
			Enumeration<URL> urls = cl.getResources(file);
			while (urls.hasMoreElements()) {
				try (Reader r = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
					if (json.has("replace") && json.get("replace").getAsBoolean())
						out.clear();
					for (JsonElement e : json.getAsJsonArray("values")) {
						// The "required" flag is ignored and unknown ids are kept; vanilla drops
						// optional ones and fails the tag over required ones.
						String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
						if (v.startsWith("#"))
							collect(dir, new ResourceLocation(v.substring(1)), out, seen);
						else
							out.add(new ResourceLocation(v));
					}
				}
			}
		} catch (Exception e) {
			System.err.println("Couldn't read tag " + tag + " from " + file + ": " + e);
		}
	}
}
