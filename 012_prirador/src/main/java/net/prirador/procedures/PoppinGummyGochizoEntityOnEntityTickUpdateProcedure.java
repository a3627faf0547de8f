/*
 * Roughly one call in ten, this scans a 19-block cube around the given position for blocks of type
 * Blocks.f_50131_ whose has_record property is true. Each match nudges the entity up 0.1 at its
 * current spot and emits a particle there.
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
		// Two draws from 1 to 10 match in 10 of the 100 possible pairs, so the scan runs about one
		// time in ten.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) == Mth.m_216271_(RandomSource.m_216327_(), 1, 10)) {
			{
				int _my = (int) 9;
				int _mx = (int) 9;
				// A radius of 9 on each axis covers 19 × 19 × 19 = 6859 positions per successful
				// roll.
				for (int _y = -_my; _y <= _my; _y++) {
					for (int _x = -_mx; _x <= _mx; _x++) {
						for (int _z = -_mx; _z <= _mx; _z++) {
							if (world.m_8055_(BlockPos.m_274561_(x + _x, y + _y, z + _z)).m_60734_() == Blocks.f_50131_
									&& (world.m_8055_(BlockPos.m_274561_(x + _x, y + _y, z + _z)).m_60734_().m_49965_().m_61081_("has_record") instanceof BooleanProperty _prop
											? world.m_8055_(BlockPos.m_274561_(x + _x, y + _y, z + _z)).m_61143_(_prop)
											: false) == true) {
								if (entity instanceof Player _player)
									_player.m_6135_();
								// This runs once per matching block, so several matches repeat the
								// move and the particle.
								entity.m_6021_(x, y + 0.1, z);
								if (entity instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(x, y + 0.1, z, entity.m_146908_(), entity.m_146909_());
								world.m_7106_(ParticleTypes.f_123758_, x, y, z, 0, 1, 0);
							}
						}
					}
				}
			}
		}
	}
}
