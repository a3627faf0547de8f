// Stand-in for Minecraft 1.20.1 (not its code): which items an enchantment fits.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
	ARMOR, BREAKABLE, BOW, WEARABLE, CROSSBOW, VANISHABLE
}
