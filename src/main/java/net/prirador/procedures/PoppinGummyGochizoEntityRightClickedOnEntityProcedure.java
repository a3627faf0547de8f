/*
 * Handles a right-click on the gochizo entity. Sneaking releases it: it is untamed and put into a
 * temporary "gochizo" scoreboard team with visibility set to never. It is removed two server ticks
 * later, while the team is deleted right away. A plain click by a player seats it on that player,
 * on the left if free, otherwise on the right.
 */
package net.prirador.procedures;

import net.prirador.PriraDorReworkMod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.Team;

public class PoppinGummyGochizoEntityRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity.m_6144_()) {
			if (entity instanceof TamableAnimal _ent)
				_ent.m_7105_(false);
			if (world instanceof Level _level)
				_level.m_6188_().m_83492_("gochizo");
			if (world instanceof Level _level) {
				PlayerTeam $_dependencies$team = _level.m_6188_().m_83489_("gochizo");
				if ($_dependencies$team != null)
					$_dependencies$team.m_83358_(Team.Visibility.NEVER);
			}
			Scoreboard $_dependencies$scoreboard = entity.m_9236_().m_6188_();
			Entity $_dependencies$entity = entity;
			// The team was just created and configured above. Players join it by profile name,
			// other entities by UUID string.
			PlayerTeam $_dependencies$entity_team = $_dependencies$scoreboard.m_83489_("gochizo");
			if ($_dependencies$entity_team != null) {
				if ($_dependencies$entity instanceof Player _player)
					$_dependencies$entity.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), $_dependencies$entity_team);
				else
					$_dependencies$entity.m_9236_().m_6188_().m_6546_($_dependencies$entity.m_20149_(), $_dependencies$entity_team);
			}
			// Removal waits two ticks through queueServerWork, but the team is deleted below in
			// this same call, so it is gone before the entity is.
			PriraDorReworkMod.queueServerWork(2, () -> {
				entity.m_6074_();
			});
			if (world instanceof Level _level) {
				PlayerTeam $_dependencies$team = _level.m_6188_().m_83489_("gochizo");
				if ($_dependencies$team != null)
					_level.m_6188_().m_83475_($_dependencies$team);
			}
		} else {
			if (sourceentity instanceof Player _player) {
				double yawOffset = 0.4; // Sideways distance from the player's centre
				double heightAdjustment = _player.m_20192_() - 0.3;
				double baseX = _player.m_20185_();
				double baseY = _player.m_20186_() + heightAdjustment;
				double baseZ = _player.m_20189_();
				// An entity that is already riding something is left where it is.
				if (!entity.m_20159_()) {
					// Degrees times about pi/180 give radians. At yaw 0 the left spot is 0.4
					// blocks toward negative x and the right spot 0.4 toward positive x, both 0.3
					// below eye height.
					float yaw = _player.m_146908_() * 0.017453292f;
					double offsetXLeft = -Math.cos(yaw) * yawOffset;
					double offsetZLeft = Math.sin(yaw) * yawOffset;
					double offsetXRight = Math.cos(yaw) * yawOffset;
					double offsetZRight = -Math.sin(yaw) * yawOffset;
					// A side counts as taken when another passenger of the player is within 0.5
					// blocks of it, because a squared distance under 0.25 means a distance under
					// 0.5. If both sides are taken, nothing happens.
					boolean leftFree = _player.m_20197_().stream()
							.noneMatch(entity2 -> entity2 != entity && entity2.m_20275_(baseX + offsetXLeft, baseY, baseZ + offsetZLeft) < 0.25);
					if (leftFree) {
						// Riding is forced, then the position is moved to the chosen side and a
						// particle appears half a block above the entity.
						entity.m_7998_(_player, true);
						entity.m_6034_(baseX + offsetXLeft, baseY, baseZ + offsetZLeft);
						entity.m_9236_().m_7106_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 0.0, 0.0, 0.0);
					} else {
						boolean rightFree = _player.m_20197_().stream()
								.noneMatch(entity2 -> entity2 != entity && entity2.m_20275_(baseX + offsetXRight, baseY, baseZ + offsetZRight) < 0.25);
						if (rightFree) {
							entity.m_7998_(_player, true);
							entity.m_6034_(baseX + offsetXRight, baseY, baseZ + offsetZRight);
							entity.m_9236_().m_7106_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 0.0, 0.0, 0.0);
						}
					}
				}
			}
		}
	}
}
