/*
 * Network message that relays a key event as two ints, type and pressedms, written by buffer and
 * read back in the same order by the buffer constructor. On receipt the handler queues pressAction
 * for the sending player. pressAction reads the player's level and position, stops if that block
 * position is not loaded, and calls CaptureOnKeyPressedProcedure only for type 0. registerMessage
 * adds the class to the mod's messages on common setup.
 */
package net.prirador.network;

import java.util.function.Supplier;

import net.prirador.PriraDorReworkMod;
import net.prirador.procedures.CaptureOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CaptureMessage {
	int type, pressedms;

	public CaptureMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public CaptureMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	/**
	 * Field order here must match the buffer constructor, or the two ints swap on receipt.
	 */
	public static void buffer(CaptureMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(CaptureMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
		// Type 0 is the only value acted on.
		if (type == 0) {
			CaptureOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PriraDorReworkMod.addNetworkMessage(CaptureMessage.class, CaptureMessage::buffer, CaptureMessage::new, CaptureMessage::handler);
	}
}
