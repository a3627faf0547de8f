/*
 * Defines an item whose constructor fixes its properties: 64 passed to m_41487_ and COMMON rarity.
 */
package net.prirador.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HumanPressShard1Item extends Item {
    public HumanPressShard1Item() {
        super(new Properties()
                .m_41487_(64)
                .m_41497_(Rarity.COMMON));
    }
}
