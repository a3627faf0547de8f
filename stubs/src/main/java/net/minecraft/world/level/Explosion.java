// Stand-in for Minecraft 1.20.1 (not its code): an explosion; the level records it and hurts the entities near it, and nothing reads it back.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class Explosion {
	public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius) {
	}
}
