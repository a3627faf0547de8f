/*
 * When m_6144_ is true, swaps a main-hand AMONDCOKIKIE_GOCHIZO for AMONDCOKIKIE_GOCHIZO_OPEN or
 * back again. The held stack is replaced by a new stack of the other item. The old stack's tag is
 * then copied onto the new one, so data on the item survives the swap. Repeated use alternates
 * between the two forms.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AmondcokikieRightClickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack test = ItemStack.f_41583_;
		double num = 0;
		boolean powerupslot_free = false;
		boolean already_using_gochizo = false;
		String slot = "";
		String form = "";
		if (entity.m_6144_()) {
			// The old stack is captured before m_21008_ replaces it. Reading it afterwards would
			// return the new stack, which has no tag.
			test = (entity instanceof LivingEntity _entHasSlotItem ? _entHasSlotItem.m_21205_() : ItemStack.f_41583_);
			if ((entity instanceof LivingEntity _slotEquippedUseItem ? _slotEquippedUseItem.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.AMONDCOKIKIE_GOCHIZO.get()) {
				if (entity instanceof LivingEntity _setSlotEntity) {
					// The replacement is always a single item, whatever count the old stack had.
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.AMONDCOKIKIE_GOCHIZO_OPEN.get()).m_41777_();
					_setstack.m_41764_(1);
					_setSlotEntity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_setSlotEntity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					// A copy of the tag is written so the old and new stacks never share one tag
					// object. Without a tag, the new stack stays bare.
					CompoundTag _nbtTag = test.m_41783_();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _entUseItem ? _entUseItem.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
				}
			} else if ((entity instanceof LivingEntity _slotEquippedUseItem2 ? _slotEquippedUseItem2.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.AMONDCOKIKIE_GOCHIZO_OPEN.get()) {
				if (entity instanceof LivingEntity _setSlotEntity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.AMONDCOKIKIE_GOCHIZO.get()).m_41777_();
					_setstack.m_41764_(1);
					_setSlotEntity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_setSlotEntity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					CompoundTag _nbtTag = test.m_41783_();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _entUseItem ? _entUseItem.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
				}
			}
		}
	}
}
