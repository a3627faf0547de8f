package net.prirador.procedures;

import net.minecraft.world.item.ItemStack;

public class MimicKeyPropertyValueProviderProcedure {
	/**
	 * The look (0 to 4) that MimicKeyItemInInventoryTickProcedure rolls into "mimic_key_look".
	 * A key that has not rolled yet reads 0.
	 */
	public static double execute(ItemStack itemstack) {
		return itemstack.m_41784_().m_128459_("mimic_key_look");
	}
}
