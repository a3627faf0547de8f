// Stand-in for Minecraft 1.20.1 (not its code): textures by location; dynamic ones are named dynamic/<name>_<n>.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, AbstractTexture> byPath = new HashMap<>();
	private final Map<String, Integer> prefixes = new HashMap<>();

	// register(ResourceLocation, AbstractTexture)
	public void m_118495_(ResourceLocation location, AbstractTexture texture) {
		AbstractTexture old = byPath.put(location, texture);
		if (old != null && old != texture)
			old.close();
	}

	// register(String, DynamicTexture)
	public ResourceLocation m_118490_(String name, DynamicTexture texture) {
		int n = prefixes.merge(name, 1, Integer::sum);
		ResourceLocation location = new ResourceLocation(String.format(java.util.Locale.ROOT, "dynamic/%s_%d", name, n));
		m_118495_(location, texture);
		// The host log gets a line for each dynamic texture registered; the game's texture manager
		// writes no such log.
		Main.record("texture registered " + location);
		return location;
	}
}
