// Stand-in for Forge 1.20.1 (not its code): Forge's play messages; SpawnEntity is the client-side spawn of a mod entity.
package net.minecraftforge.network;

import net.minecraft.world.entity.Entity;

public class PlayMessages {
	public static class SpawnEntity {
		private final Entity entity;

		public SpawnEntity(Entity entity) {
			this.entity = entity;
		}
	}
}
