// Stand-in for Minecraft 1.20.1 (not its code): data saved with a level (kept in memory here).
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {

	public abstract CompoundTag m_7176_(CompoundTag tag);
}
