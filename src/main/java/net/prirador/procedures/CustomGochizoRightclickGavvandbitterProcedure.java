/*
 * Turns a right-click with a gochizo item into a rider transformation or a form change, driven by
 * the item's NBT tags and the two transform flags in the player-variables capability. With neither
 * flag set and a matching base chestplate worn, it saves the worn armor into the capability, swaps
 * in the Gavv or Bitter Gavv rider set, sets that flag and curses the new armor. With a flag set
 * and the matching rider helmet worn, it clears the helmet's powerup tags and repairs the armor.
 * Both paths copy the form onto the helmet, may play a sound, give a weapon and may consume the
 * item.
 */
package net.prirador.procedures;

import java.util.Locale;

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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class CustomGochizoRightclickGavvandbitterProcedure {
	/**
	 * Returns true only when the tag text parses as a resource location, so the playsound command
	 * is built from a well-formed id; tryParse yields null rather than throwing on bad input.
	 */
	private static boolean isSoundId(String id) {
		return ResourceLocation.tryParse(id) != null;
	}

	/**
	 * The itemstack is expected to be the gochizo held by the entity; its tags "gavv", "bitter",
	 * "form", "formaudio", "weapon" and "deleteafteruse" drive every decision. The coordinates x,
	 * y, z only position the sound command. If neither branch's armor test passes, the call
	 * changes nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double num = 0;
		boolean powerupslot_free = false;
		boolean already_using_gochizo = false;
		String form = "";
		String slot = "";
		ItemStack weapon = ItemStack.EMPTY;
		// The branch is picked from the two transform flags; an entity without the capability is
		// read through a fresh default PlayerVariables instead. Once either flag is set, only the
		// form-change branch is tried.
		if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).gavv_transform
				|| entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).Bitter_gavv_transform)) {
			// The base chestplate must agree with the item's variant flag: the plain Gavv
			// chestplate needs "gavv", the Bitter one needs "bitter". For example, wearing the
			// Bitter chestplate while using an item tagged only "gavv" does nothing.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
					.getItem() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get()) && (itemstack.getOrCreateTag().getBoolean("gavv"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
							.getItem() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get()) && (itemstack.getOrCreateTag().getBoolean("bitter")))) {
				// store the currently worn armor pieces in the player variables
				ItemStack _head = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY);
				// All four pieces are read before any slot is replaced, so slot0 to slot3 hold the
				// pre-transform armor (feet in slot0, head in slot3). Each write syncs on its own,
				// and ifPresent skips the write for an entity that lacks the capability.
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot3 = _head;
					capability.syncPlayerVariables(entity);
				});
				ItemStack _chest = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY);
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot2 = _chest;
					capability.syncPlayerVariables(entity);
				});
				ItemStack _legs = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY);
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot1 = _legs;
					capability.syncPlayerVariables(entity);
				});
				ItemStack _feet = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY);
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot0 = _feet;
					capability.syncPlayerVariables(entity);
				});
				// The chest is still the base chestplate here, because no slot has been replaced
				// yet.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.getItem() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get())) {
					{
						boolean _setval = (boolean) true;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.gavv_transform = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Players have their armor list written directly, where index 3 is head and 0
					// is feet, followed by setChanged; other living entities go through
					// setItemSlot instead.
					if (entity instanceof Player _player) {
						_player.getInventory().armor.set(3, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()));
						_player.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _living) {
						_living.setItemSlot(EquipmentSlot.HEAD, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()));
					}
					if (entity instanceof Player _player) {
						_player.getInventory().armor.set(2, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_GAVV_CHESTPLATE.get()));
						_player.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _living) {
						_living.setItemSlot(EquipmentSlot.CHEST, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_GAVV_CHESTPLATE.get()));
					}
					if (entity instanceof Player _player) {
						_player.getInventory().armor.set(1, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_GAVV_LEGGINGS.get()));
						_player.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _living) {
						_living.setItemSlot(EquipmentSlot.LEGS, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_GAVV_LEGGINGS.get()));
					}
					if (entity instanceof Player _player) {
						_player.getInventory().armor.set(0, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_GAVV_BOOTS.get()));
						_player.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _living) {
						_living.setItemSlot(EquipmentSlot.FEET, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_GAVV_BOOTS.get()));
					}
				}
				// This test reads the chest after the Gavv block above may have swapped it for the
				// rider chestplate, so at most one of the two sets is applied per call.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.getItem() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get())) {
					{
						boolean _setval = (boolean) true;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Bitter_gavv_transform = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player) {
						_player.getInventory().armor.set(3, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()));
						_player.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _living) {
						_living.setItemSlot(EquipmentSlot.HEAD, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()));
					}
					if (entity instanceof Player _player) {
						_player.getInventory().armor.set(2, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_CHESTPLATE.get()));
						_player.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _living) {
						_living.setItemSlot(EquipmentSlot.CHEST, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_CHESTPLATE.get()));
					}
					if (entity instanceof Player _player) {
						_player.getInventory().armor.set(1, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_LEGGINGS.get()));
						_player.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _living) {
						_living.setItemSlot(EquipmentSlot.LEGS, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_LEGGINGS.get()));
					}
					if (entity instanceof Player _player) {
						_player.getInventory().armor.set(0, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_BOOTS.get()));
						_player.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _living) {
						_living.setItemSlot(EquipmentSlot.FEET, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_BOOTS.get()));
					}
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putString("form", itemstack.getOrCreateTag().getString("form"));
				// The form tag was just written onto the helmet now worn, which is the rider
				// helmet from the swap. The sound runs only on the server, through a permission-4
				// source at x, y, z with suppressed output, and @p targets the player nearest that
				// point.
				if (world instanceof ServerLevel _level && isSoundId(itemstack.getOrCreateTag().getString("formaudio")))
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							("/playsound " + itemstack.getOrCreateTag().getString("formaudio") + " player @p"));
				// The weapon id is lowercased with a fixed locale so the result does not depend on
				// the system locale, and new ResourceLocation throws on an id with invalid
				// characters, which stops the rest of the call. The stack is then tagged with the
				// user's UUID string and the item's form.
				weapon = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((itemstack.getOrCreateTag().getString("weapon")).toLowerCase(Locale.ENGLISH))));
				(weapon).getOrCreateTag().putString("ownerofitem", (entity.getStringUUID()));
				(weapon).getOrCreateTag().putString("formcheck", itemstack.getOrCreateTag().getString("form"));
				// This clears the hand that held the gochizo. Here it runs before the weapon is
				// given.
				if (itemstack.getOrCreateTag().getBoolean("deleteafteruse")) {
					// The hand is chosen by object identity: if the main-hand stack is not this
					// exact itemstack, the off hand is cleared, whatever it holds.
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
						_setstack.setCount(1);
						_entity.setItemInHand(_entity.getMainHandItem() == itemstack ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.getInventory().setChanged();
					}
				}
				// Only players receive the weapon; giveItemToPlayer inserts one copy into the
				// inventory and drops whatever does not fit near the player.
				if (entity instanceof Player) {
					ItemStack _setstack = (weapon).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
				}
				// put the vanishing and binding curses on every worn armor piece
				num = 0;
				// byTypeAndIndex maps armor index 0 to feet up to 3 to head, so num walks all four
				// slots. Both curses go on at level 10 to whatever is worn, which after the swap
				// is the rider set.
				for (int index0 = 0; index0 < 4; index0++) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) num)) : ItemStack.EMPTY).enchant(Enchantments.VANISHING_CURSE, 10);
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) num)) : ItemStack.EMPTY).enchant(Enchantments.BINDING_CURSE, 10);
					num = num + 1;
				}
			}
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getItem() == PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()) && (itemstack.getOrCreateTag().getBoolean("gavv"))
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
						.getItem() == PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()) && (itemstack.getOrCreateTag().getBoolean("bitter"))) {
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putString("form", itemstack.getOrCreateTag().getString("form"));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putString("powerup", "");
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putString("powerup2", "");
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putString("powerup3", "");
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putString("powerup4", "");
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putString("powerup5", "");
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putString("powerup6", "");
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).setDamageValue((int) 0);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).setDamageValue((int) 0);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).setDamageValue((int) 0);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).setDamageValue((int) 0);
			// In the form-change branch, the helmet has just received the new form, its six
			// powerup tags were emptied, and all four armor pieces were set to zero damage. Sound,
			// weapon and consumption then follow the same rules as the transform path.
			if (world instanceof ServerLevel _level && isSoundId(itemstack.getOrCreateTag().getString("formaudio")))
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						("/playsound " + itemstack.getOrCreateTag().getString("formaudio") + " player @p"));
			// The weapon is built and tagged exactly as in the transform path, with the same
			// exception on an invalid id.
			weapon = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((itemstack.getOrCreateTag().getString("weapon")).toLowerCase(Locale.ENGLISH))));
			(weapon).getOrCreateTag().putString("ownerofitem", (entity.getStringUUID()));
			(weapon).getOrCreateTag().putString("formcheck", itemstack.getOrCreateTag().getString("form"));
			// Unlike the transform path, the weapon is handed out before the gochizo's hand is emptied.
			if (entity instanceof Player) {
				ItemStack _setstack = (weapon).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
			}
			// The same identity test picks the hand to clear, now after the weapon has already
			// been given.
			if (itemstack.getOrCreateTag().getBoolean("deleteafteruse")) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(_entity.getMainHandItem() == itemstack ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
			}
		}
	}
}
