/*
 * Exercises the player event handlers through the test host: kill experience scaled by luck, what
 * death drops or keeps, the periodic player tick that levels up and counts down timers, the
 * first-login species roll, display names, eating foods named in gochizo creation entries, and
 * hurt effects. Tests set player variables or game rules directly, then advance ticks or post
 * events, and read back the variables, the equipment or the dropped item entities. Data-pack tests
 * write JSON under a datapacks folder and start a fresh world. An after-each hook deletes that
 * folder so no later test sees it.
 */
package net.prirador;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.prirador.init.PriraDorReworkModGameRules;
import net.prirador.init.PriraDorReworkModItems;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Kills, death, the player tick's data, the login roll, the display name, eating and hurting. */
class PlayerEventTest extends HostTest {
	private static final Path PACK = Path.of("datapacks", "player_event_test");

	/**
	 * Runs after every test, passed or failed. The folder exists only when the test called pack.
	 */
	@AfterEach
	void dropPack() throws IOException {
		if (Files.exists(PACK))
			try (Stream<Path> s = Files.walk(PACK)) {
				s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
	}

	private void rule(GameRules.Key<GameRules.BooleanValue> key, boolean on) {
		// Flips a boolean game rule on the host level, so each test can switch a mod behaviour on
		// for itself.
		level.m_46469_().m_46170_(key).m_46246_(on, server);
	}

	/**
	 * Counts dropped item entities, not item units, so one drop of any stack size counts once.
	 */
	private List<Entity> drops(Item item) {
		List<Entity> found = new java.util.ArrayList<>();
		level.allEntities().forEach(e -> {
			if (e instanceof ItemEntity ie && ie.m_32055_().m_41720_() == item)
				found.add(e);
		});
		return found;
	}

	private static ItemStack tagged(Item item, String key, String value) {
		ItemStack s = new ItemStack(item);
		s.m_41784_().m_128359_(key, value);
		return s;
	}

	/**
	 * Posts a login event for the existing player without a fresh world, so the login handlers run
	 * against the state the test has just set.
	 */
	private void relog() {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	@Test
	void killingAMobRaisesTheKillersXp() {
		// The effect lasts 200 ticks, which covers the kill.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 200));
		run("spawn granute", "kill 0");
		assertTrue(vars().xp >= 10 && vars().xp <= 100, "luck gives 10-100: " + vars().xp);
	}

	@Test
	void unluckGivesLittleXpAndLevel100GetsNone() {
		player.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 200));
		// Two mobs are spawned so that kill 1 still has a target after kill 0.
		run("spawn granute", "spawn granute", "kill 0");
		double xp = vars().xp;
		assertTrue(xp >= 1 && xp <= 5, "unluck gives 1-5: " + xp);
		// At level 100 the second kill must add nothing, so xp stays at the value recorded after
		// the first.
		vars().level = 100;
		run("kill 1");
		assertEquals(xp, vars().xp);
	}

	@Test
	void aDyingGranuteDropsItsOrganAndDetransforms() {
		vars().specie = "granute";
		vars().gavv_transform = true;
		// Health set to zero, so the death is handled on the next tick.
		player.m_21153_(0);
		run("tick");
		assertFalse(vars().gavv_transform);
		assertEquals(1, drops(PriraDorReworkModItems.GRANUTE_ORGAN.get()).size());
	}

	@Test
	void keepInventoryKeepsTheTransformationButNotTheOrgan() {
		// With keep inventory on, a half granute keeps the transformation and still drops exactly
		// one organ.
		rule(GameRules.f_46133_, true);
		vars().specie = "half granute";
		vars().gavv_transform = true;
		player.m_21153_(0);
		run("tick");
		assertTrue(vars().gavv_transform);
		assertEquals(1, drops(PriraDorReworkModItems.GRANUTE_ORGAN.get()).size());
	}

