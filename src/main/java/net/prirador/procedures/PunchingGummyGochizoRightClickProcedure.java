/*
 * Handles a right-click made with either the closed or the open gummy item in the main hand.
 * Sneaking swaps the held item between its two variants and carries the old stack's NBT over to
 * the new one. Otherwise, if neither transform flag in the player's capability is set, wearing the
 * VRAM helmet writes "punchin" into its "powerup" tag. If a flag is set, the helmet is the Gavv
 * helmet (or the Bitter Gavv helmet when the game rule allows) and its form is "poppin", "punchin"
 * goes into the first empty of six powerup slots unless a slot already holds it. Every write plays
 * the punchin sound and clears the main hand.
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

public class PunchingGummyGochizoRightClickProcedure {
	/**
	 * The click position only places the sound. Nothing happens for a null entity, or when the
	 * main hand holds neither gummy variant and the player is not sneaking.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Keeps a reference to the stack held before any swap, so its tag can still be read after
		// the hand has been replaced.
		ItemStack test = ItemStack.EMPTY;
		double num = 0;
		// Set true only once a target slot has been chosen; it gates the write in the transformed
		// branch.
		boolean powerupslot_free = false;
		// True when any of the six powerup slots already holds the form, which blocks a second
		// copy of it.
		boolean already_using_gochizo = false;
		// slot is the helmet tag key to write and form is the string value stored under it.
		String slot = "";
		String form = "";
		// Sneaking only toggles the item between its closed and open variants; no helmet tag is
		// touched in this branch.
		if (entity.isShiftKeyDown()) {
			test = (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY);
			if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.PUNCHING_GUMMY_GOCHIZO.get()) {
				if (entity instanceof LivingEntity _entity) {
					// A fresh one-item stack of the other variant replaces the whole main-hand
					// stack, whatever its count was.
					ItemStack _setstack = new ItemStack((ItemLike) PriraDorReworkModItems.PUNCHING_GUMMY_GOCHIZO_OPEN.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				{
					// The tag is read from the saved pre-swap stack and a copy is set on the new
					// main-hand stack, so item data survives the toggle; the hand itself no longer
					// holds the old tag at this point.
					CompoundTag _nbtTag = test.getTag();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).setTag(_nbtTag.copy());
				}
			} else if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.PUNCHING_GUMMY_GOCHIZO_OPEN.get()) {
				if (entity instanceof LivingEntity _entity) {
					// Same swap in the other direction, from open back to closed, with the same
					// tag carry-over below.
					ItemStack _setstack = new ItemStack((ItemLike) PriraDorReworkModItems.PUNCHING_GUMMY_GOCHIZO.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				{
					CompoundTag _nbtTag = test.getTag();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).setTag(_nbtTag.copy());
				}
			}
		} else if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.PUNCHING_GUMMY_GOCHIZO.get()
				|| (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.PUNCHING_GUMMY_GOCHIZO_OPEN.get()) {
			// Both flags false means neither transform is active, and this path serves only the
			// VRAM helmet. A missing capability is read as a new default PlayerVariables.
			if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PriraDorReworkModVariables.PlayerVariables())).gavv_transform
					&& !(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PriraDorReworkModVariables.PlayerVariables())).Bitter_gavv_transform) {
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
						.getItem() == PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()) {
					// For the VRAM helmet the value always goes into "powerup", replacing whatever
					// was there; no duplicate or free-slot check is made, and the flags set here
					// are not read again.
					slot = "powerup";
					form = "punchin";
					already_using_gochizo = false;
					powerupslot_free = true;
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putString(slot, form);
					// On the server the sound is broadcast with no player excluded; on the client
					// it is played only locally.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("kamen_rider_gavv_rework:punchin_gummy")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z,
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("kamen_rider_gavv_rework:punchin_gummy")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Uses up the item by putting an AIR stack, which counts as empty, into the
					// main hand.
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
						_setstack.setCount(1);
						_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.getInventory().setChanged();
					}
				}
			} else {
				// The Gavv helmet always qualifies; the Bitter Gavv helmet qualifies only while
				// the BITTER_GAVV_CAN_USE_GAVV_FORMS game rule is true. Any other head item does
				// nothing.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()
						|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()
								&& world.getLevelData().getGameRules().getBoolean(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS))) {
					// The helmet's "form" must be "poppin". For any other form powerupslot_free
					// stays false and the write below is skipped.
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("form").equals("poppin")) {
						powerupslot_free = false;
						slot = "powerup";
						form = "punchin";
						already_using_gochizo = false;
						// Checks all six slots for an existing "punchin". For example, powerup
						// holding "punchin" sets already_using_gochizo even if powerup3 is still
						// empty.
						if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup").equals(form)) {
							already_using_gochizo = true;
						} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup2").equals(form)) {
							already_using_gochizo = true;
						} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup3").equals(form)) {
							already_using_gochizo = true;
						} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup4").equals(form)) {
							already_using_gochizo = true;
						} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup5").equals(form)) {
							already_using_gochizo = true;
						} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup6").equals(form)) {
							already_using_gochizo = true;
						}
						// Picks the lowest-numbered slot whose value is empty or missing, since
						// getString gives "" for an absent key. Example: powerup = "x" and
						// powerup2 absent gives slot "powerup2". With all six filled,
						// powerupslot_free stays false.
						if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup").equals("")) {
							slot = "powerup";
							powerupslot_free = true;
						} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup2")
								.equals("")) {
							slot = "powerup2";
							powerupslot_free = true;
						} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup3")
								.equals("")) {
							slot = "powerup3";
							powerupslot_free = true;
						} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup4")
								.equals("")) {
							slot = "powerup4";
							powerupslot_free = true;
						} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup5")
								.equals("")) {
							slot = "powerup5";
							powerupslot_free = true;
						} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup6")
								.equals("")) {
							slot = "powerup6";
							powerupslot_free = true;
						}
					}
					// Writes only when a free slot was found and no slot already holds the form,
					// then plays the sound and clears the hand as the VRAM path does.
					if (powerupslot_free && already_using_gochizo == false) {
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putString(slot, form);
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("kamen_rider_gavv_rework:punchin_gummy")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z,
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("kamen_rider_gavv_rework:punchin_gummy")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					}
				}
			}
		}
	}
}
