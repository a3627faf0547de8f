/*
 * Supplies anvil results for two specific weapons. Placing one of them on the left and a
 * recognised chip on the right yields a copy of the weapon with upgrade fields written into its
 * tag, at a fixed level cost. Any other pairing leaves the event untouched, so the anvil behaves
 * as it would without this handler. The event handler and the public two-argument overload share
 * one private method; the overload passes a null event, so it builds the result but sets neither
 * cost nor output.
 */
package net.prirador.procedures;

import java.text.DecimalFormat;
import java.util.Calendar;

import javax.annotation.Nullable;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ValenBusterAndBakeMagnumUpgradeProcedure {
	@SubscribeEvent
	public static void onAnvilUpdate(AnvilUpdateEvent event) {
		execute(event, event.getLeft(), event.getRight());
	}

	public static void execute(ItemStack leftItem, ItemStack rightItem) {
		execute(null, leftItem, rightItem);
	}

	/**
	 * Only the first matching chip branch runs. The three damage chips differ only in the value
	 * written to both "damagechipversion" and "damageincrease" (1, 2 or 3), and all three cost 2.
	 */
	private static void execute(@Nullable Event event, ItemStack leftItem, ItemStack rightItem) {
		ItemStack test = ItemStack.f_41583_;
		if (leftItem.m_41720_() == PriraDorReworkModItems.VALENBUSTER.get()
				|| leftItem.m_41720_() == PriraDorReworkModItems.BAKEMAGNUM.get()) {
			if (rightItem.m_41720_() == PriraDorReworkModItems.DAMAGE_INCREASE_CHIP.get()) {
				// Works on a copy so that the stack sitting in the left slot is not itself
				// changed.
				test = leftItem.m_41777_();
				test.m_41784_().m_128379_("damageupgrade", true);
				test.m_41784_().m_128347_("damagechipversion", 1);
				test.m_41784_().m_128347_("damageincrease", 1);
				if (event instanceof AnvilUpdateEvent _anvil)
					_anvil.setCost(2);
				if (event instanceof AnvilUpdateEvent _anvil)
					_anvil.setOutput(test);
			} else if (rightItem.m_41720_() == PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_2.get()) {
				test = leftItem.m_41777_();
				test.m_41784_().m_128379_("damageupgrade", true);
				test.m_41784_().m_128347_("damagechipversion", 2);
				test.m_41784_().m_128347_("damageincrease", 2);
				if (event instanceof AnvilUpdateEvent _anvil)
					_anvil.setCost(2);
				if (event instanceof AnvilUpdateEvent _anvil)
					_anvil.setOutput(test);
			} else if (rightItem.m_41720_() == PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_3.get()) {
				test = leftItem.m_41777_();
				test.m_41784_().m_128379_("damageupgrade", true);
				test.m_41784_().m_128347_("damagechipversion", 3);
				test.m_41784_().m_128347_("damageincrease", 3);
				if (event instanceof AnvilUpdateEvent _anvil)
					_anvil.setCost(2);
				if (event instanceof AnvilUpdateEvent _anvil)
					_anvil.setOutput(test);
			} else if (rightItem.m_41720_() == PriraDorReworkModItems.SELF_DESTRUCTION_CHIP.get()
					&& !leftItem.m_41784_().m_128471_("selfdesturction")) {
				// Reached only for a weapon that is not already flagged "selfdesturction"; a
				// weapon that already carries the flag gets no output from this chip.
				test = leftItem.m_41777_();
				test.m_41784_().m_128379_("selfdesturction", true);
				// Clears "link" on the copy. In the code built below, no part is zero-padded, each
				// random part can be 0 to 100, and the month part counts from 0. Parts therefore
				// have one to three digits, so the code's length varies and its split cannot be
				// recovered: parts 1 then 23 and parts 12 then 3 both read "123".
				test.m_41784_().m_128379_("link", false);
				// Code made of six random numbers followed by the current date and time
				test.m_41784_().m_128359_("selfdesturctioncode",
						new DecimalFormat("##").format(Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 100)))
								+ new DecimalFormat("##").format(Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 100)))
								+ new DecimalFormat("##").format(Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 100)))
								+ new DecimalFormat("##").format(Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 100)))
								+ new DecimalFormat("##").format(Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 100)))
								+ new DecimalFormat("##").format(Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 100)))
								+ new DecimalFormat("##").format(Math.round(Calendar.getInstance().get(Calendar.YEAR)))
								+ new DecimalFormat("##").format(Math.round(Calendar.getInstance().get(Calendar.MONTH)))
								+ new DecimalFormat("##").format(Math.round(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)))
								+ new DecimalFormat("##").format(Math.round(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)))
								+ new DecimalFormat("##").format(Math.round(Calendar.getInstance().get(Calendar.MINUTE)))
								+ new DecimalFormat("##").format(Math.round(Calendar.getInstance().get(Calendar.SECOND))));
				// Writes the number 5 under the same "selfdesturction" key that was set to true
				// above, replacing that entry.
				test.m_41784_().m_128347_("selfdesturction", 5);
				if (event instanceof AnvilUpdateEvent _anvil)
					_anvil.setCost(3);
				if (event instanceof AnvilUpdateEvent _anvil)
					_anvil.setOutput(test);
			}
		}
	}
}
