/*
 * Handles a right-click with the Blizzardsorbei gochizo in the main hand, in one of two ways. If
 * the entity is not yet transformed and wears one of two base chestplates, it saves its four worn
 * armor pieces into synced player variables and equips a matching rider set. It then tags the
 * helmet with the form and a timer, plays a sound, replaces the held item and enchants the new
 * armor. If the entity is already transformed and wears a rider helmet, it switches form in place
 * instead: it clears the powerup tags, repairs the worn armor and restarts the timer. Each write
 * to a player variable is synced right after it is made.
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

public class BlizzardsorbeiRightClickProcedure {
	/**
	 * Does nothing unless the main-hand item is the Blizzardsorbei gochizo; x, y and z are used
	 * only to place the sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack test = ItemStack.f_41583_;
		double num = 0;
		boolean powerupslot_free = false;
		boolean already_using_gochizo = false;
		String slot = "";
		String form = "";
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.BLIZZARDSORBEI_GOCHIZO.get()) {
			// If either transform flag is set, the entity counts as already transformed, and
			// control goes to the form-switch branch at the else-if further down instead.
			if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gavv_transform
					&& !(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Bitter_gavv_transform) {
				// Because && binds tighter than ||, the game rule only gates the Bitter
				// chestplate; the Aka chestplate passes on its own.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get()
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get()
								&& world.m_6106_().m_5470_().m_46207_(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS)) {
					{
						// The four worn pieces are saved before the sets below overwrite them:
						// head to slot3, chest to slot2, legs to slot1 and feet to slot0. This
						// matches the armor-list indices 3 to 0 used when equipping, and it has to
						// happen first or the originals would already be gone.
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
					// This runs after the save but before anything is replaced. Because this block
					// puts a different chestplate in the chest slot, the Bitter check further down
					// cannot also match in the same call.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get()) {
						{
							boolean _setval = (true);
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.gavv_transform = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Players get each piece written directly into the inventory armor list (3
						// head, 2 chest, 1 legs, 0 feet), followed by marking the inventory
						// changed. Other living entities get it through the equipment-slot setter,
						// and non-living entities get nothing.
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack((PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get())));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack((PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get())));
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack((PriraDorReworkModItems.KAMEN_RIDER_GAVV_CHESTPLATE.get())));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack((PriraDorReworkModItems.KAMEN_RIDER_GAVV_CHESTPLATE.get())));
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1, new ItemStack((PriraDorReworkModItems.KAMEN_RIDER_GAVV_LEGGINGS.get())));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack((PriraDorReworkModItems.KAMEN_RIDER_GAVV_LEGGINGS.get())));
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0, new ItemStack((PriraDorReworkModItems.KAMEN_RIDER_GAVV_BOOTS.get())));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.FEET, new ItemStack((PriraDorReworkModItems.KAMEN_RIDER_GAVV_BOOTS.get())));
					}
					// Same sequence as the Aka branch, but it sets the Bitter flag and equips the
					// Bitter rider pieces.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get()) {
						{
							boolean _setval = (true);
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Bitter_gavv_transform = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack((PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get())));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack((PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get())));
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack((PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_CHESTPLATE.get())));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack((PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_CHESTPLATE.get())));
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1, new ItemStack((PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_LEGGINGS.get())));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack((PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_LEGGINGS.get())));
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0, new ItemStack((PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_BOOTS.get())));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.FEET, new ItemStack((PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_BOOTS.get())));
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("form", "blizzardsorbei");
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
							.m_128347_("transformation_timer", world.m_6106_().m_5470_().m_46215_(PriraDorReworkModGameRules.BLIZZARDSORBEI_TIMER_NUMBER));
					// The form and timer tags written just before this land on the newly equipped
					// rider helmet, since it was put on first. The timer is the integer game rule
					// stored as a double. On the server the sound is broadcast at the position
					// with no player excluded; on the client it is only played locally.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:ice_cream_form")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:ice_cream_form")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					// With the cake upgrade flag set, the held gochizo is swapped for a single
					// whipir weapon. Otherwise it is replaced by air, which uses up the held item.
					if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).blizz_cake_upgrade) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.BLIZZARDSORBEI_GAVV_WHIPIR.get()).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					} else {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
					// num counts 0 to 3 alongside index0, and armor index 0 is feet up to 3 for
					// head. So each of the four new pieces gets both enchantments at level 10.
					num = 0;
					{
						for (int index0 = 0; index0 < 4; index0++) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) num)) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 10);
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) num)) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
							num = num + 1;
						}
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()
							&& world.m_6106_().m_5470_().m_46207_(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS)) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("form", "blizzardsorbei");
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("powerup", "");
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("powerup2", "");
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("powerup3", "");
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("powerup4", "");
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("powerup5", "");
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("powerup6", "");
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_(0);
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_(0);
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_(0);
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_(0);
				// Here the weapon choice depends on a "cake" boolean tag on the held gochizo
				// rather than on the player's upgrade flag. If the tag is missing it reads as
				// false, so the hand gets air.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("cake")) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(PriraDorReworkModItems.BLIZZARDSORBEI_GAVV_WHIPIR.get()).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				} else {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("transformation_timer", world.m_6106_().m_5470_().m_46215_(PriraDorReworkModGameRules.BLIZZARDSORBEI_TIMER_NUMBER));
				// This repeats the sound step from the transform branch, played after the timer on
				// the current helmet has been reset.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:ice_cream_form")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:ice_cream_form")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
		}
	}
}
