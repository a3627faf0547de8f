// Stand-in for Minecraft 1.20.1 (not its code): a container holding its stacks in a list.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final int size;
	private final NonNullList<ItemStack> items;

	public SimpleContainer(int size) {
		this.size = size;
		this.items = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	@Override
	public int m_6643_() { return size; }

	@Override
	public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }

	@Override
	public ItemStack m_8020_(int slot) { return slot >= 0 && slot < size ? items.get(slot) : ItemStack.f_41583_; }

	@Override
	public ItemStack m_7407_(int slot, int count) {
		ItemStack s = m_8020_(slot);
		if (s.m_41619_() || count <= 0)
			return ItemStack.f_41583_;
		ItemStack out = s.m_41620_(count);
		return out;
	}

	@Override
	public ItemStack m_8016_(int slot) {
		ItemStack s = m_8020_(slot);
		items.set(slot, ItemStack.f_41583_);
		return s;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }

	@Override
	public void m_6596_() { }

	@Override
	public void m_6211_() {
		for (int i = 0; i < size; i++)
			items.set(i, ItemStack.f_41583_);
	}
}
