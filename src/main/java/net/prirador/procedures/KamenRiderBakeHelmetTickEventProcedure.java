package net.prirador.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class KamenRiderBakeHelmetTickEventProcedure {
	/**
	 * Bake's form "breacookie", set by the Bakemagnum, has its effects in the Gavv helmet tick, so
	 * this helmet runs that tick: the form's effects, the "gavv_armor" data-pack effects, the
	 * timer, the power-ups and the hidden name tag.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		PriraDorHelmetTickEventProcedure.execute(world, entity, itemstack);
	}
}
