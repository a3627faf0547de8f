// Stand-in for Forge 1.20.1 (not its code): a living entity's equipment as an item handler: the hands, then the armour (feet to head). Slots past the last hold nothing.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class EntityEquipmentInvWrapper implements IItemHandlerModifiable {
	private static final EquipmentSlot[] SLOTS = {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND, EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
	private final LivingEntity entity;

	public EntityEquipmentInvWrapper(LivingEntity entity) {
		this.entity = entity;
	}

	@Override
	public int getSlots() {
		return SLOTS.length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return slot >= 0 && slot < SLOTS.length ? entity.m_6844_(SLOTS[slot]) : ItemStack.f_41583_;
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		if (slot >= 0 && slot < SLOTS.length)
			entity.m_8061_(SLOTS[slot], stack);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}
}
