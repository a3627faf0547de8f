/*
 * Handles right-clicking a remote control item, in two modes chosen by the item's "link" tag.
 * While unlinked, sneaking with an off-hand VALENBUSTER or BAKEMAGNUM that is unlinked and has
 * "selfdesturction" set marks both stacks linked and copies the gun's "selfdesturctioncode" onto
 * the remote. Once linked, each use scans entities near (x, y, z), nearest first. For each entity
 * whose item-handler slot holds a non-remote stack with the same code, it explodes there and
 * empties the slot. If that entity counts as transformed, it also restores stored armor, clears
 * transform flags and stored slots, runs two commands as the entity and may hurt it. A successful
 * link and every linked use put the remote's item on a 100-tick cooldown for players.
 */
package net.prirador.procedures;

import java.util.Comparator;
import java.util.List;

import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

public class RemoteControlRightclickedProcedure {
	/**
	 * The caller passes the remote's stack as itemstack and the user as entity, with x, y, z as
	 * the scan centre. A null entity returns at once; every other effect is a change to tags,
	 * inventories, capabilities or the world.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Set only inside the teardown branch, from the Valen or bake flag read before those flags
		// are cleared, and later used to decide whether to strip effects and deal damage.
		boolean transformation_gun_riders = false;
		// Slot counter kept as a double and cast to int on each pass for slot lookups.
		double num = 0;
		// getOrCreateTag adds an empty tag when the stack has none, so a fresh remote reads link
		// as false and takes the linking branch.
		if (!itemstack.getOrCreateTag().getBoolean("link")) {
			// Every off-hand read falls back to ItemStack.EMPTY for non-living entities, which
			// matches neither gun, so nothing links. The gun must not already be linked and must
			// already carry selfdesturction, so this path pairs a gun with at most one remote.
			if (entity.isShiftKeyDown()
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.VALENBUSTER
							.get()
							|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.BAKEMAGNUM
									.get())
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("link")
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("selfdesturction")) {
				// Both stacks are flagged and the gun's code is copied to the remote; that copied
				// code is what the linked branch matches against later.
				itemstack.getOrCreateTag().putBoolean("link", true);
				(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().putBoolean("link", true);
				itemstack.getOrCreateTag().putString("selfdesturctioncode",
						(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getString("selfdesturctioncode"));
				// Shown in the action bar (overlay set to true), and only from the server-side
				// call.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Linked"), true);
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack.getItem(), 100);
			}
		} else {
			// The linked branch sets the cooldown before scanning, so it applies even when no
			// target is found.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 100);
			{
				Vec3 _center = new Vec3(x, y, z);
				// inflate(8) on a zero-size box gives a 16-block cube centred on (x, y, z), and
				// sorting by squared distance handles the closest entities first. Any entity
				// inside the box, including the user if present, is checked.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				// Every entity in range is visited; the break below leaves only the slot loop, so
				// one use can hit several entities.
				for (Entity entityiterator : _entfound) {
					// look through the entity's slots for an item carrying the linked self-destruct code
					for (num = 0; num < entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0); num++) {
						// Entities without an item-handler capability report 0 slots and are
						// skipped. Slot contents are read through copies, so the checks below do
						// not alter the real stacks.
						int _sltid = (int) num;
						// Remote-control stacks are excluded, so a remote carrying the same code
						// never counts as a target. Example: an entity holding this remote in slot
						// 0 and the linked gun in slot 5 matches at slot 5.
						if ((entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
								.map(capability -> capability.getStackInSlot(_sltid).copy()).orElse(ItemStack.EMPTY).getItem() != PriraDorReworkModItems.REMOTE_CONTROL
										.get())
								&& itemstack.getOrCreateTag().getString("selfdesturctioncode")
										.equals(entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
												.map(capability -> capability.getStackInSlot(_sltid).copy()).orElse(ItemStack.EMPTY).getOrCreateTag().getString("selfdesturctioncode"))) {
							// A power-5 explosion at the entity's position, run only on the
							// server; with ExplosionInteraction.MOB, the mob-griefing game rule
							// decides whether blocks break.
							if (world instanceof Level _level && !_level.isClientSide())
								_level.explode(null, entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), 5, Level.ExplosionInteraction.MOB);
							// The matched slot is overwritten with an air stack, which removes the
							// linked item; handlers that are not IItemHandlerModifiable keep it.
							int _slotid = (int) num;
							ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
							_setstack.setCount(1);
							entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
									_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
							});
							// Teardown runs if the bake flag is set, or if the Valen flag is set
							// and a Valen helmet is worn. Entities lacking the variables
							// capability are read through a fresh PlayerVariables and its
							// defaults.
							if ((entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new PriraDorReworkModVariables.PlayerVariables())).bake_transform
									|| ((entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new PriraDorReworkModVariables.PlayerVariables())).Valen_Transform
											&& (entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
													.getItem() == PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET.get())) {
								(entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putString("form", "");
								// Captured before the flag resets below, which would otherwise
								// make it read false; the helmet's form tag has just been blanked.
								transformation_gun_riders = (entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PriraDorReworkModVariables.PlayerVariables())).Valen_Transform
										|| (entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new PriraDorReworkModVariables.PlayerVariables())).bake_transform;
								{
									// Each flag is written and synced on its own, and these six
									// blocks clear all six flags, not just the two that triggered
									// teardown.
									boolean _setval = false;
									entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.gavv_transform = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									boolean _setval = false;
									entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Bitter_gavv_transform = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									boolean _setval = false;
									entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Valen_Transform = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									boolean _setval = false;
									entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Vram_Transform = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									boolean _setval = false;
									entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.bake_transform = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									boolean _setval = false;
									entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Gavvgablade = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									Entity _entity = entityiterator;
									// Stored armor goes back in order: slot3 to the head (armor
									// index 3), slot2 to the chest, slot1 to the legs and slot0 to
									// the feet. Players are written through the inventory armor
									// list and marked changed; other living entities use
									// setItemSlot.
									if (_entity instanceof Player _player) {
										_player.getInventory().armor
												.set(3,
														(entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new PriraDorReworkModVariables.PlayerVariables())).slot3);
										_player.getInventory().setChanged();
									} else if (_entity instanceof LivingEntity _living)
										_living.setItemSlot(EquipmentSlot.HEAD, (entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new PriraDorReworkModVariables.PlayerVariables())).slot3);
								}
								{
									Entity _entity = entityiterator;
									if (_entity instanceof Player _player) {
										_player.getInventory().armor
												.set(2,
														(entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new PriraDorReworkModVariables.PlayerVariables())).slot2);
										_player.getInventory().setChanged();
									} else if (_entity instanceof LivingEntity _living)
										_living.setItemSlot(EquipmentSlot.CHEST, (entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new PriraDorReworkModVariables.PlayerVariables())).slot2);
								}
								{
									Entity _entity = entityiterator;
									if (_entity instanceof Player _player) {
										_player.getInventory().armor
												.set(1,
														(entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new PriraDorReworkModVariables.PlayerVariables())).slot1);
										_player.getInventory().setChanged();
									} else if (_entity instanceof LivingEntity _living)
										_living.setItemSlot(EquipmentSlot.LEGS, (entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new PriraDorReworkModVariables.PlayerVariables())).slot1);
								}
								{
									Entity _entity = entityiterator;
									if (_entity instanceof Player _player) {
										_player.getInventory().armor
												.set(0,
														(entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new PriraDorReworkModVariables.PlayerVariables())).slot0);
										_player.getInventory().setChanged();
									} else if (_entity instanceof LivingEntity _living)
										_living.setItemSlot(EquipmentSlot.FEET, (entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new PriraDorReworkModVariables.PlayerVariables())).slot0);
								}
								// With Granute_Transform off, the stored gear goes back to a
								// player and the stored slot is cleared. With it on, this only
								// happens when the stored item is the damaged Vrastumgear. A
								// single-count copy is handed over and drops on the ground if the
								// inventory is full.
								if (!(entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PriraDorReworkModVariables.PlayerVariables())).Granute_Transform) {
									if (entityiterator instanceof Player _player) {
										ItemStack _setstack1 = (entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot.copy();
										_setstack1.setCount(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack1);
									}
									{
										// Non-players lose the stored gear without receiving it,
										// since only the give step checks for Player.
										ItemStack _setval = new ItemStack(Blocks.AIR);
										entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.granute_Vrastumgear_slot = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								} else if ((entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot.getItem() == PriraDorReworkModItems.VRASTUMGEAR_DAMAGED
												.get()) {
									if (entityiterator instanceof Player _player) {
										ItemStack _setstack1 = (entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot.copy();
										_setstack1.setCount(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack1);
									}
									{
										ItemStack _setval = new ItemStack(Blocks.AIR);
										entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.granute_Vrastumgear_slot = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
								{
									// Stored armor is cleared only after it was restored above;
									// reversing the order would equip air.
									ItemStack _setval = new ItemStack(Blocks.AIR);
									entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.slot3 = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									ItemStack _setval = new ItemStack(Blocks.AIR);
									entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.slot2 = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									ItemStack _setval = new ItemStack(Blocks.AIR);
									entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.slot1 = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									ItemStack _setval = new ItemStack(Blocks.AIR);
									entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.slot0 = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									Entity _ent = entityiterator;
									// Both commands run only server-side, at permission level 4,
									// with the entity as executor and its position as origin.
									if (!_ent.level().isClientSide() && _ent.getServer() != null) {
										_ent.getServer().getCommands().performPrefixedCommand(
												new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
														_ent.level() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.getName().getString(), _ent.getDisplayName(),
														_ent.level().getServer(), _ent),
												("scale reset"));
									}
								}
								{
									Entity _ent = entityiterator;
									if (!_ent.level().isClientSide() && _ent.getServer() != null) {
										// The prefixed variant strips the leading slash, and @p is
										// resolved from the entity's position.
										_ent.getServer().getCommands().performPrefixedCommand(
												new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
														_ent.level() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.getName().getString(), _ent.getDisplayName(),
														_ent.level().getServer(), _ent),
												("/team leave @p"));
									}
								}
								// Damage is 2 times valen_rng, applied after all effects are
								// removed; for example, valen_rng 3 deals 6 of the transformation
								// damage type. The damage-type lookup throws if that key is not
								// registered.
								if (transformation_gun_riders) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.removeAllEffects();
									entityiterator
											.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
													.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("kamen_rider_gavv_rework:transformation_damage")))),
													(float) (2
															* (entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new PriraDorReworkModVariables.PlayerVariables())).valen_rng));
								}
							}
							// Stops scanning this entity's slots after the first match, so each
							// entity is handled at most once per use.
							break;
						}
					}
				}
			}
		}
	}
}
