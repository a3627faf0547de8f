/*
 * Handles anvil updates: one BAKEMAGNUM on the left plus a DAMAGE_UPGRADE_CHIP_3 on the right
 * yields a new BAKEMAGNUM. Any other pairing passes through untouched.
 */
package net.prirador.anvilrecipes;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BakeMagnumUpgradeAnvilJei3AnvilRecipe {
	@SubscribeEvent
	public static void execute(AnvilUpdateEvent event) {
		// The left count must be exactly 1, so a stack of two BAKEMAGNUM gives no result.
		if (event.getLeft().m_41720_() == PriraDorReworkModItems.BAKEMAGNUM.get()
				&& event.getRight().m_41720_() == PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_3.get()
				&& event.getLeft().m_41613_() == 1 && event.getRight().m_41613_() >= 1) {
			// Consumes one chip and charges two levels per use.
			event.setMaterialCost(1);
			event.setCost(2);
			event.setOutput(new ItemStack(PriraDorReworkModItems.BAKEMAGNUM.get()));
		}
	}
}
