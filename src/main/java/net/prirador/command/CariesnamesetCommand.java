/*
 * Registers the cariesnameset command each time Forge fires RegisterCommandsEvent. It resolves the
 * sender's entity and hands the parsed context, which carries the name argument, to
 * CariesnamesetProcedure. Unlike the other three commands here it has no requires gate.
 */
package net.prirador.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.prirador.procedures.CariesnamesetProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * /cariesnameset <name>: the sender's caries_name, shown as its rider name while Caries or Breed Gavv. Open to every player.
 */
@Mod.EventBusSubscriber
public class CariesnamesetCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register((LiteralArgumentBuilder) Commands.m_82127_("cariesnameset")
				.then(Commands.m_82129_("name", MessageArgument.m_96832_()).executes(arguments -> {
					Level world = ((CommandSourceStack) arguments.getSource()).getUnsidedLevel();
					double x = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
					double y = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
					double z = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
					Entity sourceentity = ((CommandSourceStack) arguments.getSource()).m_81373_();
					Entity entity = sourceentity;
					Direction direction = Direction.DOWN;
					// A source with no entity, such as the server console, is given Forge's fake
					// player on a server level, so the procedure gets a non-null entity there; on
					// any other level entity stays null.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					if (entity != null)
						direction = entity.m_6350_();
					CariesnamesetProcedure.execute(arguments, entity);
					// Brigadier receives 0 on every run, whatever the procedure did.
					return 0;
				})));
	}
}
