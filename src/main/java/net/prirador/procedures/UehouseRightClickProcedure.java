/*
 * Right-click handler for the Uehouse. While the entity sneaks, it swaps the main-hand item
 * between its closed and open variants and carries the old stack's tag over to the new one.
 * Without sneaking, or with any other item held, nothing changes.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class UehouseRightClickProcedure {
	/**
	 * Only a LivingEntity can be swapped; any other entity reads the empty stack and matches
	 * neither variant.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack items = ItemStack.f_41583_;
		double slots = 0;
		boolean become_free_powerup_slot = false;
		boolean already_using_gochizo = false;
		String powerupslot = "";
		String gochizo = "";
		// sneaking swaps between the closed and the open item, keeping its NBT
		if (entity.m_6144_()) {
			// Captured before the swap so the previous stack's tag survives the main-hand
			// replacement below.
			items = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.UEHOUSE.get()) {
				if (entity instanceof LivingEntity _entity) {
					// The replacement is a fresh single item, so a larger held stack is reduced to
					// one.
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.UEHOUSE_OPEN.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					CompoundTag _nbtTag = items.m_41783_();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
								.m_41751_(_nbtTag.m_6426_());
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.UEHOUSE_OPEN.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.UEHOUSE.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					// A copy of the tag is set, so the old and new stacks do not share one tag
					// object; an untagged stack passes nothing on.
					CompoundTag _nbtTag = items.m_41783_();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
								.m_41751_(_nbtTag.m_6426_());
				}
			}
		}
	}
}
