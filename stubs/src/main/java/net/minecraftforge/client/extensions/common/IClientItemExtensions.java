// Stand-in for Forge 1.20.1 (not its code): an item's client hooks (its armour model); taken once from the item's initializeClient.
package net.minecraftforge.client.extensions.common;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	static IClientItemExtensions of(ItemStack stack) {
		return of(stack.m_41720_());
	}

	static IClientItemExtensions of(Item item) {
		// This stub calls initializeClient the first time an item is asked for and caches the
		// result, using DEFAULT if nothing is registered. Forge does this once, when the item is
		// constructed.
		return ClientItemExtensionsCache.BY_ITEM.computeIfAbsent(item, i -> {
			IClientItemExtensions[] found = {DEFAULT};
			i.initializeClient(extensions -> found[0] = extensions);
			return found[0];
		});
	}

	default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
		return original;
	}

	// the replacement takes the original's pose and part visibility
	@SuppressWarnings({"unchecked", "rawtypes"})
	default Model getGenericArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
		HumanoidModel replacement = getHumanoidArmorModel(livingEntity, itemStack, equipmentSlot, original);
		if (replacement != original) {
			((HumanoidModel) original).m_102872_(replacement);
			replacement.f_102808_.f_104207_ = original.f_102808_.f_104207_;
			replacement.f_102809_.f_104207_ = original.f_102809_.f_104207_;
			replacement.f_102810_.f_104207_ = original.f_102810_.f_104207_;
			replacement.f_102811_.f_104207_ = original.f_102811_.f_104207_;
			replacement.f_102812_.f_104207_ = original.f_102812_.f_104207_;
			replacement.f_102813_.f_104207_ = original.f_102813_.f_104207_;
			replacement.f_102814_.f_104207_ = original.f_102814_.f_104207_;
		}
		return replacement;
	}
}

final class ClientItemExtensionsCache {
	static final Map<Item, IClientItemExtensions> BY_ITEM = new IdentityHashMap<>();
}
