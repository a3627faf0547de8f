/*
 * Drives transformations, form changes and the rider guns. Items are placed in the player's hands
 * and the use command is run. The tests then check the helmet in the head slot, its form and
 * powerup tags, the player variables, what is left in each hand, the arrows in the level, and the
 * sound or command names in the text show returns. The helpers read the head slot afresh on every
 * call, so they see a helmet that a transformation has replaced. gavv() prepares an already
 * transformed Gavv with a power-up and a non-zero m_41721_ value, so the reform tests can see both
 * reset.
 */
package net.prirador;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.prirador.init.PriraDorReworkModGameRules;
import net.prirador.init.PriraDorReworkModItems;

import org.junit.jupiter.api.Test;

/** Transformations, form changes and the rider guns, by item use through the host. */
class TransformationTest extends HostTest {
	/**
	 * Puts a new stack in the given hand and returns that same stack, so tests can add tags before
	 * use.
	 */
	private ItemStack hold(InteractionHand hand, Item item) {
		ItemStack s = new ItemStack(item);
		player.m_21008_(hand, s);
		return s;
	}

	private ItemStack hold(Item item) {
		return hold(InteractionHand.MAIN_HAND, item);
	}

	private ItemStack head() {
		return player.m_6844_(EquipmentSlot.HEAD);
	}

	private Item headItem() {
		return head().m_41720_();
	}

	private String form() {
		// Reads the form tag of whatever helmet is on the head at the time of the call.
		return head().m_41784_().m_128461_("form");
	}

	private void rule(GameRules.Key<GameRules.BooleanValue> key, boolean on) {
		// Sets a boolean game rule on the test level, passing the server along with the new value.
		level.m_46469_().m_46170_(key).m_46246_(on, server);
	}

	private AbstractArrow arrow() {
		// Returns the first arrow for which m_213877_ is false, or null when there is none. An
		// arrow a test has passed to m_146870_ is therefore no longer found.
		for (var e : level.allEntities())
			if (e instanceof AbstractArrow a && !a.m_213877_())
				return a;
		return null;
	}

	/** A transformed Gavv wearing the helmet with the given form and a power-up. */
	private void gavv(String form) {
		vars().gavv_transform = true;
		run("wear kamen_rider_gavv_helmet", "wear kamen_rider_gavv_chestplate");
		head().m_41784_().m_128359_("form", form);
		head().m_41784_().m_128359_("powerup", "kickin");
		// Sets the helmet's m_41721_ value to 5; a reform is expected to bring it back to 0.
		head().m_41721_(5);
	}

	private void granute() {
		vars().specie = "granute";
	}

	// ---- Gochipod

	@Test
	void gochipodTransformsIntoGavvOver() {
		run("wear aka_gavv_chestplate");
		// 100 poppin in the pod is enough to transform, while the next test shows that 99 is not.
		hold(PriraDorReworkModItems.GOCHIPOD.get()).m_41784_().m_128347_("poppin", 100);
		String out = run("use", "show");
		assertTrue(vars().gavv_transform);
		// The chestplate worn before the transformation is kept in slot2 while the rider armour
		// takes the slots.
		assertEquals(PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get(), vars().slot2.m_41720_());
		assertEquals(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get(), headItem());
		assertEquals(PriraDorReworkModItems.KAMEN_RIDER_GAVV_BOOTS.get(), player.m_6844_(EquipmentSlot.FEET).m_41720_());
		assertEquals("over", form());
		assertEquals(0, player.m_21205_().m_41783_().m_128459_("poppin"));
		// The pod's poppin count is spent down to 0, and the held pod itself is stored in the
		// gochipod variable.
		assertSame(player.m_21205_(), vars().gochipod);
		assertTrue(out.contains("gavv_over_form"), out);
	}

	@Test
	void gochipodNeedsAHundredGochizo() {
		run("wear aka_gavv_chestplate");
		hold(PriraDorReworkModItems.GOCHIPOD.get()).m_41784_().m_128347_("poppin", 99);
		run("use");
		assertFalse(vars().gavv_transform);
		assertEquals(PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get(), player.m_6844_(EquipmentSlot.CHEST).m_41720_());
	}

	@Test
	void gochipodReformsATransformedGavvIntoMaster() {
		gavv("poppin");
		ItemStack pod = hold(PriraDorReworkModItems.GOCHIPOD.get());
		pod.m_41784_().m_128347_("chocodan", 100);
		// 100 chocodan with flip set turns an existing form into master, clearing the power-up and
		// the helmet's m_41773_ value.
		pod.m_41784_().m_128379_("flip", true);
		String out = run("use", "show");
		assertEquals("master", form());
		assertEquals("", head().m_41783_().m_128461_("powerup"));
		assertEquals(0, head().m_41773_());
		assertTrue(out.contains("gavv_master_form"), out);
	}

