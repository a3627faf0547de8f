package net.prirador.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/**
 * Removes Gochizo counts from a Gochipod stack's NBT, walking GOCHIZO_TYPES in order. The keys
 * must match the ones GochipodFillEntityProcedure writes.
 */
public class GochipodProvidItemDeleteProcedure {
	// Define the NBT keys for all Gochizo types that can be in the Gochipod.
	// The order here determines the priority for removal (e.g., poppin first, etc.).
	private static final String[] GOCHIZO_TYPES = {
		"poppin", "kickin", "punchin", "zakuzaku", "hirihiri", "fuwamallow",
		"marumallow", "chocodan", "chocodon", "gurucan", "vrocan", "bakucan",
		"donut", "bushel", "hotcaken", "wafusaku", "mofupachi", "crepuna",
		"hagigoro", "caramelmel", "popburn", "eleganmacron", "oshiruko",
		"bubble ramune", "byunbei", "cookie", "other"
	};

	/**
	 * Example: poppin 2 and kickin 3 with an amount of 4 leave poppin 0 and kickin 1. If the
	 * amount exceeds the total, every count ends at 0 and the excess is dropped.
	 */
	public static void execute(ItemStack itemstack, double amount) {
		CompoundTag tag = itemstack.m_41784_();

		// If the amount to subtract is 0 or less, reset all Gochizo counts.
		if (amount <= 0) {
			// Every listed key is written as 0, including keys that were never set.
			for (String type : GOCHIZO_TYPES) {
				tag.m_128347_(type, 0);
			}
			return;
		}

		// Keep track of how many items we still need to subtract.
		double remainingToSubtract = amount;

		// Iterate through each Gochizo type and subtract from its count.
		for (String type : GOCHIZO_TYPES) {
			// Stop if we have subtracted the entire amount.
			if (remainingToSubtract <= 0) {
				break;
			}

			// Get the current count for the current Gochizo type.
			double currentTypeCount = tag.m_128459_(type);

			// If this type has items, we need to process it.
			if (currentTypeCount > 0) {
				// Types at 0 or below are skipped, so a negative count is never raised.
				if (currentTypeCount >= remainingToSubtract) {
					// If this type has more items than we need to remove,
					// subtract the remaining amount and we are done.
					tag.m_128347_(type, currentTypeCount - remainingToSubtract);
					remainingToSubtract = 0;
				} else {
					// If this type does not have enough items, remove all of them
					// from this type and continue to the next one.
					remainingToSubtract -= currentTypeCount;
					tag.m_128347_(type, 0);
				}
			}
		}
	}
}
