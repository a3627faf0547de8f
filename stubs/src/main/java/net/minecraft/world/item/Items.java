// Stand-in for Minecraft 1.20.1 (not its code): the vanilla items that the mod and the stand-ins use, registered by id.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * The splash and lingering potions are plain items here rather than vanilla's thrown-potion item
 * classes, and only the items listed are registered.
 */
public class Items {
	/** air */
	public static final Item f_41852_ = registerBlock(Blocks.f_50016_, new Item(new Item.Properties()));
	/** arrow */
	public static final Item f_42412_ = register("arrow", new Item(new Item.Properties()));
	/** iron_ingot */
	public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
	/** golden_apple */
	/** enchanted_golden_apple */
	public static final Item f_42437_ = register("enchanted_golden_apple", new Item(new Item.Properties().m_41497_(Rarity.EPIC).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(1.2F)
			.m_38762_(new MobEffectInstance(MobEffects.f_19605_, 400, 1), 1.0F).m_38762_(new MobEffectInstance(MobEffects.f_19606_, 6000, 0), 1.0F)
			.m_38762_(new MobEffectInstance(MobEffects.f_19607_, 6000, 0), 1.0F).m_38762_(new MobEffectInstance(MobEffects.f_19617_, 2400, 3), 1.0F).m_38765_().m_38767_())));
	/** lapis_lazuli */
	public static final Item f_42534_ = register("lapis_lazuli", new Item(new Item.Properties()));
	/** milk_bucket */
	/** glass_bottle */
	/** potion */
	public static final Item f_42589_ = register("potion", new PotionItem(new Item.Properties().m_41487_(1)));
	/** splash_potion */
	public static final Item f_42736_ = register("splash_potion", new Item(new Item.Properties().m_41487_(1)));
	/** lingering_potion */
	public static final Item f_42739_ = register("lingering_potion", new Item(new Item.Properties().m_41487_(1)));
	/** shield */
	public static final Item f_42740_ = register("shield", new ShieldItem(new Item.Properties().m_41503_(336)));

	static {
		registerBlock(Blocks.f_50069_);
		registerBlock(Blocks.f_50493_);
		registerBlock(Blocks.f_50440_);
		registerBlock(Blocks.f_50060_);
		registerBlock(Blocks.f_50131_);
	}

	private static Item registerBlock(Block block) {
		return registerBlock(block, new BlockItem(block, new Item.Properties()));
	}

	private static Item registerBlock(Block block, Item item) {
		Item.f_41373_.put(block, item);
		return Registry.m_122965_(BuiltInRegistries.f_257033_, BuiltInRegistries.f_256975_.m_7981_(block), item);
	}

	private static Item register(String id, Item item) {
		return Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation(id), item);
	}
}
