/*
 * Declares an item whose m_6883_ override runs the parent hook first and then
 * MimicKeyItemInInventoryTickProcedure with the level, entity and stack.
 */
package net.prirador.item;

import net.prirador.procedures.MimicKeyItemInInventoryTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class MimicKeyItem extends Item {
	public MimicKeyItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The slot and selected arguments go only to the parent, so the procedure gets no slot
		// information.
		MimicKeyItemInInventoryTickProcedure.execute(world, entity, itemstack);
	}
}
