/*
 * Handles a right-click with the Kickin Gummy gochizo in the main hand. Sneaking swaps the held
 * item between its closed and open variants and keeps the item's NBT. Not sneaking, it tries to
 * store "kickin" in a powerup tag on the worn helmet, using the player-variables capability and
 * the helmet type to pick the branch. Each successful store plays the same sound and empties the
 * main hand.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModGameRules;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class KickinGummyGochizoRightClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack test = ItemStack.EMPTY;
		double num = 0;
		boolean powerupslot_free = false;
		boolean already_using_gochizo = false;
		String slot = "";
		String form = "";
		// Sneaking only toggles the item; the powerup logic runs in the else branch, so one click
		// never does both.
		if (entity.isShiftKeyDown()) {
			// Captures the original held stack before it is replaced, so its tag can still be read
			// after the hand holds a new stack.
			test = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO_OPEN.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				// After setItemInHand the main hand returns the new stack, so the tag read from
				// the old stack is copied onto it. For example, a closed gochizo with a tag
				// becomes an open one with a copy of that tag.
				CompoundTag _nbtTag = test.getTag();
				if (_nbtTag != null)
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).setTag(_nbtTag.copy());
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO_OPEN.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				CompoundTag _nbtTag = test.getTag();
				if (_nbtTag != null)
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).setTag(_nbtTag.copy());
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO_OPEN.get()) {
			// When the entity lacks the capability, a fresh PlayerVariables is used instead. This
			// branch runs only when neither transform flag is set, and then only with the Vram
			// helmet on.
			if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gavv_transform
					&& !(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Bitter_gavv_transform) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()) {
					slot = "powerup";
					form = "kickin";
					already_using_gochizo = false;
					powerupslot_free = true;
					// The flags are set just above, so this test always passes and "kickin" is
					// written to the "powerup" key, replacing whatever that key held.
					if (powerupslot_free && !already_using_gochizo) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putString(slot, form);
						// The server broadcasts the sound to nearby players (the null player
						// excludes no one). The client plays it only locally, so a call on either
						// side produces a sound.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:kickin_gummy")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:kickin_gummy")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						if (entity instanceof LivingEntity _entity) {
							// An air stack is empty, so this clears the main hand, whatever the
							// held count was.
							ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					}
				}
			} else {
				// && binds tighter than ||, so the game rule limits only the Bitter Gavv helmet.
				// The Gavv helmet passes regardless of the rule.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()
								&& world.getLevelData().getGameRules().getBoolean(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS)) {
					// Slot search only happens while the helmet's "form" tag is "poppin".
					// Otherwise powerupslot_free keeps its initial false and nothing is written.
					// getOrCreateTag adds an empty tag to the helmet if it had none.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("form").equals("poppin")) {
						powerupslot_free = false;
						slot = "powerup";
						form = "kickin";
						already_using_gochizo = false;
						// Checks all six powerup keys for "kickin". A match anywhere blocks a
						// second copy. For example, powerup3="kickin" sets already_using_gochizo
						// even if powerup is empty.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup").equals(form)) {
							already_using_gochizo = true;
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup2").equals(form)) {
							already_using_gochizo = true;
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup3").equals(form)) {
							already_using_gochizo = true;
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup4").equals(form)) {
							already_using_gochizo = true;
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup5").equals(form)) {
							already_using_gochizo = true;
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup6").equals(form)) {
							already_using_gochizo = true;
						}
						// A missing key reads as "", so the first absent or empty key in order
						// powerup, powerup2 … powerup6 is chosen. For example, powerup="x" and
						// powerup2 missing gives slot "powerup2". If all six hold values, no slot
						// is free.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup").equals("")) {
							slot = "powerup";
							powerupslot_free = true;
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup2").equals("")) {
							slot = "powerup2";
							powerupslot_free = true;
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup3").equals("")) {
							slot = "powerup3";
							powerupslot_free = true;
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup4").equals("")) {
							slot = "powerup4";
							powerupslot_free = true;
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup5").equals("")) {
							slot = "powerup5";
							powerupslot_free = true;
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup6").equals("")) {
							slot = "powerup6";
							powerupslot_free = true;
						}
					}
					// Writes only when a free slot was found and kickin is not already stored. The
					// sound and the emptied hand also depend on this check, so a rejected click
					// keeps the item.
					if (powerupslot_free && !already_using_gochizo) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putString(slot, form);
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:kickin_gummy")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:kickin_gummy")),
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
