// Stand-in for Minecraft 1.20.1 (not its code): the client's own player, in the client level.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}
}
