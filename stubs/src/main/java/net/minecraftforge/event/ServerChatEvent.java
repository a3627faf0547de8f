// Stand-in for Forge 1.20.1 (not its code): posted when a player sends a chat line to the server.
package net.minecraftforge.event;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class ServerChatEvent extends Event {
	private final ServerPlayer player;
	private final String username;
	private final String rawText;
	private Component message;

	public ServerChatEvent(ServerPlayer player, String rawText, Component message) {
		this.player = player;
		this.username = player.m_7755_().getString();
		this.rawText = rawText;
		this.message = message;
	}

	public Component getMessage() {
		return message;
	}
}
