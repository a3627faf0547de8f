/*
 * Handles anvil updates: a single VALENBUSTER plus a DAMAGE_UPGRADE_CHIP_3 yields a new
 * VALENBUSTER, and every other pairing passes through untouched.
 */
package net.prirador.anvilrecipes;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ValenBusterUpgradeAnvilJei3AnvilRecipe {
	@SubscribeEvent
	public static void execute(AnvilUpdateEvent event) {
		// Only a left count of exactly 1 matches, so two stacked VALENBUSTER give no result.
		if (event.getLeft().m_41720_() == PriraDorReworkModItems.VALENBUSTER.get()
				&& event.getRight().m_41720_() == PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_3.get()
				&& event.getLeft().m_41613_() == 1 && event.getRight().m_41613_() >= 1) {
			// One chip and two levels per use.
			event.setMaterialCost(1);
			event.setCost(2);
			event.setOutput(new ItemStack(PriraDorReworkModItems.VALENBUSTER.get()));
		}
	}
}