	@Test
	void bitterChestplateTransformsOnlyWithItsGameRule() {
		run("wear bitter_gavv_chestplate");
		hold(PriraDorReworkModItems.GOCHIPOD.get()).m_41784_().m_128347_("poppin", 100);
		run("use");
		// Without the rule the bitter chestplate refuses. The same held pod is used again after
		// the rule is turned on.
		assertFalse(vars().Bitter_gavv_transform);
		rule(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS, true);
		run("use");
		assertTrue(vars().Bitter_gavv_transform);
		assertFalse(vars().gavv_transform);
		assertEquals(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get(), headItem());
	}

	// ---- Tirol chocolate

	@Test
	void tirolChocolateTransformsAndConsumesTheGochizo() {
		run("wear aka_gavv_chestplate");
		hold(PriraDorReworkModItems.TIROLCHOCOLAETGOCHIZO.get());
		String out = run("use", "show");
		assertTrue(vars().gavv_transform);
		assertEquals("tirol-choco", form());
		// Unlike the gochipod, this gochizo is consumed from the hand.
		assertTrue(player.m_21205_().m_41619_());
		assertTrue(out.contains("ambient.basalt_deltas.additions"), out);
	}

	@Test
	void tirolChocolateUsedFromTheOffHandConsumesThatHand() {
		run("wear aka_gavv_chestplate");
		hold(Items.f_42416_);
		hold(InteractionHand.OFF_HAND, PriraDorReworkModItems.TIROLCHOCOLAETGOCHIZO.get());
		run("use off");
		assertTrue(vars().gavv_transform);
		assertEquals(Items.f_42416_, player.m_21205_().m_41720_());
		// Used from the off hand, only that hand is emptied and the f_42416_ item in the main hand
		// stays.
		assertTrue(player.m_21206_().m_41619_());
	}

	@Test
	void tirolChocolateReformsFourTicksLater() {
		gavv("poppin");
		hold(PriraDorReworkModItems.TIROLCHOCOLAETGOCHIZO.get());
		run("use");
		// Right after use on a transformed Gavv the form is blank; the new form only arrives after
		// four ticks.
		assertEquals("", form());
		String out = run("tick 4", "show");
		assertEquals("tirol-choco", form());
		assertEquals("", head().m_41783_().m_128461_("powerup"));
		assertTrue(player.m_21205_().m_41619_());
		assertTrue(out.contains("kamen_rider_gavv_rework:chocodan"), out);
	}

	@Test
	void formGochizoRefusesWithoutAGavvChestplate() {
		run("wear vrastumgear_chestplate");
		hold(PriraDorReworkModItems.TIROLCHOCOLAETGOCHIZO.get());
		run("use");
		assertFalse(vars().gavv_transform);
		// A refused use leaves the gochizo in the hand.
		assertEquals(PriraDorReworkModItems.TIROLCHOCOLAETGOCHIZO.get(), player.m_21205_().m_41720_());
	}

	// ---- Blizzardsorbei

	@Test
	void blizzardsorbeiTransformsWithTimerAndGivesTheWhipWithTheCakeUpgrade() {
		vars().blizz_cake_upgrade = true;
		// The timer number rule sets the helmet's starting transformation_timer, here 40.
		run("/gamerule blizzardsorbeiTimerNumber 40", "wear aka_gavv_chestplate");
		hold(PriraDorReworkModItems.BLIZZARDSORBEI_GOCHIZO.get());
		String out = run("use", "show");
		assertEquals("blizzardsorbei", form());
		assertEquals(40, head().m_41783_().m_128459_("transformation_timer"));
		// With blizz_cake_upgrade set, the whip ends up in the main hand where the gochizo was.
		assertEquals(PriraDorReworkModItems.BLIZZARDSORBEI_GAVV_WHIPIR.get(), player.m_21205_().m_41720_());
		assertTrue(out.contains("ice_cream_form"), out);
	}

	@Test
	void blizzardsorbeiReformClearsPowerupsAndEmptiesTheHand() {
		gavv("poppin");
		hold(PriraDorReworkModItems.BLIZZARDSORBEI_GOCHIZO.get());
		run("use");
		assertEquals("blizzardsorbei", form());
		assertEquals("", head().m_41783_().m_128461_("powerup"));
		// On a reform the power-up is cleared and the hand ends up empty.
		assertTrue(player.m_21205_().m_41619_());
	}

