package net.prirador;

import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.prirador.network.PriraDorReworkModVariables;

import org.junit.jupiter.api.BeforeEach;

/** Each test starts from a fresh world of the stand-in host, with the mod loaded once. */
public abstract class HostTest {
	protected MinecraftServer server;
	protected ServerLevel level;
	protected ServerPlayer player;

	@BeforeEach
	void freshWorld() {
		Main.boot();
		server = ServerLifecycleHooks.getCurrentServer();
		level = server.m_129783_();
		player = server.m_6846_().m_11314_().get(0);
	}

	/** Runs the typed actions in order and returns what the host printed. */
	protected static String run(String... actions) {
		StringBuilder out = new StringBuilder();
		for (String action : actions)
			out.append(Main.run(action)).append('\n');
		return out.toString();
	}

	protected PriraDorReworkModVariables.PlayerVariables vars() {
		return player.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
