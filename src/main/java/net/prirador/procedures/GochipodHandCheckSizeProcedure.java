/*
 * Totals the per-kind gochizo counters that a gochipod stack keeps in its tag, giving the number
 * GochipodFillEntityProcedure compares with 100 before and during each capture.
 */
package net.prirador.procedures;

import net.minecraft.world.item.ItemStack;

public class GochipodHandCheckSizeProcedure {
	public static double execute(ItemStack gochipod) {
		// Adds 26 doubles read by key, and keys never written read as 0. A fresh stack totals 0,
		// and one with poppin 3 and donut 2 totals 5. Only these exact strings count, spaces
		// included.
		return gochipod.m_41784_().m_128459_("poppin") + gochipod.m_41784_().m_128459_("kickin") + gochipod.m_41784_().m_128459_("punchin") + gochipod.m_41784_().m_128459_("zakuzaku")
				+ gochipod.m_41784_().m_128459_("hirihiri") + gochipod.m_41784_().m_128459_("fuwamallow") + gochipod.m_41784_().m_128459_("marumallow") + gochipod.m_41784_().m_128459_("chocodan")
				+ gochipod.m_41784_().m_128459_("chocodon") + gochipod.m_41784_().m_128459_("gurucan") + gochipod.m_41784_().m_128459_("vrocan") + gochipod.m_41784_().m_128459_("bakucan")
				+ gochipod.m_41784_().m_128459_("donut") + gochipod.m_41784_().m_128459_("bushel") + gochipod.m_41784_().m_128459_("hotcaken") + gochipod.m_41784_().m_128459_("wafusaku")
				+ gochipod.m_41784_().m_128459_("mofupachi") + gochipod.m_41784_().m_128459_("crepuna") + gochipod.m_41784_().m_128459_("hagigoro") + gochipod.m_41784_().m_128459_("caramelmel")
				+ gochipod.m_41784_().m_128459_("popburn") + gochipod.m_41784_().m_128459_("eleganmacron") + gochipod.m_41784_().m_128459_("oshiruko") + gochipod.m_41784_().m_128459_("bubble ramune")
				+ gochipod.m_41784_().m_128459_("byunbei") + gochipod.m_41784_().m_128459_("cookie");
	}
}
