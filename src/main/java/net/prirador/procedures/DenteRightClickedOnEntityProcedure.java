/*
 * Swaps the GAVV_CHESTPLATE worn by sourceentity for another chest piece when sourceentity holds
 * one of three items in its main hand. Each match uses up the held stack, replaces the chest piece
 * with the matching variant, deals 4 surgery_damage to sourceentity itself and, for a server
 * player, completes the matching granute_upgrade advancement. The three checks are separate ifs
 * run in order against the current equipment, so a chest piece already swapped by an earlier check
 * no longer matches the later ones.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Holds only the static execute entry point and keeps no state between calls.
 */
public class DenteRightClickedOnEntityProcedure {
	/**
	 * sourceentity must hold one of three items in its main hand and wear GAVV_CHESTPLATE on its
	 * chest. entity is not used.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// A null target still aborts the call even though only sourceentity is read; a
		// sourceentity that is not living reads the f_41583_ fallback stacks instead of real
		// equipment.
		if (entity == null || sourceentity == null)
			return;
		// Items are compared by identity against the registered objects, so the stack's count and
		// stored data play no part in the match.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == PriraDorReworkModItems.BITTER_GAVV_CRAFT.get()
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == PriraDorReworkModItems.GAVV_CHESTPLATE.get()) {
			if (sourceentity instanceof LivingEntity _entity) {
				// The held stack is replaced whole by a single Blocks.f_50016_ stack, so the
				// ingredient is used up whatever its count was, and players then have m_6596_
				// called on their inventory.
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// armor index 2 is the chest slot
			if (sourceentity instanceof Player _player) {
				// Players have the chest entry of the armor list overwritten directly, so the
				// GAVV_CHESTPLATE is not given back to them; other living entities go through
				// m_8061_ with the CHEST slot instead.
				_player.m_150109_().f_35975_.set(2, new ItemStack(PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get()));
				_player.m_150109_().m_6596_();
			} else if (sourceentity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get()));
			{
				// The 4 damage lands on sourceentity itself after the items have been swapped, and
				// the damage type is resolved by its resource key through the world's registry
				// access on every call.
				Entity _ent = sourceentity;
				_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("kamen_rider_gavv_rework:surgery_damage")))),
						4);
			}
			// The advancement goes to sourceentity, and only when it is a ServerPlayer.
			// Criteria are awarded only while the advancement is not yet done, so repeats add
			// nothing.
			if (sourceentity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:granute_upgrade_bitter_gavv"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		// Same steps as the first block, pairing Items.f_42437_ with AKA_GAVV_CHESTPLATE and the
		// aka_gavv advancement.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42437_
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == PriraDorReworkModItems.GAVV_CHESTPLATE.get()) {
			if (sourceentity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (sourceentity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, new ItemStack(PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get()));
				_player.m_150109_().m_6596_();
			} else if (sourceentity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get()));
			{
				Entity _ent = sourceentity;
				_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("kamen_rider_gavv_rework:surgery_damage")))),
						4);
			}
			if (sourceentity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:granute_upgrade_aka_gavv"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		// Third pairing: MIMIC_DEVICE yields STOMATCH_GAVV_CHESTPLATE and the mimic_device
		// advancement, with the same hand replacement and damage.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == PriraDorReworkModItems.MIMIC_DEVICE.get()
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == PriraDorReworkModItems.GAVV_CHESTPLATE.get()) {
			if (sourceentity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (sourceentity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, new ItemStack(PriraDorReworkModItems.STOMATCH_GAVV_CHESTPLATE.get()));
				_player.m_150109_().m_6596_();
			} else if (sourceentity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(PriraDorReworkModItems.STOMATCH_GAVV_CHESTPLATE.get()));
			{
				Entity _ent = sourceentity;
				_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("kamen_rider_gavv_rework:surgery_damage")))),
						4);
			}
			if (sourceentity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:granute_upgrade_mimic_device"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
