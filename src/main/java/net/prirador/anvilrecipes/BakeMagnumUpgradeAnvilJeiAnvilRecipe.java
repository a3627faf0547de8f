/*
 * Sets the anvil output to a new BAKEMAGNUM when a single BAKEMAGNUM meets a DAMAGE_INCREASE_CHIP.
 * Items are matched by identity against the registered values.
 */
package net.prirador.anvilrecipes;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BakeMagnumUpgradeAnvilJeiAnvilRecipe {
	@SubscribeEvent
	public static void execute(AnvilUpdateEvent event) {
		// A right stack of several chips still qualifies, but only one is taken per craft.
		if (event.getLeft().m_41720_() == PriraDorReworkModItems.BAKEMAGNUM.get()
				&& event.getRight().m_41720_() == PriraDorReworkModItems.DAMAGE_INCREASE_CHIP.get()
				&& event.getLeft().m_41613_() == 1 && event.getRight().m_41613_() >= 1) {
			// Costs one chip and two levels, the same as the other chip handlers.
			event.setMaterialCost(1);
			event.setCost(2);
			event.setOutput(new ItemStack(PriraDorReworkModItems.BAKEMAGNUM.get()));
		}
	}
}
