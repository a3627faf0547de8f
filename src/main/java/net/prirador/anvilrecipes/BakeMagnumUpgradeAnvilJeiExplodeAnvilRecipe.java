/*
 * Turns one BAKEMAGNUM on the left and a SELF_DESTRUCTION_CHIP on the right into a new BAKEMAGNUM
 * output. Inputs that don't match leave the event as it was.
 */
package net.prirador.anvilrecipes;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BakeMagnumUpgradeAnvilJeiExplodeAnvilRecipe {
	@SubscribeEvent
	public static void execute(AnvilUpdateEvent event) {
		if (event.getLeft().m_41720_() == PriraDorReworkModItems.BAKEMAGNUM.get()
				&& event.getRight().m_41720_() == PriraDorReworkModItems.SELF_DESTRUCTION_CHIP.get()
				&& event.getLeft().m_41613_() == 1 && event.getRight().m_41613_() >= 1) {
			event.setMaterialCost(1);
			// Charges three levels, one more than the damage chip handlers for BAKEMAGNUM.
			event.setCost(3);
			event.setOutput(new ItemStack(PriraDorReworkModItems.BAKEMAGNUM.get()));
		}
	}
}
