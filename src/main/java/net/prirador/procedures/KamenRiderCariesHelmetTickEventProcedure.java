package net.prirador.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class KamenRiderCariesHelmetTickEventProcedure {
	/**
	 * Caries is a Greed Gavv rider, named beside Breed Gavv, so this helmet runs the Gavv helmet
	 * tick: the form's effects, the "gavv_armor" data-pack effects, the timer, the power-ups and
	 * the hidden name tag.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		PriraDorHelmetTickEventProcedure.execute(world, entity, itemstack);
	}
}
