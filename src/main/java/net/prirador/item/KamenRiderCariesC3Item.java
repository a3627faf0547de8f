package net.prirador.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class KamenRiderCariesC3Item extends KamenRiderCariesItem {
	public KamenRiderCariesC3Item(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties, "kamen_rider_caries_c_3");
	}

	// The C3 pieces are Caries pieces: the same model, and the C3 helmet runs the Caries helmet tick.
	public static class Helmet extends KamenRiderCariesItem.Helmet {
	}

	public static class Chestplate extends KamenRiderCariesItem.Chestplate {
	}

	public static class Leggings extends KamenRiderCariesItem.Leggings {
	}

	public static class Boots extends KamenRiderCariesItem.Boots {
	}
}
