/*
 * Queues two blocks on a Forge deferred block register under the "kamen_rider_gavv_rework"
 * namespace, so the register has to be attached to the mod event bus before registration.
 */
package net.prirador.init;

import net.prirador.block.GranuteTeethBlockBlock;
import net.prirador.block.PopcornBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PriraDorReworkModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "kamen_rider_gavv_rework");
	/**
	 * Each supplier builds its block only when registration runs, and calling get() earlier
	 * throws.
	 */
	public static final RegistryObject<Block> POPCORN_BLOCK = REGISTRY.register("popcorn_block", () -> new PopcornBlockBlock());
	public static final RegistryObject<Block> GRANUTE_TEETH_BLOCK = REGISTRY.register("granute_teeth_block", () -> new GranuteTeethBlockBlock());
}
