/*
 * Whenever a living entity dies, adds experience to the `xp` capability field of the entity taken
 * from the damage source. The amount is the victim's value from `m_213860_` plus a random bonus
 * shaped by the killer's effects and the victim's mob type. Nothing is added when the killer's
 * stored level is exactly 100. The public two-argument `execute` runs the same logic without an
 * event.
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
			// The source entity may be null, for example when no entity caused the death. The
			// private `execute` then returns without effect.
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
		// Only a level of exactly 100 blocks the gain. Any other value, including one above 100,
		// still earns experience.
		if (((PriraDorReworkModVariables.PlayerVariables) sourceentity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level != 100) {
			// This is the base bonus when neither effect rule below applies, including when
			// `f_19621_` is present together with `f_19594_` or `f_19590_`.
			xp_boost = Mth.m_216271_(RandomSource.m_216327_(), (int) 0, (int) 10);
			// Having `f_19621_` without either of the other two effects replaces the base roll
			// with a 10–100 roll.
			if (sourceentity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19621_)
					&& !(sourceentity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19594_))
					&& !(sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19590_))) {
				xp_boost = Mth.m_216271_(RandomSource.m_216327_(), (int) 10, (int) 100);
			} else if (((sourceentity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(MobEffects.f_19594_))
					|| (sourceentity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(MobEffects.f_19590_)))
					&& !(sourceentity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(MobEffects.f_19621_))) {
				// Having `f_19594_` or `f_19590_` without `f_19621_` shrinks the bonus to a 1–5
				// roll.
				xp_boost = Mth.m_216271_(RandomSource.m_216327_(), (int) 1, (int) 5);
			}
			// Victim mob-type bonuses add on top of the effect-based roll. A victim has one type,
			// so at most one of these two applies.
			if (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_6336_() == MobType.f_21641_) {
				xp_boost = xp_boost + Mth.m_216271_(RandomSource.m_216327_(), (int) 10, (int) 20);
			}
			if (entity instanceof LivingEntity _livEnt8 && _livEnt8.m_6336_() == MobType.f_21643_) {
				xp_boost = xp_boost + Mth.m_216271_(RandomSource.m_216327_(), (int) 15, (int) 25);
			}
			{
				// The new total is the victim value, plus the current xp, plus the bonus. For
				// example, 5 + 40 + 7 gives 52.
				final double _setval = ((entity instanceof LivingEntity _entGetXp12 ? _entGetXp12.m_213860_()
						: 0)
						+ ((PriraDorReworkModVariables.PlayerVariables) sourceentity
								.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PriraDorReworkModVariables.PlayerVariables())).xp
						+ xp_boost);
				// Without the capability, the read above used defaults and this write is skipped.
				// Syncing pushes the new value to the client copy.
				sourceentity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.xp = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
			}
		}
	}
}
