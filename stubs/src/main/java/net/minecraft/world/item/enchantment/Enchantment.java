// Stand-in for Minecraft 1.20.1 (not its code): an enchantment type (rarity, category, slots, max level, curse).
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

public abstract class Enchantment {
	private final Enchantment.Rarity rarity;
	public final EnchantmentCategory f_44672_;
	private final EquipmentSlot[] slots;
	private String descriptionId;

	protected Enchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		this.rarity = rarity;
		this.f_44672_ = category;
		this.slots = slots;
	}

	public Enchantment.Rarity m_44699_() {
		return rarity;
	}

	public int m_44702_() {
		return 1;
	}

	public int m_6586_() {
		return 1;
	}

	public boolean m_6589_() {
		return false;
	}

	public String m_44704_() {
		if (descriptionId == null) {
			ResourceLocation id = BuiltInRegistries.f_256876_.m_7981_(this);
			descriptionId = "enchantment." + id.m_135827_() + "." + id.m_135815_();
		}
		return descriptionId;
	}

	public Component m_44700_(int level) {
		MutableComponent c = Component.m_237115_(m_44704_());
		if (level != 1 || m_6586_() != 1)
			c.m_130946_(" ").m_7220_(Component.m_237115_("enchantment.level." + level));
		return c;
	}

	@Override
	public String toString() {
		ResourceLocation id = BuiltInRegistries.f_256876_.m_7981_(this);
		return id == null ? super.toString() : id.toString();
	}

	public enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}
}
