// Stand-in for Forge 1.20.1 (not its code): the context handed to a message handler.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayer sender;

		public Context(NetworkDirection direction, ServerPlayer sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** The sending player on the server side; null for a message received by the client. */
		public ServerPlayer getSender() {
			return sender;
		}

		/** The stand-in runs on one thread, so the work runs at once. */
		public CompletableFuture<Void> enqueueWork(Runnable runnable) {
			runnable.run();
			return CompletableFuture.completedFuture(null);
		}

		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
