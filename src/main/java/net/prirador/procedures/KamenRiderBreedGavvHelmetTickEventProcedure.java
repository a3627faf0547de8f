package net.prirador.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class KamenRiderBreedGavvHelmetTickEventProcedure {
	/**
	 * Breed Gavv takes the Gavv forms and power-ups, and the Gavv helmet tick already awards
	 * transform_into_breed_gavv for this helmet, so this helmet runs that tick.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		PriraDorHelmetTickEventProcedure.execute(world, entity, itemstack);
	}
}
