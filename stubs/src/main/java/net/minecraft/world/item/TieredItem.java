// Stand-in for Minecraft 1.20.1 (not its code): an item made of a tool tier (durability from the tier).
package net.minecraft.world.item;

public class TieredItem extends Item {

	public TieredItem(Tier tier, Item.Properties properties) {
		super(properties.m_41499_(tier.m_6609_()));
	}
}
