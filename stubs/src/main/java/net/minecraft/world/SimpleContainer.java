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
	public ItemStack m_8020_(int slot) { return slot >= 0 && slot < size ? items.get(slot) : ItemStack.f_41583_; }

	@Override
	public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }

	@Override
	public void m_6596_() { }
}
