// Stand-in for Minecraft 1.20.1 (not its code): the vanilla sounds that the mod uses, registered by id.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	/** item.armor.equip_generic */
	public static final SoundEvent f_271165_ = register("item.armor.equip_generic");
	/** entity.generic.eat */
	public static final SoundEvent f_11912_ = register("entity.generic.eat");
	/** entity.player.burp */
	public static final SoundEvent f_12321_ = register("entity.player.burp");
	/** item.shield.block */
	public static final SoundEvent f_12346_ = register("item.shield.block");
	/** entity.item.break */
	public static final SoundEvent f_12018_ = register("entity.item.break");

	private static SoundEvent register(String id) {
		ResourceLocation loc = new ResourceLocation(id);
		return Registry.m_122965_(BuiltInRegistries.f_256894_, loc, SoundEvent.m_262824_(loc));
	}
}
