/*
 * Defines an item whose constructor fixes its properties: 1 passed to m_41487_ and EPIC rarity.
 */
package net.prirador.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AkaGavvCraftItem extends Item {

    public AkaGavvCraftItem() {
        super(new Properties()
                .m_41487_(1)
                .m_41497_(Rarity.EPIC));
    }
}
