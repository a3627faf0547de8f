/*
 * Handles use of the bake weapon by an entity whose capability data marks it as granute or as
 * having the granute organ transplant; for any other entity nothing happens. Depending on the
 * saved bake_transform flag and the off-hand item, it does one of three things. It fires a
 * damage-scaled arrow and wears down the held stack, or hands off to
 * CustomGochizoRightClickBakeProcedure, or performs the breacookie transformation. That
 * transformation saves the current armor into the capability, equips the bake armor set, tags the
 * helmet, takes the off-hand item and plays a sound. Capability reads fall back to a fresh
 * PlayerVariables when the entity has none, so such entities see default values.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class BakemagnumRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Counter for the armor enchanting loop; only the transformation branch uses it.
		double slot = 0;
		// This is a substring check, so any specie text that contains "granute" qualifies.
		if (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PriraDorReworkModVariables.PlayerVariables()).specie.contains("granute")
				|| ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).GranuteOrganTransplant)) {
			// The shot happens when ReturnAllTransformationProcedure.execute returns true and no
			// bake transformation is active; if it returns true while bake_transform is already
			// true, control falls through to the off-hand checks below.
			if (ReturnAllTransformationProcedure.execute(entity)
					&& (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PriraDorReworkModVariables.PlayerVariables())).bake_transform == false) {
				// Nothing in this block runs while entity.m_6144_() is true, including the
				// durability loss and the cooldown.
				if (!entity.m_6144_()) {
					Entity entityToSpawn = entity;
					// Only the server side spawns the arrow, but the durability and cooldown steps
					// below run on both sides.
					if (!entityToSpawn.m_9236_().m_5776_()) {
						// The helper builds an arrow owned by the shooter with knockback 1, which
						// only creative players can pick up. Its damage is 4 plus the stack's
						// "damageincrease" tag value, so a tag of 3.0 gives 7.0, and a missing
						// value reads as 0.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new Arrow(EntityType.f_20548_, level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
								return entityToSpawn;
							}
						}.getArrow(entityToSpawn.m_9236_(), entity, (float) (4 + itemstack.m_41784_().m_128459_("damageincrease")), 1);
						// The arrow starts 0.1 below the shooter's eye height.
						_entityToSpawn.m_6034_(entityToSpawn.m_20185_(), (entityToSpawn.m_20188_() - 0.1), entityToSpawn.m_20189_());
						// It is fired along the shooter's look vector at speed 2 with zero spread.
						_entityToSpawn.m_6686_(entityToSpawn.m_20154_().f_82479_, entityToSpawn.m_20154_().f_82480_, entityToSpawn.m_20154_().f_82481_, 2, 0);
						entityToSpawn.m_9236_().m_7967_(_entityToSpawn);
					}
					{
						ItemStack _ist = itemstack;
						// Each shot costs a random 1 to 10 durability; when the stack breaks, it
						// loses one item and its damage resets to 0.
						if (_ist.m_220157_(Mth.m_216271_(RandomSource.m_216327_(), 1, 10), RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					// A 20-tick cooldown on the item type limits players to about one shot per
					// second.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), 20);
				}
			} else if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21206_() : ItemStack.f_41583_)
					.m_41720_() != PriraDorReworkModItems.BREACOOKIE_GOCHIZO.get()
					&& (entity instanceof LivingEntity livingEntity ? livingEntity.m_21206_() : ItemStack.f_41583_)
							.m_41720_() != PriraDorReworkModItems.BREACOOKIE_OPEN.get()) {
				// Reached when the off hand holds neither breacookie item. A custom gochizo there
				// hands control to CustomGochizoRightClickBakeProcedure; any other off-hand item
				// leads to the shot.
				if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21206_() : ItemStack.f_41583_)
						.m_41720_() != PriraDorReworkModItems.CUSTOM_GOCHIZO.get()
						&& (entity instanceof LivingEntity livingEntity ? livingEntity.m_21206_() : ItemStack.f_41583_)
								.m_41720_() != PriraDorReworkModItems.CUSTOM_GOCHIZO_OPEN.get()) {
					// These are the same arrow, durability and cooldown steps as in the first
					// branch.
					if (!entity.m_6144_()) {
						Entity entityToSpawn = entity;
						if (!entityToSpawn.m_9236_().m_5776_()) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new Arrow(EntityType.f_20548_, level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
									return entityToSpawn;
								}
							}.getArrow(entityToSpawn.m_9236_(), entity, (float) (4 + itemstack.m_41784_().m_128459_("damageincrease")), 1);
							_entityToSpawn.m_6034_(entityToSpawn.m_20185_(), (entityToSpawn.m_20188_() - 0.1), entityToSpawn.m_20189_());
							_entityToSpawn.m_6686_(entityToSpawn.m_20154_().f_82479_, entityToSpawn.m_20154_().f_82480_, entityToSpawn.m_20154_().f_82481_, 2, 0);
							entityToSpawn.m_9236_().m_7967_(_entityToSpawn);
						}
						{
							ItemStack _ist = itemstack;
							if (_ist.m_220157_(Mth.m_216271_(RandomSource.m_216327_(), 1, 10), RandomSource.m_216327_(), null)) {
								_ist.m_41774_(1);
								_ist.m_41721_(0);
							}
						}
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(itemstack.m_41720_(), 20);
					}
				} else {
					CustomGochizoRightClickBakeProcedure.execute(world, x, y, z, entity);
				}
			} else if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PriraDorReworkModVariables.PlayerVariables())).bake_transform == false) {
				// remember the armor worn before transforming
				{
					// Reached with a breacookie item in the off hand and no active transformation.
					// Head goes to slot3, chest to slot2, legs to slot1 and feet to slot0, and
					// each write syncs on its own.
					final ItemStack _setstack = (entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot3 = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final ItemStack _setstack = (entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot2 = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final ItemStack _setstack = (entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot1 = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final ItemStack _setstack = (entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot0 = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Setting the flag keeps later uses out of this branch, so the saved armor is
					// never overwritten with the bake set.
					final boolean _setval = true;
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bake_transform = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// For players the pieces are written straight into the inventory armor list at
				// indices 3 (head) down to 0 (feet), and the inventory is marked changed; other
				// living entities use equipment slots instead.
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_HELMET.get()));
				}
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_CHESTPLATE.get()));
				}
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_LEGGINGS.get()));
				}
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_BAKE_BOOTS.get()));
				}
				(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("form",
						"breacookie");
				// After the new helmet is tagged with form "breacookie", the off hand is replaced
				// by a fresh one-item stack of Blocks.f_50016_, which takes the breacookie item
				// out of that hand.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				// On the server the sound plays for nearby players with no excluded listener; on a
				// client it plays only locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:bake"))), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:bake"))), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// slot walks from 0 to 3, and EquipmentSlot.m_20744_ maps each value to an armor
				// slot. Each newly equipped piece gets two enchantments at level 10.
				slot = 0;
				for (int index0 = 0; index0 < (int) (4); index0++) {
					(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) slot)) : ItemStack.f_41583_)
							.m_41663_(Enchantments.f_44963_, 10);
					(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) slot)) : ItemStack.f_41583_)
							.m_41663_(Enchantments.f_44975_, 10);
					slot = slot + 1;
				}
			} else if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_BAKE_HELMET.get()) {
				(entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("form",
						"breacookie");
				// Already transformed with the bake helmet on: only the form tag, the off-hand
				// replacement and the sound repeat. Armor is neither saved nor replaced, and no
				// enchantments are added.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:bake"))), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:bake"))), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
		}
	}
}
