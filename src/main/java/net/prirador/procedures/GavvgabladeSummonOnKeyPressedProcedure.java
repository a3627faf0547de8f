/*
 * Handles a key press that toggles the holder's Gavvgablade flag and, when the flag turns on,
 * gives a weapon chosen by gear. The AKA Gavv chestplate gives the Gavvgablade, the Bitter Gavv
 * chestplate gives a normal or reverse Bitter blade, and the Vrastumgear chestplate or Vram helmet
 * gives the Vrambreaker bow. Gear is looked up in the capability slots slot2, Granute_slot2 and
 * granute_Vrastumgear_slot as well as in worn armor. The three gear checks are independent, and
 * each match queues its own task, delayed by two ticks. In the Vrastumgear case, when m_6144_ is
 * true and the head item's form is purujelly or prujelly, the press instead starts or cancels a
 * timed invisibility stored on that head item.
 */
package net.prirador.procedures;

import net.prirador.PriraDorReworkMod;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class GavvgabladeSummonOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A match in any one of three places is enough: the capability's slot2, the worn chest
		// slot or Granute_slot2. Here m_6144_ must also be false for the toggle to run at all.
		if ((((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).slot2).m_41720_() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get()
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get())
				|| (((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Granute_slot2)
						.m_41720_() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get())) && !entity.m_6144_()) {
			// The flag is read inside the task, two server ticks after the press, so it reflects
			// any change made by tasks that ran before it.
			PriraDorReworkMod.queueServerWork(2, () -> {
				// Turning the flag off gives or removes nothing here; the inventory tick procedure
				// takes a blade back 20 ticks later once its owner's flag reads false.
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Gavvgablade) {
					{
						boolean _setval = false;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gavvgablade = _setval;
							// Each write is made and synced inside ifPresent, so an entity without
							// the capability is neither changed nor synced.
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Gavvgablade) {
					{
						boolean _setval = true;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gavvgablade = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Only players receive the item, though for any entity the flag still turns
					// on; ItemHandlerHelper.giveItemToPlayer drops the stack into the world when
					// the inventory has no room.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(PriraDorReworkModItems.GAVVGABLADE.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			});
		}
		// Same toggle as above for the Bitter Gavv chestplate; only the item handed out differs.
		if ((((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).slot2).m_41720_() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE
				.get()
				|| (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get())
						|| (((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Granute_slot2)
								.m_41720_() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get()))) && !entity.m_6144_()) {
			PriraDorReworkMod.queueServerWork(2, () -> {
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Gavvgablade) {
					{
						boolean _setval = false;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gavvgablade = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Gavvgablade) {
					{
						boolean _setval = true;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gavvgablade = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// ReverseGrip holds the pressing player's own choice: the key's message sets it
					// just before this runs.
					if (PriraDorReworkModVariables.MapVariables.get(world).ReverseGrip) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.BITTER_GAVVGABLADE_REVERSE.get()).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.BITTER_GAVVGABLADE.get()).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
			});
		}
		// The gear test here covers the Vrastumgear chestplate in Granute_slot2 or
		// granute_Vrastumgear_slot and the Vram helmet worn on the head. The whole branch is
		// skipped while the head item's form tag is "frappe".
		if ((((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Granute_slot2)
				.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()
				|| (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get())
						|| (((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot)
								.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get())))
				&& !(((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()).m_128461_("form")).equals("frappe")) {
			// Unlike the first two cases, m_6144_ chooses between two actions instead of blocking.
			// False toggles the flag and gives the Vrambreaker bow; true may run the invisibility
			// switch below.
			if (!entity.m_6144_()) {
				PriraDorReworkMod.queueServerWork(2, () -> {
					if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Gavvgablade) {
						{
							boolean _setval = false;
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Gavvgablade = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Gavvgablade) {
						{
							boolean _setval = true;
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Gavvgablade = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.VRAMBREAKER_BOW.get()).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				});
			} else {
				// Both spellings, "purujelly" and "prujelly", reach the invisibility switch; any
				// other form does nothing while m_6144_ is true.
				if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()).m_128461_("form"))
						.equals("purujelly")
						|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()).m_128461_("form").equals("prujelly")) {
					// The head item's timer works as an on/off switch. At 0 or less, a press sets
					// it to 600 with invis true; a press while it is still positive, say 250, sets
					// invis false and timer 0 at once.
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("timer") <= 0) {
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("timer", 600);
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128379_("invis", true);
						if (world instanceof Level _level) {
							// The sound plays only when m_5776_ returns true, at the x, y, z
							// passed in, while the tag writes above happen either way.
							if (_level.m_5776_())
								_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:purujelly_invis")),
										SoundSource.NEUTRAL, 1, 1, false);
						}
					} else {
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128379_("invis", false);
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("timer", 0);
					}
				}
			}
		}
	}
}
