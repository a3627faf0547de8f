// Stand-in for Minecraft 1.20.1 (not its code): the item of a block; using it on a block places the block beside it.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		f_41373_.putIfAbsent(block, this);
	}

	@Override
	public String m_5524_() {
		return block.m_7705_();
	}
}
