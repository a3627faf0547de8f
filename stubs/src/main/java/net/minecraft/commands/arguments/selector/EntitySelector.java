// Stand-in for Minecraft 1.20.1 (not its code): a parsed target: @s, @p, @a, @e, @r, a player name or a UUID.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntitySelector {
	private static final SimpleCommandExceptionType NO_ENTITY = new SimpleCommandExceptionType(Component.m_237115_("argument.entity.notfound.entity"));
	private static final SimpleCommandExceptionType TOO_MANY = new SimpleCommandExceptionType(Component.m_237115_("argument.entity.toomany"));
	private final String text;
	private final boolean single;
	private final boolean playersOnly;

	// Not the vanilla constructor: the selector text as typed.
	public EntitySelector(String text, boolean single, boolean playersOnly) {
		this.text = text;
		this.single = single;
		this.playersOnly = playersOnly;
	}

	public List<? extends Entity> m_121160_(CommandSourceStack source) throws CommandSyntaxException {
		ServerLevel level = source.m_81372_();
		List<Entity> all = new ArrayList<>();
		for (ServerLevel l : source.m_81377_().m_129785_())
			all.addAll(l.allEntities());
		List<Entity> out = new ArrayList<>();
		// Options in brackets are dropped here and only the base selector picks the targets,
		// whereas the game filters and sorts by them.
		String base = text.contains("[") ? text.substring(0, text.indexOf('[')) : text;
		switch (base) {
			case "@s" -> {
				if (source.m_81373_() != null)
					out.add(source.m_81373_());
			}
			// @r gives the nearest living player, just as @p does, where the game picks one at
			// random.
			case "@p", "@r" -> level.m_6907_().stream().filter(Entity::m_6084_).min(Comparator.comparingDouble(p -> p.m_20238_(source.m_81371_()))).ifPresent(out::add);
			case "@a" -> out.addAll(source.m_81377_().m_6846_().m_11314_());
			// @e is sorted by distance here; the game leaves its order arbitrary unless a sort
			// option is given.
			case "@e" -> all.stream().filter(Entity::m_6084_).sorted(Comparator.comparingDouble(e -> e.m_20238_(source.m_81371_()))).forEach(out::add);
			default -> {
				ServerPlayer p = source.m_81377_().m_6846_().m_11255_(text);
				if (p != null)
					out.add(p);
				else
					try {
						UUID id = UUID.fromString(text);
						all.stream().filter(e -> e.m_20148_().equals(id)).forEach(out::add);
					} catch (IllegalArgumentException ignored) {
					}
			}
		}
		if (playersOnly)
			out.removeIf(e -> !(e instanceof ServerPlayer));
		return out;
	}

	public Entity m_121139_(CommandSourceStack source) throws CommandSyntaxException {
		List<? extends Entity> list = m_121160_(source);
		if (list.isEmpty())
			throw NO_ENTITY.create();
		if (list.size() > 1 && single)
			throw TOO_MANY.create();
		return list.get(0);
	}

	@Override
	public String toString() { return text; }
}
