/*
 * Same logic as CustomGochizoItem. After the superclass m_7203_, the returned stack's boolean keys
 * choose between the gavv/bitter and vram procedures, using the player's position. m_6883_
 * forwards the level and stack to the shared procedure. The key checks are written out separately
 * in each class, so changing one class leaves the other as it was.
 */
package net.prirador.item;

import net.prirador.procedures.CustomGochizoItemInInventoryTickProcedure;
import net.prirador.procedures.CustomGochizoRightClickVramProcedure;
import net.prirador.procedures.CustomGochizoRightclickGavvandbitterProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class CustomGochizoOpenItem extends Item {
	public CustomGochizoOpenItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		// x, y and z are read once from the player and reused by whichever procedure runs.
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The stack's data-pack tags say which rider it serves: gavv/bitter go to the Gavv suits,
		// vram to Vram. (valen and bake are used through the Valenbuster and the Bakemagnum.)
		if (itemstack.m_41784_().m_128471_("gavv") || itemstack.m_41784_().m_128471_("bitter")) {
			// Checked before vram, so gavv or bitter takes priority when several keys are true;
			// with none true, no procedure runs and the superclass result is returned alone.
			CustomGochizoRightclickGavvandbitterProcedure.execute(world, x, y, z, entity, itemstack);
		} else if (itemstack.m_41784_().m_128471_("vram")) {
			CustomGochizoRightClickVramProcedure.execute(world, x, y, z, entity, itemstack);
		}
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		CustomGochizoItemInInventoryTickProcedure.execute(world, itemstack);
	}
}
