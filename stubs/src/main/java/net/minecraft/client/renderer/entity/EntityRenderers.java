// Stand-in for Minecraft 1.20.1 (not its code): the renderer providers by entity type (filled by EntityRenderersEvent.RegisterRenderers) and the player renderers.
package net.minecraft.client.renderer.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
	private static int version;

	public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		PROVIDERS.put(type, provider);
		// The count lets EntityRenderDispatcher rebuild its renderers after each registration.
		version++;
	}

	public static Map<EntityType<?>, EntityRendererProvider<?>> providers() {
		return Collections.unmodifiableMap(PROVIDERS);
	}

	static int version() {
		return version;
	}

	// createEntityRenderers: a provider that fails is recorded and left out
	public static Map<EntityType<?>, EntityRenderer<?>> m_174049_(EntityRendererProvider.Context context) {
		Map<EntityType<?>, EntityRenderer<?>> out = new LinkedHashMap<>();
		PROVIDERS.forEach((type, provider) -> {
			try {
				out.put(type, provider.m_174009_(context));
			} catch (RuntimeException e) {
				Main.record("renderer for " + type + " failed: " + e);
			}
		});
		return out;
	}

	// createPlayerRenderers
	public static Map<String, EntityRenderer<? extends Player>> m_174051_(EntityRendererProvider.Context context) {
		Map<String, EntityRenderer<? extends Player>> out = new LinkedHashMap<>();
		out.put("default", new PlayerRenderer(context, false));
		out.put("slim", new PlayerRenderer(context, true));
		return out;
	}
}
