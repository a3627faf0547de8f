// Stand-in for Minecraft 1.20.1 (not its code): the players on the server, found by UUID or name.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
	}

	// Not the vanilla placeNewPlayer(Connection, ServerPlayer): adds the player to the list and to its level (the host posts PlayerLoggedInEvent).
	public void addPlayer(ServerPlayer player) {
		players.add(player);
		player.m_9236_().m_7967_(player);
	}

	// Not the vanilla placeNewPlayer(Connection, ServerPlayer): there is no connection here.
	public void m_11261_(ServerPlayer player) { addPlayer(player); }

	public List<ServerPlayer> m_11314_() { return players; }

	@Nullable
	public ServerPlayer m_11259_(UUID id) {
		for (ServerPlayer p : players)
			if (p.m_20148_().equals(id))
				return p;
		return null;
	}

	@Nullable
	public ServerPlayer m_11255_(String name) {
		for (ServerPlayer p : players)
			if (p.m_36316_().getName().equalsIgnoreCase(name))
				return p;
		return null;
	}
}
