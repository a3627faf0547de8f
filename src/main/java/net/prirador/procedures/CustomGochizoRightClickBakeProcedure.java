/*
 * Handles a right-click with a bake-tagged item in the off hand, either transforming the entity
 * into the Bake armor set or refreshing that transformation. When the player variable
 * bake_transform is false, the four worn armor stacks are stored in the capability, the flag is
 * set, the Bake set is equipped and cursed, and a weapon is handed out. When the flag is already
 * true and the Bake helmet is worn, the set is repaired and the form, sound and weapon are issued
 * again. Both paths read form, formaudio, weapon and deleteafteruse from the off-hand item's tag.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class CustomGochizoRightClickBakeProcedure {
	/**
	 * Guards the playsound command: only strings that parse as a resource location are sent, so a
	 * malformed formaudio value skips the sound instead of issuing a broken command. It does not
	 * check that such a sound is registered.
	 */
	private static boolean isSoundId(String id) {
		return ResourceLocation.tryParse(id) != null;
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double num = 0;
		ItemStack weapon = ItemStack.EMPTY;
		// Everything below runs only when the off-hand item's tag has bake set to true.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("bake")) {
			// The fallback object only serves this read. When the entity has no capability, the
			// ifPresent writes below do nothing.
			if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).bake_transform) {
				// Save the currently worn armor into the player variables
				{
					// The armor must be saved before the Bake set replaces it, or the Bake pieces
					// would be stored instead. Head goes to slot3 and feet to slot0, matching the
					// inventory armor indices used below.
					ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot3 = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot2 = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot1 = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot0 = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Setting the flag sends the next right-click into the refresh branch instead
					// of saving the armor again.
					boolean _setval = (boolean) true;
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bake_transform = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_HELMET.get());
					// Armor list index 3 is the head slot. Players are written through their
					// inventory, and other living entities through setItemSlot.
					_player.getInventory().armor.set(3, _setstack);
					_player.getInventory().setChanged();
				} else if (entity instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_HELMET.get()));
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_CHESTPLATE.get());
					_player.getInventory().armor.set(2, _setstack);
					_player.getInventory().setChanged();
				} else if (entity instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_CHESTPLATE.get()));
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_LEGGINGS.get());
					_player.getInventory().armor.set(1, _setstack);
					_player.getInventory().setChanged();
				} else if (entity instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_LEGGINGS.get()));
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_BOOTS.get());
					_player.getInventory().armor.set(0, _setstack);
					_player.getInventory().setChanged();
				} else if (entity instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_BOOTS.get()));
				(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putString("form", (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getString("form"));
				// By now the off-hand form has been copied onto the freshly equipped helmet, which
				// had to happen after equipping. The sound plays from the given coordinates to the
				// nearest player in the player category, at permission level 4 with output
				// suppressed.
				if (world instanceof ServerLevel _level && isSoundId((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getString("formaudio")))
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							("/playsound " + (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getString("formaudio") + " player @p"));
				// The weapon id comes from the off-hand weapon tag, lowercased with a fixed locale
				// so uppercase text still forms a lowercase id. A string that is not a valid
				// resource location makes the ResourceLocation constructor throw.
				weapon = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getString("weapon")).toLowerCase(java.util.Locale.ENGLISH))));
				// ownerofitem and formcheck tie the weapon to this entity's UUID and to the form
				// it was issued for.
				weapon.getOrCreateTag().putString("ownerofitem", (entity.getStringUUID()));
				weapon.getOrCreateTag().putString("formcheck", (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getString("form"));
				// Only players receive the weapon. A single-count copy is given, and Forge's
				// helper drops it at the player when the inventory has no room.
				if (entity instanceof Player) {
					ItemStack _setstack = weapon.copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
				}
				// The off-hand item is consumed only after every tag read above, since clearing it
				// first would leave form, formaudio and weapon empty.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("deleteafteruse")) {
					if (entity instanceof LivingEntity _entity)
						_entity.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Blocks.AIR).copy());
					if (entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				num = 0;
				// num walks the armor indices 0 to 3, feet through head. Binding keeps each Bake
				// piece from being taken off, and vanishing removes it on death instead of
				// dropping it.
				for (int index0 = 0; index0 < 4; index0++) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) num)) : ItemStack.EMPTY).enchant(Enchantments.VANISHING_CURSE, 10);
					(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) num)) : ItemStack.EMPTY).enchant(Enchantments.BINDING_CURSE, 10);
					num = num + 1;
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.KAMEN_RIDER_BAKE_HELMET.get()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).setDamageValue(0);
				(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).setDamageValue(0);
				(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).setDamageValue(0);
				(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).setDamageValue(0);
				(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putString("form", (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getString("form"));
				// This refresh branch is reached only while bake_transform is true and the Bake
				// helmet is worn. A true flag without that helmet does nothing. The four slots
				// have already been repaired to zero damage and the form re-copied, and the sound
				// and weapon steps repeat the transform path.
				if (world instanceof ServerLevel _level && isSoundId((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getString("formaudio")))
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							("/playsound " + (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getString("formaudio") + " player @p"));
				weapon = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getString("weapon")).toLowerCase(java.util.Locale.ENGLISH))));
				weapon.getOrCreateTag().putString("ownerofitem", (entity.getStringUUID()));
				weapon.getOrCreateTag().putString("formcheck", (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getString("form"));
				if (entity instanceof Player) {
					ItemStack _setstack = weapon.copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
				}
				// The off-hand item is consumed under the same rule as in the transform path,
				// after all its tags have been read.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("deleteafteruse")) {
					if (entity instanceof LivingEntity _entity)
						_entity.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Blocks.AIR).copy());
					if (entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
			}
		}
	}
}
