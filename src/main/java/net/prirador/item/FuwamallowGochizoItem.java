/*
 * Plain item configured with m_41487_(1) and Rarity.COMMON; no methods are overridden.
 */
package net.prirador.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class FuwamallowGochizoItem extends Item {
	public FuwamallowGochizoItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
