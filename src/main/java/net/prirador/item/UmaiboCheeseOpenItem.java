/*
 * Counterpart of UmaiboCheeseItem, with the same properties and no overrides of its own.
 */
package net.prirador.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class UmaiboCheeseOpenItem extends Item {
	public UmaiboCheeseOpenItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
