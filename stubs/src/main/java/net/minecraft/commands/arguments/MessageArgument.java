// Stand-in for Minecraft 1.20.1 (not its code): the Brigadier argument taking the rest of the line as a message.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;

public class MessageArgument implements ArgumentType<MessageArgument.Message> {
	public static MessageArgument m_96832_() { return new MessageArgument(); }

	public static Component m_96835_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
		return Component.m_237113_(ctx.getArgument(name, MessageArgument.Message.class).m_96850_());
	}

	@Override
	public MessageArgument.Message parse(StringReader reader) throws CommandSyntaxException {
		// The rest of the line is kept as plain text, so selectors in it are not turned into
		// entity names as the game's message argument does.
		String text = reader.getRemaining();
		reader.setCursor(reader.getTotalLength());
		return new MessageArgument.Message(text);
	}

	public static class Message {
		private final String text;

		public Message(String text) {
			this.text = text;
		}

		public String m_96850_() { return text; }
	}
}
