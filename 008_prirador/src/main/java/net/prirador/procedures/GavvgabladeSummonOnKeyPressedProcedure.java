/*
 * Toggles a stored "Gavvgablade" flag in the mod's player variables when a key is pressed,
 * choosing the gear set from what the entity wears or has stored in those variables. When the flag
 * goes from false to true, a weapon matching that gear is given to a player. When it goes from
 * true to false, only the flag is cleared. The toggle is deferred through
 * PriraDorReworkMod.queueServerWork. For the third gear set, sneaking instead switches a timed
 * invisibility state held in tags on the head armor item.
 */
package net.prirador.procedures;

import net.prirador.PriraDorReworkMod;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.resources.ResourceLocation;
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
	/**
	 * The entity must be non-null, and world, x, y and z are used only for the sound in the
	 * sneaking branch. The three top-level checks are independent, so one call can match more than
	 * one of them; each match queues its own toggle on the same flag, and two matches flip it
	 * twice.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Matches the first chestplate in any of three places: the stored slot2 item, the item in
		// the chest armor slot, or the stored Granute_slot2 item. If the entity has no
		// player-variables capability, orElse returns a fresh default object and the comparison
		// runs against its defaults. Sneaking skips this block.
		if ((((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PriraDorReworkModVariables.PlayerVariables())).slot2.m_41720_() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get()
				|| ((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).Granute_slot2.m_41720_() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE
								.get())
				&& !entity.m_6144_()) {
			// The flag is read when the queued work runs, not at key-press time, so two presses
			// queued close together each see the value left by the one before.
			PriraDorReworkMod.queueServerWork(2, () -> {
				// A true flag is only cleared here; no item is given or taken back.
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Gavvgablade) {
					{
						boolean _setval = false;
						// ifPresent writes only when the capability exists, so without one the
						// toggle does nothing. The sync call follows each write so the new value
						// is pushed out.
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gavvgablade = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).Gavvgablade) {
					{
						// A false flag is set to true first, and then the weapon is handed over.
						boolean _setval = true;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gavvgablade = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player) {
						// A one-item stack is built here; Forge's giveItemToPlayer puts it in the
						// inventory and drops it in the world if it does not fit.
						ItemStack _setstack = new ItemStack(PriraDorReworkModItems.GAVVGABLADE.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			});
		}
		// Same three-place check and toggle as the block above, but for the bitter chestplate, and
		// it gives the bitter blade.
		if ((((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PriraDorReworkModVariables.PlayerVariables())).slot2.m_41720_() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get()
				|| ((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).Granute_slot2.m_41720_() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE
								.get())
				&& !entity.m_6144_()) {
			PriraDorReworkMod.queueServerWork(2, () -> {
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Gavvgablade) {
					{
						boolean _setval = false;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gavvgablade = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).Gavvgablade) {
					{
						boolean _setval = true;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gavvgablade = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(PriraDorReworkModItems.BITTER_GAVVGABLADE.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			});
		}
		// The third set matches a Vrastumgear chestplate in Granute_slot2 or
		// granute_Vrastumgear_slot, or a Vram helmet in the head slot. Unlike the blocks above,
		// sneaking does not skip it but picks a different action.
		if (((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PriraDorReworkModVariables.PlayerVariables())).Granute_slot2.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()
				|| ((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE
								.get()) {
			if (!entity.m_6144_()) {
				// When not sneaking, the same deferred toggle runs, giving the bow when the flag
				// turns on.
				PriraDorReworkMod.queueServerWork(2, () -> {
					if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Gavvgablade) {
						{
							boolean _setval = false;
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Gavvgablade = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PriraDorReworkModVariables.PlayerVariables())).Gavvgablade) {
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
				// When sneaking, the invisibility switch only acts if the head item's "form" tag
				// is "purujelly" or "prujelly".
				if ((entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("purujelly")
						|| (entity instanceof LivingEntity _entGetArmor4 ? _entGetArmor4.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("prujelly")) {
					// A timer at or below 0 starts invisibility, and any positive timer ends it
					// early. Example: timer 0 becomes 600 with invis true; a press at timer 250
					// sets invis false and timer 0.
					if ((entity instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("timer") <= 0) {
						(entity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("timer", 600);
						(entity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128379_("invis", true);
						if (world instanceof Level _level) {
							// The sound plays only when this level is the client side, at the
							// given x, y, z, so a server-side call makes no sound from here.
							if (_level.m_5776_()) {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:purujelly_invis")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					} else {
						(entity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128379_("invis", false);
						(entity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("timer", 0);
					}
				}
			}
		}
	}
}
