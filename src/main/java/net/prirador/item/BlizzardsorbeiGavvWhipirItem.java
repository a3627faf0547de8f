/*
 * Sword item whose anonymous Tier returns 1000, 4f, 6f, 1, 2 and Ingredient.m_151265_. It is
 * passed to SwordItem with 3 and -2f as damage and speed modifiers, and it extends m_6883_ to
 * drive a procedure.
 */
package net.prirador.item;

import net.prirador.procedures.BlizzardsorbeiGavvWhipirToolInInventoryTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class BlizzardsorbeiGavvWhipirItem extends SwordItem {
	public BlizzardsorbeiGavvWhipirItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1000;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 6f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 2;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2f, new Item.Properties());
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// super runs first, so the parent's handling is done before the procedure sees the stack.
		// The procedure gets the level, holding entity and stack on every call, whatever the slot
		// or selected flag.
		super.m_6883_(itemstack, world, entity, slot, selected);
		BlizzardsorbeiGavvWhipirToolInInventoryTickProcedure.execute(world, entity, itemstack);
	}
}