	// ---- custom gochizo

	private ItemStack custom(String rider) {
		ItemStack s = hold(PriraDorReworkModItems.CUSTOM_GOCHIZO.get());
		s.m_41784_().m_128379_(rider, true);
		s.m_41784_().m_128359_("form", "custom_form");
		s.m_41784_().m_128359_("formaudio", "kamen_rider_gavv_rework:chocodan");
		s.m_41784_().m_128359_("weapon", "kamen_rider_gavv_rework:gavvgablade");
		// With deleteafteruse set, the tests expect the gochizo gone and the hand refilled with
		// the weapon.
		s.m_41784_().m_128379_("deleteafteruse", true);
		return s;
	}

	@Test
	void customGochizoTransformsGavvWithItsTags() {
		run("wear aka_gavv_chestplate");
		custom("gavv");
		String out = run("use", "show");
		assertTrue(vars().gavv_transform);
		assertEquals("custom_form", form());
		// the gochizo is used up and the weapon lands in the emptied hand, tagged with its owner
		assertEquals(PriraDorReworkModItems.GAVVGABLADE.get(), player.m_21205_().m_41720_());
		// ownerofitem holds the player's m_20149_ string.
		assertEquals(player.m_20149_(), player.m_21205_().m_41783_().m_128461_("ownerofitem"));
		assertTrue(out.contains("playsound kamen_rider_gavv_rework:chocodan"), out);
	}

	@Test
	void customGochizoUsedFromTheOffHandConsumesThatHand() {
		for (String rider : new String[] { "gavv", "vram" }) {
			// Each rider starts from a fresh world, so the first transformation cannot leak into
			// the second.
			freshWorld();
			run(rider.equals("gavv") ? "wear aka_gavv_chestplate" : "wear vrastumgear_chestplate");
			custom(rider);
			// swap moves the prepared gochizo to the off hand before the main hand is refilled.
			run("swap");
			hold(Items.f_42416_);
			run("use off");
			assertEquals("custom_form", form(), rider);
			assertEquals(Items.f_42416_, player.m_21205_().m_41720_(), rider);
			assertTrue(player.m_21206_().m_41619_(), rider);
		}
	}

	@Test
	void customGochizoForBitterRefusesTheAkaChestplate() {
		run("wear aka_gavv_chestplate");
		// A bitter gochizo worn against the aka chestplate transforms nobody, neither as Gavv nor
		// as Bitter Gavv.
		custom("bitter");
		run("use");
		assertFalse(vars().gavv_transform);
		assertFalse(vars().Bitter_gavv_transform);
	}

	@Test
	void customGochizoTransformsVramWithAVrastumgear() {
		run("wear vrastumgear_chestplate");
		custom("vram");
		run("use");
		assertTrue(vars().Vram_Transform);
		assertEquals(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get(), headItem());
		assertEquals("custom_form", form());
		assertEquals(PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get(), vars().slot2.m_41720_());
	}

	@Test
	void vramLockedToGranutesRefusesAHuman() {
		vars().specie = "human";
		// With VRAM_LOCK_TO_GRANUTES on, a human is refused by both the custom gochizo and
		// DOPPUDDING. Switching specie to granute lets the same held stack transform.
		rule(PriraDorReworkModGameRules.VRAM_LOCK_TO_GRANUTES, true);
		run("wear vrastumgear_chestplate");
		custom("vram");
		run("use");
		assertFalse(vars().Vram_Transform);
		hold(PriraDorReworkModItems.DOPPUDDING_GOCHIZO.get());
		run("use");
		assertFalse(vars().Vram_Transform);
		granute();
		run("use");
		assertTrue(vars().Vram_Transform);
	}

	// ---- Valenbuster

	@Test
	void valenbusterTransformsWithADoumaruInTheOffHand() {
		granute();
		run("wear vrastumgear_chestplate");
		hold(PriraDorReworkModItems.VALENBUSTER.get());
		hold(InteractionHand.OFF_HAND, PriraDorReworkModItems.DOUMARU_GOCHIZO.get());
		String out = run("use", "show");
		assertTrue(vars().Valen_Transform);
		assertEquals(PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET.get(), headItem());
		assertEquals("doumaru", form());
		assertEquals(PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get(), vars().slot2.m_41720_());
		// The off-hand gochizo chooses the form and is consumed from that hand.
		assertTrue(player.m_21206_().m_41619_());
		assertTrue(out.contains("valen_donut"), out);
	}

