// Stand-in for Minecraft 1.20.1 (not its code): a block's set of sounds; here only the named sets the blocks are given.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56736_ = new SoundType();
	public static final SoundType f_56739_ = new SoundType();
	public static final SoundType f_56740_ = new SoundType();
	public static final SoundType f_56742_ = new SoundType();
	public static final SoundType f_56745_ = new SoundType();
}
