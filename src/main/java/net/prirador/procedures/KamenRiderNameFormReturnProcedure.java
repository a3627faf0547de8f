/*
 * Turns the string stored under the key "form" in the tag of an entity's head-slot item into a
 * readable form name, and returns an empty string when nothing matches. The one static method
 * re-reads that tag in every branch and compares it with fixed keys in order, so the first exact
 * match decides the result. The method keeps no state and changes neither the entity nor its
 * items. Callers therefore get either one of the fixed display strings below or "".
 */
package net.prirador.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * The class only holds the static lookup and is never instantiated here, so adding a form means
 * adding one more else-if branch and its return value inside execute.
 */
public class KamenRiderNameFormReturnProcedure {
	// Maps the "form" tag of the head armor piece to the form's display name
	public static String execute(Entity entity) {
		// A null entity returns "" before any slot is read, which also guards the dereference in
		// every branch below.
		if (entity == null)
			return "";
		// Each branch takes the HEAD slot stack from a LivingEntity, or ItemStack.f_41583_ for any
		// other entity, and then reads the "form" string from its tag. The comparison is an exact,
		// case-sensitive String.equals, so "Poppin" or "poppin " does not match "poppin".
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("poppin")) {
			// The key and the display text share a stem here, but several later branches pair keys
			// and names that differ, so the stored key cannot be derived from the name.
			return "Poppin Gummy";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("sparkin")) {
			return "Sparkin Gummy";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("kungfu")) {
			return "Kungfu Ramen";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("zakuzakuchips")) {
			return "Zakuzakuchips";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("umaibo")) {
			return "Umaibo";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("fuwamallow")) {
			return "Fuwamallow";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("chocodan")) {
			return "Chocodan";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("tirol-choco")) {
			return "Tirol-Choco";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("chocodon")) {
			return "Chocodon";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("chocold")) {
			return "Chocold";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("gurucan")) {
			return "Gurucan";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("doumaru")) {
			return "Doumaru";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("bushel")) {
			return "Bushel";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("caking")) {
			return "Caking";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("dopudding")
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("dopudding2")) {
			// Two keys map to one name: both "dopudding" and "dopudding2" make the condition true
			// and return "Dopudding".
			return "Dopudding";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("purujelly")) {
			// This branch and the next both return "Purujelly", so a head item tagged "purujelly"
			// and one tagged "prujelly" show the same name.
			return "Purujelly";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("prujelly")) {
			return "Purujelly";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("blizzardsorbei")) {
			return "Blizzardsorbei";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("estogen")) {
			// The key "estogen" is paired with a name that shares no text with it, so this pairing
			// can only be changed by editing both strings together.
			return "Girl";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("bakibaki")) {
			return "Bakibaki Sticks";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("breacookie")) {
			return "Breacookie";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("cookie")
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("cookikkie")) {
			// Both "cookie" and "cookikkie" map to "Cookikkie". The similar key "cookie_2" is a
			// different string, so it does not reach this branch and is handled further down.
			return "Cookikkie";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("byunbei")) {
			return "Byunbei";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("bubble_ramune")) {
			// The stored key uses an underscore, "bubble_ramune", while the returned text uses a
			// space, so the key must keep the underscore to match.
			return "Bubble Ramune";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("oshiruko")) {
			return "Oshiruko";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("caramelmel")) {
			return "Caramelmel";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("popburn")) {
			return "Popburn";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("eleganmacaron")) {
			return "Eleganmacaron";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("frappe")) {
			return "Frappe";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("cookie_2")
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("amondcokikie")) {
			// The second cookie pairing works the same way: "cookie_2" or "amondcokikie" both
			// return "Amondcokikie".
			return "Amondcokikie";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("crepuna")) {
			return "Crepuna";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("hagigoro")) {
			return "Hagigoro";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("hotcaken")) {
			return "Hotcaken";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("mofupachi")) {
			return "Mofupachi";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("wafusaku")) {
			return "Wafusaku";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("over")) {
			// The keys "over", "master" and "alamode" return mode names rather than form names,
			// but they are read from the same "form" tag in the same way.
			return "Over Mode";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("master")) {
			return "Master Mode";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("alamode")) {
			return "Al A Mode";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("marbel_breacookie")) {
			// The key "marbel_breacookie" and the returned "Marble Breakcookie" are spelled
			// differently, so the match depends on the key exactly as written here, not on the
			// display text.
			return "Marble Breakcookie";
		}
		// Any value that matches no branch falls through to "". An unknown key, a tag without
		// "form" or a non-living entity all produce this result, so callers cannot tell these
		// cases apart from the return value alone.
		return "";
	}
}
