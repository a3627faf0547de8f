// Stand-in for Minecraft 1.20.1 (not its code): the vanilla base potions, registered by id.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Potions {
	/** empty */
	public static final Potion f_43598_ = register("empty", new Potion());
	/** water */
	public static final Potion f_43599_ = register("water", new Potion());
	/** mundane */
	/** thick */
	/** awkward */

	private static Potion register(String id, Potion potion) {
		return Registry.m_122965_(BuiltInRegistries.f_256980_, new ResourceLocation(id), potion);
	}
}
