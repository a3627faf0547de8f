// Stand-in for Minecraft 1.20.1 (not its code): the server's player: its server, connection, advancements and game mode.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public ServerGamePacketListenerImpl f_8906_;
	public ServerGamePacketListenerImpl connection;
	private final PlayerAdvancements advancements;
	private GameType gameMode = GameType.SURVIVAL;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, BlockPos.f_121853_, 0.0F, profile);
		this.f_8924_ = server;
		this.f_8906_ = new ServerGamePacketListenerImpl(server, this);
		this.connection = f_8906_;
		this.advancements = server.m_129889_().playerAdvancements(this);
	}

	public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }

	@Override
	public MinecraftServer m_20194_() { return f_8924_; }

	public PlayerAdvancements m_8960_() { return advancements; }

	public boolean m_143403_(GameType mode) {
		if (mode == gameMode)
			return false;
		gameMode = mode;
		m_150110_().f_35937_ = mode == GameType.CREATIVE;
		m_150110_().f_35936_ = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
		m_150110_().f_35934_ = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
		return true;
	}

	// Not in vanilla ServerPlayer (there: gameMode.getGameModeForPlayer()): the current game mode.
	public GameType gameMode() { return gameMode; }

	@Override
	public boolean m_7500_() { return gameMode == GameType.CREATIVE; }

	@Override
	public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		if (level != m_9236_()) {
			m_9236_().removeFromList(this);
			setLevel(level);
			level.m_7967_(this);
		}
		m_7678_(x, y, z, yRot, xRot);
	}

	// restoreFrom: a respawned player keeps the old one's data; inventory and experience only when not a death (or keepInventory).
	public void m_9015_(ServerPlayer old, boolean keepEverything) {
		boolean keep = keepEverything || old.m_9236_().m_6106_().m_5470_().m_46207_(net.minecraft.world.level.GameRules.f_46133_) || old.m_5833_();
		if (keep) {
			m_150109_().m_36006_(old.m_150109_());
			f_36078_ = old.f_36078_;
			f_36079_ = old.f_36079_;
			f_36080_ = old.f_36080_;
		}
		getPersistentData().m_128391_(old.getPersistentData());
		m_143403_(old.gameMode);
	}
}
