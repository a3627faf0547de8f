/*
 * Handles a right-click with the Frappeis item, branching on whether the entity is sneaking and on
 * a Valen_Transform flag kept in the mod's player-variables capability. Sneaking swaps the held
 * Frappeis for FRAPPE_JIRO, gives a Player a FRAPPE_ICHIRO, and moves the old stack's tag onto the
 * new hand item. Otherwise, with the flag off and VRASTUMGEAR_CHESTPLATE worn, the four worn armor
 * stacks are saved into capability slots, the flag is set, and the Vram armor set is equipped,
 * renamed, tagged with form "frappe" and enchanted. With the flag on, two separate helmet checks
 * either queue a delayed re-application of the form or equip the Vram set again.
 */
package net.prirador.procedures;

import net.prirador.PriraDorReworkMod;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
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
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point, keeping no fields; everything it changes lives in the
 * entity's items, its capability and the world.
 */
public class FrappeisRightClickProcedure {
	/**
	 * x, y and z are used only as the position of the sound. A null entity ends the call before
	 * anything is read or written.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Keeps the main-hand stack from before the sneak branch replaces it, so its tag can still
		// be read once the hand holds FRAPPE_JIRO.
		ItemStack test = ItemStack.f_41583_;
		// A double counter used as the armor slot index in both enchant loops and cast to int when
		// picking the slot. It is reset to 0 before each loop.
		double num = 0;
		if (entity.m_6144_()) {
			// Sneaking splits the held Frappeis into its two halves, carrying the tag over
			test = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.FRAPPEIS.get()) {
				// Any LivingEntity gets the replacement in its main hand, but only a Player
				// receives the second half through ItemHandlerHelper. A non-player entity
				// therefore ends up with just FRAPPE_JIRO.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = (new ItemStack(PriraDorReworkModItems.FRAPPE_JIRO.get())).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack(PriraDorReworkModItems.FRAPPE_ICHIRO.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// The tag comes from the saved Frappeis stack and is passed through m_6426_
					// onto whatever now sits in the main hand, which is the new FRAPPE_JIRO. When
					// the old stack had no tag, nothing is applied.
					CompoundTag _nbtTag = test.m_41783_();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
				}
			}
		} else {
			// The non-sneaking path acts only when the main hand holds FRAPPEIS. Sneaking and
			// non-sneaking clicks never both run, because the two paths are the branches of a
			// single if.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.FRAPPEIS.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.FRAPPEIS.get()) {
				// Reads of the capability go through orElse, so an entity without it reads the
				// defaults of a fresh PlayerVariables. Writes go through ifPresent, so for such an
				// entity nothing is stored and the flag never changes.
				if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Valen_Transform) {
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()
							&& !(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Valen_Transform) {
						// Store the currently worn armor before replacing it
						{
							// The four armor stacks are stored head to feet as slot3, slot2, slot1
							// and slot0 before any armor is replaced. Each write calls
							// syncPlayerVariables on its own, so this sequence syncs five times,
							// counting the flag.
							ItemStack _setstack = ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.slot3 = _setstack;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							ItemStack _setstack = ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.slot2 = _setstack;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							ItemStack _setstack = ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.slot1 = _setstack;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							ItemStack _setstack = ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.slot0 = _setstack;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Setting the flag sends later non-sneaking clicks into the else
							// branch. As a result, the armor save above runs only while the flag
							// is off.
							boolean _setval = true;
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Valen_Transform = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Players get each piece written straight into the armor list by index, 3
						// for head down to 0 for feet, followed by m_6596_. Other living entities
						// go through m_8061_ with the matching EquipmentSlot, and afterwards the
						// stack now in that slot receives a literal name.
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()));
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41714_(Component.m_237113_("Kamen Rider Valen Helmet"));
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_CHESTPLATE.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_CHESTPLATE.get()));
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41714_(Component.m_237113_("Kamen Rider Valen Chestplate"));
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_LEGGINGS.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_LEGGINGS.get()));
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41714_(Component.m_237113_("Kamen Rider Valen Leggings"));
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_BOOTS.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_BOOTS.get()));
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41714_(Component.m_237113_("Kamen Rider Valen Boots"));
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("form", ("frappe"));
						// The sound goes through one of two calls chosen by m_5776_: m_5594_ at
						// the block position with a null first argument, or m_7785_ at the exact
						// coordinates. A world that is not a Level gets no sound.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:frappe_custom")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(x, y, z,
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:frappe_custom")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
						// The held Frappeis is replaced by FRAPPE_ICHIRO_TRANSFORM. Because that
						// item no longer matches the FRAPPEIS check, another right-click with it
						// does not enter this procedure's non-sneaking path.
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = (new ItemStack(PriraDorReworkModItems.FRAPPE_ICHIRO_TRANSFORM.get())).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						// Only a Player additionally receives a one-count stack built from
						// Blocks.f_50016_.
						if (entity instanceof Player _player) {
							ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						num = 0;
						// Walks the four armor slots by index, with num running from 0 to 3 and
						// mapped through EquipmentSlot.m_20744_ with Type.ARMOR. Two enchantments
						// at value 10 go onto whatever each slot now holds, which here is the
						// newly equipped Vram piece.
						for (int index0 = 0; index0 < 4; index0++) {
							(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) num)) : ItemStack.f_41583_)
									.m_41663_(Enchantments.f_44963_, 10);
							(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) num)) : ItemStack.f_41583_)
									.m_41663_(Enchantments.f_44975_, 10);
							num = num + 1;
						}
					}
				} else {
					// This branch runs only while Valen_Transform is set. This check and the later
					// Valen helmet check are separate ifs, evaluated one after another against the
					// helmet as it stands at each moment.
					if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_))
							.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()
							&& (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Valen_Transform) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("form", (""));
						// Re-apply the form a few ticks later, clearing power-ups and repairing the armor
						{
							// The helmet's form entry is written with an empty string right away,
							// and the task queued here for 4 ticks later writes "frappe" back.
							// That task also writes the six powerup entries with empty strings and
							// calls m_41721_ with 0 on all four armor slots. It captures entity
							// and world, so it acts on whatever those slots hold when it runs.
							PriraDorReworkMod.queueServerWork(4, () -> {
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = (new ItemStack(PriraDorReworkModItems.FRAPPE_ICHIRO_TRANSFORM.get())).m_41777_();
									_setstack.m_41764_(1);
									_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
								// As in the first transformation, a Player receives a stack built
								// from Blocks.f_50016_ every time this delayed task runs.
								if (entity instanceof Player _player) {
									ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("form", ("frappe"));
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("powerup", (""));
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("powerup2", (""));
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("powerup3", (""));
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("powerup4", (""));
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("powerup5", (""));
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("powerup6", (""));
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_((int) 0);
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) 0);
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) 0);
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) 0);
								// Uses the same sound selection as the first transformation, now
								// played after the delay.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("kamen_rider_gavv_rework:frappe_custom")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("kamen_rider_gavv_rework:frappe_custom")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
							});
						}
					}
					// This is the second re-equip path. It needs the Valen helmet worn,
					// VRASTUMGEAR_CHESTPLATE in either the saved slot2 or
					// granute_Vrastumgear_slot, and the flag set. Unlike the first transformation,
					// it neither saves armor nor changes the flag, so slot0 to slot3 keep the
					// stacks stored earlier.
					if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_))
							.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET.get()
							&& (((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).slot2)
									.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()
									|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot
											.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get())
							&& (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Valen_Transform) {
						// Equips piece by piece as in the first transformation: indices 3 down to
						// 0 on Players and m_8061_ otherwise, a literal name on each piece, then
						// form "frappe" on the helmet.
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()));
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41714_(Component.m_237113_("Kamen Rider Valen Helmet"));
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_CHESTPLATE.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_CHESTPLATE.get()));
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41714_(Component.m_237113_("Kamen Rider Valen Chestplate"));
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_LEGGINGS.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_LEGGINGS.get()));
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41714_(Component.m_237113_("Kamen Rider Valen Leggings"));
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_BOOTS.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VRAM_BOOTS.get()));
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41714_(Component.m_237113_("Kamen Rider Valen Boots"));
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("form", ("frappe"));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:frappe_custom")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(x, y, z,
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:frappe_custom")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
						// The held item becomes FRAPPE_ICHIRO_TRANSFORM again, and a Player again
						// receives the Blocks.f_50016_ stack.
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = (new ItemStack(PriraDorReworkModItems.FRAPPE_ICHIRO_TRANSFORM.get())).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						num = 0;
						// Enchants the four newly equipped pieces with the same two enchantments
						// at value 10. num has just been reset to 0 so the indices run from 0 to 3
						// again.
						for (int index1 = 0; index1 < 4; index1++) {
							(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) num)) : ItemStack.f_41583_)
									.m_41663_(Enchantments.f_44963_, 10);
							(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) num)) : ItemStack.f_41583_)
									.m_41663_(Enchantments.f_44975_, 10);
							num = num + 1;
						}
					}
				}
			}
		}
	}
}
