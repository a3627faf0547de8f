// Stand-in for Minecraft 1.20.1 (not its code): a packet for a listener; the stand-in keeps its values as fields and does not encode it.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
}
