/*
 * Handles use of a press that holds a captured mob, identified by the UUID string under "uuid" on
 * the stack. Nothing happens unless the user passes the m_6144_ check and that mob is found in
 * this server level. With an item from the "forge:granute_freeing_weapons" tag in the offhand, the
 * mob is moved into the user's dimension and to the given x, y, z, its force-loaded chunk is
 * released and its capture state is reset. Otherwise the chunk is released, m_146870_ is called on
 * the mob and the user gets two shard items. In both cases the main-hand stack is replaced.
 */
package net.prirador.procedures;

import java.util.UUID;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class HumanPressRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		Entity mob = null;
		if (entity.m_6144_()) {
			// Freeing weapon in the offhand releases the captured mob, otherwise the press is broken into shards
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("forge:granute_freeing_weapons")))) {
				// The UUID lookup is repeated inline in each branch. A failed parse, or no
				// matching entity in this ServerLevel, yields null, and the press is then left
				// exactly as it was.
				mob = new Object() {
					Entity entityFromStringUUID(String uuid, Level world) {
						Entity _uuidentity = null;
						if (world instanceof ServerLevel _server) {
							try {
								_uuidentity = _server.m_8791_(UUID.fromString(uuid));
							} catch (Exception e) {
							}
						}
						return _uuidentity;
					}
				}.entityFromStringUUID(itemstack.m_41784_().m_128461_("uuid"), (Level) world);
				if (mob != null) {
					mob.m_6593_(Component.m_237113_(" "));
					{
						Entity _ent = mob;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// Both commands run as the mob at permission level 4, so @s is the mob
							// and ~ ~ ~ is its position, taken into the user's dimension.
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("/execute in " + (world instanceof Level _lvl ? _lvl.m_46472_()
											: world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_).m_135782_()
											+ " run tp @s ~ ~ ~"));
						}
					}
					{
						Entity _ent = mob;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// Releases the chunk at the "x" and "z" values stored on the press,
							// floored to whole blocks; for example, x -12.7 and z 3.2 give
							// "forceload remove -13 3". The coordinates come from the stack, not
							// from where the mob now stands.
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("/forceload remove " + (int) Math.floor(itemstack.m_41784_().m_128459_("x")) + " "
											+ (int) Math.floor(itemstack.m_41784_().m_128459_("z"))));
						}
					}
					{
						Entity _ent = mob;
						// Positions the mob at the coordinates this procedure was called with,
						// after the tp above has put it in the user's dimension. A ServerPlayer is
						// additionally moved through m_9774_ on its f_8906_, keeping its current
						// rotation.
						_ent.m_6021_(x, y, z);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(x, y, z, _ent.m_146908_(), _ent.m_146909_());
					}
					// Resets the mob's persistent "capture" flag. The steps below give the mob an
					// effect for 60 ticks at amplifier 1, neither ambient nor visible, and clear
					// its Mob no-AI flag.
					mob.getPersistentData().m_128379_("capture", false);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21219_();
					if (mob instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 1, false, false));
					if (mob instanceof Mob _mobSetNoAi)
						_mobSetNoAi.m_21557_(false);
					if (entity instanceof LivingEntity _entity) {
						// Overwrites whatever is in the user's main hand with a one-item stack of
						// Blocks.f_50016_, then marks the player inventory as changed.
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
			} else {
				mob = new Object() {
					Entity entityFromStringUUID(String uuid, Level world) {
						Entity _uuidentity = null;
						if (world instanceof ServerLevel _server) {
							try {
								_uuidentity = _server.m_8791_(UUID.fromString(uuid));
							} catch (Exception e) {
							}
						}
						return _uuidentity;
					}
				}.entityFromStringUUID(itemstack.m_41784_().m_128461_("uuid"), (Level) world);
				if (mob != null) {
					{
						Entity _ent = mob;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// The shatter branch releases the same stored chunk but skips the tp,
							// because m_146870_ is called on the mob right after.
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("/forceload remove " + (int) Math.floor(itemstack.m_41784_().m_128459_("x")) + " "
											+ (int) Math.floor(itemstack.m_41784_().m_128459_("z"))));
						}
					}
					if (!mob.m_9236_().m_5776_())
						mob.m_146870_();
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (entity instanceof Player _player) {
						// Each shard goes through ItemHandlerHelper.giveItemToPlayer, which drops
						// the item at the player if it does not fit in the inventory.
						ItemStack _setstack = new ItemStack(PriraDorReworkModItems.HUMAN_PRESS_SHARD_1.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(PriraDorReworkModItems.HUMAN_PRESS_SHARD_2.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			}
		}
	}
}
