// Stand-in for Minecraft 1.20.1 (not its code): a receiver of packets.
package net.minecraft.network;

public interface PacketListener {
}
