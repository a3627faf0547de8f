/*
 * Handles a right-click with the plain Charapaki gochizo, closed or open, in the main hand.
 * Sneaking swaps the held item between its two states and carries the old stack's tag onto the new
 * one. Without sneaking, the player's capability flags, helmet type and a game rule decide whether
 * the helmet may take a power-up. If so, "charapaki" is written into the first empty of six helmet
 * power-up slots unless one already holds it, a sound plays, and the held item becomes one
 * Charapaki shield. State is kept only in the held stack, the helmet's tag and the
 * player-variables capability.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModGameRules;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CharapakiRightClickProcedure {
	/**
	 * Items are always read from entity; x, y and z only position the sound. A non-living entity
	 * sees empty stacks and matches no branch.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Set in the sneak branch to the main-hand stack before the swap, since the hand returns
		// the new stack afterwards and the old tag would be out of reach.
		ItemStack test = ItemStack.f_41583_;
		double num = 0;
		// The helmet write further down requires powerupslot_free true and already_using_gochizo
		// false.
		boolean powerupslot_free = false;
		boolean already_using_gochizo = false;
		String slot = "";
		String form = "";
		if (entity.m_6144_()) {
			// Sneaking toggles the gochizo between closed and open, keeping its tag
			test = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CHARAPAKI_GOCHIZO.get()) {
				if (entity instanceof LivingEntity _entity) {
					// A fresh single item replaces the held one; for a player the inventory is
					// flagged as changed so the swap is picked up.
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.CHARAPAKI_OPEN.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				// When the old stack had no tag, nothing is copied and the new item stays
				// untagged.
				if (test.m_41783_() != null) {
					{
						// Copying gives the new stack its own compound rather than a shared one;
						// the main hand now returns the item placed just above.
						CompoundTag _compoundTag = test.m_41783_().m_6426_();
						ItemStack _setstack = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
						_setstack.m_41751_(_compoundTag);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CHARAPAKI_OPEN.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.CHARAPAKI_GOCHIZO.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if (test.m_41783_() != null) {
					{
						CompoundTag _compoundTag = test.m_41783_().m_6426_();
						ItemStack _setstack = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
						_setstack.m_41751_(_compoundTag);
					}
				}
			}
		} else {
			// Needs either gochizo in the main hand, gavv_transform or Bitter_gavv_transform on
			// the capability (a new PlayerVariables stands in when none is attached), and a Gavv
			// helmet, or a Bitter Gavv helmet only while BITTER_GAVV_CAN_USE_GAVV_FORMS is true.
			if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CHARAPAKI_GOCHIZO.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CHARAPAKI_OPEN.get()))
					&& ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PriraDorReworkModVariables.PlayerVariables())).gavv_transform
							|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new PriraDorReworkModVariables.PlayerVariables())).Bitter_gavv_transform)
					&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get())
							|| (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get())
									&& (world.m_6106_().m_5470_().m_46207_(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS)))))) {
				// Any helmet form other than chocodan, or a missing one, leaves powerupslot_free
				// false, so the click does nothing.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("chocodan")) {
					powerupslot_free = false;
					slot = "powerup";
					form = "charapaki";
					already_using_gochizo = false;
					// A missing key reads as "", so unset slots never match. Example: powerup5 =
					// charapaki marks the power-up as already fitted.
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup").equals(form)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup2").equals(form)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup3").equals(form)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup4").equals(form)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup5").equals(form)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup6").equals(form)) {
						already_using_gochizo = true;
					}
					// Pick the first empty power-up slot on the helmet
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup").equals("")) {
						slot = "powerup";
						powerupslot_free = true;
					} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup2").equals("")) {
						slot = "powerup2";
						powerupslot_free = true;
					} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup3").equals("")) {
						slot = "powerup3";
						powerupslot_free = true;
					} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup4").equals("")) {
						slot = "powerup4";
						powerupslot_free = true;
					} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup5").equals("")) {
						slot = "powerup5";
						powerupslot_free = true;
					} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup6").equals("")) {
						slot = "powerup6";
						powerupslot_free = true;
					}
				}
				// Both scans are done before any change, so a helmet already holding charapaki
				// gets no duplicate even with a slot free.
				if (powerupslot_free && !already_using_gochizo) {
					{
						ItemStack _setval = entity instanceof LivingEntity _entEquip ? _entEquip.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_;
						// form is stored, so the value written is the same one the duplicate scan
						// compares against on the next click.
						_setval.m_41784_().m_128359_(slot, form);
					}
					// The server broadcasts the sound to nearby players with none excluded; the
					// client only plays it locally. Volume and pitch are 1.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:charapaki")), SoundSource.NEUTRAL,
									(float) 1, (float) 1);
						} else {
							_level.m_7785_(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:charapaki")), SoundSource.NEUTRAL,
									(float) 1, (float) 1, false);
						}
					}
					// Replacing the main hand with one Charapaki shield consumes the gochizo; its
					// tag does not pass to the shield.
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(PriraDorReworkModItems.CHARAPAKI_SHIELD.get()).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
			}
		}
	}
}
