/*
 * Toggles a held chocolate item between its closed and open forms when the entity sneaks, and
 * otherwise, when the used item carries the forge:triol tag, either transforms the wearer or
 * refreshes an existing transformation. A first transformation needs both player-capability flags
 * off and a qualifying chestplate. It saves the current armor into the capability slots, swaps in
 * the matching armor set, sets the helmet's form tag, plays a sound, consumes the item and
 * enchants the new armor. When a Gavv helmet is already worn, the form tag is blanked at once and
 * rebuilt four ticks later by queued server work.
 */
package net.prirador.procedures;

import net.prirador.PriraDorReworkMod;
import net.prirador.init.PriraDorReworkModGameRules;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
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

public class TirolChocolateGochizoRightClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// test starts empty and is later pointed at the main-hand stack before that stack is
		// replaced, so its tag can still be read afterwards; num counts armor indices in the
		// enchant loop.
		ItemStack test = ItemStack.f_41583_;
		double num = 0;
		if (entity.m_6144_()) {
			// Only the main hand is checked here; an item used from the off hand while sneaking is
			// not toggled.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == PriraDorReworkModItems.TIROLCHOCOLAETGOCHIZO.get())) {
				// test keeps a reference to the old stack, because the next block replaces the
				// main-hand item.
				test = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				{
					// The new stack always has a count of 1, so a stacked item collapses to one
					// when toggled.
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.TIROAL_CHOCOLATE_GOCHIZO_OPEN.get()).m_41777_();
					_setstack.m_41764_(1);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					// The tag is copied from the old stack onto the new main-hand item, so custom
					// data survives the toggle; an untagged item leaves the new stack without a
					// tag.
					CompoundTag tag = test.m_41783_();
					if (tag != null) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41751_(tag.m_6426_());
					}
				}
			} else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == PriraDorReworkModItems.TIROAL_CHOCOLATE_GOCHIZO_OPEN.get())) {
				// Mirror of the branch above: the open form is turned back into the closed form,
				// carrying the tag across in the same way.
				test = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				{
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.TIROLCHOCOLAETGOCHIZO.get()).m_41777_();
					_setstack.m_41764_(1);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					CompoundTag tag = test.m_41783_();
					if (tag != null) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41751_(tag.m_6426_());
					}
				}
			}
		} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:triol")))) {
			// This branch runs when the entity is not sneaking and the used stack has the
			// forge:triol tag; the first transformation is allowed only while neither transform
			// flag is set.
			if (!((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gavv_transform)
					&& !((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Bitter_gavv_transform)) {
				// Because && binds tighter than ||, the AKA chestplate always qualifies, while the
				// Bitter chestplate qualifies only when the BITTER_GAVV_CAN_USE_GAVV_FORMS game
				// rule is true.
				if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get())
						|| (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get())
								&& world.m_6106_().m_5470_().m_46207_(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS))) {
					// The current armor is saved before it is replaced: head goes to slot3, chest
					// to slot2, legs to slot1 and feet to slot0, matching the armor-list indices
					// used below. Each write syncs on its own.
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						ItemStack _setval = (entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
						capability.slot3 = _setval;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						ItemStack _setval = (entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
						capability.slot2 = _setval;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						ItemStack _setval = (entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
						capability.slot1 = _setval;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						ItemStack _setval = (entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
						capability.slot0 = _setval;
						capability.syncPlayerVariables(entity);
					});
					// AKA chestplate path: set gavv_transform and put on the Gavv armor set.
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get())) {
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							boolean _setval = true;
							capability.gavv_transform = _setval;
							capability.syncPlayerVariables(entity);
						});
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								// For players, the armor list is written directly (index 3 is
								// head, 0 is feet) and the inventory is marked changed; other
								// living entities go through setItemSlot.
								_player.m_150109_().f_35975_.set(3, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()));
							}
						}
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_GAVV_CHESTPLATE.get()));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_GAVV_CHESTPLATE.get()));
							}
						}
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_GAVV_LEGGINGS.get()));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_GAVV_LEGGINGS.get()));
							}
						}
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_GAVV_BOOTS.get()));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_GAVV_BOOTS.get()));
							}
						}
					}
					// This check runs after the block above, which has already swapped the chest
					// slot to the Gavv chestplate, so only one of the two sets is ever put on.
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get())) {
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							boolean _setval = true;
							capability.Bitter_gavv_transform = _setval;
							capability.syncPlayerVariables(entity);
						});
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()));
							}
						}
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_CHESTPLATE.get()));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_CHESTPLATE.get()));
							}
						}
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_LEGGINGS.get()));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_LEGGINGS.get()));
							}
						}
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_BOOTS.get()));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_BOOTS.get()));
							}
						}
					}
					{
						// The head slot now holds the newly placed helmet, so the form tag lands
						// on it; a helmet with no tag gets a fresh one.
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
						if (_ist.m_41782_()) {
							_ist.m_41783_().m_128359_("form", "tirol-choco");
						} else {
							CompoundTag compoundTag = new CompoundTag();
							compoundTag.m_128359_("form", "tirol-choco");
							_ist.m_41751_(compoundTag);
						}
					}
					// The server plays the sound for nearby players, and the client plays it
					// locally.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.basalt_deltas.additions")), SoundSource.PLAYERS, 1,
									1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.basalt_deltas.additions")),
									SoundSource.PLAYERS, 1, 1, false);
						}
					}
					{
						// Empty the hand holding the used item, consuming it whatever its count.
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						// The used stack is compared by reference with the off-hand item to decide
						// which hand to empty; any other case empties the main hand.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21008_(_entity.m_21206_() == itemstack ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND, _setstack);
						if (entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// The armor type and num map 0..3 to feet, legs, chest and head, so each newly
					// worn piece receives both enchantments at level 10.
					for (int index0 = 0; index0 < 4; index0++) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (num))) : ItemStack.f_41583_)
								.m_41663_(Enchantments.f_44963_, 10);
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (num))) : ItemStack.f_41583_)
								.m_41663_(Enchantments.f_44975_, 10);
						num = num + 1;
					}
				}
			} else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get())
					|| (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET
							.get()
							&& world.m_6106_().m_5470_().m_46207_(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS))) {
				{
					// Re-use while transformed: the form is blanked now, then set back to
					// tirol-choco when the queued task runs, so for four ticks the helmet reads as
					// formless.
					ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
					if (_ist.m_41782_()) {
						_ist.m_41783_().m_128359_("form", "");
					} else {
						CompoundTag compoundTag = new CompoundTag();
						compoundTag.m_128359_("form", "");
						_ist.m_41751_(compoundTag);
					}
				}
				// Runs four ticks later, so the entity and its slots are read as they are then,
				// not as they were at the click.
				PriraDorReworkMod.queueServerWork(4, () -> {
					{
						// Unlike the first transformation, this always empties the main hand,
						// whichever hand held the item.
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						// Setting the form again together with clearing all six powerup keys
						// resets the helmet to the plain tirol-choco state.
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
						if (_ist.m_41782_()) {
							_ist.m_41783_().m_128359_("form", "tirol-choco");
						} else {
							CompoundTag compoundTag = new CompoundTag();
							compoundTag.m_128359_("form", "tirol-choco");
							_ist.m_41751_(compoundTag);
						}
					}
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
						if (_ist.m_41782_()) {
							_ist.m_41783_().m_128359_("powerup", "");
						} else {
							CompoundTag compoundTag = new CompoundTag();
							compoundTag.m_128359_("powerup", "");
							_ist.m_41751_(compoundTag);
						}
					}
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
						if (_ist.m_41782_()) {
							_ist.m_41783_().m_128359_("powerup2", "");
						} else {
							CompoundTag compoundTag = new CompoundTag();
							compoundTag.m_128359_("powerup2", "");
							_ist.m_41751_(compoundTag);
						}
					}
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
						if (_ist.m_41782_()) {
							_ist.m_41783_().m_128359_("powerup3", "");
						} else {
							CompoundTag compoundTag = new CompoundTag();
							compoundTag.m_128359_("powerup3", "");
							_ist.m_41751_(compoundTag);
						}
					}
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
						if (_ist.m_41782_()) {
							_ist.m_41783_().m_128359_("powerup4", "");
						} else {
							CompoundTag compoundTag = new CompoundTag();
							compoundTag.m_128359_("powerup4", "");
							_ist.m_41751_(compoundTag);
						}
					}
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
						if (_ist.m_41782_()) {
							_ist.m_41783_().m_128359_("powerup5", "");
						} else {
							CompoundTag compoundTag = new CompoundTag();
							compoundTag.m_128359_("powerup5", "");
							_ist.m_41751_(compoundTag);
						}
					}
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
						if (_ist.m_41782_()) {
							_ist.m_41783_().m_128359_("powerup6", "");
						} else {
							CompoundTag compoundTag = new CompoundTag();
							compoundTag.m_128359_("powerup6", "");
							_ist.m_41751_(compoundTag);
						}
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_(0);
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_(0);
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_(0);
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_(0);
					// This runs after the head, chest, legs and feet stacks have had their damage
					// reset to 0, so the refresh also fully repairs the armor.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:chocodan")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:chocodan")),
									SoundSource.PLAYERS, 1, 1, false);
						}
					}
				});
			}
		}
	}
}
