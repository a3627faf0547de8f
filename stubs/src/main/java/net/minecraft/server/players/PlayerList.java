// Stand-in for Minecraft 1.20.1 (not its code): the players on the server; respawn builds a new player from the old one (Forge Clone and PlayerRespawn events).
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	// Not the vanilla placeNewPlayer(Connection, ServerPlayer): adds the player to the list and to its level (the host posts PlayerLoggedInEvent).
	public void addPlayer(ServerPlayer player) {
		players.add(player);
		player.m_9236_().m_7967_(player);
	}

	// Not the vanilla placeNewPlayer(Connection, ServerPlayer): there is no connection here.
	public void m_11261_(ServerPlayer player) { addPlayer(player); }

	public void m_11286_(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		player.m_9236_().removeFromList(player);
		players.remove(player);
	}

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

	public int m_11309_() { return players.size(); }

	public void m_240416_(Component message, boolean overlay) {
		for (ServerPlayer p : players)
			p.m_5661_(message, overlay);
	}

	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		ServerLevel level = server.m_129783_();
		players.remove(old);
		old.m_9236_().removeFromList(old);
		ServerPlayer fresh = new ServerPlayer(server, level, old.m_36316_());
		fresh.f_8906_ = old.f_8906_;
		fresh.connection = old.f_8906_;
		fresh.f_8906_.f_9743_ = fresh;
		fresh.m_9015_(old, keepEverything);
		fresh.m_20234_(old.m_19879_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old, !keepEverything));
		players.add(fresh);
		level.m_7967_(fresh);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh, keepEverything));
		return fresh;
	}
}
