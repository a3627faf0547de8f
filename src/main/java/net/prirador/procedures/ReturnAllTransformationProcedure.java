/*
 * Decides whether an entity counts as transformed: it is true when any of seven flags on the
 * entity's player-variables capability is set, or when a living entity wears a head item tagged
 * forge:transform_armor.
 */
package net.prirador.procedures;

import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ReturnAllTransformationProcedure {
	/**
	 * The || chain short-circuits, so it stops at the first true flag and reads the head slot only
	 * when all seven flags are false.
	 */
	public static boolean execute(Entity entity) {
		// A null entity is never transformed.
		if (entity == null)
			return false;
		// Each lookup falls back to a fresh PlayerVariables when the capability is absent, so for
		// such entities the flags come from that object's defaults; an entity that is not living
		// is checked against an empty stack.
		return (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PriraDorReworkModVariables.PlayerVariables()).gavv_transform
				|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables()).Bitter_gavv_transform
						|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PriraDorReworkModVariables.PlayerVariables()).breed_gavv_transform
								|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PriraDorReworkModVariables.PlayerVariables()).Caries_transform
										|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new PriraDorReworkModVariables.PlayerVariables()).Valen_Transform
												|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new PriraDorReworkModVariables.PlayerVariables()).Vram_Transform
														|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new PriraDorReworkModVariables.PlayerVariables()).bake_transform
																|| ((entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:transform_armor"))))))))));
	}
}
