/*
 * Handles a right-click with the DOPPUDDING_GOCHIZO item in hand. It either transforms the entity
 * into the Vram armor set or, if the entity is already transformed, re-applies the pudding form.
 * The gate combines a capability-held specie string, a game rule and an entity check. The
 * transform path copies the four worn armor pieces into the capability's slot3..slot0 fields and
 * sets Vram_Transform, then overwrites the armor, tags the helmet, plays a sound and enchants each
 * piece. Capability reads fall back to a fresh PlayerVariables default when the capability is
 * absent, while writes through ifPresent are skipped in that case.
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

public class DoppuddingGochizoRightClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack test = ItemStack.f_41583_;
		double slotIndex = 0;
		// Passes when the specie string contains "granute" or the VRAM_LOCK_TO_GRANUTES rule is
		// off; either way the entity must also return false from m_6144_ and hold
		// DOPPUDDING_GOCHIZO in the stack returned by m_21205_.
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PriraDorReworkModVariables.PlayerVariables()).specie.contains("granute")
				|| !world.m_6106_().m_5470_().m_46207_(PriraDorReworkModGameRules.VRAM_LOCK_TO_GRANUTES))
				&& !entity.m_6144_() && (entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == PriraDorReworkModItems.DOPPUDDING_GOCHIZO.get()) {
			// Vram_Transform picks the branch: false runs the full transformation, true falls to
			// the re-apply branch below, which also requires the Vram helmet on the head.
			if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PriraDorReworkModVariables.PlayerVariables()).Vram_Transform)) {
				// Because && binds tighter than ||, this passes if the worn chest item is
				// VRASTUMGEAR_CHESTPLATE, or if the stack stored in granute_Vrastumgear_slot is
				// that chestplate while Granute_Transform is true.
				if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()
						|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PriraDorReworkModVariables.PlayerVariables()).granute_Vrastumgear_slot)
										.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()
								&& (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PriraDorReworkModVariables.PlayerVariables()).Granute_Transform)) {
					{
						// The current armor is saved before anything is replaced; moving these
						// four copies below the equip steps would store the new Vram pieces
						// instead. Head goes to slot3 and so on down to feet in slot0, matching
						// the armor index order used later.
						ItemStack _setval = (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slot3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						ItemStack _setval = (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slot2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						ItemStack _setval = (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slot1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						ItemStack _setval = (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slot0 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Set only after all four stacks are saved, so the next click takes the
						// re-apply branch rather than saving the Vram pieces over the originals.
						boolean _setval = true;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Vram_Transform = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						Entity _ent = entity;
						// Players have their armor list written directly, index 3 being the head,
						// and the inventory is then marked changed; other living entities go
						// through m_8061_ with the slot name instead, and non-living entities get
						// nothing. The next three blocks follow the same pattern with indices 2, 1
						// and 0.
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get());
							_player.m_150109_().f_35975_.set(3, _setstack);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()));
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_CHESTPLATE.get());
							_player.m_150109_().f_35975_.set(2, _setstack);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_CHESTPLATE.get()));
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_LEGGINGS.get());
							_player.m_150109_().f_35975_.set(1, _setstack);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_LEGGINGS.get()));
					}
					{
						// After this block the head slot holds the new helmet, so the "form" tag
						// written next lands on it, not on the saved original.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_BOOTS.get());
							_player.m_150109_().f_35975_.set(0, _setstack);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_BOOTS.get()));
					}
					(entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("form",
							"dopudding");
					// On the server the sound is played at x, y, z with a null player argument; on
					// the client it is played locally with m_7785_. Accessors that are not a Level
					// get no sound.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:vram_pudding_form")), SoundSource.PLAYERS, 1,
									1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:vram_pudding_form")), SoundSource.PLAYERS, 1,
									1, false);
						}
					}
					// slotIndex counts 0 to 3 alongside index0, and EquipmentSlot.m_20744_ maps
					// each ARMOR index to a slot, so each of the four armor pieces receives both
					// enchantments at level 10.
					slotIndex = 0;
					for (int index0 = 0; index0 < (int) 4; index0++) {
						(entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) slotIndex))
								: ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 10);
						(entity instanceof LivingEntity _livEnt22 ? _livEnt22.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) slotIndex))
								: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
						slotIndex = slotIndex + 1;
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt27 ? _livEnt27.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()
					&& (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PriraDorReworkModVariables.PlayerVariables()).Vram_Transform)) {
				(entity instanceof LivingEntity _livEnt28 ? _livEnt28.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("form",
						"dopudding");
				(entity instanceof LivingEntity _livEnt29 ? _livEnt29.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_((int) 0);
				(entity instanceof LivingEntity _livEnt30 ? _livEnt30.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) 0);
				(entity instanceof LivingEntity _livEnt31 ? _livEnt31.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) 0);
				(entity instanceof LivingEntity _livEnt32 ? _livEnt32.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) 0);
				// In the re-apply branch, only the helmet's form tag and a 0 passed to m_41721_ on
				// each of the four armor stacks change before the same sound plays; no capability
				// fields or equipment are replaced.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:vram_pudding_form")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:vram_pudding_form")), SoundSource.PLAYERS, 1,
								1, false);
					}
				}
			}
		}
	}
}
