/*
 * Adds lines to an item's tooltip on the client. For a VALENBUSTER or BAKEMAGNUM weapon, it shows
 * which chips are installed, based on the keys the anvil upgrade writes. For a REMOTE_CONTROL, it
 * adds a note when the stack is linked.
 */
package net.prirador.procedures;

import java.text.DecimalFormat;
import java.util.List;

import javax.annotation.Nullable;

import net.prirador.init.PriraDorReworkModItems;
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
		// New lines are appended after whatever the tooltip list already holds.
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * This entry point takes no event; the body never reads the event, so both paths behave the
	 * same.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// A null list ends the call before any stack is read.
		if (tooltip == null)
			return;
		if (itemstack.m_41720_() == PriraDorReworkModItems.VALENBUSTER.get() || itemstack.m_41720_() == PriraDorReworkModItems.BAKEMAGNUM.get()) {
			// The header is added for every such weapon, even one with no chips installed.
			tooltip.add(Component.m_237113_("\u00a77mods:"));
			if (itemstack.m_41784_().m_128471_("damageupgrade")) {
				// The stored version is rounded to a whole number for both the colour prefix and
				// the label, so version 2.0 gives "Damage Chip V2".
				tooltip.add(Component.m_237113_(ValenBusterAndBakemagnumColourTextProcedure.execute(Math.round(itemstack.m_41784_().m_128459_("damagechipversion"))) + "Damage Chip V" + new DecimalFormat("##").format(Math.round(itemstack.m_41784_().m_128459_("damagechipversion")))));
			}
			if (itemstack.m_41784_().m_128471_("selfdesturction")) {
				tooltip.add(Component.m_237113_(ValenBusterAndBakemagnumColourTextProcedure.execute(Math.round(itemstack.m_41784_().m_128459_("selfdesturction"))) + "Self Destruction Chip Is Installed"));
			}
		}
		// This check is separate from the weapon branch and reads "link" from the remote control's
		// own stack.
		if (itemstack.m_41720_() == PriraDorReworkModItems.REMOTE_CONTROL.get()) {
			if (itemstack.m_41784_().m_128471_("link")) {
				tooltip.add(Component.m_237113_("Linked with a chip."));
			}
		}
	}
}
