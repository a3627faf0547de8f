/*
 * Handles using the `PRU_JELLY_GOCHIZO` item held in the main hand. It runs only if the entity's
 * `specie` contains "granute" or the `VRAM_LOCK_TO_GRANUTES` rule is off, and only while `m_6144_`
 * is false. If `Vram_Transform` is off and the Vrastumgear requirement is met, the four worn armor
 * pieces are saved into capability slots, the flag is set, and Vram armor is equipped and
 * enchanted. If the flag is already on and the Vram helmet is worn, the pieces are reset instead.
 * Both paths tag the helmet's form as "prujelly", use up the held item and play the purujelly
 * sound.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class PruJellyGochizoRightClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack test = ItemStack.f_41583_;
		double num = 0;
		// When the game rule is off, any species may use the item. When it is on, only species
		// whose name contains "granute" may.
		if (((((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new PriraDorReworkModVariables.PlayerVariables())).specie.contains("granute"))
				|| !(world.m_6106_().m_5470_()
						.m_46207_(PriraDorReworkModGameRules.VRAM_LOCK_TO_GRANUTES)))
				&& !(entity.m_6144_())) {
			if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.PRU_JELLY_GOCHIZO.get()) {
				// The first branch handles starting the transformation. The else-if below handles
				// an entity that is already transformed.
				if (!(((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Vram_Transform)) {
					// Entry needs either a worn Vrastumgear chestplate or, while
					// `Granute_Transform` is set, one stored in `granute_Vrastumgear_slot`.
					if ((entity instanceof LivingEntity _livEnt30 ? _livEnt30.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_)
							.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()
							|| (((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(
									PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE
											.get()
											&& ((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(
													PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new PriraDorReworkModVariables.PlayerVariables())).Granute_Transform)) {
						{
							// The worn armor must be saved before the Vram pieces below overwrite
							// the slots, or the saved stacks would be the Vram armor. Each of
							// these four blocks syncs separately.
							final ItemStack _setval = (entity instanceof LivingEntity _entGetArmor45
									? _entGetArmor45.m_6844_(EquipmentSlot.HEAD)
									: ItemStack.f_41583_);
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										// Slot indices follow the inventory armor order used
										// below: 3 is head, 2 chest, 1 legs and 0 feet.
										capability.slot3 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							final ItemStack _setval = (entity instanceof LivingEntity _entGetArmor46
									? _entGetArmor46.m_6844_(EquipmentSlot.CHEST)
									: ItemStack.f_41583_);
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.slot2 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							final ItemStack _setval = (entity instanceof LivingEntity _entGetArmor47
									? _entGetArmor47.m_6844_(EquipmentSlot.LEGS)
									: ItemStack.f_41583_);
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.slot1 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							final ItemStack _setval = (entity instanceof LivingEntity _entGetArmor48
									? _entGetArmor48.m_6844_(EquipmentSlot.FEET)
									: ItemStack.f_41583_);
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.slot0 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							// Once this is true, a later use skips this branch and takes the
							// already-transformed path instead.
							final boolean _setval = true;
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.Vram_Transform = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						// Players get the stack written straight into armor list index 3, and
						// `m_6596_` is then called on the inventory. Other living entities use
						// `m_8061_` with the head slot.
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get());
							_player.m_150109_().f_35975_.set((int) 3, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.HEAD,
									new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()));
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_CHESTPLATE.get());
							_player.m_150109_().f_35975_.set((int) 2, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.CHEST,
									new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_CHESTPLATE.get()));
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_LEGGINGS.get());
							_player.m_150109_().f_35975_.set((int) 1, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.LEGS,
									new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_LEGGINGS.get()));
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_BOOTS.get());
							_player.m_150109_().f_35975_.set((int) 0, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.FEET,
									new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_BOOTS.get()));
						(entity instanceof LivingEntity _entGetArmor61 ? _entGetArmor61.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_).m_41784_().m_128359_("form", "prujelly");
						// The helmet has just been tagged "prujelly". A server level (`m_5776_`
						// false) plays the sound at x, y, z through `m_5594_` with a null player,
						// and a client level plays it locally.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
												new ResourceLocation("kamen_rider_gavv_rework:purujelly")),
										SoundSource.PLAYERS, (float) 1, (float) 1);
							} else {
								_level.m_7785_(x, y, z,
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
												new ResourceLocation("kamen_rider_gavv_rework:purujelly")),
										SoundSource.PLAYERS, (float) 1, (float) 1, false);
							}
						}
						// The main hand gets a one-item stack of `Blocks.f_50016_` in place of the
						// gochizo. For players, `m_6596_` follows.
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						num = 0;
						// `num` runs 0 to 3 and picks each armor slot by its `ARMOR` type index.
						// Each piece gets `f_44963_` and `f_44975_` at level 10 through
						// `m_41663_`.
						for (int index0 = 0; index0 < (int) (4); index0++) {
							(entity instanceof LivingEntity _entGetArmor71
									? _entGetArmor71.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) num))
									: ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, (int) (10));
							(entity instanceof LivingEntity _entGetArmor73
									? _entGetArmor73.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) num))
									: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, (int) (10));
							num = num + 1;
						}
					}
				} else if ((entity instanceof LivingEntity _livEnt134 ? _livEnt134.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_)
						.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()
						&& (((PriraDorReworkModVariables.PlayerVariables) entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Vram_Transform)) {
					(entity instanceof LivingEntity _entGetArmor152 ? _entGetArmor152.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128359_("form", "prujelly");
					(entity instanceof LivingEntity _entGetArmor155 ? _entGetArmor155.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41721_(0);
					(entity instanceof LivingEntity _entGetArmor157 ? _entGetArmor157.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_).m_41721_(0);
					(entity instanceof LivingEntity _entGetArmor159 ? _entGetArmor159.m_6844_(EquipmentSlot.LEGS)
							: ItemStack.f_41583_).m_41721_(0);
					(entity instanceof LivingEntity _entGetArmor161 ? _entGetArmor161.m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_).m_41721_(0);
					// The already-transformed path runs only when the head slot holds the Vram
					// helmet. The helmet's form tag has been reset to "prujelly" and `m_41721_(0)`
					// called on all four armor pieces before the hand is replaced here.
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					// The same side split as the entry sound applies here.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("kamen_rider_gavv_rework:purujelly")),
									SoundSource.PLAYERS, (float) 1, (float) 1);
						} else {
							_level.m_7785_(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("kamen_rider_gavv_rework:purujelly")),
									SoundSource.PLAYERS, (float) 1, (float) 1, false);
						}
					}
				}
			}
		}
	}
}
