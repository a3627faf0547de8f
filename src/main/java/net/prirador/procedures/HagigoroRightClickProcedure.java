/*
 * Toggles the main-hand item between HAGIGORO_GOCHIZO and HAGIGORO_GOCHIZO_OPEN, but only while
 * m_6144_() is true. The held stack is captured first, then the hand is replaced with a single
 * item of the other variant, and finally the old stack's tag is written onto the new main-hand
 * stack.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class HagigoroRightClickProcedure {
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
			 // This snapshot must be taken before m_21008_ swaps the hand, because afterwards the
			 // main hand returns the new stack and the old tag could no longer be read.
			 test = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.HAGIGORO_GOCHIZO.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.HAGIGORO_GOCHIZO_OPEN.get())
							.m_41777_();
					// The count is forced to 1, so a held stack of several items is replaced by
					// one.
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				// Carry the previous stack's NBT over to the swapped item
				 {
				 CompoundTag _nbtTag = test.m_41783_();
				 if (_nbtTag != null)
				 (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
				 }
			} else {
				// The else makes the two checks exclusive, so one call flips the item once instead
				// of opening it and then switching it straight back.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == PriraDorReworkModItems.HAGIGORO_GOCHIZO_OPEN.get()) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(PriraDorReworkModItems.HAGIGORO_GOCHIZO.get())
								.m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					 {
					 CompoundTag _nbtTag = test.m_41783_();
					 if (_nbtTag != null)
					 (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
					 }
				}
			}
		}
	}
}
