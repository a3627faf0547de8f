// Stand-in for Forge 1.20.1 (not its code): item handler helpers, among them giving an item to a player (inventory first, the rest dropped).
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
		if (a.m_41619_() || b.m_41619_() || a.m_41720_() != b.m_41720_() || !a.m_41753_())
			return false;
		// Forge also requires compatible capabilities; this stub does not compare them.
		return a.m_41782_() ? b.m_41782_() && a.m_41783_().equals(b.m_41783_()) : !b.m_41782_();
	}

	public static ItemStack copyStackWithSize(ItemStack stack, int size) {
		if (size == 0)
			return ItemStack.f_41583_;
		ItemStack copy = stack.m_41777_();
		copy.m_41764_(size);
		return copy;
	}

	/** Puts the stack in the player's inventory; what does not fit is dropped at the player. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		giveItemToPlayer(player, stack, -1);
	}

	public static void giveItemToPlayer(Player player, ItemStack stack, int preferredSlot) {
		if (stack.m_41619_())
			return;
		ItemStack rest = stack.m_41777_();
		// Forge checks this slot against the main inventory only and plays a pickup sound; here
		// the whole inventory counts and no sound plays.
		if (preferredSlot >= 0 && preferredSlot < player.m_150109_().m_6643_())
			rest = insertInto(new net.minecraftforge.items.wrapper.PlayerInvWrapper(player.m_150109_()), preferredSlot, rest, false);
		if (!rest.m_41619_())
			player.m_150109_().m_36054_(rest);
		if (!rest.m_41619_())
			player.m_36176_(rest, false);
	}

	public static ItemStack insertInto(IItemHandlerModifiable h, int slot, ItemStack stack, boolean simulate) {
		if (stack.m_41619_() || !h.isItemValid(slot, stack))
			return stack;
		ItemStack existing = h.getStackInSlot(slot);
		int limit = Math.min(h.getSlotLimit(slot), stack.m_41741_());
		if (!existing.m_41619_()) {
			if (!canItemStacksStack(stack, existing))
				return stack;
			limit -= existing.m_41613_();
		}
		if (limit <= 0)
			return stack;
		boolean reachedLimit = stack.m_41613_() > limit;
		if (!simulate) {
			if (existing.m_41619_())
				h.setStackInSlot(slot, reachedLimit ? copyStackWithSize(stack, limit) : stack.m_41777_());
			else
				existing.m_41769_(reachedLimit ? limit : stack.m_41613_());
		}
		return reachedLimit ? copyStackWithSize(stack, stack.m_41613_() - limit) : ItemStack.f_41583_;
	}
}
