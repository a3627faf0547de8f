/*
 * Gives the total count of gochizo stored in a stack's tag as a number, using the same 26 keys in
 * the same order as GochipodHandCheckSizeProcedure.
 */
package net.prirador.procedures;

import net.minecraft.world.item.ItemStack;

public class GochipodPropertyValueProvidergochizoinsideProcedure {
	public static double execute(ItemStack itemstack) {
		// Each key absent from the tag adds 0, so an empty pod yields 0 and one filled to the
		// limit yields 100. A key added to or renamed in one of the two sums must be changed in
		// the other for them to agree.
		return itemstack.m_41784_().m_128459_("poppin") + itemstack.m_41784_().m_128459_("kickin") + itemstack.m_41784_().m_128459_("punchin") + itemstack.m_41784_().m_128459_("zakuzaku")
				+ itemstack.m_41784_().m_128459_("hirihiri") + itemstack.m_41784_().m_128459_("fuwamallow") + itemstack.m_41784_().m_128459_("marumallow") + itemstack.m_41784_().m_128459_("chocodan")
				+ itemstack.m_41784_().m_128459_("chocodon") + itemstack.m_41784_().m_128459_("gurucan") + itemstack.m_41784_().m_128459_("vrocan") + itemstack.m_41784_().m_128459_("bakucan")
				+ itemstack.m_41784_().m_128459_("donut") + itemstack.m_41784_().m_128459_("bushel") + itemstack.m_41784_().m_128459_("hotcaken") + itemstack.m_41784_().m_128459_("wafusaku")
				+ itemstack.m_41784_().m_128459_("mofupachi") + itemstack.m_41784_().m_128459_("crepuna") + itemstack.m_41784_().m_128459_("hagigoro") + itemstack.m_41784_().m_128459_("caramelmel")
				+ itemstack.m_41784_().m_128459_("popburn") + itemstack.m_41784_().m_128459_("eleganmacron") + itemstack.m_41784_().m_128459_("oshiruko") + itemstack.m_41784_().m_128459_("bubble ramune")
				+ itemstack.m_41784_().m_128459_("byunbei") + itemstack.m_41784_().m_128459_("cookie");
	}
}
