// Stand-in for Forge 1.20.1 (not its code): hands out one fake player per level.
package net.minecraftforge.common.util;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	private static final Map<ServerLevel, FakePlayer> FAKE_PLAYERS = new WeakHashMap<>();

	public static FakePlayer getMinecraft(ServerLevel level) {
		return FAKE_PLAYERS.computeIfAbsent(level, l -> new FakePlayer(l, new com.mojang.authlib.GameProfile(java.util.UUID.nameUUIDFromBytes("[Minecraft]".getBytes()), "[Minecraft]")));
	}
}
