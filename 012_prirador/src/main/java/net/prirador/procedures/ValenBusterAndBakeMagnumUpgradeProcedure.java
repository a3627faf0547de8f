/*
 * Handles anvil updates: when the left stack is a VALENBUSTER or BAKEMAGNUM, the right is a
 * DAMAGE_INCREASE_CHIP and the weapon's damagechipversion is below 1, it offers a result carrying
 * the damageupgrade, damagechipversion and damageincrease tags at a cost of 2. The public
 * two-argument entry runs the same check with a null event, so it sets neither cost nor output.
 */
package net.prirador.procedures;

import javax.annotation.Nullable;

import net.prirador.init.PriraDorReworkModItems;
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

    public static void execute(ItemStack weapon, ItemStack upgrade_chip) {
        execute(null, weapon, upgrade_chip);
    }

    private static void execute(@Nullable Event event, ItemStack weapon, ItemStack upgrade_chip) {
        // Unless every condition passes, nothing is given to the event, so the anvil gets no cost
        // or output from this handler.
        ItemStack test = ItemStack.f_41583_;
        if ((weapon.m_41720_() == PriraDorReworkModItems.VALENBUSTER.get() || weapon.m_41720_() == PriraDorReworkModItems.BAKEMAGNUM.get())
                && upgrade_chip.m_41720_() == PriraDorReworkModItems.DAMAGE_INCREASE_CHIP.get() &&
                1 > weapon.m_41784_().m_128459_("damagechipversion")) {
            test = weapon.m_41777_();
            test.m_41784_().m_128379_("damageupgrade", true);
            // Setting the version to 1 makes the `1 >` check above false for the result, so the
            // chip cannot be applied to it a second time.
            test.m_41784_().m_128347_("damagechipversion", 1.0);
            test.m_41784_().m_128347_("damageincrease", 1.0);
            if (event instanceof AnvilUpdateEvent _evt)
                _evt.setCost(2);
            if (event instanceof AnvilUpdateEvent _evt)
                _evt.setOutput(test);
        }
    }
}
