// Stand-in for Minecraft 1.20.1 (not its code): the built-in registries (plain id -> object maps), filled by the vanilla holder classes.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedMappedRegistry;
import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BuiltInRegistries {
	/**
	 * Only the root and these nine registries exist here; the game has many more, such as fluids
	 * and block entity types.
	 */
	public static final MappedRegistry<Registry<?>> f_257047_ = new MappedRegistry<>(ResourceKey.m_135788_(new ResourceLocation("root")));
	public static final DefaultedRegistry<Block> f_256975_ = add(new DefaultedMappedRegistry<>("air", Registries.f_256747_));
	public static final DefaultedRegistry<Item> f_257033_ = add(new DefaultedMappedRegistry<>("air", Registries.f_256913_));
	public static final DefaultedRegistry<EntityType<?>> f_256780_ = add(new DefaultedMappedRegistry<>("pig", Registries.f_256939_));
	public static final Registry<MobEffect> f_256974_ = add(new MappedRegistry<>(Registries.f_256929_));
	public static final DefaultedRegistry<Potion> f_256980_ = add(new DefaultedMappedRegistry<>("empty", Registries.f_256973_));
	public static final Registry<SoundEvent> f_256894_ = add(new MappedRegistry<>(Registries.f_256840_));
	public static final Registry<Enchantment> f_256876_ = add(new MappedRegistry<>(Registries.f_256762_));
	public static final Registry<ParticleType<?>> f_257034_ = add(new MappedRegistry<>(Registries.f_256890_));
	public static final Registry<CreativeModeTab> f_279662_ = add(new MappedRegistry<>(Registries.f_279569_));

	static {
		// Load the vanilla holders so that their entries are in the maps before any lookup by id.
		Object[] touch = {Blocks.f_50016_, Items.f_41852_, MobEffects.f_19596_, Potions.f_43599_, SoundEvents.f_271165_, Enchantments.f_44963_, ParticleTypes.f_123758_, CreativeModeTabs.f_256788_};
		try {
			Class.forName("net.minecraft.world.entity.EntityType", true, BuiltInRegistries.class.getClassLoader());
		} catch (Throwable ignored) {
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static <R extends Registry<?>> R add(R registry) {
		f_257047_.m_255290_((ResourceKey) ResourceKey.m_135785_((ResourceKey) f_257047_.m_123023_(), registry.m_123023_().m_135782_()), registry);
		return registry;
	}
}