	@Test
	void valenbusterBushelLeavesTheXmaxInTheOffHand() {
		granute();
		hold(PriraDorReworkModItems.VALENBUSTER.get());
		hold(InteractionHand.OFF_HAND, PriraDorReworkModItems.BUSHEL_GOCHIZO.get());
		run("use");
		assertEquals("bushel", form());
		// No chestplate is worn here and the transformation still goes ahead. For bushel the off
		// hand ends with XMAX_VALEN instead of being emptied.
		assertEquals(PriraDorReworkModItems.XMAX_VALEN.get(), player.m_21206_().m_41720_());
	}

	@Test
	void valenbusterRefusesAHuman() {
		vars().specie = "human";
		hold(PriraDorReworkModItems.VALENBUSTER.get());
		hold(InteractionHand.OFF_HAND, PriraDorReworkModItems.DOUMARU_GOCHIZO.get());
		run("use");
		assertFalse(vars().Valen_Transform);
		// A refused human also gets no shot.
		assertNull(arrow());
	}

	@Test
	void valenbusterShootsWhenTransformed() {
		granute();
		vars().Valen_Transform = true;
		ItemStack gun = hold(PriraDorReworkModItems.VALENBUSTER.get());
		run("use");
		AbstractArrow arrow = arrow();
		assertNotNull(arrow);
		assertEquals(3, arrow.m_36789_(), 1e-6);
		// A plain shot makes an arrow whose m_36789_ is 3 and raises the gun's m_41773_ to between
		// 1 and 10.
		assertTrue(gun.m_41773_() >= 1 && gun.m_41773_() <= 10, "damage " + gun.m_41773_());
		// The first arrow is passed to m_146870_, so arrow() only finds later shots.
		arrow.m_146870_();
		run("use"); // 20-tick cooldown
		assertNull(arrow());
		// Once 20 ticks have passed, the gun fires again.
		run("tick 20", "use");
		assertNotNull(arrow());
	}

	@Test
	void valenbusterFrappeFinisher() {
		granute();
		vars().Valen_Transform = true;
		ItemStack gun = hold(PriraDorReworkModItems.VALENBUSTER.get());
		hold(InteractionHand.OFF_HAND, PriraDorReworkModItems.FRAPPE_ICHIRO.get());
		run("use");
		AbstractArrow arrow = arrow();
		assertNotNull(arrow);
		assertEquals(15, arrow.m_36789_(), 1e-6);
		// With FRAPPE_ICHIRO in the off hand the arrow's value is 15, and the gun's m_41773_ lands
		// between 20 and 30.
		assertTrue(gun.m_41773_() >= 20 && gun.m_41773_() <= 30, "damage " + gun.m_41773_());
	}

	// ---- Bake Magnum

	@Test
	void bakeMagnumTransformsWithABreacookie() {
		granute();
		hold(PriraDorReworkModItems.BAKEMAGNUM.get());
		hold(InteractionHand.OFF_HAND, PriraDorReworkModItems.BREACOOKIE_GOCHIZO.get());
		String out = run("use", "show");
		assertTrue(vars().bake_transform);
		assertEquals(PriraDorReworkModItems.KAMEN_RIDER_BAKE_HELMET.get(), headItem());
		assertEquals("breacookie", form());
		assertTrue(player.m_21206_().m_41619_());
		assertTrue(out.contains("kamen_rider_gavv_rework:bake"), out);
	}

	@Test
	void bakeMagnumShoots() {
		granute();
		vars().bake_transform = true;
		ItemStack gun = hold(PriraDorReworkModItems.BAKEMAGNUM.get());
		run("use");
		// The Bake Magnum's arrow carries m_36789_ 4.
		assertEquals(4, arrow().m_36789_(), 1e-6);
		assertTrue(player.m_36335_().m_41519_(gun.m_41720_()));
	}

	// ---- Vram gochizo

	@Test
	void doppuddingTransformsVram() {
		run("wear vrastumgear_chestplate");
		hold(PriraDorReworkModItems.DOPPUDDING_GOCHIZO.get());
		String out = run("use", "show");
		assertTrue(vars().Vram_Transform);
		assertEquals(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get(), headItem());
		assertEquals("dopudding", form());
		assertTrue(out.contains("vram_pudding_form"), out);
	}

