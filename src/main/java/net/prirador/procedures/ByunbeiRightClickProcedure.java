/*
 * Handles a right-click with the Byunbei item. When the entity is sneaking, its main-hand item is
 * swapped between the closed gochizo and the open item, and the old stack's tag is copied onto the
 * new stack. Any other held item leaves the hand unchanged.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ByunbeiRightClickProcedure {
public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack test = ItemStack.f_41583_;
		double num = 0;
		boolean powerupslot_free = false;
		boolean already_using_gochizo = false;
		String slot = "";
		String form = "";
		
		// While sneaking, swap the held gochizo between its closed and open item, keeping its NBT
		if (entity.m_6144_()) {
			// Save the old stack before the hand is overwritten, because reading the main hand
			// afterwards returns the new stack.
			test = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_);
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.BYUNBEI_GOCHIZO.get()) {
						
				{
					if (entity instanceof LivingEntity _entity)
					{
						// A fresh one-item stack replaces the gochizo, and a player's inventory is
						// marked changed.
						ItemStack _setstack = new ItemStack(PriraDorReworkModItems.BYUNBEI_OPEN.get())
							.m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
				{
					// A copy of the saved stack's tag goes onto the new open stack now in hand. A
					// null tag carries nothing over.
					CompoundTag _nbtTag = test.m_41783_();
					if (_nbtTag != null)
						(entity instanceof LivingEntity
								_entGetArmor ? _entGetArmor.m_21205_()
										: ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
				}				
			} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
			.m_41720_() == PriraDorReworkModItems.BYUNBEI_OPEN.get()) {
				{
					if (entity instanceof LivingEntity _entity)
					{
						// This is the reverse swap, from open back to closed.
						ItemStack _setstack = new ItemStack(PriraDorReworkModItems.BYUNBEI_GOCHIZO.get())
							.m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
				{
					// The saved stack's tag, if any, is copied onto the new closed item.
					CompoundTag _nbtTag = test.m_41783_();
					if (_nbtTag != null)
						(entity instanceof LivingEntity
								_entGetArmor ? _entGetArmor.m_21205_()
										: ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
				}						
			}
		}
	}
}
