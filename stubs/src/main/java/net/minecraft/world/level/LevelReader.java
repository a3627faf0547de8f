// Stand-in for Minecraft 1.20.1 (not its code): read access to blocks of a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public interface LevelReader {
	BlockState m_8055_(BlockPos pos);

	boolean m_5776_();

	BlockHitResult m_45547_(ClipContext context);

	default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60734_() == net.minecraft.world.level.block.Blocks.f_50016_; }
}
