/*
 * Adds lines to item tooltips on the client. For VALENBUSTER and BAKEMAGNUM it lists the upgrades
 * recorded in the stack's NBT when m_96638_ is true, and otherwise adds a hint to press shift.
 * Separately, a REMOTE_CONTROL stack whose "link" value is set gets a gray "Linked with a chip."
 * line. The two-argument execute lets other code fill a given list the same way.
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
public class ValenbusterAndBakemagnumAttackIncreaseTextProcedure
{
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event)
    {
        execute(event, event.getItemStack(), event.getToolTip());
    }

    public static void execute(ItemStack _itemstack, List<Component> _toolTip)
    {
        execute(null, _itemstack, _toolTip);
    }

    private static void execute(@Nullable Event event, ItemStack _itemstack, List<Component> _toolTip)
    {
        // A null list ends the call early; the stack itself is not null-checked.
        if (_toolTip == null)
            return;
        if ((_itemstack.m_41720_() == PriraDorReworkModItems.VALENBUSTER.get() || _itemstack.m_41720_() == PriraDorReworkModItems.BAKEMAGNUM.get()))
            if ((Screen.m_96638_()))
            {
                {
                    List<Component> _tltip = _toolTip;
                    // Gray header (§7); the upgrade lines follow in the order damage,
                    // self-destruction, hypnosis, each added only when its NBT key reads true.
                    _tltip.add(Component.m_237113_("\u00A77mods:"));
                }
                // The colour prefix comes from ValenBusterAndBakemagnumColourTextProcedure for the
                // rounded chip version, and "##" prints the version unpadded, so version 3 reads
                // "Damage Chip V3".
                if ((_itemstack.m_41784_().m_128471_("damageupgrade")))
                    _toolTip.add(Component.m_237113_(
                    (ValenBusterAndBakemagnumColourTextProcedure.execute(
                    Math.round(_itemstack.m_41784_().m_128459_("damagechipversion")))) + "Damage Chip V"
                    + (new DecimalFormat("##").format(Math.round(_itemstack.m_41784_().m_128459_("damagechipversion")))))
                    );
                // Rounds the number stored under "selfdesturction", which the anvil upgrade sets
                // to 5, and uses it to pick the colour prefix.
                if ((_itemstack.m_41784_().m_128471_("selfdesturction")))
                    _toolTip.add(Component.m_237113_(
                    (ValenBusterAndBakemagnumColourTextProcedure.execute(
                    Math.round(_itemstack.m_41784_().m_128459_("selfdesturction"))))
                    + "Self Destruction Chip Is Installed")
                    );
                if ((_itemstack.m_41784_().m_128471_("hypnosis_upgrade")))
                    _toolTip.add(Component.m_237113_("\u00A7bHypnosis Upgrade"));
            }
            else
                _toolTip.add(Component.m_237113_("\u00A77press shift to see more infomation"));
        // Checked for every stack, outside the m_96638_ test, so a linked remote control shows
        // this line in both cases.
        if ((_itemstack.m_41720_() == PriraDorReworkModItems.REMOTE_CONTROL.get() && (_itemstack.m_41784_().m_128471_("link"))))
            _toolTip.add(Component.m_237113_("\u00A77Linked with a chip."));
    }
}
