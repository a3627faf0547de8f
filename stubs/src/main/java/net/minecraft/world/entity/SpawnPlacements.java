// Stand-in for Minecraft 1.20.1 (not its code): spawn rules registered per entity type, asked by checkSpawnRules.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
	private static final Map<EntityType<?>, SpawnPlacements.SpawnPredicate<?>> DATA_BY_TYPE = new HashMap<>();

	public static <T extends Mob> void m_21754_(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate) {
		// Placement type and heightmap are dropped in this stub; Minecraft keeps them with the
		// predicate.
		if (DATA_BY_TYPE.put(type, predicate) != null)
			throw new IllegalStateException("Duplicate registration for type " + EntityType.m_20613_(type));
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> boolean m_217074_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		SpawnPlacements.SpawnPredicate<?> predicate = DATA_BY_TYPE.get(type);
		return predicate == null || ((SpawnPlacements.SpawnPredicate<T>) predicate).m_217080_(type, level, reason, pos, random);
	}

	@FunctionalInterface
	public interface SpawnPredicate<T extends Entity> {
		boolean m_217080_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
	}

	public enum Type {
		ON_GROUND
	}
}
