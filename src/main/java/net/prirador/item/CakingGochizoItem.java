package net.prirador.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain item configured only with m_41487_(1) and Rarity.COMMON.
 */
public class CakingGochizoItem extends Item {
	public CakingGochizoItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
