/*
 * Handles a key press that ejects the mimic key and switches the entity into an armour form. It
 * acts only when the key stored in the player capability is the mimic key item and the chest slot
 * holds GAVV_CHESTPLATE or STOMATCH_GAVV_CHESTPLATE. It first saves the four worn armour stacks
 * and sets Granute_Transform, then overwrites the armour with the form set chosen by that
 * chestplate and enchants the new pieces. It then hands a single copy of the stored key back to a
 * player and finally replaces the stored key, syncing after each capability write.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class MimicKeyEjectOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack test = ItemStack.f_41583_;
		double num = 0;
		// When the entity has no capability, the lookup falls back to a fresh PlayerVariables and
		// every ifPresent write below is skipped. Any other chest item, or a non-living entity
		// whose slots read as ItemStack.f_41583_, makes the whole procedure do nothing.
		if (((PriraDorReworkModVariables.PlayerVariables) entity
				.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PriraDorReworkModVariables.PlayerVariables())).mimic_key.m_41720_() == PriraDorReworkModItems.MIMIC_KEY
						.get()
				&& ((((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.GAVV_CHESTPLATE.get())
						|| (((entity instanceof LivingEntity _entGetArmor)
								? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.STOMATCH_GAVV_CHESTPLATE
										.get()))) {
			// Remember the current armour so it can be restored later
			{
				// Saving has to come before the slots are overwritten below, or the stored stacks
				// would be the form pieces; head, chest, legs and feet go to Granute_slot3, 2, 1
				// and 0, the same numbering the player armour list uses.
				final ItemStack _setval = (entity instanceof LivingEntity _entGetArmor)
						? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Granute_slot3 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				final ItemStack _setval = (entity instanceof LivingEntity _entGetArmor)
						? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Granute_slot2 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				final ItemStack _setval = (entity instanceof LivingEntity _entGetArmor)
						? _entGetArmor.m_6844_(EquipmentSlot.LEGS)
						: ItemStack.f_41583_;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Granute_slot1 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				final ItemStack _setval = (entity instanceof LivingEntity _entGetArmor)
						? _entGetArmor.m_6844_(EquipmentSlot.FEET)
						: ItemStack.f_41583_;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Granute_slot0 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// Set only after all four slots are saved; syncPlayerVariables runs once per
				// field, five times in this block.
				final boolean _setval = true;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Granute_Transform = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Picks the plain form set; the chest slot is read again here rather than cached.
			if (((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
					: ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.GAVV_CHESTPLATE.get()) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						// In the player armour list, index 3 is the head, 2 the chest, 1 the legs
						// and 0 the feet, and m_6596_ marks the inventory changed after each set;
						// other living entities use m_8061_ with the named slot instead.
						_player.m_150109_().f_35975_.set(3,
								new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.HEAD,
								new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_HELMET.get()));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.CHEST,
								new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_CHESTPLATE.get()));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.LEGS,
								new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_LEGGINGS.get()));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.FEET,
								new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_BOOTS.get()));
				}
			}
			// Reads the chest slot again after the first branch may already have replaced it, so
			// it acts on the item worn now.
			if (((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
					: ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.STOMATCH_GAVV_CHESTPLATE
							.get()) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3,
								new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.HEAD,
								new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_HELMET.get()));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.CHEST,
								new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_CHESTPLATE.get()));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.LEGS,
								new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_LEGGINGS.get()));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.FEET,
								new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_BOOTS.get()));
				}
			}
			{
				// Runs after the replacement, so it enchants the pieces just placed: num goes 0 to
				// 3, is cast to int and mapped by EquipmentSlot.m_20744_ onto the four armour
				// slots, and each slot gets two enchantments at level 10, eight calls in all.
				num = 0;
				for (int index0 = 0; index0 < 4; index0++) {
					(((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor
							.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) num))
							: ItemStack.f_41583_))
									.m_41663_(Enchantments.f_44963_, 10);
					(((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor
							.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) num))
							: ItemStack.f_41583_))
									.m_41663_(Enchantments.f_44975_, 10);
					num = num + 1;
				}
			}
			// Only a player gets the key back: the stored stack is copied and its count forced to
			// 1, so a stored count of 3 still returns one item, and giveItemToPlayer drops
			// whatever does not fit in the inventory.
			if (entity instanceof Player _player) {
				ItemStack _setstack = (((PriraDorReworkModVariables.PlayerVariables) entity
						.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).mimic_key).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Runs for every entity that passed the check, player or not, replacing the stored
				// key with a new Blocks.f_50016_ stack; that no longer matches the mimic key item,
				// so a repeated press does nothing until a key is stored again.
				final ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.mimic_key = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
