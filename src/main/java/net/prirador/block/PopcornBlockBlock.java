/*
 * Builds a plain block from one chained properties call: a sound type and two equal 0.5 values,
 * far below the granute teeth block's 3 and 6.
 */
package net.prirador.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A soft block of popcorn (wool sound).
 */
public class PopcornBlockBlock extends Block {
	public PopcornBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56745_).m_60913_(0.5f, 0.5f));
	}
}
