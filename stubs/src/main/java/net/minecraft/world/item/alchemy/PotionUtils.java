// Stand-in for Minecraft 1.20.1 (not its code): the potion of a stack, kept in its tag under "Potion".
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
	public static ItemStack m_43549_(ItemStack stack, Potion potion) {
		ResourceLocation id = BuiltInRegistries.f_256980_.m_7981_(potion);
		if (potion == Potions.f_43598_)
			stack.m_41749_("Potion");
		else
			stack.m_41784_().m_128359_("Potion", id.toString());
		return stack;
	}

	/** The stack's potion; empty when its tag names none. */
	public static Potion m_43579_(ItemStack stack) {
		Potion potion = stack.m_41783_() == null ? null : BuiltInRegistries.f_256980_.m_7745_(ResourceLocation.m_135820_(stack.m_41783_().m_128461_("Potion")));
		return potion == null ? Potions.f_43598_ : potion;
	}

	public static List<MobEffectInstance> m_43547_(ItemStack stack) {
		List<MobEffectInstance> list = new ArrayList<>();
		for (MobEffectInstance e : m_43579_(stack).m_43488_())
			list.add(new MobEffectInstance(e));
		return list;
	}
}
