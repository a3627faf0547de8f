/*
 * Maps the stack's boolean "flip" tag entry to 1 or 0, reading a missing entry as 0.
 */
package net.prirador.procedures;

import net.minecraft.world.item.ItemStack;

public class GochipodPropertyValueProviderFlipProcedure {
	public static double execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128471_("flip"))
			return 1;
		return 0;
	}
}
