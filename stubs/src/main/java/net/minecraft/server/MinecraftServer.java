// Stand-in for Minecraft 1.20.1 (not its code): the integrated server: its overworld, player list, commands, data packs, advancements and scoreboard.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;

public class MinecraftServer implements CommandSource {
	private static RegistryAccess builtinRegistries;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList;
	private final Commands commands = new Commands();
	private final ResourceManager resourceManager = ResourceManager.serverData();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager(resourceManager);
	private final Scoreboard scoreboard = new Scoreboard();

	// Not the vanilla constructor: a server with one level, the overworld, and an empty player list.
	public MinecraftServer() {
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
		playerList = new PlayerList(this);
	}

	public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }

	@Nullable
	public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }

	/**
	 * This returns a snapshot copy, where vanilla returns the live values view of its level map.
	 */
	public Iterable<ServerLevel> m_129785_() { return new ArrayList<>(levels.values()); }

	public PlayerList m_6846_() { return playerList; }

	public Commands m_129892_() { return commands; }

	public Commands getCommands() { return m_129892_(); }

	public ResourceManager m_177941_() { return resourceManager; }

	public ResourceManager getResourceManager() { return m_177941_(); }

	public ServerAdvancementManager m_129889_() { return advancements; }

	public Scoreboard m_129896_() { return scoreboard; }

	/**
	 * Every server shares one static registry set that holds only damage types, where vanilla
	 * gives each server its own full registries.
	 */
	public RegistryAccess m_206579_() { return builtinRegistryAccess(); }

	// Not in vanilla: the registries that levels look up (damage types from data/<ns>/damage_type/*.json of the data packs).
	public static RegistryAccess builtinRegistryAccess() {
		if (builtinRegistries == null)
			builtinRegistries = new RegistryAccess.ImmutableRegistryAccess(List.of(DamageType.registry(ResourceManager.serverData())));
		return builtinRegistries;
	}

	/**
	 * Messages go to Main.record with a "server: " prefix instead of to vanilla's server log.
	 */
	@Override
	public void m_213846_(Component message) { net.minecraft.client.main.Main.record("server: " + message.getString()); }

	@Override
	public boolean m_6999_() { return true; }

	@Override
	public boolean m_7028_() { return true; }

	@Override
	public boolean m_6102_() { return false; }
}
