// Stand-in for Minecraft 1.20.1 (not its code): who runs a command, where, with what permission; replies are recorded.
package net.minecraft.commands;

import javax.annotation.Nullable;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private static final SimpleCommandExceptionType ERROR_NOT_PLAYER = new SimpleCommandExceptionType(Component.m_237115_("permissions.requires.player"));
	private static final SimpleCommandExceptionType ERROR_NOT_ENTITY = new SimpleCommandExceptionType(Component.m_237115_("permissions.requires.entity"));
	private final CommandSource source;
	private final Vec3 worldPosition;
	private final Vec2 rotation;
	private final ServerLevel level;
	private final int permissionLevel;
	private final String textName;
	private final Component displayName;
	private final MinecraftServer server;
	@Nullable
	private final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 pos, Vec2 rot, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server,
			@Nullable Entity entity) {
		this(source, pos, rot, level, permission, textName, displayName, server, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 pos, Vec2 rot, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server,
			@Nullable Entity entity, boolean silent) {
		this.source = source;
		this.worldPosition = pos;
		this.rotation = rot;
		this.level = level;
		this.permissionLevel = permission;
		this.textName = textName;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	public CommandSourceStack withSuppressedOutput() { return m_81324_(); }

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(source, worldPosition, rotation, level, permissionLevel, textName, displayName, server, entity, true);
	}

	public CommandSourceStack m_81329_(Entity entity) {
		return new CommandSourceStack(source, worldPosition, rotation, level, permissionLevel, entity.m_7755_().getString(), entity.m_5446_(), server, entity, silent);
	}

	public CommandSourceStack m_81348_(Vec3 pos) {
		return new CommandSourceStack(source, pos, rotation, level, permissionLevel, textName, displayName, server, entity, silent);
	}

	public CommandSourceStack m_81325_(int permission) {
		return new CommandSourceStack(source, worldPosition, rotation, level, permission, textName, displayName, server, entity, silent);
	}

	public boolean m_6761_(int level) { return permissionLevel >= level; }

	public Vec3 m_81371_() { return worldPosition; }

	public Vec2 m_81376_() { return rotation; }

	public ServerLevel m_81372_() { return level; }

	public Level getUnsidedLevel() { return level; }

	public MinecraftServer m_81377_() { return server; }

	public String m_81368_() { return textName; }

	public Component m_81357_() { return displayName; }

	@Nullable
	public Entity m_81373_() { return entity; }

	public Entity m_81374_() throws CommandSyntaxException {
		if (entity == null)
			throw ERROR_NOT_ENTITY.create();
		return entity;
	}

	public ServerPlayer m_81375_() throws CommandSyntaxException {
		if (entity instanceof ServerPlayer p)
			return p;
		throw ERROR_NOT_PLAYER.create();
	}

	@Nullable
	public ServerPlayer m_230896_() { return entity instanceof ServerPlayer p ? p : null; }

	public boolean m_230897_() { return entity instanceof ServerPlayer; }

	public void m_288197_(java.util.function.Supplier<Component> message, boolean broadcast) {
		if (!silent)
			Main.record("command feedback to " + textName + ": " + message.get().getString());
	}

	public void m_81352_(Component message) {
		if (!silent)
			Main.record("command failure to " + textName + ": " + message.getString());
	}
}
