/*
 * Turns anvil combinations into upgraded copies of the two gun items, writing each change into the
 * copy's NBT. The left slot must hold one of the guns and the right slot picks the change. Damage
 * chips record a damage upgrade whose version and increase match the chip tier, and a
 * self-destruction chip adds a random code once per item. On the magnum only, a potion-type item
 * carrying the hypnosis neurotoxin potion adds a hypnosis flag.
 */
package net.prirador.procedures;

import java.text.DecimalFormat;
import java.util.Calendar;

import javax.annotation.Nullable;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ValenBusterAndBakeMagnumUpgradeProcedure {
	@SubscribeEvent
	public static void onAnvilUpdate(AnvilUpdateEvent event) {
		// Only stacks of the two gun items reach the shared logic, which repeats the same check
		// before acting.
		if (event.getLeft().m_41720_() == PriraDorReworkModItems.VALENBUSTER.get()) {
			execute(event, event.getLeft(),event.getRight());
		}else if (event.getLeft().m_41720_() == PriraDorReworkModItems.BAKEMAGNUM.get()) {
			execute(event, event.getLeft(),event.getRight());
		}
	}

	/**
	 * This entry point has no event, so the cancel, deny and output steps, which all need one, are
	 * skipped.
	 */
	public static void execute(ItemStack left, ItemStack right) {
		execute(null, left, right);
	}

	private static void execute(@Nullable Event event, ItemStack left, ItemStack right) {
		Item getItem = left.m_41720_();
		boolean isValenBuster = getItem == PriraDorReworkModItems.VALENBUSTER.get();
		boolean isBakeMagnum = getItem == PriraDorReworkModItems.BAKEMAGNUM.get();

		if (!isValenBuster && !isBakeMagnum)
			return;

		ItemStack output = ItemStack.f_41583_;
		// This is the level cost for every upgrade except self-destruction, which raises it to 3.
		int outputXPCost = 2;

		if (right.m_41720_()  == PriraDorReworkModItems.DAMAGE_INCREASE_CHIP.get()) {
			output = copyWithPreservedNbt(left);
			output.m_41784_().m_128379_("damageupgrade", true);
			output.m_41784_().m_128347_("damagechipversion", 1.0);
			output.m_41784_().m_128347_("damageincrease", 1.0);
		} else if (right.m_41720_()  == PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_2.get()) {
			output = copyWithPreservedNbt(left);
			output.m_41784_().m_128379_("damageupgrade", true);
			output.m_41784_().m_128347_("damagechipversion", 2.0);
			output.m_41784_().m_128347_("damageincrease", 2.0);
		} else if (right.m_41720_()  == PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_3.get()) {
			output = copyWithPreservedNbt(left);
			output.m_41784_().m_128379_("damageupgrade", true);
			output.m_41784_().m_128347_("damagechipversion", 3.0);
			output.m_41784_().m_128347_("damageincrease", 3.0);
		} else if (right.m_41720_()  == PriraDorReworkModItems.SELF_DESTRUCTION_CHIP.get()) {
			// A stack already flagged for self-destruction yields no output, so a second chip
			// cannot replace the existing code.
			if (!left.m_41784_().m_128471_("selfdesturction")) {
				output = copyWithPreservedNbt(left);
				output.m_41784_().m_128379_("selfdesturction", true);
				output.m_41784_().m_128379_("link", false);
				output.m_41784_().m_128359_("selfdesturctioncode", generateDestructionCode());
				output.m_41784_().m_128347_("selfdesturction", 5.0);
				outputXPCost = 3;
			}
		} else if (isBakeMagnum){
			// This branch is reached only when the right item is not a chip, so potions never
			// upgrade the buster.
			if (right.m_41720_() == Items.f_42589_
					|| right.m_41720_() == Items.f_42736_
					|| right.m_41720_() == Items.f_42739_) {
				if (right.m_41784_().m_128461_("Potion").equals("kamen_rider_gavv_rework:hypnosis_neurotoxin_potion")) {
					output = copyWithPreservedNbt(left);
					output.m_41784_().m_128379_("hypnosis_upgrade", true);
				}else if (event != null && event.isCancelable()){
					event.setCanceled(true);
				}else if (event != null && event.hasResult()) {
					event.setResult(Event.Result.DENY);
				}
			}
		}

		if (!output.m_41619_() && event instanceof final AnvilUpdateEvent anvilUpdate) {
			anvilUpdate.setCost(outputXPCost);
			anvilUpdate.setOutput(output);
		}
	}

	private static ItemStack copyWithPreservedNbt(ItemStack source) {
		// The copy then gets its own copy of the source tag, so later edits leave the left stack
		// unchanged.
		ItemStack output = source.m_41777_();
		if (source.m_41782_()) {
			output.m_41751_(source.m_41784_().m_6426_());
		}
		return output;
	}

	private static String generateDestructionCode() {
		RandomSource random = RandomSource.m_216327_();
		Calendar calendar = Calendar.getInstance();
		DecimalFormat format = new DecimalFormat("##");
		// Each part is a random number from 0 to 100, formatted without padding, so 7, 42 and 100
		// give "742100" and the code length varies.
		String key = format.format(Mth.m_216271_(random, 0, 100)) + format.format(Mth.m_216271_(random, 0, 100)) + format.format(Mth.m_216271_(random, 0, 100));
		String key2 = format.format(Mth.m_216271_(random, 0, 100)) + format.format(Mth.m_216271_(random, 0, 100)) + format.format(Mth.m_216271_(random, 0, 100));
		// The current time fields are appended unpadded, with the month counted from 0 as Calendar
		// does, so hour 9 and minute 5 become "95".
		String cDate = format.format(calendar.get(Calendar.YEAR))
				+ format.format(calendar.get(Calendar.MONTH))
				+ format.format(calendar.get(Calendar.DAY_OF_MONTH))
				+ format.format(calendar.get(Calendar.HOUR_OF_DAY))
				+ format.format(calendar.get(Calendar.MINUTE))
				+ format.format(calendar.get(Calendar.SECOND));
		return key + key2 + cDate;
	}
}
