/*
 * Switches the main-hand item between MITARAMOTTI and MITARAMOTTI_OPEN when the entity is
 * sneaking. The previous stack's tag data is copied onto the new stack. The held stack is saved
 * before the hand is overwritten with one item of the opposite variant, and its tag copy is then
 * applied to the new main-hand stack. Any other held item, or a non-living entity, leads to no
 * change.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class MitaramottiRightClickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack test = ItemStack.f_41583_;
		double num = 0;
		boolean powerupslot_free = false;
		boolean already_using_gochizo = false;
		String slot = "";
		String form = "";
 
		// Sneaking toggles the held item between its closed and open variant, keeping its NBT
	if (entity.m_6144_()) {
			 
		// Saved before the swap, because the hand stack is discarded once the replacement is set.
		test = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
		// Item identity is compared against the registered objects; the empty stack from a
		// non-living entity matches neither branch.
		if((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.MITARAMOTTI.get()) {
			if (entity instanceof LivingEntity _entity) {
				// Count is forced to 1 whatever the size of the held stack.
				ItemStack _setstack = (new ItemStack((ItemLike)PriraDorReworkModItems.MITARAMOTTI_OPEN.get())).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			{
				// A stack that never had a tag returns null, and the new stack then stays
				// untagged.
				CompoundTag _nbtTag = test.m_41783_();
				if (_nbtTag != null)
					(entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
			}
		} else if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.MITARAMOTTI_OPEN.get()) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (new ItemStack((ItemLike)PriraDorReworkModItems.MITARAMOTTI.get())).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			{
				CompoundTag _nbtTag = test.m_41783_();
				if (_nbtTag != null)
					(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
			}
		}
	}
		}
}
