/*
 * Toggles a living entity's main-hand stack between CREPUNA_GOCHIZO and CREPUNA_GOCHIZO_OPEN, but
 * only while the entity's m_6144_ check holds. The old stack is replaced by a fresh single-count
 * stack, and any m_41783_ data it carried is copied across, so the stored data survives the swap
 * but any extra count does not.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CrepunaGochizoRightClickProcedure {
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
			// test keeps the stack held before the swap; the data copy below must read from it,
			// because by then the main hand holds the newly created stack.
			test = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.CREPUNA_GOCHIZO.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.CREPUNA_GOCHIZO_OPEN.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if ((test).m_41783_() != null)
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41751_((test).m_41783_().m_6426_());
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.CREPUNA_GOCHIZO_OPEN.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.CREPUNA_GOCHIZO.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if ((test).m_41783_() != null)
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41751_((test).m_41783_().m_6426_());
			}
		}
	}
}
