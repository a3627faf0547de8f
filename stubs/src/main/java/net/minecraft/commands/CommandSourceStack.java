// Stand-in for Minecraft 1.20.1 (not its code): who runs a command, where, with what permission; replies are recorded.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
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

	public boolean m_6761_(int level) { return permissionLevel >= level; }

	public Vec3 m_81371_() { return worldPosition; }

	public ServerLevel m_81372_() { return level; }

	public Level getUnsidedLevel() { return level; }

	public MinecraftServer m_81377_() { return server; }

	public String m_81368_() { return textName; }

	@Nullable
	public Entity m_81373_() { return entity; }

	/**
	 * The message goes to the host record rather than to the source in red, and whether the source
	 * accepts failures is not checked, both of which the game does.
	 */
	public void m_81352_(Component message) {
		if (!silent)
			Main.record("command failure to " + textName + ": " + message.getString());
	}
}
