/*
 * Network message relaying a key event as type, pressedms and a reverseGrip flag. The sending-side
 * constructor fills the flag from the client config, buffer writes int, int, boolean, and the
 * buffer constructor reads them in that order. The handler stores the flag in the sender level's
 * MapVariables before calling pressAction. pressAction checks that the player's block position is
 * loaded and runs GavvgabladeSummonOnKeyPressedProcedure for type 1. registerMessage wires the
 * codec and handler in common setup.
 */
package net.prirador.network;

import java.util.function.Supplier;

import net.prirador.PriraDorReworkMod;
import net.prirador.configuration.GavvConfigConfiguration;
import net.prirador.procedures.GavvgabladeSummonOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GavvgabladeSummonMessage {
	int type, pressedms;
	// The pressing player's "weapon.ReverseGrip" choice of their client config travels with the press.
	boolean reverseGrip;

	public GavvgabladeSummonMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
		// If the config spec has not loaded, the flag is false and REVERSE_GRIP is not read.
		this.reverseGrip = GavvConfigConfiguration.SPEC.isLoaded() && GavvConfigConfiguration.REVERSE_GRIP.get();
	}

	public GavvgabladeSummonMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
		this.reverseGrip = buffer.readBoolean();
	}

	public static void buffer(GavvgabladeSummonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
		buffer.writeBoolean(message.reverseGrip);
	}

	public static void handler(GavvgabladeSummonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// Stored before pressAction so that the procedure for this press sees this sender's
			// flag. It is assigned on every press, including ones pressAction then ignores because
			// the position is unloaded or the type is 0.
			PriraDorReworkModVariables.MapVariables.get(context.getSender().m_9236_()).ReverseGrip = message.reverseGrip;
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
			GavvgabladeSummonOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PriraDorReworkMod.addNetworkMessage(GavvgabladeSummonMessage.class, GavvgabladeSummonMessage::buffer, GavvgabladeSummonMessage::new, GavvgabladeSummonMessage::handler);
	}
}
