/*
 * Handles right-clicking a buggy entity. A clicker whose helmet form is one of the three Gurucan
 * forms receives a Vrocan gatling item and the buggy is removed. Any other clicker removes the
 * buggy only while sneaking.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class VrocanBuggyRightClickedOnEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// a Gurucan form turns the buggy into the gatling; anyone else can only pick it up by sneaking
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41784_().m_128461_("form").equals("gurucan")
				|| (sourceentity instanceof LivingEntity _livEnt
						? _livEnt.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_).m_41784_().m_128461_("form")
								.equals("gurucan_orange")
				|| (sourceentity instanceof LivingEntity _livEnt
						? _livEnt.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_).m_41784_().m_128461_("form")
								.equals("gurucan_matcha")) {
			// A non-player in a Gurucan form still removes the buggy but is given nothing.
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(PriraDorReworkModItems.VROCANGATLING.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Removal runs only when the entity's level is not client-side; on the client the call
			// goes through without discarding anything.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else {
			if (sourceentity.m_6144_()) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
