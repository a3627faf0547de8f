/*
 * Turns one VRASTUMGEAR_DAMAGED plus at least 45 of Items.f_42534_ into a VRASTUMGEAR_CHESTPLATE.
 * Each use charges ten levels.
 */
package net.prirador.anvilrecipes;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VrastumgearRepairAnvilRecipe {
	@SubscribeEvent
	public static void execute(AnvilUpdateEvent event) {
		if (event.getLeft().m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_DAMAGED.get()
				&& event.getRight().m_41720_() == Items.f_42534_ && event.getLeft().m_41613_() == 1
				&& event.getRight().m_41613_() >= 45) {
			// Takes exactly 45 from the right stack; with 64 there, 19 remain.
			event.setMaterialCost(45);
			event.setCost(10);
			event.setOutput(new ItemStack(PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()));
		}
	}
}
