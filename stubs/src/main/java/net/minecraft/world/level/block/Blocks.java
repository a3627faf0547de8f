// Stand-in for Minecraft 1.20.1 (not its code): the vanilla blocks that the mod and the stand-ins use, registered by id.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class Blocks {
	/** air */
	public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60996_()));
	public static final Block AIR = f_50016_;
	/** stone */
	public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	/** grass_block */
	public static final Block f_50440_ = register("grass_block", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.6F).m_60918_(SoundType.f_56740_)));
	/** dirt */
	public static final Block f_50493_ = register("dirt", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56739_)));
	/** lapis_block */
	public static final Block f_50060_ = register("lapis_block", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(3.0F, 3.0F)));
	/** jukebox (has_record) */
	public static final Block f_50131_ = register("jukebox", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 6.0F).m_60918_(SoundType.f_56736_)) {
		{
			// In this stub the jukebox is a plain Block whose only extra is the has_record
			// property, defaulting to false. In Minecraft it is a JukeboxBlock, which also has a
			// block entity and its own record handling.
			m_49959_(f_49792_.m_61090_().m_61124_(BlockStateProperties.HAS_RECORD, false));
		}

		@Override
		protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
			builder.m_61104_(BlockStateProperties.HAS_RECORD);
		}
	});

	private static Block register(String id, Block block) {
		return Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation(id), block);
	}
}
