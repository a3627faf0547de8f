/*
 * Handles using the Mofupachi gochizo. While sneaking, the held item toggles between its closed
 * and open forms with its tag carried over. Otherwise, if the user is transformed and wears a
 * matching Gavv helmet whose "form" tag is "fuwamallow" or "fuwamallow_lemon", the gochizo is used
 * up. A sound plays and the user's antidote_rain flag is set. Entities found in a bowl-shaped
 * region reaching down from the position get the flag and a DENTE_ANTIDOTE effect, and lose
 * HYPNOSIS_NEUROTOXIN. Each flag set here is cleared again by work queued with a delay of 600.
 */
package net.prirador.procedures;

import java.util.Comparator;
import java.util.List;

import net.prirador.PriraDorReworkMod;
import net.prirador.entity.DummyPLEEntityEntity;
import net.prirador.init.PriraDorReworkModGameRules;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.init.PriraDorReworkModMobEffects;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MofupachiRightClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack test = ItemStack.f_41583_;
		double num = 0;
		boolean powerupslot_free = false;
		boolean already_using_gochizo = false;
		String slot = "";
		String form = "";
		// The use branch runs only when not sneaking and needs all of these: a Mofupachi gochizo
		// in either form in the main hand, any of the three Gavv transform flags, a qualifying
		// helmet, and a helmet form of "fuwamallow" or "fuwamallow_lemon". In the helmet test &&
		// binds tighter than ||, so the plain Gavv helmet needs no game rule, while the Bitter and
		// Breed helmets each need their own rule on.
		if (entity.m_6144_()) {
			// test holds the stack from before the swap so its tag can be copied onto the toggled
			// stack below.
			test = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_);
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.MOFUPACHI_GOCHIZO.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.MOFUPACHI_GOCHIZO_OPEN.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					CompoundTag _nbtTag = test.m_41783_();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
				}
			} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.MOFUPACHI_GOCHIZO_OPEN.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.MOFUPACHI_GOCHIZO.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					CompoundTag _nbtTag = test.m_41783_();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
				}
			}
		} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == PriraDorReworkModItems.MOFUPACHI_GOCHIZO.get()
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == PriraDorReworkModItems.MOFUPACHI_GOCHIZO_OPEN.get())
				&& ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).gavv_transform
						|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PriraDorReworkModVariables.PlayerVariables())).Bitter_gavv_transform
						|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PriraDorReworkModVariables.PlayerVariables())).breed_gavv_transform)
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_)
						.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()
						|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_)
								.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()
										&& (world.m_6106_().m_5470_()).m_46207_(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS)
						|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
								.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_BREED_GAVV_HELMET.get()
										&& (world.m_6106_().m_5470_()).m_46207_(PriraDorReworkModGameRules.KAMEN_RIDER_BREED_GAVV_EXIST))
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41784_().m_128461_("form").equals("fuwamallow")
						|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
								.m_41784_().m_128461_("form").equals("fuwamallow_lemon"))) {
			{
				// On the server the sound is broadcast from the position with no player excluded;
				// on the client it is only played locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:mofupachi")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:mofupachi")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			// The held gochizo is replaced by a single fresh stack, so one use removes it whatever
			// its count.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			{
				boolean setval = true;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.antidote_rain = setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The reset is queued with a delay of 600, matching the 600-tick antidote effect given
			// to entities in the region.
			PriraDorReworkMod.queueServerWork(600, () -> {
				{
					boolean setval = false;
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.antidote_rain = setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
			{
				// Lower half of an ellipsoid around the position, bottom layer excluded
				int _yIterations = 30;
				int _HrzRadius = 29;
				int i = -_yIterations;
				while (i <= 0) {
					int _ix = -_HrzRadius;
					while (_ix <= _HrzRadius) {
						int _iz = -_HrzRadius;
						while (_iz <= _HrzRadius) {
							// Worked example: at i = -15 the vertical term is 225/900 = 0.25, so a
							// cell is kept when ix² + iz² is at most 0.75 × 841 = 630.75, a
							// horizontal radius of about 25; at i = 0 the radius is the full 29.
							// The skipped layer i = -30 holds only the centre cell, since any
							// nonzero offset pushes the sum past 1. The loops visit 61 × 61 × 31 =
							// 115,351 cells.
							if ((double) (_ix * _ix) / (_HrzRadius * _HrzRadius) + (double) (i * i) / (_yIterations * _yIterations)
									+ (double) (_iz * _iz) / (_HrzRadius * _HrzRadius) <= 1)
								if (i != -_yIterations) {
									{
										Vec3 _center = new Vec3(x + _ix, y + i, z + _iz);
										// Each kept cell is queried with a one-block box around
										// its centre, sorted by distance to that centre. An entity
										// overlapping several cells' boxes is found once per cell,
										// so it is processed, and a reset queued, that many times.
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											{
												boolean setval = true;
												// Entities without the player-variables capability
												// skip the flag but still receive the effect changes
												// below.
												entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.antidote_rain = setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											if (entityiterator instanceof LivingEntity _entity) {
												// The effect lasts 600 ticks at amplifier 1 with
												// ambient and visible both false, and is added on
												// the server side only; the neurotoxin removal below
												// runs on whichever side this executes.
												if (!_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(PriraDorReworkModMobEffects.DENTE_ANTIDOTE.get(), 600, 1, (false),
															(false)));
											}
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_21195_(PriraDorReworkModMobEffects.HYPNOSIS_NEUROTOXIN.get());
											// A DummyPLEEntityEntity is removed from the world
											// outright, on the server only.
											if (entityiterator instanceof DummyPLEEntityEntity) {
												if (!entityiterator.m_9236_().m_5776_())
													entityiterator.m_146870_();
											}
											// The queued reset holds the entity itself, so it
											// clears the flag even if the entity has left the
											// region by then.
											PriraDorReworkMod.queueServerWork(600, () -> {
												{
													boolean setval = false;
													entityiterator.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																capability.antidote_rain = setval;
																capability.syncPlayerVariables(entityiterator);
															});
												}
											});
										}
									}
								}
							_iz++;
						}
						_ix++;
					}
					i++;
				}
			}
		}
	}
}
