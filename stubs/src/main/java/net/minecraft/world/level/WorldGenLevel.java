// Stand-in for Minecraft 1.20.1 (not its code): the level seen by world generation.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
