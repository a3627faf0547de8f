// Stand-in for Forge 1.20.1 (not its code): names the receivers of a message sent from the server.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>("player");
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>("all");
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>("server");

	private final String name;

	private PacketDistributor(String name) {
		this.name = name;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(this, input.get());
	}

	public record PacketTarget(PacketDistributor<?> distributor, Object argument) {
	}
}
