// Stand-in for Minecraft 1.20.1 (not its code): the keys of the vanilla creative tabs (registered, empty).
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	/** building_blocks */
	public static final ResourceKey<CreativeModeTab> f_256788_ = register("building_blocks");
	/** redstone_blocks */
	public static final ResourceKey<CreativeModeTab> f_257028_ = register("redstone_blocks");
	/** spawn_eggs */
	public static final ResourceKey<CreativeModeTab> f_256731_ = register("spawn_eggs");
	/** ingredients */
	public static final ResourceKey<CreativeModeTab> f_256968_ = register("ingredients");
	/** food_and_drinks */
	public static final ResourceKey<CreativeModeTab> f_256839_ = register("food_and_drinks");

	private static ResourceKey<CreativeModeTab> register(String name) {
		ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(name));
		// Only the title is set; real vanilla tabs also get a row, column, icon and item
		// generator.
		Registry.m_194579_(BuiltInRegistries.f_279662_, key, CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup." + name)).m_257652_());
		return key;
	}
}
