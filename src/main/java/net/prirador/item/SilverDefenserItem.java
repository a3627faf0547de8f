/*
 * Shield item that, on each m_6883_ call for a stack held in an inventory, runs
 * SilverDefenserToolInInventoryTickProcedure after the base shield logic.
 */
package net.prirador.item;

import net.prirador.procedures.SilverDefenserToolInInventoryTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;

public class SilverDefenserItem extends ShieldItem {
	public SilverDefenserItem() {
		super(new Item.Properties().m_41499_(500));
	}

	/**
	 * The base implementation runs first so shield handling stays intact; only world, entity and
	 * stack reach the procedure, so it cannot see the slot index or whether the stack is selected.
	 */
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		SilverDefenserToolInInventoryTickProcedure.execute(world, entity, itemstack);
	}
}
