/*
 * Adds lines to item tooltips on the client. For the Valenbuster and Bakemagnum it lists the
 * installed chips while shift is held, and otherwise shows a hint. For the remote control it shows
 * a line when the item is linked. The Forge tooltip event and the public two-argument entry both
 * lead into the private method, and the two-argument entry passes no event.
 */
package net.prirador.procedures;

import java.text.DecimalFormat;
import java.util.List;

import javax.annotation.Nullable;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ValenbusterAndBakemagnumAttackIncreaseTextProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		// Lets other code reuse the tooltip logic without an event; the private method never reads
		// the event, so passing null changes nothing.
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// A null tooltip list ends the call before anything is added.
		if (tooltip == null)
			return;
		if (itemstack.m_41720_() == PriraDorReworkModItems.VALENBUSTER.get()
				|| itemstack.m_41720_() == PriraDorReworkModItems.BAKEMAGNUM.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_("\u00A77mods:"));
				if (itemstack.m_41784_().m_128471_("damageupgrade")) {
					// The colour prefix and the number both come from the rounded
					// damagechipversion double: 2.6 rounds to 3 and gives the colour for 3
					// followed by "Damage Chip V3". The "##" pattern prints that whole number with
					// no decimals.
					tooltip.add(Component.m_237113_(
							(ValenBusterAndBakemagnumColourTextProcedure.execute(Math
									.round(itemstack.m_41784_().m_128459_("damagechipversion"))))
							+ "Damage Chip V"
							+ new DecimalFormat("##")
									.format(Math.round(itemstack.m_41784_().m_128459_("damagechipversion")))));
				}
				if (itemstack.m_41784_().m_128471_("selfdesturction")) {
					// The boolean selfdesturction flag decides whether the line appears, while the
					// colour comes from the same key read as a double and rounded.
					tooltip.add(Component.m_237113_(
							(ValenBusterAndBakemagnumColourTextProcedure.execute(Math
									.round(itemstack.m_41784_().m_128459_("selfdesturction"))))
							+ "Self Destruction Chip Is Installed"));
				}
			} else {
				tooltip.add(Component.m_237113_("\u00A77press shift to see more infomation"));
			}
		}
		// This check sits outside the shift branch, so the linked line shows whether or not shift
		// is held.
		if (itemstack.m_41720_() == PriraDorReworkModItems.REMOTE_CONTROL.get()) {
			if ((itemstack.m_41784_().m_128471_("link"))) {
				tooltip.add(Component.m_237113_("\u00A77Linked with a chip."));
			}
		}
	}
}
