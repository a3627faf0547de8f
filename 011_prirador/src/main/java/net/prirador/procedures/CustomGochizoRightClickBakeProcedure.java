/*
 * Handles a right-click with a Gochizo stack whose boolean tag bake is set in the stack read via
 * m_21206_, switching the entity into the Bake armor set. On first use it stores the four worn
 * armor pieces in the player-variables capability, sets bake_transform, equips the four Bake
 * pieces and copies the form tag onto the new helmet. It then plays the form sound, optionally
 * consumes the stack and enchants the armor. When bake_transform is already set and the Bake
 * helmet is worn, it instead resets the pieces and repeats the form, sound and consumption steps.
 */
package net.prirador.procedures;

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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CustomGochizoRightClickBakeProcedure {

	/**
	 * Accepts an id only if the ResourceLocation constructor does not throw and the string is
	 * non-empty. Any RuntimeException from parsing yields false, so a malformed formaudio tag
	 * skips the playsound command instead of aborting the procedure.
	 */
	private static boolean isSoundId(String id) {
		try {
			new ResourceLocation(id);
			return !id.isEmpty();
		} catch (RuntimeException e) {
			return false;
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// num indexes armor slots in the enchant loop below and weapon holds the piece being
		// enchanted; both matter only inside the first-use branch.
		double num = 0;
		ItemStack weapon = ItemStack.f_41583_;
		if ((entity instanceof LivingEntity _living ? _living.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("bake")) {
			// The lookup falls back to a fresh PlayerVariables when the capability is absent, so
			// such an entity is treated as not transformed, and the ifPresent writes below then do
			// nothing for it.
			if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).bake_transform) {
				{
					// Armor is saved before it is overwritten: head goes to slot3, chest to slot2,
					// legs to slot1 and feet to slot0, matching the armor-list indices used when
					// equipping below. Each write syncs on its own, so this branch syncs the
					// capability five times.
					ItemStack _setstack = entity instanceof LivingEntity _living ? _living.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_;
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot3 = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _setstack = entity instanceof LivingEntity _living ? _living.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_;
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot2 = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _setstack = entity instanceof LivingEntity _living ? _living.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_;
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot1 = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _setstack = entity instanceof LivingEntity _living ? _living.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_;
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot0 = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Setting bake_transform sends the next bake right-click to the else branch,
					// so the Bake pieces are never saved over the stored original armor.
					boolean _setval = true;
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bake_transform = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Players get each piece written straight into their armor list, at index 3 for
				// head and then 2, 1 and 0 for chest, legs and feet, followed by m_6596_. Other
				// living entities go through m_8061_ with the matching EquipmentSlot.
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_HELMET.get()));
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_CHESTPLATE.get()));
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_LEGGINGS.get()));
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_BOOTS.get()));
				(entity instanceof LivingEntity _livingEntity11 ? _livingEntity11.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128359_("form",
								(entity instanceof LivingEntity _livingEntity6 ? _livingEntity6.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("form"));
				// The form tag is copied only after the Bake helmet is equipped, so it lands on
				// the new piece rather than the saved one. The sound runs as a /playsound command
				// at permission level 4 from x, y, z, aimed at @p, the player nearest that point,
				// and only when formaudio passes isSoundId.
				if (world instanceof ServerLevel _level && isSoundId((entity instanceof LivingEntity _livingEntity18 ? _livingEntity18.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("formaudio")))
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("/playsound " + (entity instanceof LivingEntity _livingEntity19 ? _livingEntity19.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("formaudio") + " player @p"));
				// With deleteafteruse set, the off-hand slot is overwritten by a one-count stack
				// of Blocks.f_50016_, and a player's inventory additionally gets m_6596_.
				if ((entity instanceof LivingEntity _livingEntity25 ? _livingEntity25.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("deleteafteruse")) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
				// num runs 0 to 3 and m_20744_ maps it to the ARMOR-type slot with that index. All
				// four newly equipped Bake pieces therefore get f_44963_ and f_44975_ at level 10,
				// and the slot is fetched anew before each enchant.
				num = 0;
				for (int index0 = 0; index0 < (int) (4); index0++) {
					weapon = (entity instanceof LivingEntity _living ? _living.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) num)) : ItemStack.f_41583_);
					weapon.m_41663_(Enchantments.f_44963_, (int) (10));
					weapon = (entity instanceof LivingEntity _living ? _living.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) num)) : ItemStack.f_41583_);
					weapon.m_41663_(Enchantments.f_44975_, (int) (10));
					num = num + 1;
				}
			} else {
				// In the already-transformed case this branch acts only if the head slot still
				// holds the Bake helmet; otherwise the click does nothing. Armor is not saved
				// again and bake_transform stays set. Each of the four pieces gets m_41721_(0),
				// then the form tag, sound and deleteafteruse handling repeat as in the first-use
				// branch.
				if ((entity instanceof LivingEntity _livingEntity1 ? _livingEntity1.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_BAKE_HELMET.get()) {
					(entity instanceof LivingEntity _livingEntity2 ? _livingEntity2.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_((int) (0));
					(entity instanceof LivingEntity _livingEntity3 ? _livingEntity3.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_((int) (0));
					(entity instanceof LivingEntity _livingEntity4 ? _livingEntity4.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_((int) (0));
					(entity instanceof LivingEntity _livingEntity5 ? _livingEntity5.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_((int) (0));
					(entity instanceof LivingEntity _livingEntity8 ? _livingEntity8.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("form",
							(entity instanceof LivingEntity _livingEntity9 ? _livingEntity9.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("form"));
					if (world instanceof ServerLevel _level && isSoundId((entity instanceof LivingEntity _livingEntity15 ? _livingEntity15.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("formaudio")))
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								("/playsound " + (entity instanceof LivingEntity _livingEntity16 ? _livingEntity16.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("formaudio") + " player @p"));
					if ((entity instanceof LivingEntity _livingEntity23 ? _livingEntity23.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("deleteafteruse")) {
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
}
