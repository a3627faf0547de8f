/*
 * Runs a delayed per-player upkeep pass that keeps values in the player-variables capability
 * within range and in sync. Each end-of-tick player event schedules a task 40 units later through
 * the mod's server work queue, using the entity and the position captured when the task was
 * scheduled. The task copies five transform flags into the entity's persistent data and runs the
 * chocold effect countdown. It then applies level-up, clamps xp and level, raises agent_limit at
 * milestone levels, and ticks down the agent and rider-power timers. Every write goes through
 * ifPresent followed by syncPlayerVariables, and every read falls back to a fresh default
 * PlayerVariables when the capability is absent.
 */
package net.prirador.procedures;

import javax.annotation.Nullable;

import net.prirador.PriraDorReworkMod;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PlayerDataSyncProcedure {
	/**
	 * PlayerTickEvent fires in both a START and an END phase, so filtering on END gives one call
	 * per player per tick. No logical-side check is made here.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level(), event.player.getX(), event.player.getY(), event.player.getZ(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event object; it passes null as the event to the
	 * private overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Calls with a null entity return at once. Otherwise each call enqueues one independent task,
	 * so ticking players pile up overlapping tasks that each run once after the delay.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity != null) {
			// The lambda captures entity, world, x, y and z at scheduling time, so the sound below
			// plays where the player stood 40 units earlier, not where they stand now.
			PriraDorReworkMod.queueServerWork(40, () -> {
				// Mirrors the capability flags into the entity's persistent NBT under short keys
				// such as "gavv" and "valen". Readers of that NBT see values at most one delayed
				// pass old. A missing capability writes false, which is the default object's
				// value.
				entity.getPersistentData().putBoolean("gavv", (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gavv_transform);
				entity.getPersistentData().putBoolean("valen", (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Valen_Transform);
				entity.getPersistentData().putBoolean("vram", (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Vram_Transform);
				entity.getPersistentData().putBoolean("bitter", (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Bitter_gavv_transform);
				entity.getPersistentData().putBoolean("bake", (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).bake_transform);
				// Chocold effect handling only happens while chocold_valen_use is set.
				// ReturnAllTransformationProcedure.execute decides which of the two branches runs.
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).chocold_valen_use == true) {
					if (!ReturnAllTransformationProcedure.execute(entity)) {
						// Once the timer reaches zero or below, the use flag is cleared, which
						// stops this whole branch on later runs.
						if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).chocold_timer <= 0) {
							{
								boolean _setval = false;
								entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.chocold_valen_use = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							// Mth.nextInt bounds are inclusive, so 1..5 matching 5 gives a 1-in-5
							// chance per run. A fresh RandomSource is created each time.
							if (Mth.nextInt(RandomSource.create(), 1, 5) == 5) {
								// The damage type is looked up by key in the registry each time.
								// getHolderOrThrow throws if that key is not registered, which
								// would abort the rest of this task.
								entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("kamen_rider_gavv_rework:chocold_damage")))), 1);
								// Poison lasts 8 ticks at amplifier 1 with ambient and visible
								// both false, and is only applied on the server side of a living
								// entity.
								if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
									_livEnt.addEffect(new MobEffectInstance(MobEffects.POISON, 8, 1, false, false));
							}
							{
								// Counts the timer down by 1 per run regardless of whether damage
								// was dealt. For example, a timer of 3 allows three damage rolls
								// before the flag is cleared on the fourth run.
								double _setval = (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).chocold_timer - 1;
								entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.chocold_timer = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()) {
						{
							// When ReturnAllTransformationProcedure returns true, the flag is
							// cleared only if the head slot holds the Vram helmet. Otherwise it
							// stays set and the check repeats next run.
							boolean _setval = false;
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.chocold_valen_use = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// The threshold is 50 times (level + 1), and xp must strictly exceed it. At level
				// 2 it is 150, so xp 150 does not level up but xp 160 does. At most one level is
				// gained per run.
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).xp > 50 * ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level + 1)) {
					{
						// Level is raised before xp is reduced, and the xp block re-reads the
						// capability. Swapping the two blocks would subtract the next threshold
						// instead of the one just crossed.
						double _setval = (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level + 1;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Reads the already-incremented level, so the new level is 3 in the
						// example. xp becomes 160 − 50 × 3 = 10, removing exactly the crossed
						// threshold.
						double _setval = (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).xp - 50 * ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.xp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The level-up sound is local and plays only when the captured world is a
					// client level; a server-side pass changes the values silently.
					if (world instanceof Level _level && _level.isClientSide()) {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Negative xp is reset to 0 on the next pass rather than being prevented at the
				// write.
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).xp < 0) {
					{
						double _setval = 0;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.xp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Only levels above 101 are clamped, to 100 with xp cleared, so level 101 itself
				// is left unchanged.
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level > 101) {
					{
						double _setval = 100;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.xp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Zero or negative levels are raised to 1, so the level-up threshold is never
				// computed from a level below 1.
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level <= 0) {
					{
						double _setval = 1;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The milestone checks test exact equality at every tenth level from 10 to 100,
				// setting agent_limit to level / 10 + 2 (3 through 12). Levels between milestones
				// leave the limit unchanged, and it is reasserted on every run while the level
				// sits on a milestone.
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level == 10) {
					{
						double _setval = 3;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.agent_limit = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level == 20) {
					{
						double _setval = 4;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.agent_limit = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level == 30) {
					{
						double _setval = 5;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.agent_limit = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level == 40) {
					{
						double _setval = 6;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.agent_limit = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level == 50) {
					{
						double _setval = 7;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.agent_limit = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level == 60) {
					{
						double _setval = 8;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.agent_limit = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level == 70) {
					{
						double _setval = 9;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.agent_limit = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level == 80) {
					{
						double _setval = 10;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.agent_limit = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level == 90) {
					{
						double _setval = 11;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.agent_limit = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level == 100) {
					{
						double _setval = 12;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.agent_limit = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Counts down by 0.01 per run and stops at exactly zero.
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).agent_creation_cooldown != 0) {
					{
						// Math.max also snaps any negative cooldown straight to 0, for example
						// −0.5 becomes 0 instead of −0.51.
						double _setval = Math.max(0, (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).agent_creation_cooldown - 0.01);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.agent_creation_cooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// While rider_power_active is set, every pass moves the entity back to the stored
				// coordinates, pinning it in place. This loop never clears the flag.
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).rider_power_active) {
					{
						Entity _ent = entity;
						_ent.teleportTo((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).rider_power_activeX, (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).rider_power_activeY, (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).rider_power_activeZ);
						// teleportTo alone moves the server entity. For a ServerPlayer the
						// connection teleport also resends the position to the client, keeping the
						// current yaw and pitch so the view does not jump.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).rider_power_activeX, (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).rider_power_activeY, (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).rider_power_activeZ, _ent.getYRot(), _ent.getXRot());
					}
				}
				// The timer drops by 0.01 per run and can overshoot below zero. For example, 0.005
				// becomes −0.005, which the else branch resets to 0 on the following run.
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).rider_power_timer > 0) {
					{
						double _setval = (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).rider_power_timer - 0.01;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rider_power_timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).rider_power_timer < 0) {
					{
						double _setval = 0;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rider_power_timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			});
		}
	}
}
