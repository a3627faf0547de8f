/*
 * Handles a right-click with one of the two special Charapaki gochizo items (closed or open) in
 * the main hand. While the entity is sneaking, the held item is swapped for its other state and
 * the old stack's tag is copied onto the replacement. Otherwise the player's capability variables,
 * helmet type and a game rule decide whether the helmet may take a power-up. If so, "charapaki2"
 * is written into the first empty of six helmet power-up slots unless some slot already holds it,
 * a sound plays, and the held item becomes one Charapaki shield. All state lives in the held
 * stack, the helmet's tag and the player-variables capability.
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

public class CharapakiGochizoSpecialRightClickProcedure {
	/**
	 * x, y and z only place the sound; items are always read from entity, and a non-living entity
	 * sees empty stacks, so no branch matches.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// In the sneak branch this captures the main-hand stack before the swap, because after
		// setItemInHand the hand returns the new stack and the old tag could no longer be read.
		ItemStack test = ItemStack.f_41583_;
		double num = 0;
		// powerupslot_free becomes true only once an empty slot is found, and
		// already_using_gochizo only when a slot already holds form; the write below needs both.
		boolean powerupslot_free = false;
		boolean already_using_gochizo = false;
		String slot = "";
		String form = "";
		if (entity.m_6144_()) {
			// Sneaking toggles the gochizo between closed and open, keeping its tag
			test = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CHARAPAKI_GOCHIZO_SPECIAL.get()) {
				if (entity instanceof LivingEntity _entity) {
					// The replacement is a fresh single item, and a player's inventory is marked
					// changed so the swap is picked up.
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.CHARAPAKI_GOCHIZO_OPEN_SPECIAL.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				// A gochizo that never had a tag skips the copy, so the open item is left without
				// one.
				if (test.m_41783_() != null) {
					{
						// The tag is copied so the new stack gets its own compound instead of
						// sharing the old one; reading the main hand here yields the item just
						// placed.
						CompoundTag _compoundTag = test.m_41783_().m_6426_();
						ItemStack _setstack = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
						_setstack.m_41751_(_compoundTag);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CHARAPAKI_GOCHIZO_OPEN_SPECIAL.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.CHARAPAKI_GOCHIZO_SPECIAL.get()).m_41777_();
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
			// Three things must hold: the main hand has either special gochizo; the capability, or
			// a new PlayerVariables when none is attached, has gavv_transform or
			// Bitter_gavv_transform set; and the helmet is the Gavv helmet, or the Bitter Gavv
			// helmet with the BITTER_GAVV_CAN_USE_GAVV_FORMS rule on.
			if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CHARAPAKI_GOCHIZO_SPECIAL.get())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CHARAPAKI_GOCHIZO_OPEN_SPECIAL.get()))
					&& ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PriraDorReworkModVariables.PlayerVariables())).gavv_transform
							|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new PriraDorReworkModVariables.PlayerVariables())).Bitter_gavv_transform)
					&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get())
							|| (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get())
									&& (world.m_6106_().m_5470_().m_46207_(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS)))))) {
				// Only a helmet whose form string is chocodan is handled; any other form, or none,
				// leaves powerupslot_free false, so nothing below changes.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("chocodan")) {
					powerupslot_free = false;
					slot = "powerup";
					form = "charapaki2";
					already_using_gochizo = false;
					// getString returns "" for a missing key, so unset slots never match form.
					// Example: powerup3 = charapaki2 sets already_using_gochizo and blocks a
					// second copy.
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
				// Both checks finish before anything is written, so a helmet that already carries
				// charapaki2 is left untouched even when it has a free slot.
				if (powerupslot_free && !already_using_gochizo) {
					{
						// The helmet stack is changed in place; getOrCreateTag makes sure a tag
						// exists before the string is stored.
						ItemStack _setval = entity instanceof LivingEntity _entEquip ? _entEquip.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_;
						_setval.m_41784_().m_128359_(slot, "charapaki2");
					}
					// On the server the sound is sent to nearby players with no one excluded; on
					// the client it plays only locally. Volume and pitch are both 1.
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
					// The gochizo is consumed: the main hand becomes one Charapaki shield, and the
					// gochizo's tag is not carried over.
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