	@Test
	void aHalfGranuteBornInAGreedChestDropsItAtDeathAndTurnsHuman() {
		vars().specie = "half granute";
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(PriraDorReworkModItems.GREED_GAVV_CHESTPLATE.get()));
		// The birth tag marks this as the chestplate the player was born with; dying with it drops
		// it once and turns the player human.
		player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128379_("birth", true);
		player.m_21153_(0);
		run("tick");
		assertEquals("human", vars().specie);
		assertEquals(1, drops(PriraDorReworkModItems.GREED_GAVV_CHESTPLATE.get()).size());
	}

	@Test
	void anUnbornGreedChestIsNotSavedAtDeath() {
		vars().specie = "human";
		ItemStack greed = new ItemStack(PriraDorReworkModItems.GREED_GAVV_CHESTPLATE.get());
		// Enchanted but without the birth tag, so death must leave the Gavv_Save stack empty.
		greed.m_41663_(Enchantments.f_44963_, 1);
		player.m_8061_(EquipmentSlot.CHEST, greed);
		player.m_21153_(0);
		run("tick");
		assertTrue(vars().Gavv_Save.m_41619_());
	}

	@Test
	void xpOverTheThresholdRaisesTheLevelFortyTicksLater() {
		// Level 1 with 130 xp: ticks 1 to 39 leave the level unchanged, and the fortieth raises it
		// to 2 and subtracts 100 from the xp.
		vars().level = 1;
		vars().xp = 130;
		run("tick 39");
		assertEquals(1, vars().level);
		run("tick 1");
		assertEquals(2, vars().level);
		assertEquals(30, vars().xp, "130 - 50 x 2 leaves 30");
	}

	@Test
	void theLevelIsKeptWithinItsBoundsAndSetsTheAgentLimit() {
		// Level 150 is cut to 100, with xp reset to 0 and the agent limit set to 12. A level of 0
		// rises to 1 on the very next tick, so the lower bound does not wait for the 40-tick step.
		vars().level = 150;
		vars().xp = 20;
		run("tick 40");
		assertEquals(100, vars().level);
		assertEquals(0, vars().xp);
		assertEquals(12, vars().agent_limit);
		vars().level = 0;
		run("tick 1");
		assertEquals(1, vars().level);
	}

	@Test
	void chocoldAfterEffectCountsDownThenEnds() {
		// The timer goes from 1 to 0 within 40 ticks while the flag stays on. The next tick,
		// finding 0, turns the flag off.
		vars().chocold_valen_use = true;
		vars().chocold_timer = 1;
		run("tick 40");
		assertEquals(0, vars().chocold_timer);
		assertTrue(vars().chocold_valen_use);
		run("tick 1");
		assertFalse(vars().chocold_valen_use);
	}

	@Test
	void theVramHelmetEndsChocoldOnATransformedPlayer() {
		// A transformed player wearing the Vram helmet loses the flag while the timer stays at 5,
		// so this path ends the effect without any countdown.
		vars().chocold_valen_use = true;
		vars().chocold_timer = 5;
		vars().Vram_Transform = true;
		run("wear kamen_rider_vram_helmet", "tick 40");
		assertFalse(vars().chocold_valen_use);
		assertEquals(5, vars().chocold_timer);
	}

	@Test
	void cooldownsCountDownAndRiderPowerHoldsThePlayer() {
		// Over 40 ticks each cooldown drops by exactly 0.01, for example 1 to 0.99 and 0.5 to
		// 0.49.
		vars().agent_creation_cooldown = 1;
		vars().rider_power_timer = 0.5;
		vars().rider_power_active = true;
		vars().rider_power_activeX = 10;
		vars().rider_power_activeY = 70;
		vars().rider_power_activeZ = -4;
		vars().bake_transform = true;
		run("tick 40");
		assertEquals(0.99, vars().agent_creation_cooldown, 1e-9);
		assertEquals(0.49, vars().rider_power_timer, 1e-9);
		// Only x and z are held at the stored 10 and -4; the stored y of 70 is not checked.
		assertEquals(10, player.m_20185_());
		assertEquals(-4, player.m_20189_());
		// The bake transform variable is mirrored into the player's persistent data under bake.
		assertTrue(player.getPersistentData().m_128471_("bake"));
		// A remainder of 0.005 is smaller than one step of 0.01, so it must end at exactly 0
		// rather than below it.
		vars().agent_creation_cooldown = 0.005;
		run("tick 40");
		assertEquals(0, vars().agent_creation_cooldown, "stops at zero");
	}

	@Test
	void firstLoginRollsASpeciesWithItsChestplateAndMimicKey() {
		Set<String> seen = new HashSet<>();
		// Each fresh world triggers the first-login roll anew; across the 40 worlds all three
		// species must turn up.
		for (int i = 0; i < 40; i++) {
			freshWorld();
			Item chest = player.m_6844_(EquipmentSlot.CHEST).m_41720_();
			ItemStack key = vars().mimic_key;
			switch (vars().specie) {
				case "human" -> assertTrue(player.m_6844_(EquipmentSlot.CHEST).m_41619_());
				case "half granute" -> assertTrue(chest == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get() || chest == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get());
				case "granute" -> assertTrue(chest == PriraDorReworkModItems.GAVV_CHESTPLATE.get() || chest == PriraDorReworkModItems.STOMATCH_GAVV_CHESTPLATE.get());
				default -> fail("specie " + vars().specie);
			}
			// Every species, human included, gets a mimic key with form you and a non-empty
			// granute form.
			assertEquals("you", key.m_41783_().m_128461_("form"));
			assertFalse(vars().granute_form.isEmpty());
			seen.add(vars().specie);
		}
		assertEquals(3, seen.size(), seen.toString());
	}

	@Test
	void aSetSpeciesIsNotRolledAgain() {
		// With the species already set and no chestplate worn, logging in again must neither
		// reroll the species nor equip a chest.
		vars().specie = "human";
		player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		relog();
		assertEquals("human", vars().specie);
		assertTrue(player.m_6844_(EquipmentSlot.CHEST).m_41619_());
	}

	@Test
	void theStomatchFamilyRollsAFamilyForm() {
		vars().specie = "granute";
		// The flag is false while the Stomatch chestplate is worn, so login picks one of five
		// family forms and sets the flag, which stops a second roll.
		vars().StomachFamilyRoll = false;
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(PriraDorReworkModItems.STOMATCH_GAVV_CHESTPLATE.get()));
		relog();
		assertTrue(vars().StomachFamilyRoll);
		assertTrue(List.of("jiip", "lango", "nyelv", "siita", "glotta").contains(vars().granute_form), vars().granute_form);
		// with the game rule the login first puts the granute form on
		rule(PriraDorReworkModGameRules.GRANUTE_SPAWN_WITH_NO_MIMIC_KEY, true);
		// The flags and form are reset so the second login rolls again; with the rule on, the worn
		// chest is swapped for the granute-form Stomatch chestplate.
		vars().StomachFamilyRoll = false;
		vars().mimic_key_setup = false;
		vars().granute_form = "";
		relog();
		assertEquals(PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_CHESTPLATE.get(), player.m_6844_(EquipmentSlot.CHEST).m_41720_());
		assertTrue(List.of("jiip", "lango", "nyelv", "siita", "glotta").contains(vars().granute_form), vars().granute_form);
	}

	@Test
	void withTheGameRuleAGranuteStartsInGranuteForm() {
		// With the rule on, a granute that has no mimic key set up logs in already transformed.
		rule(PriraDorReworkModGameRules.GRANUTE_SPAWN_WITH_NO_MIMIC_KEY, true);
		vars().specie = "granute";
		vars().mimic_key_setup = false;
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(PriraDorReworkModItems.GAVV_CHESTPLATE.get()));
		relog();
		assertTrue(vars().Granute_Transform);
		// The original Gavv chestplate is kept in Granute_slot2 while the granute-form chestplate
		// is worn, and no mimic key is handed out.
		assertEquals(PriraDorReworkModItems.GAVV_CHESTPLATE.get(), vars().Granute_slot2.m_41720_());
		assertEquals(PriraDorReworkModItems.GRANUTE_FORM_CHESTPLATE.get(), player.m_6844_(EquipmentSlot.CHEST).m_41720_());
		assertTrue(player.m_6844_(EquipmentSlot.HEAD).m_41793_());
		assertTrue(vars().mimic_key.m_41619_());
	}

	@Test
	void aTransformedPlayerIsNamedAfterTheRiderAndForm() {
		// The name is built from the rider and the form. A section sign and the character after it
		// are formatting codes, stripped before the name is compared, and the chat line must carry
		// the same name.
		vars().gavv_transform = true;
		player.m_8061_(EquipmentSlot.HEAD, tagged(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get(), "form", "poppin"));
		String out = run("tick", "chat hi");
		assertEquals("Gavv Poppin Gummy Form", player.m_5446_().getString().replaceAll("§.", ""));
		assertTrue(out.contains("Gavv Poppin Gummy Form"), out);
	}

	@Test
	void aGochizoEntryWithoutAChatColourLeavesTheNamePlain() throws IOException {
		// The entry has only an id and a form, with no chatcolour; naming with form treat must
		// neither error nor lose the chat message.
		pack("gochizo", "{\"id\": \"t\", \"form\": \"treat\"}");
		vars().gavv_transform = true;
		player.m_8061_(EquipmentSlot.HEAD, tagged(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get(), "form", "treat"));
		String out = run("tick", "chat hi");
		assertFalse(out.contains("error"), out);
		assertTrue(out.contains("hi"), out);
	}

	@Test
	void aMimicKeyOrGranuteFormNamesAnUntransformedPlayer() {
		// Untransformed, the name comes from the stored mimic key's form with underscores shown as
		// spaces, so bitter_gavv becomes bitter gavv.
		vars().mimic_key = tagged(PriraDorReworkModItems.MIMIC_KEY.get(), "form", "bitter_gavv");
		player.refreshDisplayName();
		assertEquals("bitter gavv", player.m_5446_().getString().replaceAll("§.", ""));
		// Once in granute form, the granute form name takes precedence over the helmet's poppin
		// form.
		vars().Granute_Transform = true;
		vars().granute_form = "jiip";
		player.m_8061_(EquipmentSlot.HEAD, tagged(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get(), "form", "poppin"));
		run("tick");
		assertEquals("jiip", player.m_5446_().getString().replaceAll("§.", ""), "granute names get no form suffix");
	}

	/**
	 * Writes one entry into the mod's namespace under the given folder and starts a fresh world so
	 * it is read. It then sets the species to human and resets the food data value to 10, as the
	 * eating tests do again before each later meal.
	 */
	private void pack(String folder, String json) throws IOException {
		Path f = PACK.resolve("data/kamen_rider_gavv_rework/" + folder + "/x.json");
		Files.createDirectories(f.getParent());
		Files.writeString(f, json);
		freshWorld();
		vars().specie = "human";
		player.m_36324_().m_38705_(10);
	}

	/**
	 * Sums stack counts of custom gochizo whose id tag equals the given id across the inventory
	 * list.
	 */
	private int gochizos(String id) {
		int n = 0;
		for (ItemStack s : player.m_150109_().f_35974_)
			if (s.m_41720_() == PriraDorReworkModItems.CUSTOM_GOCHIZO.get() && s.m_41783_().m_128461_("id").equals(id))
				n += s.m_41613_();
		return n;
	}

	@Test
	void eatingAFoodNamedInAGochizoCreationEntryGivesThatGochizo() throws IOException {
		// A level 1 entry for pudding, eaten while wearing the red chest: the gochizo arrives at
		// tick 20, not at tick 19.
		pack("gochizo_creation", "{\"bitter\":false,\"foodtag\":false,\"food\":\"kamen_rider_gavv_rework:pudding\",\"roughfood\":\"zzz\",\"level\":1,\"id\":\"pudding_ton\"}");
		run("wear aka_gavv_chestplate", "give pudding", "use", "tick 19");
		assertEquals(0, gochizos("pudding_ton"));
		run("tick 1");
		assertEquals(1, gochizos("pudding_ton"));
		// Two puddings in hand, eaten 10 ticks apart; each meal must yield its own gochizo, so the
		// second does not cancel the first.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PriraDorReworkModItems.PUDDING.get(), 2));
		int before = gochizos("pudding_ton");
		player.m_36324_().m_38705_(10);
		run("use", "tick 10");
		player.m_36324_().m_38705_(10);
		run("use", "tick 20");
		assertEquals(before + 2, gochizos("pudding_ton"), "two meals within a second give two");
	}

	@Test
	void noGochizoBelowTheEntrysLevelOrWithoutTheRedChest() throws IOException {
		// A level 5 entry: eating at the unraised level gives nothing, and at level 5 with the
		// chestplate removed it still gives nothing.
		pack("gochizo_creation", "{\"bitter\":false,\"foodtag\":false,\"food\":\"kamen_rider_gavv_rework:pudding\",\"roughfood\":\"zzz\",\"level\":5,\"id\":\"pudding_ton\"}");
		run("wear aka_gavv_chestplate", "give pudding 2", "use", "tick 20");
		assertEquals(0, gochizos("pudding_ton"));
		vars().level = 5;
		player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		run("use", "tick 20");
		assertEquals(0, gochizos("pudding_ton"));
	}

	@Test
	void theHirihiriPowerupSetsTheSlashersTargetOnFire() {
		// The slashers carry the player's own UUID as owner; the hirihirichips tag in powerup2 is
		// what must set the target alight.
		player.m_8061_(EquipmentSlot.HEAD, tagged(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get(), "powerup2", "hirihirichips"));
		player.m_21008_(InteractionHand.MAIN_HAND, tagged(PriraDorReworkModItems.ZAKUZAKUCHIPSLASHERS.get(), "owner", player.m_20149_()));
		run("spawn granute", "spawn granute", "attack 0");
		List<Entity> mobs = new java.util.ArrayList<>();
		level.allEntities().forEach(e -> {
			if (e != player)
				mobs.add(e);
		});
		// The first target's fire counter must read 300 after the hit.
		assertEquals(300, mobs.get(0).m_20094_());
		player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		// With the head cleared, hitting the second mob must not set it on fire.
		run("attack 1");
		assertFalse(mobs.get(1).m_6060_(), "no powerup, no fire");
	}

	@Test
	void aHurtPlayerWearsDownTheStoredVrastumgear() {
		// The chestplate stored in slot2, not a worn one, takes 3 points of wear when the player
		// takes 3 damage from a mob.
		vars().slot2 = new ItemStack(PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get());
		run("spawn granute");
		LivingEntity mob = null;
		for (Entity e : level.allEntities())
			if (e != player)
				mob = (LivingEntity) e;
		player.m_6469_(player.m_269291_().m_269333_(mob), 3);
		assertEquals(3, vars().slot2.m_41773_());
	}
}
