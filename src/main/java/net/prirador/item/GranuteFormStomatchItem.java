/*
 * Armor variant whose constructor names its material "granute_form_stomatch"; its nested pieces
 * extend GranuteFormItem's pieces directly, taking their no-argument constructors, models and
 * behaviour.
 */
package net.prirador.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class GranuteFormStomatchItem extends GranuteFormItem {
    public GranuteFormStomatchItem(ArmorItem.Type type, Item.Properties properties) {
        super(type, properties, "granute_form_stomatch");
    }
    public static class Helmet extends GranuteFormItem.Helmet {}
    public static class Chestplate extends GranuteFormItem.Chestplate {}
    public static class Leggings extends GranuteFormItem.Leggings {}
    public static class Boots extends GranuteFormItem.Boots {}
}
