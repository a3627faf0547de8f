/*
 * Declares an item whose properties give a stack limit of one and common rarity.
 */
package net.prirador.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DamageIncreaseChipItem extends Item {
    public DamageIncreaseChipItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }
}
