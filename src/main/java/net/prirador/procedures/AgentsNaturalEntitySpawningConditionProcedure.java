/*
 * Returns true only when the level, cast to Level, has the key text "minecraft:overworld".
 */
package net.prirador.procedures;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AgentsNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		return (((Level) world).m_46472_()).m_135782_().toString().equals("minecraft:overworld");
	}
}
