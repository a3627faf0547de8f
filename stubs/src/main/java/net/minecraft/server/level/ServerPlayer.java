// Stand-in for Minecraft 1.20.1 (not its code): the server's player: its server, connection, and advancements.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public ServerGamePacketListenerImpl f_8906_;
	public ServerGamePacketListenerImpl connection;
	private final PlayerAdvancements advancements;

	/**
	 * The player starts at the origin, not at the level's spawn as in vanilla, and builds its own
	 * connection.
	 */
	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, BlockPos.f_121853_, 0.0F, profile);
		this.f_8924_ = server;
		this.f_8906_ = new ServerGamePacketListenerImpl(server, this);
		this.connection = f_8906_;
		this.advancements = server.m_129889_().playerAdvancements(this);
	}

	@Override
	public MinecraftServer m_20194_() { return f_8924_; }

	public PlayerAdvancements m_8960_() { return advancements; }
}
