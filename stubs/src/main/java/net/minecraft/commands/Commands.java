// Stand-in for Minecraft 1.20.1 (not its code): the server's Brigadier dispatcher; a command whose root the mod registered runs through it, any other is recorded as issued.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); }

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }

	public CommandDispatcher<CommandSourceStack> m_82094_() { return dispatcher; }

	public int performPrefixedCommand(CommandSourceStack source, String command) { return m_230957_(source, command); }

	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		String root = line.split(" ", 2)[0];
		// A root the dispatcher does not know is only recorded and gives 0 with no failure sent,
		// where the game reports an unknown command to the source.
		if (dispatcher.getRoot().getChild(root) == null) {
			Main.record("command issued by " + source.m_81368_() + ": /" + line);
			return 0;
		}
		ParseResults<CommandSourceStack> parse = dispatcher.parse(line, source);
		return m_242674_(parse, line);
	}

	public int m_242674_(ParseResults<CommandSourceStack> parse, String line) {
		CommandSourceStack source = parse.getContext().getSource();
		try {
			return dispatcher.execute(parse);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
			return 0;
		} catch (RuntimeException e) {
			source.m_81352_(Component.m_237113_("Command failed: " + e));
			return 0;
		}
	}
}
