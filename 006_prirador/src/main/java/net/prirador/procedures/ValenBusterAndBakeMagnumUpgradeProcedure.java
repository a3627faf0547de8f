/*
 * Turns an anvil combination of a VALENBUSTER or BAKEMAGNUM weapon with one of four chips into an
 * upgraded result stack. The Forge anvil event passes the left and right inputs to a shared
 * private routine. That routine picks a branch by the right item, checks the keys already stored
 * on the left stack, and writes new keys onto the result. It sets the cost and output only when a
 * real AnvilUpdateEvent is present. Inputs that match no branch leave the event untouched.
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

/**
 * Registered for both dists, so this handler also runs on the server that computes the anvil result.
 */
@Mod.EventBusSubscriber
public class ValenBusterAndBakeMagnumUpgradeProcedure {
	@SubscribeEvent
	public static void onAnvilUpdate(AnvilUpdateEvent event) {
		// The left input is the weapon and the right input is the chip; the order matters because
		// only the left item is checked against the weapon types.
		execute(event, event.getLeft(), event.getRight());
	}

	/**
	 * This entry point takes no event and runs the same checks, but it sets no cost or output,
	 * because a null event fails every instanceof test below.
	 */
	public static void execute(ItemStack leftItem, ItemStack rightItem) {
		execute(null, leftItem, rightItem);
	}

	private static void execute(@Nullable Event event, ItemStack leftItem, ItemStack rightItem) {
		// The result stays the empty stack unless a branch accepts the inputs.
		ItemStack test = ItemStack.f_41583_;
		if (leftItem.m_41720_() == PriraDorReworkModItems.VALENBUSTER.get() || leftItem.m_41720_() == PriraDorReworkModItems.BAKEMAGNUM.get()) {
			if (rightItem.m_41720_() == PriraDorReworkModItems.DAMAGE_INCREASE_CHIP.get()) {
				// The version only goes up. A stored version of 1 or more makes a V1 chip do
				// nothing, while a stored 1 with a V2 chip passes 2.0 > 1 and yields version 2.
				if (1.0 > leftItem.m_41784_().m_128459_("damagechipversion")) {
					test = leftItem.m_41777_();
					test.m_41784_().m_128379_("damageupgrade", true);
					test.m_41784_().m_128347_("damagechipversion", 1);
					test.m_41784_().m_128347_("damageincrease", 1);
					// Both calls are guarded, so the null-event path changes nothing on the anvil.
					if (event instanceof AnvilUpdateEvent) {
						((AnvilUpdateEvent) event).setCost(2);
					}
					if (event instanceof AnvilUpdateEvent) {
						((AnvilUpdateEvent) event).setOutput(test);
					}
				}
			} else if (rightItem.m_41720_() == PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_2.get()) {
				// Tier 2 follows the same rule and is accepted only while the stored version is
				// below 2.
				if (2.0 > leftItem.m_41784_().m_128459_("damagechipversion")) {
					test = leftItem.m_41777_();
					test.m_41784_().m_128379_("damageupgrade", true);
					test.m_41784_().m_128347_("damagechipversion", 2);
					test.m_41784_().m_128347_("damageincrease", 2);
					if (event instanceof AnvilUpdateEvent) {
						((AnvilUpdateEvent) event).setCost(2);
					}
					if (event instanceof AnvilUpdateEvent) {
						((AnvilUpdateEvent) event).setOutput(test);
					}
				}
			} else if (rightItem.m_41720_() == PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_3.get()) {
				// Tier 3 is accepted while the stored version is below 3, so a weapon with no
				// damage chip can go straight to version 3.
				if (3.0 > leftItem.m_41784_().m_128459_("damagechipversion")) {
					test = leftItem.m_41777_();
					test.m_41784_().m_128379_("damageupgrade", true);
					test.m_41784_().m_128347_("damagechipversion", 3);
					test.m_41784_().m_128347_("damageincrease", 3);
					if (event instanceof AnvilUpdateEvent) {
						((AnvilUpdateEvent) event).setCost(2);
					}
					if (event instanceof AnvilUpdateEvent) {
						((AnvilUpdateEvent) event).setOutput(test);
					}
				}
			} else if (rightItem.m_41720_() == PriraDorReworkModItems.SELF_DESTRUCTION_CHIP.get()) {
				// This chip is applied once: a stack whose "selfdesturction" flag is already true
				// produces no result.
				if (!leftItem.m_41784_().m_128471_("selfdesturction")) {
					test = leftItem.m_41777_();
					test.m_41784_().m_128379_("selfdesturction", true);
					// Sets "link" false on the result, then builds the code. Each part is
					// formatted with "##", which adds no leading zero, so a roll of 7 adds "7" and
					// a roll of 42 adds "42", and the code's length varies.
					test.m_41784_().m_128379_("link", false);
					// Code: six random numbers followed by the current date and time
					test.m_41784_().m_128359_("selfdesturctioncode",
							new DecimalFormat("##").format(Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 100))) + new DecimalFormat("##").format(Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 100)))
									+ new DecimalFormat("##").format(Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 100))) + new DecimalFormat("##").format(Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 100)))
									+ new DecimalFormat("##").format(Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 100))) + new DecimalFormat("##").format(Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 100)))
									+ new DecimalFormat("##").format(Math.round(Calendar.getInstance().get(Calendar.YEAR))) + new DecimalFormat("##").format(Math.round(Calendar.getInstance().get(Calendar.MONTH)))
									+ new DecimalFormat("##").format(Math.round(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))) + new DecimalFormat("##").format(Math.round(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)))
									+ new DecimalFormat("##").format(Math.round(Calendar.getInstance().get(Calendar.MINUTE))) + new DecimalFormat("##").format(Math.round(Calendar.getInstance().get(Calendar.SECOND))));
					// Stores 5 under the "selfdesturction" key; the tooltip passes the rounded
					// number read from this key to the colour procedure.
					test.m_41784_().m_128347_("selfdesturction", 5);
					// This chip costs 3 levels, against 2 for each damage chip.
					if (event instanceof AnvilUpdateEvent) {
						((AnvilUpdateEvent) event).setCost(3);
					}
					if (event instanceof AnvilUpdateEvent) {
						((AnvilUpdateEvent) event).setOutput(test);
					}
				}
			}
		}
	}
}
