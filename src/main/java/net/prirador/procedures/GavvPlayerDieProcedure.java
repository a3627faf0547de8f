/*
 * Handles any living entity's death. An entity whose specie contains "granute" drops a
 * GRANUTE_ORGAN. When the GameRules.f_46133_ rule reads false, it runs the detransformation
 * procedure and then checks the chest slot: a qualifying Gavv chest item is saved into the player
 * capability and cleared. Entities whose specie contains "half granute" also drop any Greed Gavv
 * chestplate carrying the "birth" flag, worn or held in granute_hide_gavv, and are reset to
 * "human". All per-entity state is read from and written to the PLAYER_VARIABLES_CAPABILITY, with
 * a sync after each write.
 */
package net.prirador.procedures;

import javax.annotation.Nullable;

import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GavvPlayerDieProcedure {
	/**
	 * Fires for every living entity's death, not only players, so every check below must tolerate
	 * entities without the capability.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The entity's level and its m_20185_, m_20186_ and m_20189_ values are passed as
			// world, x, y and z; drops spawn at that point.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	/**
	 * Public entry for callers with no event; it forwards a null event, which the body never
	 * reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Where the capability is absent, orElse supplies a fresh default PlayerVariables, so the
		// read still works. Because this is a substring test, "half granute" also matches and gets
		// the organ drop as well as the handling further down.
		if (((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).specie.contains("granute")) {
			// Drops are only spawned on a ServerLevel; on any other LevelAccessor this step does
			// nothing.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PriraDorReworkModItems.GRANUTE_ORGAN.get()));
				// The same call with 10 is repeated on every drop below, so keep them in step if
				// the value changes.
				entityToSpawn.m_32010_((int) 10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// Everything below runs only when this game rule reads false; otherwise only the organ
		// drop above can happen.
		if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_)) {
			// Runs before any chest check, so the checks below read the chest slot as it is after
			// this procedure.
			DetransformationOnKeyPressedProcedure.execute(world, entity);
			// Saves the chest item when it is in the forge:gavv tag, m_41793_ is true, and either
			// its "birth" flag is set or it is none of the three Greed chestplates. So a Greed
			// chestplate is only saved when it carries "birth".
			if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:gavv")))
					&& (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41793_()
					&& ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128471_("birth")
							|| (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() != PriraDorReworkModItems.GREED_GAVV_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() != PriraDorReworkModItems.GREED_GAVV_C_1_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() != PriraDorReworkModItems.GREED_GAVV_C_3_CHESTPLATE.get())) {
				// Captured in a local so the capability lambda below can use it.
				ItemStack finalChestArmor = (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
				{
					Entity _ent = entity;
					_ent.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						PriraDorReworkModVariables.PlayerVariables vars = (PriraDorReworkModVariables.PlayerVariables) cap;
						// Gavv_Save holds the stack object taken from the slot, and the slot is
						// replaced in the next block.
						vars.Gavv_Save = finalChestArmor;
						vars.syncPlayerVariables(_ent);
					});
				}
				{
					Entity _ent = entity;
					// Players have index 2 of the inventory list replaced and m_6596_ called
					// afterwards. Other living entities have their CHEST equipment slot set
					// directly. The same pattern repeats in every branch below.
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
				}
			}
			// Only reached after the save-and-clear block above. If that block already replaced a
			// Greed chestplate, the worn-item test fails and the granute_hide_gavv branch decides
			// instead.
			if (((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).specie.contains("half granute")) {
				// Each variant pairs a worn-item test with an else-if on granute_hide_gavv. Both
				// tests need the "birth" flag on the stack they inspect.
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.GREED_GAVV_CHESTPLATE.get()
						&& (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128471_("birth")) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
					}
					// Spawns a brand-new chestplate, not the worn stack, so none of that stack's
					// other tag data travels with the drop.
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PriraDorReworkModItems.GREED_GAVV_CHESTPLATE.get()));
						entityToSpawn.m_32010_((int) 10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
					{
						// Only the specie is reset here. granute_hide_gavv and Gavv_Save are left
						// unchanged.
						String _setval = "human";
						Entity _ent = entity;
						_ent.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.specie = _setval;
							capability.syncPlayerVariables(_ent);
						});
					}
				} else if (((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_hide_gavv
						.m_41720_() == PriraDorReworkModItems.GREED_GAVV_CHESTPLATE.get() && ((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_hide_gavv
								.m_41784_().m_128471_("birth")) {
					{
						// Same removal, drop and reset as the worn case, but chosen by the hidden
						// copy in granute_hide_gavv rather than the chest slot.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PriraDorReworkModItems.GREED_GAVV_CHESTPLATE.get()));
						entityToSpawn.m_32010_((int) 10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
					{
						String _setval = "human";
						Entity _ent = entity;
						_ent.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.specie = _setval;
							capability.syncPlayerVariables(_ent);
						});
					}
				}
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.GREED_GAVV_C_1_CHESTPLATE.get()
						&& (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128471_("birth")) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PriraDorReworkModItems.GREED_GAVV_C_1_CHESTPLATE.get()));
						entityToSpawn.m_32010_((int) 10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
					{
						String _setval = "human";
						Entity _ent = entity;
						_ent.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.specie = _setval;
							capability.syncPlayerVariables(_ent);
						});
					}
				} else if (((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_hide_gavv
						.m_41720_() == PriraDorReworkModItems.GREED_GAVV_C_1_CHESTPLATE.get() && ((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_hide_gavv.m_41784_()
								.m_128471_("birth")) {
					{
						// Reached only when the chest slot no longer holds a C_1 with "birth",
						// either because it was never there or because an earlier branch replaced
						// it.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PriraDorReworkModItems.GREED_GAVV_C_1_CHESTPLATE.get()));
						entityToSpawn.m_32010_((int) 10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
					{
						String _setval = "human";
						Entity _ent = entity;
						_ent.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.specie = _setval;
							capability.syncPlayerVariables(_ent);
						});
					}
				}
				// The C_3 variant repeats the same pattern. It only fires on its own item, but an
				// earlier pair in this call may already have set the specie to "human".
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.GREED_GAVV_C_3_CHESTPLATE.get()
						&& (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128471_("birth")) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PriraDorReworkModItems.GREED_GAVV_C_3_CHESTPLATE.get()));
						entityToSpawn.m_32010_((int) 10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
					{
						String _setval = "human";
						Entity _ent = entity;
						_ent.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.specie = _setval;
							capability.syncPlayerVariables(_ent);
						});
					}
				} else if (((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_hide_gavv
						.m_41720_() == PriraDorReworkModItems.GREED_GAVV_C_3_CHESTPLATE.get() && ((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_hide_gavv.m_41784_()
								.m_128471_("birth")) {
					{
						// Drops a new C_3 chestplate based on the hidden copy. The chest slot is
						// cleared whatever it holds at that moment.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PriraDorReworkModItems.GREED_GAVV_C_3_CHESTPLATE.get()));
						entityToSpawn.m_32010_((int) 10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
					{
						String _setval = "human";
						Entity _ent = entity;
						// If the entity has no capability, ifPresent skips this, and the specie
						// write and sync silently do nothing.
						_ent.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.specie = _setval;
							capability.syncPlayerVariables(_ent);
						});
					}
				}
			}
		}
	}
}
