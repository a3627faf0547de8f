// Stand-in for Forge 1.20.1 (not its code): names the receivers of a message sent from the server.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>("player");
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>("all");
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>("server");
	public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>("tracking_entity");
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>("tracking_entity_and_self");

	private final String name;

	private PacketDistributor(String name) {
		this.name = name;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(this, input.get());
	}

	public PacketTarget noArg() {
		return new PacketTarget(this, null);
	}

	public String getName() {
		return name;
	}

	public record PacketTarget(PacketDistributor<?> distributor, Object argument) {
	}
}
