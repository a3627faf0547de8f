/*
 * Awards xp to the killer when a living entity dies. The death event supplies the killed entity
 * and an entity taken from the damage source, and nothing happens if either is null. A killer
 * whose stored level is exactly 100 gets nothing. Otherwise a random bonus is chosen from the
 * killer's active effects and raised by the killed entity's mob type. That bonus is added, with a
 * per-entity term, to the killer's capability xp and then synced.
 */
package net.prirador.procedures;

import javax.annotation.Nullable;

import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerKillMobLevelUpProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The second entity comes from the damage source and may be null, which the body
			// treats as no award.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double xp_boost = 0;
		// Only a level of exactly 100 skips the award. A killer with no capability reads the
		// default level from a fresh PlayerVariables.
		if ((sourceentity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level == 100) {
		} else {
			// The base bonus is a roll from 0 to 10, which is replaced below when the effect
			// checks match.
			xp_boost = Mth.m_216271_(RandomSource.m_216327_(), 0, 10);
			// The f_19621_ effect on its own replaces the bonus with a roll from 10 to 100. If
			// f_19594_ or f_19590_ is also active, the base roll stays. Without f_19621_, either
			// of those two effects gives a roll from 1 to 5 instead.
			if (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19621_) : false) {
				if (!((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19594_) : false))) {
					if (!((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19590_) : false))) {
						xp_boost = Mth.m_216271_(RandomSource.m_216327_(), 10, 100);
					}
				}
			} else if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19594_) : false)
					|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19590_) : false))
					&& !((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19621_) : false))) {
				xp_boost = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			}
			// Mob-type bonuses are added on top of the effect result. A non-living entity is
			// tested as f_21640_ and gets neither bonus.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6336_() : MobType.f_21640_) == MobType.f_21641_) {
				xp_boost = xp_boost + Mth.m_216271_(RandomSource.m_216327_(), 10, 20);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6336_() : MobType.f_21640_) == MobType.f_21643_) {
				xp_boost = xp_boost + Mth.m_216271_(RandomSource.m_216327_(), 15, 25);
			}
			{
				// The doubling covers only the gain, not the stored xp. For example, xp
				// 40, entity term 5 and bonus 3 give 40 + (5 + 3) * 2 = 56. A non-living entity
				// adds 0.
				double _setval = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_213860_() : 0)
						+ xp_boost) * 2
						+ (sourceentity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).xp;
				// If the killer has no capability, the write and sync are both skipped, so the
				// computed xp is dropped.
				sourceentity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.xp = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
	}
}
