/*
 * Handles a right-click with the Bakucan gochizo in either its closed or open item form. While
 * sneaking, it swaps the held item between the two forms and carries the old stack's tag over to
 * the new one. Otherwise it needs three things: the player is transformed, wears a qualifying
 * helmet, and that helmet's "form" tag is "gurucan". It then records "bakucan" in the first empty
 * one of six power-up string keys on the helmet, plays a sound and empties the main hand. All
 * state it reads or changes lives in the helmet's and held item's tags and the player-variables
 * capability.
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

public class BakucanGochizoRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Keeps a reference to the held stack from before it is replaced, so its tag can still be
		// read after the hand holds the new stack.
		ItemStack test = ItemStack.EMPTY;
		double num = 0;
		// powerupslot_free and slot come from the free-slot scan, already_using_gochizo from the
		// duplicate scan, and form is the value to store; all of them must be settled before the
		// single tag write near the end.
		boolean powerupslot_free = false;
		boolean already_using_gochizo = false;
		String slot = "";
		String form = "";
		// Sneaking toggles between the closed and open gochizo, keeping its tag
		if (entity.isShiftKeyDown()) {
			test = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.BAKUCAN_GOCHIZO
					.get()) {
				// The replacement is built from a bare item, so it starts without a tag; the block
				// below restores it.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.BAKUCAN_OPEN.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				{
					// Reads from test, not from the hand, because the hand now holds the fresh
					// untagged stack; the copy gives the new stack its own tag instead of sharing
					// the old one's.
					CompoundTag _nbtTag = test.getTag();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).setTag(_nbtTag.copy());
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
					.getItem() == PriraDorReworkModItems.BAKUCAN_OPEN.get()) {
				// Reverse direction of the same swap, open back to closed, with the same tag
				// carry-over.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.BAKUCAN_GOCHIZO.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				{
					CompoundTag _nbtTag = test.getTag();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).setTag(_nbtTag.copy());
				}
			}
		} else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == PriraDorReworkModItems.BAKUCAN_GOCHIZO.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getItem() == PriraDorReworkModItems.BAKUCAN_OPEN.get()))
						&& ((entity
								.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PriraDorReworkModVariables.PlayerVariables())).gavv_transform
								|| (entity
										.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new PriraDorReworkModVariables.PlayerVariables())).Bitter_gavv_transform
								|| (entity
										.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new PriraDorReworkModVariables.PlayerVariables())).breed_gavv_transform)
						&& (((entity instanceof LivingEntity _entGetArmor
								? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
								: ItemStack.EMPTY).getItem() == PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET
										.get())
								|| ((entity instanceof LivingEntity _entGetArmor
										? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
										: ItemStack.EMPTY).getItem() == PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET
												.get() && (world.getLevelData().getGameRules()
														.getBoolean(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS)))
								|| ((entity instanceof LivingEntity _entGetArmor
										? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
										: ItemStack.EMPTY).getItem() == PriraDorReworkModItems.KAMEN_RIDER_BREED_GAVV_HELMET
												.get() && (world.getLevelData().getGameRules()
														.getBoolean(PriraDorReworkModGameRules.KAMEN_RIDER_BREED_GAVV_EXIST))))) {
			// Reached only when not sneaking, holding either form of this gochizo, with any of the
			// three transform flags set, and wearing the Gavv helmet, or the Bitter or Breed
			// helmet when its matching game rule is on. If the capability is absent, the flags are
			// read from a freshly built PlayerVariables. A helmet whose form is not "gurucan"
			// leaves powerupslot_free false, so the call then changes nothing.
			if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
					: ItemStack.EMPTY)).getOrCreateTag().getString("form").equals("gurucan")) {
				// Resets the scan state; slot starts at the first key but is only used once a free
				// key is actually found.
				powerupslot_free = false;
				slot = "powerup";
				form = "bakucan";
				already_using_gochizo = false;
				// Searches all six keys for an existing "bakucan" entry, so the same gochizo is
				// not recorded twice even when an earlier key is empty.
				if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
						: ItemStack.EMPTY)).getOrCreateTag().getString("powerup").equals(form)) {
					already_using_gochizo = true;
				} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
						: ItemStack.EMPTY)).getOrCreateTag().getString("powerup2").equals(form)) {
					already_using_gochizo = true;
				} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
						: ItemStack.EMPTY)).getOrCreateTag().getString("powerup3").equals(form)) {
					already_using_gochizo = true;
				} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
						: ItemStack.EMPTY)).getOrCreateTag().getString("powerup4").equals(form)) {
					already_using_gochizo = true;
				} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
						: ItemStack.EMPTY)).getOrCreateTag().getString("powerup5").equals(form)) {
					already_using_gochizo = true;
				} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
						: ItemStack.EMPTY)).getOrCreateTag().getString("powerup6").equals(form)) {
					already_using_gochizo = true;
				}
				// Pick the first empty power-up slot on the helmet
				if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
						: ItemStack.EMPTY)).getOrCreateTag().getString("powerup").equals("")) {
					// CompoundTag.getString returns an empty string for a missing key, so a key
					// never written counts as free. For example, with powerup set and powerup2
					// absent, slot becomes "powerup2".
					slot = "powerup";
					powerupslot_free = true;
				} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
						: ItemStack.EMPTY)).getOrCreateTag().getString("powerup2").equals("")) {
					slot = "powerup2";
					powerupslot_free = true;
				} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
						: ItemStack.EMPTY)).getOrCreateTag().getString("powerup3").equals("")) {
					slot = "powerup3";
					powerupslot_free = true;
				} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
						: ItemStack.EMPTY)).getOrCreateTag().getString("powerup4").equals("")) {
					slot = "powerup4";
					powerupslot_free = true;
				} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
						: ItemStack.EMPTY)).getOrCreateTag().getString("powerup5").equals("")) {
					slot = "powerup5";
					powerupslot_free = true;
				} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
						: ItemStack.EMPTY)).getOrCreateTag().getString("powerup6").equals("")) {
					slot = "powerup6";
					powerupslot_free = true;
				}
			}
			// Both conditions must hold. If all six keys are filled, or "bakucan" is already
			// present, the helmet, sound and hand are all left alone, so the player keeps the
			// gochizo.
			if (powerupslot_free) {
				if (!already_using_gochizo) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
							: ItemStack.EMPTY).getOrCreateTag().putString(slot, form);
					// The tag is written before the sound and the hand change. On the server,
					// playSound with a null player sends the sound to nearby players; on the
					// client, playLocalSound is heard only by that client.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("kamen_rider_gavv_rework:bakucan")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("kamen_rider_gavv_rework:bakucan")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Setting the main hand to an air stack removes the whole held stack, not just
					// one item, consuming the gochizo once it is recorded on the helmet.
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
