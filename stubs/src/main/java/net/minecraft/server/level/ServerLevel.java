// Stand-in for Minecraft 1.20.1 (not its code): the server's level; its tick ticks every entity and drops removed and dead ones.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.scores.Scoreboard;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final net.minecraft.world.level.storage.DimensionDataStorage dataStorage = new net.minecraft.world.level.storage.DimensionDataStorage();

	// Not the vanilla constructor: a server level is its server and its dimension.
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() { return server; }

	public net.minecraft.world.level.storage.DimensionDataStorage m_8895_() { return dataStorage; }

	@Override
	public ServerLevel m_6018_() { return this; }

	@Override
	public Scoreboard m_6188_() { return server.m_129896_(); }

	// tick: every entity not removed ticks (m_8119_), then removed entities and dead non-player entities leave the level.
	public void m_8793_(BooleanSupplier hasTime) {
		gameTime++;
		for (Entity e : new ArrayList<>(entities)) {
			if (e.m_213877_() || e.m_20159_())
				continue;
			e.f_19797_++;
			e.m_8119_();
			for (Entity passenger : e.m_20197_()) {
				passenger.f_19797_++;
				passenger.m_6083_();
			}
		}
		entities.removeIf(e -> e.m_213877_() || (e instanceof LivingEntity l && !(e instanceof Player) && l.m_21224_()));
	}

	@Nullable
	public Entity getEntity(UUID uuid) { return m_8791_(uuid); }

	@Nullable
	public Entity m_8791_(UUID uuid) {
		for (Entity e : entities)
			if (e.m_20148_().equals(uuid))
				return e;
		return null;
	}

	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> out = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof ServerPlayer p)
				out.add(p);
		return out;
	}
}
