/*
 * Toggles the main-hand item between ZEZTZ_GOCHIZO and ZEZTZ_GOCHIZO_OPEN when m_6144_ is true for
 * the entity, carrying the old stack's tag over. The held stack is recorded first, replaced with a
 * single stack of the other item, and then the recorded tag is copied onto the stack now in hand.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ZeztzGochizoRightClickProcedure {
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
			// test keeps the stack from before the swap, because after m_21008_ the hand lookup
			// returns the new stack, and the old tag would otherwise be lost.
			test = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.ZEZTZ_GOCHIZO.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.ZEZTZ_GOCHIZO_OPEN.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					// This runs after the swap, so the lookup below writes to the new stack; if
					// the old stack had no tag, the new one stays untagged.
					CompoundTag _nbtTag = test.m_41783_();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.ZEZTZ_GOCHIZO_OPEN.get()) {
				// Because this is an else-if, each call makes at most one toggle, so an open item
				// is turned back and never flipped twice.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.ZEZTZ_GOCHIZO.get()).m_41777_();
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
