/*
 * Handles right-click use of the Hirihirichips Gochizo item in its closed and open forms. Sneaking
 * toggles the held item between the two forms and keeps the stack's NBT. Otherwise, the player
 * variables must show a Gavv or Bitter Gavv transform and the head slot must hold a matching
 * helmet. If so, the helmet's NBT records hirihirichips in the first empty of six powerup keys, a
 * sound plays and the held item is removed. Only a helmet whose form tag is zakuzakuchips can take
 * the powerup.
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

public class HirihirichipsGochizoRightClickProcedure {
	/**
	 * Static entry point: x, y, z position the sound, and world supplies the game rules. A
	 * non-living entity reads as an empty hand and empty helmet, so no branch matches and nothing
	 * happens.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Keeps a reference to the stack from before the swap, because setItemInHand installs a
		// fresh untagged stack and the tag must be read from the old one.
		ItemStack test = ItemStack.EMPTY;
		double num = 0;
		boolean powerupslot_free = false;
		boolean already_using_gochizo = false;
		String slot = "";
		String form = "";
		// Sneaking only toggles between the closed and open forms; it never applies a powerup.
		if (entity.isShiftKeyDown()) {
			test = entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY;
			if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.HIRIHIRICHIPS_GOCHIZO.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack((ItemLike) PriraDorReworkModItems.HIRIHIRICHIPS_OPEN.get());
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				// carry the previous stack's NBT over to the swapped item
				CompoundTag compound = test.getTag();
				if (compound != null)
					(entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).setTag(compound.copy());
			} else if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.HIRIHIRICHIPS_OPEN.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack((ItemLike) PriraDorReworkModItems.HIRIHIRICHIPS_GOCHIZO.get());
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				// Same transfer in the reverse direction; if the old stack had no tag, the new
				// item is left without one.
				CompoundTag compound = test.getTag();
				if (compound != null)
					(entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY).setTag(compound.copy());
			}
		} else if (((entity instanceof LivingEntity _livEnt4 ? _livEnt4.getMainHandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.HIRIHIRICHIPS_GOCHIZO.get()
				|| (entity instanceof LivingEntity _livEnt5 ? _livEnt5.getMainHandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.HIRIHIRICHIPS_OPEN.get())
				&& ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gavv_transform
						|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Bitter_gavv_transform)
				&& ((entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()
						|| ((entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()
								&& world.getLevelData().getGameRules().getBoolean(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS)))) {
			// The powerup bookkeeping runs only while the helmet's form tag is zakuzakuchips; in
			// any other form powerupslot_free stays false and the use does nothing. getOrCreateTag
			// gives an untagged helmet an empty tag.
			if ((entity instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("form").equals("zakuzakuchips")) {
				powerupslot_free = false;
				slot = "powerup";
				form = "hirihirichips";
				already_using_gochizo = false;
				// Checks all six powerup keys for hirihirichips, so the same gochizo is never
				// recorded twice.
				if ((entity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup").equals(form)) {
					already_using_gochizo = true;
				} else if ((entity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup2").equals(form)) {
					already_using_gochizo = true;
				} else if ((entity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup3").equals(form)) {
					already_using_gochizo = true;
				} else if ((entity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup4").equals(form)) {
					already_using_gochizo = true;
				} else if ((entity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup5").equals(form)) {
					already_using_gochizo = true;
				} else if ((entity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup6").equals(form)) {
					already_using_gochizo = true;
				}
				// Picks the first empty key in the order powerup, powerup2 up to powerup6; a
				// missing key reads as empty, so it counts as free. For example, with powerup set
				// and powerup2 absent, slot becomes powerup2; with all six filled,
				// powerupslot_free stays false.
				if ((entity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup").equals("")) {
					slot = "powerup";
					powerupslot_free = true;
				} else if ((entity instanceof LivingEntity _entGetArmor8 ? _entGetArmor8.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup2").equals("")) {
					slot = "powerup2";
					powerupslot_free = true;
				} else if ((entity instanceof LivingEntity _entGetArmor9 ? _entGetArmor9.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup3").equals("")) {
					slot = "powerup3";
					powerupslot_free = true;
				} else if ((entity instanceof LivingEntity _entGetArmor10 ? _entGetArmor10.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup4").equals("")) {
					slot = "powerup4";
					powerupslot_free = true;
				} else if ((entity instanceof LivingEntity _entGetArmor11 ? _entGetArmor11.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup5").equals("")) {
					slot = "powerup5";
					powerupslot_free = true;
				} else if ((entity instanceof LivingEntity _entGetArmor12 ? _entGetArmor12.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getString("powerup6").equals("")) {
					slot = "powerup6";
					powerupslot_free = true;
				}
			}
			// Both checks must pass before anything is written. For example, if powerup3 already
			// holds hirihirichips, nothing is written even when powerup4 is empty.
			if (powerupslot_free == true) {
				if (already_using_gochizo == false) {
					(entity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putString(slot, form);
					// On the server the sound is sent to nearby players with no player excluded;
					// on the client it is only played locally. In both cases the sound is looked
					// up by id in the Forge sound registry.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:hirihirichips")), SoundSource.NEUTRAL, 1,
									1);
						} else {
							_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:hirihirichips")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// the gochizo is used up: clear the main hand
					if (entity instanceof LivingEntity _entity) {
						// An air stack is an empty stack, so the whole main-hand stack is replaced
						// and the hand ends up empty whatever count it held.
						ItemStack _setstack = new ItemStack(Blocks.AIR);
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
