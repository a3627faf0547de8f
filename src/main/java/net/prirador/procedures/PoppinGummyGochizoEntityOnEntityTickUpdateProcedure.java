/*
 * Runs each tick with a one-in-ten chance, since two independent draws from 1 to 10 match in 10 of
 * 100 pairs. It scans a 19 by 19 by 19 box around the given position for jukeboxes whose
 * has_record property is true. For every one found, a player entity jumps, the entity is
 * teleported one block above the given position, and a particle appears. Several playing jukeboxes
 * repeat this once each.
 */
package net.prirador.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class PoppinGummyGochizoEntityOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) == Mth.m_216271_(RandomSource.m_216327_(), 1, 10)) {
			int _radius = 9;
			int yIterations = 9;
			for (int i0 = -yIterations; i0 <= yIterations; i0++) {
				for (int i1 = -_radius; i1 <= _radius; i1++) {
					for (int i2 = -_radius; i2 <= _radius; i2++) {
						// has_record is looked up by name and checked as a boolean property before
						// its value is read.
						if ((world.m_8055_(BlockPos.m_274561_(x + i1, y + i0, z + i2))).m_60734_() == Blocks.f_50131_ && ((world.m_8055_(BlockPos.m_274561_(x + i1, y + i0, z + i2))).m_60734_()
								.m_49965_().m_61081_("has_record") instanceof BooleanProperty _getbp2
										&& (world.m_8055_(BlockPos.m_274561_(x + i1, y + i0, z + i2))).m_61143_(_getbp2))) {
							if (entity instanceof Player _player)
								_player.m_6135_();
							Entity ent = entity;
							ent.m_6021_(x, y + 1, z);
							// A server player also has the move sent through its connection,
							// keeping its current rotation.
							if (ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(x, y + 1, z, ent.m_146908_(), ent.m_146909_());
							world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 1, 0);
						}
					}
				}
			}
		}
	}
}