	@Test
	void doppuddingReformsATransformedVram() {
		vars().Vram_Transform = true;
		run("wear kamen_rider_vram_helmet");
		// A Vram helmet with m_41773_ value 3 is reset to 0 by the reform.
		head().m_41721_(3);
		hold(PriraDorReworkModItems.DOPPUDDING_GOCHIZO.get());
		run("use");
		assertEquals("dopudding", form());
		assertEquals(0, head().m_41773_());
	}

	@Test
	void vramGochizoRefusesWithoutVrastumgear() {
		run("wear aka_gavv_chestplate");
		hold(PriraDorReworkModItems.DOPPUDDING_GOCHIZO.get());
		run("use");
		// The aka chestplate is not a Vrastumgear, so the Vram gochizo does nothing.
		assertFalse(vars().Vram_Transform);
	}

	@Test
	void doPuddingShoumaTransformsVram() {
		run("wear vrastumgear_chestplate");
		hold(PriraDorReworkModItems.DO_PUDDING_SHOUMA_GOCHIZO.get());
		run("use");
		assertEquals("dopudding2", form());
		// This gochizo's form tag is dopudding2, and the gochizo is consumed from the hand.
		assertTrue(player.m_21205_().m_41619_());
	}

	@Test
	void pruJellyTransformsVram() {
		run("wear vrastumgear_chestplate");
		hold(PriraDorReworkModItems.PRU_JELLY_GOCHIZO.get());
		String out = run("use", "show");
		assertEquals("prujelly", form());
		// The helmet form is spelled prujelly, while the name in the frame text contains
		// purujelly.
		assertTrue(out.contains("purujelly"), out);
	}

	@Test
	void puddinteTransformsVramAndGivesTheSilverDefenser() {
		run("wear vrastumgear_chestplate");
		hold(PriraDorReworkModItems.PUDDINTE_GOCHIZO.get());
		run("use");
		assertEquals("alamode", form());
		// Along with the alamode form, SILVER_DEFENSER is placed in the inventory.
		assertTrue(player.m_150109_().m_36063_(new ItemStack(PriraDorReworkModItems.SILVER_DEFENSER.get())));
	}

	@Test
	void puddinteTransformsAGranuteWhoseVrastumgearIsInItsGranuteSlot() {
		granute();
		vars().Granute_Transform = true;
		// A transformed granute whose gear sits in granute_Vrastumgear_slot rather than the chest
		// still qualifies.
		vars().granute_Vrastumgear_slot = new ItemStack(PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get());
		hold(PriraDorReworkModItems.PUDDINTE_GOCHIZO.get());
		run("use");
		assertEquals("alamode", form());
	}

	// ---- Frappeis

	@Test
	void frappeisSplitsOnSneakUse() {
		hold(PriraDorReworkModItems.FRAPPEIS.get());
		run("sneak on", "use");
		assertEquals(PriraDorReworkModItems.FRAPPE_JIRO.get(), player.m_21205_().m_41720_());
		// Using frappeis while sneaking splits it: FRAPPE_JIRO stays in the hand and FRAPPE_ICHIRO
		// goes into the inventory.
		assertTrue(player.m_150109_().m_36063_(new ItemStack(PriraDorReworkModItems.FRAPPE_ICHIRO.get())));
	}

	@Test
	void frappeisTransformsAWearerOfAVrastumgear() {
		run("wear vrastumgear_chestplate");
		hold(PriraDorReworkModItems.FRAPPEIS.get());
		run("use");
		// This path sets Valen_Transform while putting on the Vram helmet with the form frappe.
		assertTrue(vars().Valen_Transform);
		assertEquals(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get(), headItem());
		assertEquals("frappe", form());
		assertEquals(PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get(), vars().slot2.m_41720_());
	}

	@Test
	void frappeisTurnsAValenWithAVrastumgearIntoFrappe() {
		vars().Valen_Transform = true;
		vars().slot2 = new ItemStack(PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get());
		run("wear kamen_rider_valen_helmet");
		hold(PriraDorReworkModItems.FRAPPEIS.get());
		String out = run("use", "show");
		assertEquals(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get(), headItem());
		// The helmet item is the Vram one, but its display name reads Kamen Rider Valen Helmet.
		assertEquals("Kamen Rider Valen Helmet", head().m_41786_().getString());
		assertEquals("frappe", form());
		// The frappeis in the hand is replaced by FRAPPE_ICHIRO_TRANSFORM.
		assertEquals(PriraDorReworkModItems.FRAPPE_ICHIRO_TRANSFORM.get(), player.m_21205_().m_41720_());
		assertTrue(out.contains("frappe_custom"), out);
	}
}
