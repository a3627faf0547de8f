// Stand-in for Minecraft 1.20.1 (not its code): the advancements of the data packs (data/<ns>/advancements/*.json), loaded on first ask.
package net.minecraft.server;

import java.io.Reader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;

public class ServerAdvancementManager {
	private final ResourceManager resources;
	private final Map<ResourceLocation, Advancement> loaded = new HashMap<>();
	private final Map<java.util.UUID, PlayerAdvancements> byPlayer = new HashMap<>();

	public ServerAdvancementManager(ResourceManager resources) {
		this.resources = resources;
	}

	/**
	 * Vanilla serves advancements loaded at reload; this parses the file on first ask, keeps only
	 * the id and criterion names, and caches a missing or unreadable file as null.
	 */
	@Nullable
	public Advancement m_136041_(ResourceLocation id) {
		if (loaded.containsKey(id))
			return loaded.get(id);
		Advancement adv = resources.m_213713_(new ResourceLocation(id.m_135827_(), "advancements/" + id.m_135815_() + ".json")).map(r -> {
			try (Reader in = r.m_215508_()) {
				JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
				Map<String, Object> criteria = new LinkedHashMap<>();
				if (json.has("criteria"))
					json.getAsJsonObject("criteria").keySet().forEach(k -> criteria.put(k, k));
				return new Advancement(id, criteria.keySet());
			} catch (Exception e) {
				return null;
			}
		}).orElse(null);
		loaded.put(id, adv);
		return adv;
	}

	// Not in vanilla (there: PlayerList#getPlayerAdvancements): the remembered advancement progress of a player.
	public PlayerAdvancements playerAdvancements(ServerPlayer player) {
		PlayerAdvancements pa = byPlayer.computeIfAbsent(player.m_20148_(), u -> new PlayerAdvancements());
		pa.m_135979_(player);
		return pa;
	}
}
