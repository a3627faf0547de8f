/*
 * Handles a right-click with the Gochipod item. Sneaking only toggles a boolean "flip" on the used
 * stack. A normal use either transforms the entity into a suit or, if it is already transformed,
 * changes the suit's form. Transforming needs the Gochipod in the main hand, a
 * GochipodHandCheckSizeProcedure result of at least 100 and a matching chestplate; it saves the
 * worn armor into the player capability, swaps in suit armor and sets a transform flag. Both paths
 * write the "form" string on the head item from flip, play a matching sound, store the stack in
 * the capability and zero the stack's fourteen counters.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModGameRules;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class GochipodRightclickedProcedure {
	/**
	 * The flip flag and the counters live on itemstack's tag. The Gochipod and size checks below
	 * read the entity's main hand separately, so they do not look at itemstack itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity ends the call before any stack or capability is touched.
		if (entity == null) return;
		ItemStack test = ItemStack.f_41583_;
		double num = 0;
			// A sneak-use only toggles flip and does nothing else. The next normal use reads it:
			// false gives the over form and true gives the master form.
			if (entity.m_6144_()) {
				itemstack.m_41784_().m_128379_("flip", !itemstack.m_41784_().m_128471_("flip"));
			} else {
		// Both conditions are required: the main-hand item must be the Gochipod, and
		// GochipodHandCheckSizeProcedure must return at least 100 for it. A result of 99 leaves
		// everything unchanged.
		if ((entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.GOCHIPOD.get() && GochipodHandCheckSizeProcedure.execute(
				entity instanceof LivingEntity _entGetArmor4 ? _entGetArmor4.m_21205_() : ItemStack.f_41583_) >= 100) {
			// Entities without the capability are read through a new default PlayerVariables. If
			// neither transform flag is set, this is the transform path; otherwise the form-change
			// path further down runs.
			if (!((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gavv_transform
					|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Bitter_gavv_transform)) {
				// Because && binds tighter than ||, this reads as: the normal chestplate, or the
				// bitter chestplate only when the BITTER_GAVV_CAN_USE_GAVV_FORMS game rule is on.
				// With the bitter chestplate and the rule off, the call does nothing.
				if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get()
						|| (entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get()
								&& world.m_6106_().m_5470_().m_46207_(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS))) {
					{
						// The current armor is saved before it is overwritten below, head into
						// slot3 down to feet into slot0. Moving these four blocks after the swap
						// would store the suit pieces instead of the player's own armor.
						final ItemStack _setval = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
						// The write and sync happen only if the capability is present, and each of
						// the four saves syncs separately.
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slot3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						final ItemStack _setval = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slot2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						final ItemStack _setval = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slot1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						final ItemStack _setval = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slot0 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// At most one of the two suit branches runs. Once this one swaps the
					// chestplate, the bitter check below sees the new suit chestplate and fails.
					if (((entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get())) {
						{
							boolean _setval = (boolean) (true);
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.gavv_transform = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player) {
							// A player's armor list is indexed feet 0 to head 3, so index 3 is the
							// helmet and the inventory is then marked changed. Other living
							// entities get the equipment slot set directly.
							_player.m_150109_().f_35975_.set(3, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_8061_(EquipmentSlot.HEAD, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()));
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_GAVV_CHESTPLATE.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_8061_(EquipmentSlot.CHEST, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_GAVV_CHESTPLATE.get()));
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_GAVV_LEGGINGS.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_8061_(EquipmentSlot.LEGS, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_GAVV_LEGGINGS.get()));
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_GAVV_BOOTS.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_8061_(EquipmentSlot.FEET, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_GAVV_BOOTS.get()));
					}
					// This is the same swap as above, using the bitter suit pieces and the
					// Bitter_gavv_transform flag.
					if (((entity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get())) {
						{
							boolean _setval = (boolean) (true);
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Bitter_gavv_transform = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_8061_(EquipmentSlot.HEAD, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()));
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_CHESTPLATE.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_8061_(EquipmentSlot.CHEST, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_CHESTPLATE.get()));
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_LEGGINGS.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_8061_(EquipmentSlot.LEGS, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_LEGGINGS.get()));
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_BOOTS.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_8061_(EquipmentSlot.FEET, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_BOOTS.get()));
					}
					// The form tag goes on whatever the head slot holds now, which after the swap
					// is the new suit helmet. Flip false selects "over"; true selects "master".
					if (!itemstack.m_41784_().m_128471_("flip")) {
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("form", "over");
						if (world instanceof Level _level) {
							// On the server the sound plays at the block containing x, y, z for
							// nearby players, with none excluded. On the client it is only played
							// locally.
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:gavv_over_form")), SoundSource.PLAYERS, 1,
										1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:gavv_over_form")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
					} else if (itemstack.m_41784_().m_128471_("flip")) {
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("form", "master");
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:gavv_master_form")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:gavv_master_form")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
					}
					{
						// The used stack is recorded in the capability's gochipod field before its
						// counters are zeroed below.
						final ItemStack _setval = itemstack;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.gochipod = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// All fourteen counters on the used stack are reset to 0 on every transform,
					// so earlier values do not carry into the new suit.
					itemstack.m_41784_().m_128347_("poppin", 0);
					itemstack.m_41784_().m_128347_("kickin", 0);
					itemstack.m_41784_().m_128347_("punchin", 0);
					itemstack.m_41784_().m_128347_("zakuzaku", 0);
					itemstack.m_41784_().m_128347_("hirihiri", 0);
					itemstack.m_41784_().m_128347_("fuwamallow", 0);
					itemstack.m_41784_().m_128347_("marumallow", 0);
					itemstack.m_41784_().m_128347_("chocodan", 0);
					itemstack.m_41784_().m_128347_("chocodon", 0);
					itemstack.m_41784_().m_128347_("gurucan", 0);
					itemstack.m_41784_().m_128347_("vrocan", 0);
					itemstack.m_41784_().m_128347_("bakucan", 0);
					itemstack.m_41784_().m_128347_("donut", 0);
					itemstack.m_41784_().m_128347_("bushel", 0);
					num = 0;
					// num runs 0, 1, 2, 3 and picks each armor slot by its index within the ARMOR
					// type. All four worn pieces, now suit armor, get the same two enchantments at
					// level 10. num is a double and is cast to int for the slot lookup.
					for (int index0 = 0; index0 < 4; index0++) {
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) num)) : ItemStack.f_41583_)
								.m_41663_(Enchantments.f_44963_, 10);
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) num)) : ItemStack.f_41583_)
								.m_41663_(Enchantments.f_44975_, 10);
						num = (double) (num + 1);
					}
				}
			} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET
					.get()
					|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET
							.get()
							&& world.m_6106_().m_5470_().m_46207_(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS))) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("powerup", "");
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("powerup2", "");
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("powerup3", "");
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("powerup4", "");
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("powerup5", "");
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("powerup6", "");
				// This is the form-change path. It is reached when a transform flag is set and the
				// head holds a suit helmet, with the bitter helmet accepted only when the game
				// rule is on (the same && precedence as above). The six powerup strings on the
				// helmet have just been emptied, and the form and sound follow the same flip rule
				// as on transforming.
				if (!itemstack.m_41784_().m_128471_("flip")) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("form", "over");
					// As on transforming, the "over" sound plays at the block containing x, y, z:
					// broadcast on the server, local on the client.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:gavv_over_form")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:gavv_over_form")), SoundSource.PLAYERS, 1, 1,
									false);
						}
					}
				} else if (itemstack.m_41784_().m_128471_("flip")) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("form", "master");
					// The master sound is chosen by the same server/client split.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:gavv_master_form")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:gavv_master_form")), SoundSource.PLAYERS, 1, 1,
									false);
						}
					}
				}
				{
					// After the stack is recorded, the four worn pieces get damage value 0. Unlike
					// transforming, no armor is saved or swapped and no enchantments are added.
					final ItemStack _setval = itemstack;
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.gochipod = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_((int) (0));
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) (0));
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) (0));
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) (0));
				// The counters are reset as on transforming, so both paths leave the used stack
				// with every counter at 0.
				itemstack.m_41784_().m_128347_("poppin", 0);
				itemstack.m_41784_().m_128347_("kickin", 0);
				itemstack.m_41784_().m_128347_("punchin", 0);
				itemstack.m_41784_().m_128347_("zakuzaku", 0);
				itemstack.m_41784_().m_128347_("hirihiri", 0);
				itemstack.m_41784_().m_128347_("fuwamallow", 0);
				itemstack.m_41784_().m_128347_("marumallow", 0);
				itemstack.m_41784_().m_128347_("chocodan", 0);
				itemstack.m_41784_().m_128347_("chocodon", 0);
				itemstack.m_41784_().m_128347_("gurucan", 0);
				itemstack.m_41784_().m_128347_("vrocan", 0);
				itemstack.m_41784_().m_128347_("bakucan", 0);
				itemstack.m_41784_().m_128347_("donut", 0);
				itemstack.m_41784_().m_128347_("bushel", 0);
			}
		}
		}
	}
}
