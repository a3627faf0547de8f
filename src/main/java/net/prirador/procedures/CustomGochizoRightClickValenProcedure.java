/*
 * Turns on a transformation suit when an entity uses an off-hand item whose tag carries a true
 * "valen" boolean, or refreshes the suit if it is already on. On the first use, execute saves the
 * four worn armor pieces into the entity's PlayerVariables capability and sets its Valen_Transform
 * flag. It then equips the four Valen suit pieces and copies the off-hand item's "form" string
 * onto the helmet. It plays the sound named in the item's "formaudio" tag and hands out the weapon
 * named in its "weapon" tag. Later uses, while the flag is set and the Valen helmet is worn,
 * repair the suit and repeat the form, sound and weapon steps.
 */
package net.prirador.procedures;

import java.util.Locale;

import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class CustomGochizoRightClickValenProcedure {

	/**
	 * True only for a non-null, non-empty string that ResourceLocation.m_135820_ accepts as an id.
	 * It keeps a blank or malformed "formaudio" tag from being built into a playsound command.
	 */
	private static boolean isSoundId(String id) {
		return id != null && !id.isEmpty() && ResourceLocation.m_135820_(id) != null;
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A double loop counter for the enchant loop, cast to int at each use.
		double i = 0;
		// Stays empty unless one of the two branches builds a weapon from the "weapon" tag.
		ItemStack weapon = ItemStack.f_41583_;
		// Everything is driven by the off-hand item's tag; if the "valen" boolean is missing or
		// false, the method does nothing.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("valen")) {
			// The orElse default holds false, so an entity without the capability takes the
			// transform branch, but every ifPresent write below is then skipped.
			if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PriraDorReworkModVariables.PlayerVariables())).Valen_Transform) {
				// Remember the currently worn armor before the suit replaces it
				{
					// Each slot is saved through its own ifPresent call, and each call syncs on
					// its own, so four syncs follow one after another. The order is head to slot3,
					// chest to slot2, legs to slot1 and feet to slot0.
					ItemStack _setval = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _setval = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _setval = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _setval = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot0 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The flag is set only after all four pieces are saved. A later use therefore
					// goes to the refresh branch and does not overwrite the saved pieces with the
					// suit.
					boolean _setval = true;
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Valen_Transform = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// For players, indices 3, 2, 1 and 0 of the armor list match head, chest, legs and
				// feet, as the else-if fallbacks show. m_6596_ marks the inventory as changed
				// after each write.
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET.get()));
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_VALEN_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_VALEN_CHESTPLATE.get()));
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_VALEN_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_VALEN_LEGGINGS.get()));
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_VALEN_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET, new ItemStack((ItemLike) PriraDorReworkModItems.KAMEN_RIDER_VALEN_BOOTS.get()));
				(entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128359_("form",
								(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("form"));
				// The sound id is read from the off-hand item's tag. A missing key reads as an
				// empty string, which isSoundId rejects.
				String _formAudio = (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("formaudio");
				// The sound needs a server level, because it is played by running a server
				// command.
				if (world instanceof ServerLevel _level && isSoundId(_formAudio)) {
					// The command runs at permission level 4 from the given position, as
					// "/playsound <id> player @p".
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("/playsound " + _formAudio + " player @p"));
				}
				// The weapon id is lowercased before it is parsed. For example,
				// "modid:Valen_Sword" becomes "modid:valen_sword".
				weapon = new ItemStack((ItemLike) ForgeRegistries.ITEMS
						.getValue(new ResourceLocation((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21206_() : ItemStack.f_41583_).m_41784_()
								.m_128461_("weapon").toLowerCase(Locale.ENGLISH))));
				// The new weapon is tagged with the entity's UUID string and the current form.
				// This ties the item to this user and this form.
				weapon.m_41784_().m_128359_("ownerofitem", entity.m_20149_());
				weapon.m_41784_().m_128359_("formcheck",
						(entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("form"));
				// Only players receive the weapon. They get a copy with its count forced to 1, and
				// giveItemToPlayer takes care of a full inventory.
				if (entity instanceof Player _player) {
					ItemStack _setstack = (weapon).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// If the off-hand item is marked "deleteafteruse", it is replaced with an air
				// stack after use. This happens after every tag read above, because those reads
				// all need the item to still be there.
				if ((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("deleteafteruse")) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
				// In the loop, i runs from 0 to 3, and m_20744_ maps armor indices 0 to 3 onto
				// feet, legs, chest and head. Each freshly equipped suit piece gets the same two
				// enchantments at level 10; the saved pieces are not touched.
				i = 0;
				// Enchant every armor slot of the suit
				for (int index0 = 0; index0 < 4; index0++) {
					(entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) i)) : ItemStack.f_41583_)
							.m_41663_(Enchantments.f_44963_, 10);
					(entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) i)) : ItemStack.f_41583_)
							.m_41663_(Enchantments.f_44975_, 10);
					i = i + 1;
				}
			} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET.get()) {
				(entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_(0);
				(entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_(0);
				(entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_(0);
				(entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_(0);
				(entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128359_("form",
								(entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("form"));
				// This branch runs only while Valen_Transform is set and the Valen helmet is worn.
				// The four m_41721_(0) calls above set each worn piece's damage back to zero.
				// Neither the saved armor nor the flag changes here, so the form, sound and weapon
				// steps below repeat the first-use steps, using the current off-hand tags.
				String _formAudio = (entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("formaudio");
				if (world instanceof ServerLevel _level && isSoundId(_formAudio)) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("/playsound " + _formAudio + " player @p"));
				}
				// A new weapon is built on every refresh, so repeated uses hand out extra copies.
				weapon = new ItemStack((ItemLike) ForgeRegistries.ITEMS
						.getValue(new ResourceLocation((entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21206_() : ItemStack.f_41583_).m_41784_()
								.m_128461_("weapon").toLowerCase(Locale.ENGLISH))));
				weapon.m_41784_().m_128359_("ownerofitem", entity.m_20149_());
				weapon.m_41784_().m_128359_("formcheck",
						(entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("form"));
				if (entity instanceof Player _player) {
					ItemStack _setstack = (weapon).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// The off-hand item is consumed under the same "deleteafteruse" rule as on first
				// use.
				if ((entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("deleteafteruse")) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
			}
		}
	}
}
