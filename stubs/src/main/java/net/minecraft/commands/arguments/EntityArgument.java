// Stand-in for Minecraft 1.20.1 (not its code): the Brigadier argument for a target entity or player.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntitySelector> {
	private static final SimpleCommandExceptionType NOT_SINGLE_ENTITY = new SimpleCommandExceptionType(Component.m_237115_("argument.entity.toomany"));
	private static final SimpleCommandExceptionType NOT_SINGLE_PLAYER = new SimpleCommandExceptionType(Component.m_237115_("argument.player.toomany"));
	private static final SimpleCommandExceptionType ONLY_PLAYERS = new SimpleCommandExceptionType(Component.m_237115_("argument.player.entities"));
	final boolean single;
	final boolean playersOnly;

	protected EntityArgument(boolean single, boolean playersOnly) {
		this.single = single;
		this.playersOnly = playersOnly;
	}

	public static EntityArgument m_91466_() { return new EntityArgument(true, true); }

	public static Entity m_91452_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
		return ctx.getArgument(name, EntitySelector.class).m_121139_(ctx.getSource());
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		int depth = 0;
		// The selector is taken as raw text up to the first space outside brackets, and its
		// options are never parsed or validated, unlike the game's selector parser, which reads
		// each option.
		while (reader.canRead() && (depth > 0 || reader.peek() != ' ')) {
			char c = reader.read();
			if (c == '[')
				depth++;
			else if (c == ']')
				depth--;
		}
		String text = reader.getString().substring(start, reader.getCursor());
		// as the game's parser: @a and @e allow more than one unless limit=1; @e may pick non-players unless type=player
		boolean many = (text.startsWith("@a") || text.startsWith("@e")) && !text.contains("limit=1");
		if (single && many || playersOnly && text.startsWith("@e") && !text.contains("type=player")) {
			reader.setCursor(start);
			throw (!single || !many ? ONLY_PLAYERS : playersOnly ? NOT_SINGLE_PLAYER : NOT_SINGLE_ENTITY).createWithContext(reader);
		}
		return new EntitySelector(text, single, playersOnly);
	}
}
