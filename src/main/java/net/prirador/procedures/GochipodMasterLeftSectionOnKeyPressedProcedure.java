package net.prirador.procedures;

import java.util.Arrays;

import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class GochipodMasterLeftSectionOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Moves gochipod_option one step back through the options that GochipodMasterWeaponCreationOnKeyPressedProcedure
		// reads (snack, choco, candy, cake, with their colour codes), in Master form only, and shows the new one.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form")).equals("master")) {
			String[] options = {"\u00a7e" + "snack", "\u00a74choco", "\u00a7d" + "candy", "cake"};
			String current = (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gochipod_option;
			int index = Arrays.asList(options).indexOf(current);
			// An unset option counts as the one after cake, so the first press picks cake.
			if (index < 0)
				index = options.length;
			String _setval = options[Math.floorMod(index + (-1), options.length)];
			entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.gochipod_option = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(_setval), true);
		}
	}
}
