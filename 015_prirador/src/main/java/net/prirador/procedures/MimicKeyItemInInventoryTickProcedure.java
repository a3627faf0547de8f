/*
 * Gives an item stack a lasting random appearance. It is called with the stack each time it ticks
 * in an inventory, and it reads the string "form" from the stack's tag. Only while that string is
 * empty does it draw one number from 1 to 39 and write the matching form name back. Later ticks
 * find the name already set and do nothing, so a stack keeps the first form it was given.
 */
package net.prirador.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class MimicKeyItemInInventoryTickProcedure {
	/**
	 * Works only on the stack passed in and returns nothing; the chosen form lives in that stack's
	 * own tag under the key "form", so it belongs to the stack and not to the player or the item
	 * type.
	 */
	public static void execute(ItemStack itemstack) {
		// Held as a double, but the integer draw converts exactly, so each == test against a whole
		// number below matches exactly one drawn value.
		double skins = 0;
		// Assign a random form once, while the stack has none yet
		if ((itemstack.m_41784_().m_128461_("form")).equals("")) {
			// Both bounds are inclusive, giving 39 outcomes: for example, 1 gives "agent_p" and 38
			// gives "you". A new RandomSource is created on each call.
			skins = Mth.m_216271_(RandomSource.m_216327_(), 1, 39);
			if (skins == 1) {
				// Every value from 1 to 39 writes a non-empty form. The block therefore runs on
				// the first tick of a stack without one and is skipped while the form stays set.
				itemstack.m_41784_().m_128359_("form", "agent_p");
			}
			// The tests are separate ifs rather than an else-if chain, so all 39 comparisons run
			// on a drawing tick; only one can match because skins holds a single value.
			if (skins == 2) {
				itemstack.m_41784_().m_128359_("form", "sample_user_a");
			}
			if (skins == 3) {
				itemstack.m_41784_().m_128359_("form", "aladdin");
			}
			if (skins == 4) {
				itemstack.m_41784_().m_128359_("form", "alex");
			}
			if (skins == 5) {
				itemstack.m_41784_().m_128359_("form", "amber");
			}
			if (skins == 6) {
				itemstack.m_41784_().m_128359_("form", "sample_user_b");
			}
			if (skins == 7) {
				itemstack.m_41784_().m_128359_("form", "sample_user_c");
			}
			if (skins == 8) {
				itemstack.m_41784_().m_128359_("form", "sample_user_d");
			}
			if (skins == 9) {
				itemstack.m_41784_().m_128359_("form", "sample_user_e");
			}
			if (skins == 10) {
				itemstack.m_41784_().m_128359_("form", "creaking");
			}
			if (skins == 11) {
				itemstack.m_41784_().m_128359_("form", "efe");
			}
			if (skins == 12) {
				itemstack.m_41784_().m_128359_("form", "foxgirl");
			}
			if (skins == 13) {
				itemstack.m_41784_().m_128359_("form", "gamer");
			}
			if (skins == 14) {
				itemstack.m_41784_().m_128359_("form", "gf");
			}
			if (skins == 15) {
				itemstack.m_41784_().m_128359_("form", "herobrine");
			}
			// The value 39 is tested out of numeric order, between 15 and 16; since exactly one
			// test matches, this position changes nothing about which form is written.
			if (skins == 39) {
				itemstack.m_41784_().m_128359_("form", "kiryu");
			}
			if (skins == 16) {
				itemstack.m_41784_().m_128359_("form", "lumberjack");
			}
			if (skins == 17) {
				itemstack.m_41784_().m_128359_("form", "makena");
			}
			if (skins == 18) {
				itemstack.m_41784_().m_128359_("form", "miku");
			}
			if (skins == 19) {
				itemstack.m_41784_().m_128359_("form", "noob");
			}
			if (skins == 20) {
				itemstack.m_41784_().m_128359_("form", "noor");
			}
			if (skins == 21) {
				itemstack.m_41784_().m_128359_("form", "santa_claus");
			}
			if (skins == 22) {
				itemstack.m_41784_().m_128359_("form", "serena");
			}
			if (skins == 23) {
				itemstack.m_41784_().m_128359_("form", "sample_user_f");
			}
			if (skins == 24) {
				itemstack.m_41784_().m_128359_("form", "shingo_izumi");
			}
			if (skins == 25) {
				itemstack.m_41784_().m_128359_("form", "shouma");
			}
			if (skins == 26) {
				itemstack.m_41784_().m_128359_("form", "steve");
			}
			if (skins == 27) {
				itemstack.m_41784_().m_128359_("form", "stickman");
			}
			if (skins == 28) {
				itemstack.m_41784_().m_128359_("form", "sunny");
			}
			if (skins == 29) {
				itemstack.m_41784_().m_128359_("form", "tuxedo_steve");
			}
			if (skins == 30) {
				itemstack.m_41784_().m_128359_("form", "zombie");
			}
			if (skins == 31) {
				itemstack.m_41784_().m_128359_("form", "zuri");
			}
			if (skins == 32) {
				itemstack.m_41784_().m_128359_("form", "sample_user_g");
			}
			if (skins == 33) {
				itemstack.m_41784_().m_128359_("form", "sample_user_h");
			}
			if (skins == 34) {
				itemstack.m_41784_().m_128359_("form", "sample_user_i");
			}
			if (skins == 35) {
				itemstack.m_41784_().m_128359_("form", "sample_user_j");
			}
			if (skins == 36) {
				itemstack.m_41784_().m_128359_("form", "sample_user_k");
			}
			if (skins == 37) {
				itemstack.m_41784_().m_128359_("form", "steve_");
			}
			if (skins == 38) {
				itemstack.m_41784_().m_128359_("form", "you");
			}
		}
	}
}
