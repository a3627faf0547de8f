/*
 * Declares a plain item with no behaviour of its own that stacks to one and has common rarity.
 */
package net.prirador.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DamageUpgradeChip2Item extends Item {

	public DamageUpgradeChip2Item() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
