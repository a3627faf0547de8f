/*
 * Offers a VRASTUMGEAR_CHESTPLATE for one VRASTUMGEAR_DAMAGED on the left plus at least five of
 * what Blocks.f_50060_.m_5456_() returns. This is a smaller-stack route to the same result as the
 * other repair handler.
 */
package net.prirador.anvilrecipes;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Vrastumgearrepair2AnvilRecipe {
	@SubscribeEvent
	public static void execute(AnvilUpdateEvent event) {
		if (event.getLeft().m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_DAMAGED.get()
				&& event.getRight().m_41720_() == Blocks.f_50060_.m_5456_() && event.getLeft().m_41613_() == 1
				&& event.getRight().m_41613_() >= 5) {
			// Consumes five, so a right stack of 7 leaves 2, and ten levels are charged.
			event.setMaterialCost(5);
			event.setCost(10);
			event.setOutput(new ItemStack(PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()));
		}
	}
}
