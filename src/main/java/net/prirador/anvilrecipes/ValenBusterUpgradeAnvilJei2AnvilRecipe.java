/*
 * When exactly one VALENBUSTER is on the left and a DAMAGE_UPGRADE_CHIP_2 is on the right, the
 * anvil offers a new VALENBUSTER. Any other input leaves the event unchanged.
 */
package net.prirador.anvilrecipes;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ValenBusterUpgradeAnvilJei2AnvilRecipe {
	@SubscribeEvent
	public static void execute(AnvilUpdateEvent event) {
		if (event.getLeft().m_41720_() == PriraDorReworkModItems.VALENBUSTER.get()
				&& event.getRight().m_41720_() == PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_2.get()
				&& event.getLeft().m_41613_() == 1 && event.getRight().m_41613_() >= 1) {
			// Takes one chip and two levels; the new stack keeps nothing from the left item.
			event.setMaterialCost(1);
			event.setCost(2);
			event.setOutput(new ItemStack(PriraDorReworkModItems.VALENBUSTER.get()));
		}
	}
}
