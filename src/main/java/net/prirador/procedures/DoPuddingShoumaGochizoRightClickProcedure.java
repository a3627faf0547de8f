/*
 * Handles a right-click with the DO_PUDDING_SHOUMA_GOCHIZO item and switches the entity into the
 * Vram armor with the "dopudding2" form. The entity must be a granute, or the
 * VRAM_LOCK_TO_GRANUTES rule must be off; in either case m_6144_ must be false. Without
 * Vram_Transform, it saves the four worn armor stacks into the capability's slot0–slot3, equips
 * the four Vram pieces, sets Vram_Transform, tags the helmet, plays the form sound, replaces the
 * main-hand stack and enchants each armor piece. With Vram_Transform set, a Vram helmet worn and
 * Granute_Transform set, it only re-tags the helmet, calls m_41721_(0) on all four pieces,
 * replaces the hand stack and plays the sound.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModGameRules;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class DoPuddingShoumaGochizoRightClickProcedure {
	/**
	 * A null entity returns at once; nothing else is validated, and non-living entities fall
	 * through to ItemStack.f_41583_ wherever a slot or hand is read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack test = ItemStack.f_41583_;
		double num = 0;
		// Gate order: the species check or the disabled game rule, then m_6144_ must be false,
		// then the item from m_21205_ must be the gochizo. If any part fails, nothing happens.
		if (((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PriraDorReworkModVariables.PlayerVariables())).specie.contains("granute")
				|| !(world.m_6106_().m_5470_().m_46207_(PriraDorReworkModGameRules.VRAM_LOCK_TO_GRANUTES)))
				&& (!entity.m_6144_()) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == PriraDorReworkModItems.DO_PUDDING_SHOUMA_GOCHIZO.get())) {
			// Vram_Transform picks the branch: false means a fresh transformation, true means a
			// form change while already transformed.
			if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PriraDorReworkModVariables.PlayerVariables())).Vram_Transform) {
				// Because && binds tighter than ||, this reads as "wearing the Vrastumgear
				// chestplate" OR "the stored granute_Vrastumgear_slot holds it AND
				// Granute_Transform is set".
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get())
						|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE
										.get()
								&& (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PriraDorReworkModVariables.PlayerVariables())).Granute_Transform) {
					{
						// The current armor is copied into the capability before the Vram pieces
						// overwrite the slots; moving this after the equip steps would save the
						// Vram pieces instead of the previous gear. The mapping is HEAD to slot3,
						// CHEST to slot2, LEGS to slot1 and FEET to slot0.
						ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slot3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slot2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slot1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slot0 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Each capability write calls syncPlayerVariables on its own, so this
						// block sends a fifth sync after the four slot saves.
						boolean _setval = true;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Vram_Transform = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// For players the stack is written straight into f_35975_ by index and m_6596_
					// is called. Each else branch pairs the same piece with an EquipmentSlot, so
					// index 3 is HEAD, 2 CHEST, 1 LEGS and 0 FEET.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get());
						_setstack.m_41764_(1);
						_player.m_150109_().f_35975_.set(3, _setstack);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()));
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_CHESTPLATE.get());
						_setstack.m_41764_(1);
						_player.m_150109_().f_35975_.set(2, _setstack);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_CHESTPLATE.get()));
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_LEGGINGS.get());
						_setstack.m_41764_(1);
						_player.m_150109_().f_35975_.set(1, _setstack);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_LEGGINGS.get()));
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_BOOTS.get());
						_setstack.m_41764_(1);
						_player.m_150109_().f_35975_.set(0, _setstack);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_BOOTS.get()));
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
							.m_128359_("form", ("dopudding2"));
					if (world instanceof Level _level) {
						// m_5776_ picks the call: when it is false, m_5594_ plays the sound at the
						// block position with a null player; otherwise m_7785_ plays it at the raw
						// coordinates with a final false flag. Both use volume 1 and pitch 1.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("kamen_rider_gavv_rework:vram_pudding_form")), SoundSource.PLAYERS, (float) 1, (float) 1);
						} else {
							_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("kamen_rider_gavv_rework:vram_pudding_form")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
						}
					}
					if (entity instanceof LivingEntity _entity) {
						// The main hand is overwritten with a one-count stack made from
						// Blocks.f_50016_, not shrunk. Players also get m_6596_ so the change is
						// registered.
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					// num mirrors index0: 0, 1, 2, 3 are passed to EquipmentSlot.m_20744_ with
					// Type.ARMOR, so each of the four armor stacks gets both enchantments at level
					// 10.
					num = 0;
					for (int index0 = 0; index0 < (int) (4); index0++) {
						(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) num))
								: ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 10);
						(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) num))
								: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
						num = num + 1;
					}
				}
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get())
					&& (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PriraDorReworkModVariables.PlayerVariables())).Granute_Transform) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128359_("form", ("dopudding2"));
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_((int) 0);
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) 0);
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) 0);
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) 0);
				// This is the same main-hand replacement as in the first branch, here after the
				// form tag and the four m_41721_(0) calls.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				// The sound logic matches the first branch. This path leaves slot0–slot3 and
				// Vram_Transform unchanged, so the gear saved at the first transformation is kept.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("kamen_rider_gavv_rework:vram_pudding_form")), SoundSource.PLAYERS, (float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("kamen_rider_gavv_rework:vram_pudding_form")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
					}
				}
			}
		}
	}
}
