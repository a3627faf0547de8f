/*
 * Handles using a form item (itemstack) either to turn the entity into the Vram armor set or, once
 * transformed, to switch its form, with every per-item choice read from that item's NBT. On the
 * first use it saves the worn armor into the player-variables capability and sets Vram_Transform.
 * It then equips the four Vram pieces, stamps the item's "form" onto the helmet, plays the
 * "formaudio" sound, hands out the "weapon" item, may empty the hand and curses the new armor.
 * Later uses, while the Vram helmet is worn, only re-tag the form, repair the armor and repeat the
 * sound, weapon and hand steps.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModGameRules;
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

/**
 * Holds no state; all work happens in the static execute.
 */
public class CustomGochizoRightClickVramProcedure {
	/**
	 * The tags "form", "formaudio", "weapon" and "deleteafteruse" of itemstack drive the result,
	 * while x, y, z only place the sound command. Each capability read uses orElse(new
	 * PlayerVariables()), so an entity without the capability is judged by default values while
	 * the ifPresent writes below do nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Index of the armor slot in the curse loop, kept as a double and cast to int at each use.
		double num = 0;
		// Reused twice: first as the granted weapon, later as the air stack put into the emptied
		// hand.
		ItemStack weapon = ItemStack.EMPTY;
		// The specie test is a substring match, so any specie text containing "granute" passes.
		// Turning the VRAM_LOCK_TO_GRANUTES rule off lets every entity pass.
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).specie.contains("granute")
				|| !world.getLevelData().getGameRules().getRule(PriraDorReworkModGameRules.VRAM_LOCK_TO_GRANUTES).get()) {
			if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Vram_Transform == false) {
				// && binds tighter than ||, so this passes if the chest slot holds the Vrastumgear
				// chestplate, or if granute_Vrastumgear_slot holds it while Granute_Transform is
				// true; otherwise the first use does nothing.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)).getItem() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()
						|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot.getItem() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE
								.get()
								&& (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Granute_Transform) {
					{
						// The worn armor must be saved before the swap below, or the Vram pieces
						// would be stored and the originals lost. Head goes to slot3, chest to
						// slot2, legs to slot1 and feet to slot0, the same order as the armor
						// indices used below.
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
						// With this flag true, later calls skip the transform and take the
						// form-change branch.
						boolean _setval = true;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Vram_Transform = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// In a player's armor list, index 3 is the head, 2 the chest, 1 the legs and 0
					// the feet, and setChanged marks the inventory as modified. Other living
					// entities get the pieces through setItemSlot instead.
					if (entity instanceof Player _player) {
						_player.getInventory().armor.set(3, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()));
						_player.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _entity)
						_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()));
					if (entity instanceof Player _player) {
						_player.getInventory().armor.set(2, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_CHESTPLATE.get()));
						_player.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _entity)
						_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_CHESTPLATE.get()));
					if (entity instanceof Player _player) {
						_player.getInventory().armor.set(1, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_LEGGINGS.get()));
						_player.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _entity)
						_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_LEGGINGS.get()));
					if (entity instanceof Player _player) {
						_player.getInventory().armor.set(0, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_BOOTS.get()));
						_player.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _entity)
						_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_BOOTS.get()));
					(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putString("form", (itemstack.getOrCreateTag().getString(("form"))));
					// The sound is played only on the server side; tryParse gives null for text
					// that is not a valid resource location, and then no command runs.
					if (world instanceof ServerLevel _level) {
						ResourceLocation _soundId = ResourceLocation.tryParse(itemstack.getOrCreateTag().getString(("formaudio")));
						if (_soundId != null) {
							// Runs /playsound at permission level 4 with output suppressed, from
							// (x, y, z); @p picks the player nearest that point, in the player
							// sound category.
							_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									("/playsound " + _soundId + " player @p"));
						}
					}
					// Lowercased because resource locations reject uppercase, so a "weapon" tag of
					// "Mod:Blade" becomes "mod:blade". Unlike tryParse above, this constructor
					// throws on text that is still invalid.
					weapon = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((itemstack.getOrCreateTag().getString(("weapon"))).toLowerCase(java.util.Locale.ENGLISH))));
					// The weapon carries the user's UUID string and the form it was granted for.
					weapon.getOrCreateTag().putString("ownerofitem", (entity.getStringUUID()));
					weapon.getOrCreateTag().putString("formcheck", (itemstack.getOrCreateTag().getString(("form"))));
					// Only players get the weapon, with its count forced to 1; giveItemToPlayer
					// drops it at the player if the inventory has no room.
					if (entity instanceof Player) {
						weapon.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(((Player) entity), weapon.copy());
					}
					// Consumes the gochizo by emptying the hand that held it.
					if (itemstack.getOrCreateTag().getBoolean(("deleteafteruse"))) {
						if (entity instanceof LivingEntity _entity) {
							weapon = new ItemStack(Blocks.AIR).copy();
							weapon.setCount(1);
							// The hand is chosen by object identity: unless the main-hand stack is
							// this exact itemstack, the off hand is the one emptied.
							_entity.setItemInHand(_entity.getMainHandItem() == itemstack ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND, weapon);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					}
					// The curses run after the swap so that they land on the Vram pieces.
					// byTypeAndIndex maps ARMOR index 0 to the feet through 3 to the head, so num
					// steps 0, 1, 2, 3. Each piece gets Curse of Vanishing and Curse of Binding at
					// level 10, which keeps the suit from being taken off and makes it vanish on
					// death.
					num = 0;
					for (int index0 = 0; index0 < (int) 4; index0++) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) num)) : ItemStack.EMPTY).enchant(Enchantments.VANISHING_CURSE, 10);
						(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) num)) : ItemStack.EMPTY).enchant(Enchantments.BINDING_CURSE, 10);
						num = num + 1;
					}
				}
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)).getItem() == PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()
					&& (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Vram_Transform) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putString("form", (itemstack.getOrCreateTag().getString(("form"))));
				(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).setDamageValue(0);
				(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).setDamageValue(0);
				(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).setDamageValue(0);
				(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).setDamageValue(0);
				// In this branch the helmet's form has just been rewritten and all four worn
				// pieces set to zero damage. Nothing is saved to the capability or cursed again.
				if (world instanceof ServerLevel _level) {
					ResourceLocation _soundId = ResourceLocation.tryParse(itemstack.getOrCreateTag().getString(("formaudio")));
					if (_soundId != null) {
						_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								("/playsound " + _soundId + " player @p"));
					}
				}
				// A fresh weapon is granted on every form change, tagged with the new form.
				weapon = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((itemstack.getOrCreateTag().getString(("weapon"))).toLowerCase(java.util.Locale.ENGLISH))));
				weapon.getOrCreateTag().putString("ownerofitem", (entity.getStringUUID()));
				weapon.getOrCreateTag().putString("formcheck", (itemstack.getOrCreateTag().getString(("form"))));
				if (entity instanceof Player) {
					weapon.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(((Player) entity), weapon.copy());
				}
				// The hand is emptied with the same identity-based choice as in the transform
				// branch.
				if (itemstack.getOrCreateTag().getBoolean(("deleteafteruse"))) {
					if (entity instanceof LivingEntity _entity) {
						weapon = new ItemStack(Blocks.AIR).copy();
						weapon.setCount(1);
						_entity.setItemInHand(_entity.getMainHandItem() == itemstack ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND, weapon);
						if (_entity instanceof Player _player)
							_player.getInventory().setChanged();
					}
				}
			}
		}
	}
}
