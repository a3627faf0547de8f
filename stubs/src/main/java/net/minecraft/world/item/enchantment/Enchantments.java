// Stand-in for Minecraft 1.20.1 (not its code): the vanilla enchantments that the mod and stacks use, registered by id.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
	private static final EquipmentSlot[] ARMOR = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
	/** binding_curse */
	public static final Enchantment f_44975_ = register("binding_curse", Enchantment.Rarity.VERY_RARE, EnchantmentCategory.WEARABLE, ARMOR);
	/**
	 * Not in vanilla: another name for the same object as f_44975_; VANISHING_CURSE is made the
	 * same way.
	 */
	public static final Enchantment BINDING_CURSE = f_44975_;
	/** vanishing_curse */
	public static final Enchantment f_44963_ = register("vanishing_curse", Enchantment.Rarity.VERY_RARE, EnchantmentCategory.VANISHABLE, EquipmentSlot.values());
	public static final Enchantment VANISHING_CURSE = f_44963_;
	/** unbreaking */
	public static final Enchantment f_44986_ = register("unbreaking", Enchantment.Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, EquipmentSlot.values());
	/** sharpness */
	/** mending */

	private static Enchantment register(String id, Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
		// Vanilla gives each of these its own subclass; here each one is an anonymous plain
		// Enchantment.
		return Registry.m_122965_(BuiltInRegistries.f_256876_, new ResourceLocation(id), new Enchantment(rarity, category, slots) {});
	}
}
