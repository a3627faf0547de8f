/*
 * Reverts an entity's transformation when it is active, as reported by
 * ReturnAllTransformationProcedure or the Bitter_gavv_transform flag. It clears the "form" tag on
 * the head item and resets the transform flags in the player-variables capability. It then puts
 * back the four armour pieces saved in slot0–slot3, hands back the stored gear item and empties
 * those saved slots. Server-side commands reset scale and leave the team. If a Valen or bake
 * transformation was active, the entity loses all effects and takes damage scaled by valen_rng.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class DetransformationOnKeyPressedProcedure {
	/**
	 * Does nothing for a null entity or when no transformation is active. Capability reads use
	 * orElse with a fresh PlayerVariables, so an entity without the capability reads default
	 * values. Writes use ifPresent, so on such an entity they are silently skipped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean transformation_gun_riders = false;
		// The head item's "form" string is overwritten with an empty string. A non-living entity
		// gets the shared empty stack here instead of a real item.
		if (ReturnAllTransformationProcedure.execute(entity) || entity
				.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PriraDorReworkModVariables.PlayerVariables()).Bitter_gavv_transform) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128359_("form", "");
			// Captured before Valen_Transform and bake_transform are reset below; reading them
			// after the reset would always give false and the damage step would never run.
			transformation_gun_riders = (entity
					.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PriraDorReworkModVariables.PlayerVariables()).Valen_Transform
					|| entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PriraDorReworkModVariables.PlayerVariables()).bake_transform);
			{
				// Each flag is cleared in its own capability call and synced each time, so the
				// client sees every change.
				boolean _setval = false;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.gavv_transform = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Bitter_gavv_transform = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Valen_Transform = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Vram_Transform = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bake_transform = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Gavvgablade = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Armour is restored from the capability, head first. Inventory armour indices 3, 2,
			// 1, 0 map to head, chest, legs and feet, matching the EquipmentSlot used in each else
			// branch. Players go through the inventory list and mark it changed; other living
			// entities use the equipment slot directly.
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(3, (entity
						.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).slot3);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.HEAD, (entity
						.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).slot3);
			}
			// Chest piece from slot2, same pattern as the head restore above.
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, (entity
						.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).slot2);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.CHEST, (entity
						.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).slot2);
			}
			// Leg piece from slot1.
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(1, (entity
						.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).slot1);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.LEGS, (entity
						.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).slot1);
			}
			// Foot piece from slot0. Every restore must run before slot0–slot3 are emptied further
			// down, or the entity would be given empty stacks.
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(0, (entity
						.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).slot0);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.FEET, (entity
						.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).slot0);
			}
			// The stored gear is handed back in two cases: when the entity was not in
			// Granute_Transform, or when it was and the stored item is VRASTUMGEAR_DAMAGED. In any
			// other Granute case the item stays stored.
			if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Granute_Transform) {
				if (entity instanceof Player _player) {
					// A copy with count forced to 1 is given, so the stored stack itself is never
					// handed out. Only players receive it; for other living entities the slot is
					// still emptied and the item is lost.
					ItemStack _setstack = (entity
							.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot.m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// An air stack is an empty ItemStack, which marks the stored gear slot as
					// empty.
					ItemStack _setstack = new ItemStack(Blocks.f_50016_);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.granute_Vrastumgear_slot = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot
					.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_DAMAGED.get()) {
				// Same hand-back and clear as the non-Granute branch, for a damaged gear item.
				if (entity instanceof Player _player) {
					ItemStack _setstack = (entity
							.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot.m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					ItemStack _setstack = new ItemStack(Blocks.f_50016_);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.granute_Vrastumgear_slot = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// The saved armour slots are emptied only after their contents were put back
				// above, so a second call restores nothing.
				ItemStack _setstack = new ItemStack(Blocks.f_50016_);
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot3 = _setstack;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setstack = new ItemStack(Blocks.f_50016_);
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot2 = _setstack;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setstack = new ItemStack(Blocks.f_50016_);
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot1 = _setstack;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setstack = new ItemStack(Blocks.f_50016_);
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot0 = _setstack;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Commands run only on the server and only if a server exists. The source sits at
				// the entity's position and rotation, uses permission level 4 and has the entity
				// as executor.
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent),
							("scale reset"));
				}
			}
			{
				// Runs through the same command source as the scale reset.
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent),
							("/team leave @p"));
				}
			}
			// Example: with valen_rng at 3 the entity first loses all its effects, then takes 2 *
			// 3 = 6 damage. The damage type is looked up by key in the world's damage-type
			// registry.
			if (transformation_gun_riders) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21219_();
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
						.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("kamen_rider_gavv_rework:transformation_damage")))), (float) (2
								* (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PriraDorReworkModVariables.PlayerVariables())).valen_rng));
			}
		}
	}
}
