/*
 * Handles a key press that, in the "master" form, hands out one weapon chosen by the player's
 * gochipod_option. The option text picks a weapon, and a counter in the gochipod item's tag must
 * be nonzero for it: snack uses zakuzaku, choco uses chocodan, candy uses vrocan and cake uses
 * bushel. Each grant writes 2 to rider_power_timer, which fails the rider_power_timer <= 0 gate on
 * later presses until that value is lowered.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class GochipodMasterWeaponCreationOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both gates are read once per press: rider_power_timer must be 0 or below, and the head
		// item's form tag must equal "master".
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).rider_power_timer <= 0
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form")).equals("master")) {
			if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gochipod_option.equals("\u00a7e"
					+ "snack") && !((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gochipod
							.m_41784_().m_128459_("zakuzaku") == 0)) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.ZAKUZAKUCHIPSLASHERS.get()).m_41777_();
					// This branch gives two items; the others give one.
					_setstack.m_41764_(2);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// The cooldown is written after the item is given and only through ifPresent,
					// so without the capability the item is still given but no timer is set.
					double _setval = 2;
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rider_power_timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gochipod_option.equals("\u00a74choco")
					&& !((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gochipod
							.m_41784_().m_128459_("chocodan") == 0)) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.CHOCODANGAN.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					double _setval = 2;
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rider_power_timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gochipod_option.equals("\u00a7d"
					+ "candy") && !((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gochipod
							.m_41784_().m_128459_("vrocan") == 0)) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.VROCANGATLING.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					double _setval = 2;
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rider_power_timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gochipod_option.equals("cake")
					&& !((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gochipod
							.m_41784_().m_128459_("bushel") == 0)) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.GAVVWHIPIR.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					double _setval = 2;
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rider_power_timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
