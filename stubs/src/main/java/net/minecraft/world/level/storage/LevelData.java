// Stand-in for Minecraft 1.20.1 (not its code): a level's saved data; here it hands back the game rules.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	GameRules m_5470_();

	default GameRules getGameRules() { return m_5470_(); }
}
