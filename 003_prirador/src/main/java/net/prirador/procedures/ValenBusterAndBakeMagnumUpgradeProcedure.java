/*
 * Turns a VALENBUSTER or BAKEMAGNUM on the left of an anvil into an upgraded copy, chosen by the
 * right-hand item. That item can be one of three damage chips, a self-destruction chip, or, for
 * BAKEMAGNUM only, one of three potion-type items. Each path copies the left stack and writes NBT
 * values on the copy. Cost and output are set only when an AnvilUpdateEvent is passed in, so the
 * two-argument execute, which passes null, builds the copy and discards it.
 */
package net.prirador.procedures;

import java.text.DecimalFormat;
import java.util.Calendar;

import javax.annotation.Nullable;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered for both distributions.
 */
@Mod.EventBusSubscriber
public class ValenBusterAndBakeMagnumUpgradeProcedure
{
    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event)
    {
        execute(event, event.getLeft(), event.getRight());
    }

    public static void execute(ItemStack _leftItem, ItemStack _rightItem)
    {
        execute(null, _leftItem, _rightItem);
    }

    private static void execute(@Nullable Event event, ItemStack _leftItem, ItemStack _rightItem)
    {
        // Holds the result; it stays ItemStack.f_41583_ when no branch matches, and then no cost
        // or output is set.
        ItemStack test = ItemStack.f_41583_;
        if ((_leftItem.m_41720_() == PriraDorReworkModItems.VALENBUSTER.get() || _leftItem.m_41720_() == PriraDorReworkModItems.BAKEMAGNUM.get()))
        {
            // Right items are tested in order, and the potion branch below is reached only when
            // the right item is none of the four chips. The damage chips differ only in the number
            // written to both "damagechipversion" and "damageincrease": chip 1 writes 1, chip 2
            // writes 2, chip 3 writes 3, each at cost 2. Existing values are overwritten, so chip
            // 1 on a version 3 weapon gives version 1.
            if (_rightItem.m_41720_() == PriraDorReworkModItems.DAMAGE_INCREASE_CHIP.get())
            {
                test = _leftItem.m_41777_();
                test.m_41784_().m_128379_("damageupgrade", true);
                test.m_41784_().m_128347_("damagechipversion", 1);
                test.m_41784_().m_128347_("damageincrease", 1);
                if (event instanceof AnvilUpdateEvent _evt)
                    _evt.setCost((int) 2);
                if (event instanceof AnvilUpdateEvent _evt)
                    _evt.setOutput(test);
            }
            else if (_rightItem.m_41720_() == PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_2.get())
            {
                test = _leftItem.m_41777_();
                test.m_41784_().m_128379_("damageupgrade", true);
                test.m_41784_().m_128347_("damagechipversion", 2);
                test.m_41784_().m_128347_("damageincrease", 2);
                if (event instanceof AnvilUpdateEvent _evt)
                    _evt.setCost((int) 2);
                if (event instanceof AnvilUpdateEvent _evt)
                    _evt.setOutput(test);
            }
            else if (_rightItem.m_41720_() == PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_3.get())
            {
                test = _leftItem.m_41777_();
                test.m_41784_().m_128379_("damageupgrade", true);
                test.m_41784_().m_128347_("damagechipversion", 3);
                test.m_41784_().m_128347_("damageincrease", 3);
                if (event instanceof AnvilUpdateEvent _evt)
                    _evt.setCost((int) 2);
                if (event instanceof AnvilUpdateEvent _evt)
                    _evt.setOutput(test);
            }
            else if (_rightItem.m_41720_() == PriraDorReworkModItems.SELF_DESTRUCTION_CHIP.get())
            {
                // Only offered when the left stack's "selfdesturction" value reads false; a weapon
                // that already has the chip gets no cost or output from this handler.
                if ((_leftItem.m_41784_().m_128471_("selfdesturction")) == false)
                {
                    test = _leftItem.m_41777_();
                    test.m_41784_().m_128379_("selfdesturction", true);
                    test.m_41784_().m_128379_("link", false);
                    // The code joins six numbers from m_216271_ with year, month, day, hour,
                    // minute and second, each formatted by DecimalFormat("##") without padding, so
                    // its length varies. For example, random values 7 and 42 add "742", and
                    // because Calendar.MONTH is zero-based the third month adds "2".
                    test.m_41784_()
                    .m_128359_(
                    "selfdesturctioncode",
                    ((new DecimalFormat("##").format(Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 100)))) + (new DecimalFormat("##").format(Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 100)))) + (new DecimalFormat("##").format(Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 100)))) + (new DecimalFormat("##").format(Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 100)))) + (new DecimalFormat("##").format(Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 100)))) + (new DecimalFormat("##").format(Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 100)))) + (new DecimalFormat("##").format(Math.round(Calendar.getInstance().get(Calendar.YEAR)))) + (new DecimalFormat("##").format(Math.round(Calendar.getInstance().get(Calendar.MONTH)))) + (new DecimalFormat("##").format(Math.round(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)))) + (new DecimalFormat("##").format(Math.round(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)))) + (new DecimalFormat("##").format(Math.round(Calendar.getInstance().get(Calendar.MINUTE)))) + (new DecimalFormat("##").format(Math.round(Calendar.getInstance().get(Calendar.SECOND))))));
                    // Replaces the boolean just written under the same key with the number 5. The
                    // tooltip procedure reads this key through m_128471_ to decide whether to show
                    // the chip line, and through m_128459_ for the value it passes to its colour
                    // helper.
                    test.m_41784_().m_128347_("selfdesturction", 5);
                    if (event instanceof AnvilUpdateEvent _evt)
                        _evt.setCost((int) 3);
                    if (event instanceof AnvilUpdateEvent _evt)
                        _evt.setOutput(test);
                }
            }
            else if (_leftItem.m_41720_() == PriraDorReworkModItems.BAKEMAGNUM.get() && (_rightItem.m_41720_() == Items.f_42589_ || _rightItem.m_41720_() == Items.f_42736_ || _rightItem.m_41720_() == Items.f_42739_))
            {
                // The right stack's "Potion" string must equal the hypnosis neurotoxin potion id.
                // Any other value on one of these three items blocks the result instead of leaving
                // the event untouched.
                if (_rightItem.m_41784_().m_128461_("Potion").equals("kamen_rider_gavv_rework:hypnosis_neurotoxin_potion"))
                {
                    test = _leftItem.m_41777_();
                    test.m_41784_().m_128379_("hypnosis_upgrade", true);
                    if (event instanceof AnvilUpdateEvent _evt)
                        _evt.setCost((int) 2);
                    if (event instanceof AnvilUpdateEvent _evt)
                        _evt.setOutput(test);
                }
                else
                {
                    // With no event nothing is blocked; otherwise the event is cancelled if it
                    // allows that, else its result is set to DENY.
                    if (event != null && event.isCancelable())
                        event.setCanceled(true);
                    else if (event != null && event.hasResult())
                        event.setResult(Event.Result.DENY);
                }
            }
        }
    }
}
