// Stand-in for Minecraft 1.20.1 (not its code): the vanilla sounds that the mod uses, registered by id.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	/** item.armor.equip_generic */
	public static final SoundEvent f_271165_ = register("item.armor.equip_generic");

	private static SoundEvent register(String id) {
		ResourceLocation loc = new ResourceLocation(id);
		return Registry.m_122965_(BuiltInRegistries.f_256894_, loc, SoundEvent.m_262824_(loc));
	}
}
