/*
 * Sets the anvil output to a new VALENBUSTER when a single VALENBUSTER meets a
 * DAMAGE_INCREASE_CHIP. Both items are compared by identity with the registered values.
 */
package net.prirador.anvilrecipes;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ValenbusterUpgradeAnvilJeiAnvilRecipe {
	@SubscribeEvent
	public static void execute(AnvilUpdateEvent event) {
		// Several chips on the right still qualify, but only one is taken per craft.
		if (event.getLeft().m_41720_() == PriraDorReworkModItems.VALENBUSTER.get()
				&& event.getRight().m_41720_() == PriraDorReworkModItems.DAMAGE_INCREASE_CHIP.get()
				&& event.getLeft().m_41613_() == 1 && event.getRight().m_41613_() >= 1) {
			// Costs one chip and two levels.
			event.setMaterialCost(1);
			event.setCost(2);
			event.setOutput(new ItemStack(PriraDorReworkModItems.VALENBUSTER.get()));
		}
	}
}
