// Stand-in for Forge 1.20.1 (not its code): the game registries that the mod reads and fills, as views of BuiltInRegistries.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	private static final Map<ResourceLocation, ForgeRegistry<?>> ALL = new LinkedHashMap<>();

	public static final IForgeRegistry<Block> BLOCKS = wrap(BuiltInRegistries.f_256975_);
	public static final IForgeRegistry<Item> ITEMS = wrap(BuiltInRegistries.f_257033_);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = wrap(BuiltInRegistries.f_256780_);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = wrap(BuiltInRegistries.f_256974_);
	public static final IForgeRegistry<Potion> POTIONS = wrap(BuiltInRegistries.f_256980_);
	// Vanilla has a sound event for every sound id; the stand-in's table lists only some, so others are made on lookup.
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = put(new ForgeRegistry<>(BuiltInRegistries.f_256894_, SoundEvent::m_262824_));

	private static <V> ForgeRegistry<V> wrap(Registry<V> registry) {
		return put(new ForgeRegistry<>(registry, null));
	}

	private static <V> ForgeRegistry<V> put(ForgeRegistry<V> r) {
		ALL.put(r.getRegistryName(), r);
		return r;
	}

	/** The registry with that name: a built-in one (creative tabs, ...), or a new one for a name vanilla lacks. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <V> ForgeRegistry<V> byName(ResourceLocation name) {
		ForgeRegistry<V> r = (ForgeRegistry<V>) ALL.get(name);
		if (r == null) {
			Registry<V> vanilla = (Registry<V>) BuiltInRegistries.f_257047_.m_7745_(name);
			if (vanilla == null) {
				vanilla = new MappedRegistry<>(ResourceKey.m_135788_(name));
				BuiltInRegistries.f_257047_.m_255290_((ResourceKey) ResourceKey.m_135785_((ResourceKey) BuiltInRegistries.f_257047_.m_123023_(), name), vanilla);
			}
			r = put(new ForgeRegistry<>(vanilla, null));
		}
		return r;
	}
}
