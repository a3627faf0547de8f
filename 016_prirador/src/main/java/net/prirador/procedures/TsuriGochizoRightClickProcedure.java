/*
 * Handles a right-click with the Tsuri gummy gochizo in either its closed or open item form. When
 * the entity's sneaking check is true, the held item is swapped for the other form and the old
 * stack's tag is carried over. Otherwise, the entity must be transformed, must wear a matching
 * helmet, and that helmet's "form" tag must be "poppin". In that case "fishin" is written into the
 * helmet's first empty powerup slot, unless one of the six slots already holds it. After writing,
 * the sound plays and the held item is replaced.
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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class TsuriGochizoRightClickProcedure {
	/**
	 * The coordinates are only used to place the sound, and a null entity does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Keeps a reference to the stack held before any swap, because the replacement stack
		// starts without the old tag.
		ItemStack test = ItemStack.f_41583_;
		double num = 0;
		boolean powerupslot_free = false;
		boolean already_using_gochizo = false;
		String slot = "";
		String form = "";
		if (entity.m_6144_()) {
			// sneaking toggles the gochizo between closed and open, keeping its tag
			test = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO.get()) {
				if (entity instanceof LivingEntity _entity) {
					// The new stack always has a count of 1, so a larger held stack becomes a
					// single item.
					ItemStack _setstack = new ItemStack((ItemLike) PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO_OPEN.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player) {
						_player.m_150109_().m_6596_();
					}
				}
				{
					// This has to run after the hand is replaced, so the tag read from the old
					// stack lands on the new held stack; if the old stack had no tag, the new one
					// stays untagged.
					CompoundTag _nbtTag = test.m_41783_();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO_OPEN.get()) {
				if (entity instanceof LivingEntity _entity) {
					// This mirrors the branch above, swapping the open form back to the closed
					// form.
					ItemStack _setstack = new ItemStack((ItemLike) PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player) {
						_player.m_150109_().m_6596_();
					}
				}
				{
					CompoundTag _nbtTag = test.m_41783_();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
				}
			}
		} else {
			// a transformed rider in poppin form stores "fishin" in the first free powerup slot of the helmet
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO_OPEN.get())
					&& ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gavv_transform
							|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Bitter_gavv_transform)
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get() && world
									.m_6106_().m_5470_().m_46207_(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS)))) {
				// For any other helmet "form" value, powerupslot_free stays false, so the final
				// write is skipped and the item is kept.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("poppin")) {
					powerupslot_free = false;
					slot = "powerup";
					form = "fishin";
					already_using_gochizo = false;
					// This duplicate scan checks all six slots, so "fishin" in any slot blocks a
					// second copy, even when an earlier slot is empty.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup").equals(form)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup2").equals(form)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup3").equals(form)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup4").equals(form)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup5").equals(form)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup6").equals(form)) {
						already_using_gochizo = true;
					}
					// The first empty slot in order powerup to powerup6 wins. For example, if
					// powerup and powerup2 are set and powerup3 is "", the value goes to powerup3.
					// If all six are filled, nothing is written.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup").equals("")) {
						slot = "powerup";
						powerupslot_free = true;
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup2").equals("")) {
						slot = "powerup2";
						powerupslot_free = true;
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup3").equals("")) {
						slot = "powerup3";
						powerupslot_free = true;
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup4").equals("")) {
						slot = "powerup4";
						powerupslot_free = true;
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup5").equals("")) {
						slot = "powerup5";
						powerupslot_free = true;
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup6").equals("")) {
						slot = "powerup6";
						powerupslot_free = true;
					}
				}
				// Both the slot search and the duplicate scan must pass; a free slot alone is not
				// enough.
				if (powerupslot_free && !already_using_gochizo) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_(slot, form);
					if (world instanceof Level _level) {
						// When the level's m_5776_ check is false, the sound is broadcast at the
						// block position holding the coordinates. Otherwise it is played locally
						// at the exact coordinates without distance delay.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:tsuri-gummy")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:tsuri-gummy")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (entity instanceof LivingEntity _entity) {
						// The gochizo is used up by setting the main hand to a single stack of
						// Blocks.f_50016_, and this happens only after the tag write and the
						// sound.
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player) {
							_player.m_150109_().m_6596_();
						}
					}
				}
			}
		}
	}
}
