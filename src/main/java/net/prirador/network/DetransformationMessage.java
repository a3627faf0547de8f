/*
 * Network message relaying a key event as two ints, type then pressedms, encoded by buffer and
 * decoded in the same order by the buffer constructor. The handler defers pressAction onto the
 * context's work queue with the sending player and flags the packet handled at once. pressAction
 * returns early when the player's block position is not loaded, and otherwise calls
 * DetransformationOnKeyPressedProcedure for type 1. registerMessage registers the codec and
 * handler during common setup.
 */
package net.prirador.network;

import java.util.function.Supplier;

import net.prirador.PriraDorReworkMod;
import net.prirador.procedures.DetransformationOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DetransformationMessage {
	/**
	 * Set by the first constructor on the sending side, or by the buffer constructor on decode.
	 */
	int type, pressedms;

	public DetransformationMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public DetransformationMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(DetransformationMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(DetransformationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(entity.m_20183_()))
			return;
		// The key acts on release (type 1); the hold time is not used.
		if (type == 1) {
			// The procedure receives only the world and the player, so position is not part of its
			// arguments.
			DetransformationOnKeyPressedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PriraDorReworkMod.addNetworkMessage(DetransformationMessage.class, DetransformationMessage::buffer, DetransformationMessage::new, DetransformationMessage::handler);
	}
}
