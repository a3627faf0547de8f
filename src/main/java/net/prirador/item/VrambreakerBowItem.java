/*
 * Bow item with m_41503_(1000) whose m_6883_ hook runs the parent's logic and then
 * VrambreakerBowToolInInventoryTickProcedure with the world, the holder entity and the stack.
 */
package net.prirador.item;

import net.prirador.procedures.VrambreakerBowToolInInventoryTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class VrambreakerBowItem extends BowItem {
	public VrambreakerBowItem() {
		super(new Item.Properties().m_41503_(1000));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Slot and selected go only to the parent, so the procedure cannot tell which slot holds
		// the stack.
		VrambreakerBowToolInInventoryTickProcedure.execute(world, entity, itemstack);
	}
}
