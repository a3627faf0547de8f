// Stand-in for Minecraft 1.20.1 (not its code): a player's 36 item slots, 4 armour slots and off hand; its tick runs each stack's inventoryTick.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public final NonNullList<ItemStack> armor = f_35975_;
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() { return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_; }

	@Override
	public int m_6643_() { return f_35974_.size() + f_35975_.size() + f_35976_.size(); }

	@Override
	public ItemStack m_8020_(int slot) {
		for (NonNullList<ItemStack> l : compartments) {
			if (slot < l.size())
				return l.get(slot);
			slot -= l.size();
		}
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		for (NonNullList<ItemStack> l : compartments) {
			if (slot < l.size()) {
				l.set(slot, stack);
				return;
			}
			slot -= l.size();
		}
	}

	public int m_36050_() {
		for (int i = 0; i < f_35974_.size(); i++)
			if (f_35974_.get(i).m_41619_())
				return i;
		return -1;
	}

	public boolean m_36054_(ItemStack stack) { return m_36040_(-1, stack); }

	public boolean m_36040_(int slot, ItemStack stack) {
		if (stack.m_41619_())
			return false;
		if (slot >= 0) {
			// A filled slot refuses the stack here; Minecraft adds to it when the items match.
			if (!f_35974_.get(slot).m_41619_())
				return false;
			f_35974_.set(slot, stack.m_41777_());
			stack.m_41764_(0);
			return true;
		}
		// Only the 36 main slots are merged into, in order; Minecraft tries the selected slot and
		// off hand first.
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack s = f_35974_.get(i);
			if (!s.m_41619_() && ItemStack.m_150942_(s, stack) && s.m_41613_() < s.m_41741_()) {
				int move = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
				s.m_41769_(move);
				stack.m_41774_(move);
			}
		}
		while (!stack.m_41619_()) {
			int free = m_36050_();
			// Returns false even when part of the stack moved; Minecraft returns true if any items
			// moved.
			if (free < 0)
				return false;
			int move = Math.min(stack.m_41613_(), stack.m_41741_());
			ItemStack put = stack.m_41777_();
			put.m_41764_(move);
			f_35974_.set(free, put);
			stack.m_41774_(move);
		}
		return true;
	}

	public int clearOrCountMatchingItems(Predicate<ItemStack> filter, int max, Container crafting) { return m_36022_(filter, max, crafting); }

	public int m_36022_(Predicate<ItemStack> filter, int max, Container crafting) {
		int count = 0;
		boolean all = max == 0;
		count += removeMatching(crafting, filter, max - count, all);
		for (int i = 0; i < m_6643_(); i++) {
			ItemStack s = m_8020_(i);
			if (!s.m_41619_() && filter.test(s)) {
				int take = max < 0 ? s.m_41613_() : Math.min(max - count, s.m_41613_());
				count += take;
				if (!all) {
					s.m_41774_(take);
					if (s.m_41619_())
						m_6836_(i, ItemStack.f_41583_);
				}
				if (max > 0 && count >= max)
					return count;
			}
		}
		// The stack on the open menu's cursor is not counted here, unlike Minecraft.
		return count;
	}

	private static int removeMatching(Container c, Predicate<ItemStack> filter, int max, boolean simulate) {
		int count = 0;
		for (int i = 0; i < c.m_6643_(); i++) {
			ItemStack s = c.m_8020_(i);
			if (!s.m_41619_() && filter.test(s)) {
				int take = max < 0 ? s.m_41613_() : Math.min(max - count, s.m_41613_());
				count += take;
				if (!simulate) {
					s.m_41774_(take);
					if (s.m_41619_())
						c.m_6836_(i, ItemStack.f_41583_);
				}
				if (max >= 0 && count >= max)
					break;
			}
		}
		return count;
	}

	public boolean m_36063_(ItemStack stack) {
		for (List<ItemStack> l : compartments)
			for (ItemStack s : l)
				if (!s.m_41619_() && ItemStack.m_150942_(s, stack))
					return true;
		return false;
	}

	// tick: inventoryTick (Item.m_6883_) for every stack of the items, the armour and the off hand, each with its index in its list.
	public void m_36068_() {
		for (NonNullList<ItemStack> l : compartments)
			for (int i = 0; i < l.size(); i++) {
				ItemStack s = l.get(i);
				if (!s.m_41619_())
					s.m_41720_().m_6883_(s, f_35978_.m_9236_(), f_35978_, i, f_35977_ == i);
			}
	}

	public void m_36071_() {
		for (NonNullList<ItemStack> l : compartments)
			for (int i = 0; i < l.size(); i++) {
				ItemStack s = l.get(i);
				if (!s.m_41619_()) {
					f_35978_.m_7197_(s, true, false);
					l.set(i, ItemStack.f_41583_);
				}
			}
	}

	/**
	 * Empty here; Minecraft counts each change in timesChanged.
	 */
	@Override
	public void m_6596_() { }

	public void setChanged() { m_6596_(); }
}
