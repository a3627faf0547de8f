/*
 * Handles a right-click with a Marumallow item. While sneaking, it swaps the main-hand item
 * between MARUMALLOW_GOCHIZO and MARUMALLOW_OPEN and carries the old stack's tag over. Otherwise,
 * the entity must be transformed (per its player-variables capability) and wear a qualifying
 * helmet whose "form" tag is "fuwamallow". Then "marumallow" is written into the first empty
 * power-up key of the helmet's tag, a sound plays and the main hand is emptied. If the value is
 * already in any power-up key, or none of the six is free, nothing changes.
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

public class MarumallowGochizoRightClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the original stack, because setItemInHand swaps in a new stack and later reads of
		// getMainHandItem return that new stack rather than the one whose tag must be kept.
		ItemStack test = ItemStack.EMPTY;
		double num = 0;
		boolean powerupslot_free = false;
		boolean already_using_gochizo = false;
		String slot = "";
		String form = "";
		if (entity.isShiftKeyDown()) {
			// Sneaking toggles between the closed and open item, keeping the held item's tag
			test = (entity instanceof LivingEntity _plEnt ? _plEnt.getMainHandItem() : ItemStack.EMPTY);
			if ((entity instanceof LivingEntity _plEnt ? _plEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.MARUMALLOW_GOCHIZO.get()) {
				if (entity instanceof LivingEntity _entity) {
					// The replacement always has count 1, so a held stack of several items becomes
					// a single item of the other kind.
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.MARUMALLOW_OPEN.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				// The tag comes from the stack held before the swap and is copied, so the old and
				// new stacks do not share one tag object.
				CompoundTag nbtTag = test.getTag();
				if (nbtTag != null)
					(entity instanceof LivingEntity _plEnt ? _plEnt.getMainHandItem() : ItemStack.EMPTY).setTag(nbtTag.copy());
			} else if ((entity instanceof LivingEntity _plEnt ? _plEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.MARUMALLOW_OPEN.get()) {
				// This branch is reached only through else-if, so an item swapped to open in the
				// first branch is not swapped back within the same call.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.MARUMALLOW_GOCHIZO.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				CompoundTag nbtTag = test.getTag();
				if (nbtTag != null)
					(entity instanceof LivingEntity _plEnt ? _plEnt.getMainHandItem() : ItemStack.EMPTY).setTag(nbtTag.copy());
			}
		} else {
			// Transformed wearer of a Gavv helmet (or Bitter Gavv helmet when the game rule allows it)
			if (((((entity instanceof LivingEntity _plEnt ? _plEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.MARUMALLOW_GOCHIZO.get()
					|| (entity instanceof LivingEntity _plEnt ? _plEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.MARUMALLOW_OPEN.get()))
					&& (((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PriraDorReworkModVariables.PlayerVariables())).gavv_transform)
							|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new PriraDorReworkModVariables.PlayerVariables())).Bitter_gavv_transform))
					&& (((entity instanceof LivingEntity _plEnt ? _plEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
							.getItem() == PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()
							|| ((entity instanceof LivingEntity _plEnt ? _plEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
									.getItem() == PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()
									&& world.getLevelData().getGameRules().getBoolean(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS))))) {
				// Only the "fuwamallow" form enters slot handling. For any other form,
				// powerupslot_free stays false and the call ends with no change. getOrCreateTag
				// adds an empty tag to a helmet that has none, and getString returns "" for an
				// absent key, so missing keys count as empty.
				if ((entity instanceof LivingEntity _plEnt ? _plEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
						.getOrCreateTag().getString("form").equals("fuwamallow")) {
					// These are reset here; slot and form are the key and value that are written
					// at the end.
					powerupslot_free = false;
					slot = "powerup";
					form = "marumallow";
					already_using_gochizo = false;
					// The keys are checked in order, but any match gives the same result: the
					// value is already present, so it is not added a second time.
					if ((entity instanceof LivingEntity _plEnt ? _plEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
							.getOrCreateTag().getString("powerup").equals(form)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _plEnt ? _plEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
							.getOrCreateTag().getString("powerup2").equals(form)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _plEnt ? _plEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
							.getOrCreateTag().getString("powerup3").equals(form)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _plEnt ? _plEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
							.getOrCreateTag().getString("powerup4").equals(form)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _plEnt ? _plEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
							.getOrCreateTag().getString("powerup5").equals(form)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _plEnt ? _plEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
							.getOrCreateTag().getString("powerup6").equals(form)) {
						already_using_gochizo = true;
					}
					// Pick the first empty power-up slot
					if ((entity instanceof LivingEntity _plEnt ? _plEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
							.getOrCreateTag().getString("powerup").equals("")) {
						// The first empty key wins. For example, if "powerup" and "powerup2" hold
						// values and "powerup3" is empty, slot becomes "powerup3".
						slot = "powerup";
						powerupslot_free = true;
					} else if ((entity instanceof LivingEntity _plEnt ? _plEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
							.getOrCreateTag().getString("powerup2").equals("")) {
						slot = "powerup2";
						powerupslot_free = true;
					} else if ((entity instanceof LivingEntity _plEnt ? _plEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
							.getOrCreateTag().getString("powerup3").equals("")) {
						slot = "powerup3";
						powerupslot_free = true;
					} else if ((entity instanceof LivingEntity _plEnt ? _plEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
							.getOrCreateTag().getString("powerup4").equals("")) {
						slot = "powerup4";
						powerupslot_free = true;
					} else if ((entity instanceof LivingEntity _plEnt ? _plEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
							.getOrCreateTag().getString("powerup5").equals("")) {
						slot = "powerup5";
						powerupslot_free = true;
					} else if ((entity instanceof LivingEntity _plEnt ? _plEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
							.getOrCreateTag().getString("powerup6").equals("")) {
						slot = "powerup6";
						powerupslot_free = true;
					}
				}
				// Both tests must pass. If all six keys hold values, powerupslot_free stays false.
				// If "marumallow" already sits in, say, "powerup4", already_using_gochizo blocks
				// the write even when a slot is free.
				if (powerupslot_free && !(already_using_gochizo)) {
					(entity instanceof LivingEntity _plEnt ? _plEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag()
							.putString(slot, form);
					{
						// If world is not a Level, the sound is skipped, but the tag write above
						// and the hand clearing below still happen.
						Level _level = world instanceof Level _lvl ? _lvl : null;
						if (_level != null) {
							// On the server, the null player argument lets the sound reach nearby
							// players. On the client, playLocalSound plays it only for this
							// client.
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("kamen_rider_gavv_rework:marumallow"))), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("kamen_rider_gavv_rework:marumallow"))), SoundSource.NEUTRAL, 1, 1,
										false);
							}
						}
					}
					// Consume the held item
					if (entity instanceof LivingEntity _entity) {
						// The whole main-hand stack is replaced by an air stack rather than shrunk
						// by one, so every item in the held stack is consumed.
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
