// Stand-in for Minecraft 1.20.1 (not its code): a block position.
package net.minecraft.core;

public class BlockPos extends Vec3i {
	public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public static BlockPos containing(double x, double y, double z) {
		return m_274561_(x, y, z);
	}

	public BlockPos m_7949_() {
		return this;
	}
}
