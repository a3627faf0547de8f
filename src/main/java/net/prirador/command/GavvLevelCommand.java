/*
 * Registers a server command, gavv_xp, that sets or adds a level or an experience value for a
 * chosen target, with each leaf handing off to its own procedure. The tree is gavv_xp <target>,
 * then set or add, then level or xp, then a number. Every leaf first resolves the executing entity
 * the same way. The set leaves pass only the command context, while the add leaves pass the
 * resolved entity as well.
 */
package net.prirador.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.prirador.procedures.GavvLevelLevelAddProcedure;
import net.prirador.procedures.GavvLevelLevelProcedure;
import net.prirador.procedures.GavvLevelXpAddProcedure;
import net.prirador.procedures.GavvLevelXpSetProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * As a Forge event subscriber, the class has its static registerCommand method called when the
 * server fires RegisterCommandsEvent; the class keeps no state.
 */
@Mod.EventBusSubscriber
public class GavvLevelCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Only sources passing a permission level of 4 can run any branch, since the check sits on
		// the root gavv_xp literal.
		event.getDispatcher()
				.register((LiteralArgumentBuilder) Commands.m_82127_("gavv_xp").requires(s -> s.m_6761_(4))
						.then(Commands.m_82129_("target", EntityArgument.m_91466_())
								.then(Commands.m_82127_("set")
										.then(Commands.m_82127_("level").then(Commands.m_82129_("number", DoubleArgumentType.doubleArg(0, 100)).executes(arguments -> {
											// set level accepts 0 to 100 inclusive; Brigadier
											// rejects a value such as 100.5 before this lambda
											// runs.
											Level world = ((CommandSourceStack) arguments.getSource()).getUnsidedLevel();
											double x = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
											double y = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
											double z = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
											Entity sourceentity = ((CommandSourceStack) arguments.getSource()).m_81373_();
											Entity entity = sourceentity;
											Direction direction = Direction.DOWN;
											// When no entity ran the command, as with a console
											// source, and the level is a ServerLevel, a Forge fake
											// player is used as the entity instead.
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											if (entity != null)
												direction = entity.m_6350_();
											// Only the context is passed, so the procedure gets
											// target and number through it, and the entity
											// resolved above is not handed on.
											GavvLevelLevelProcedure.execute(arguments);
											return 0;
										}))).then(Commands.m_82127_("xp").then(Commands.m_82129_("number", DoubleArgumentType.doubleArg(0)).executes(arguments -> {
											Level world = ((CommandSourceStack) arguments.getSource()).getUnsidedLevel();
											double x = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
											double y = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
											double z = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
											Entity sourceentity = ((CommandSourceStack) arguments.getSource()).m_81373_();
											Entity entity = sourceentity;
											Direction direction = Direction.DOWN;
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											if (entity != null)
												direction = entity.m_6350_();
											GavvLevelXpSetProcedure.execute(arguments);
											return 0;
										}))))
								.then(((LiteralArgumentBuilder) Commands.m_82127_("add")
										.then(Commands.m_82127_("level").then(Commands.m_82129_("number", DoubleArgumentType.doubleArg(0, 100)).executes(arguments -> {
											Level world = ((CommandSourceStack) arguments.getSource()).getUnsidedLevel();
											double x = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
											double y = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
											double z = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
											Entity sourceentity = ((CommandSourceStack) arguments.getSource()).m_81373_();
											Entity entity = sourceentity;
											Direction direction = Direction.DOWN;
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											if (entity != null)
												direction = entity.m_6350_();
											// The resolved entity goes along with the context; it
											// is still null when the level is not a ServerLevel
											// and no entity ran the command.
											GavvLevelLevelAddProcedure.execute(arguments, entity);
											return 0;
										})))).then(Commands.m_82127_("xp").then(Commands.m_82129_("number", DoubleArgumentType.doubleArg(1)).executes(arguments -> {
											Level world = ((CommandSourceStack) arguments.getSource()).getUnsidedLevel();
											double x = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
											double y = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
											double z = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
											Entity sourceentity = ((CommandSourceStack) arguments.getSource()).m_81373_();
											Entity entity = sourceentity;
											Direction direction = Direction.DOWN;
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											if (entity != null)
												direction = entity.m_6350_();
											GavvLevelXpAddProcedure.execute(arguments, entity);
											return 0;
										}))))));
	}
}
