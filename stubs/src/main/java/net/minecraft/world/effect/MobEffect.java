// Stand-in for Minecraft 1.20.1 (not its code): a mob effect type (category, colour, per-tick action, start/end hooks).
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;
	private String descriptionId;

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	/** Runs while active, on the ticks that m_6584_ allows. */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	public boolean m_8093_() {
		return false;
	}

	/** Called when the effect starts. */
	public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
	}

	/** Called when the effect ends or is removed. */
	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
	}

	public String m_19481_() {
		if (descriptionId == null) {
			ResourceLocation id = BuiltInRegistries.f_256974_.m_7981_(this);
			descriptionId = "effect." + id.m_135827_() + "." + id.m_135815_();
		}
		return descriptionId;
	}

	public Component m_19482_() {
		return Component.m_237115_(m_19481_());
	}

	public MobEffectCategory m_19483_() {
		return category;
	}

	public int m_19484_() {
		return color;
	}

	public boolean m_19486_() {
		return category == MobEffectCategory.BENEFICIAL;
	}

	public List<ItemStack> getCurativeItems() {
		List<ItemStack> list = new ArrayList<>();
		list.add(new ItemStack(Items.f_42455_));
		return list;
	}

	@Override
	public String toString() {
		ResourceLocation id = BuiltInRegistries.f_256974_.m_7981_(this);
		return id == null ? super.toString() : id.toString();
	}
}
