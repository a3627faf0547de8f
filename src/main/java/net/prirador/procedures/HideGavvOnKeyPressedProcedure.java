/*
 * Toggles hiding a gavv chestplate by storing it in the player-variables capability. When the
 * stored stack is air, a qualifying chestplate moves from the chest slot into the capability and
 * the slot is cleared. Otherwise, unless ReturnAllTransformationProcedure reports true, the
 * current chest item is given to the player as a copy, the stored chestplate is put back, and the
 * stored stack is reset to air. Each capability change is synced.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class HideGavvOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An air stored stack means nothing is hidden, so this branch hides; any other stack sends
		// control to the restore branch.
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_hide_gavv
				.getItem() == Blocks.AIR.asItem()) {
			// Since && binds tighter than ||, the chestplate must carry the forge:gavv tag and be
			// enchanted, and then either have a true "birth" tag or be none of the three greed
			// gavv chestplates.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:gavv")))) && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).isEnchanted()
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrCreateTag().getBoolean("birth") || (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() != PriraDorReworkModItems.GREED_GAVV_CHESTPLATE.get() && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() != PriraDorReworkModItems.GREED_GAVV_C_1_CHESTPLATE.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() != PriraDorReworkModItems.GREED_GAVV_C_3_CHESTPLATE.get())) {
				ItemStack finalItemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY);
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// The slot's own stack object is stored here, before the slot is replaced with
					// a new air stack.
					capability.granute_hide_gavv = finalItemstack;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player) {
					// Armor index 2 is the chest slot in the player's armor list, and setChanged
					// marks the inventory as changed.
					_player.getInventory().armor.set(2, new ItemStack(Blocks.AIR));
					_player.getInventory().setChanged();
				} else if (entity instanceof LivingEntity _setstack) {
					_setstack.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Blocks.AIR));
				}
			}
		} else if (!ReturnAllTransformationProcedure.execute(entity)) {
			if (entity instanceof Player _player) {
				// The current chest item is copied and handed over before the slot is overwritten
				// below, so it is not lost.
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(2, (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_hide_gavv);
				_player.getInventory().setChanged();
			} else if (entity instanceof LivingEntity _setstack) {
				_setstack.setItemSlot(EquipmentSlot.CHEST, (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_hide_gavv);
			}
			ItemStack finalItemstack1 = new ItemStack(Blocks.AIR);
			entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.granute_hide_gavv = finalItemstack1;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
