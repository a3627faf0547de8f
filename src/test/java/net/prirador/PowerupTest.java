/*
 * Uses power-up gochizo items on a rider and checks which base forms and transformations accept
 * each one, how the helmet's powerup tags are filled, and the special outcome of some items. Each
 * test puts on a helmet and sets its form tag, holds a gochizo in the main hand, runs use through
 * the host, then reads the head tags, the held stack and the show output. In the shared rule, an
 * accepted item fills the first empty slot from powerup to powerup6 and is used up. A power-up
 * already present in another slot blocks the item and leaves it in hand.
 */
package net.prirador;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.prirador.init.PriraDorReworkModGameRules;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.init.PriraDorReworkModMobEffects;

import org.junit.jupiter.api.Test;

/** The Gavv power-up gochizo, by item use through the host. */
class PowerupTest extends HostTest {
	/**
	 * Replaces the main-hand stack and returns that same instance so tests can inspect it
	 * afterwards.
	 */
	private ItemStack hold(Item item) {
		ItemStack s = new ItemStack(item);
		player.m_21008_(InteractionHand.MAIN_HAND, s);
		return s;
	}

	private ItemStack head() {
		return player.m_6844_(EquipmentSlot.HEAD);
	}

	/**
	 * A key that was never written reads as the empty string, which the tests take to mean nothing
	 * was written.
	 */
	private String tag(String key) {
		return head().m_41784_().m_128461_(key);
	}

	/** A transformed Gavv wearing the helmet in the given base form. */
	private void gavv(String form) {
		// The transformation flag has to be set as well as the form tag; wearing the helmet alone
		// is refused, as powerupNeedsTheTransformation shows.
		vars().gavv_transform = true;
		run("wear kamen_rider_gavv_helmet");
		head().m_41784_().m_128359_("form", form);
	}

	private void rule(GameRules.Key<GameRules.BooleanValue> key, boolean on) {
		level.m_46469_().m_46170_(key).m_46246_(on, server);
	}

	// ---- the shared rule (shown with Kickin)

	@Test
	void kickinWritesTheFirstFreePowerupSlotAndIsUsedUp() {
		// Punchin already fills the first slot, so kickin lands in powerup2 and the held stack
		// ends empty.
		gavv("poppin");
		head().m_41784_().m_128359_("powerup", "punchin");
		hold(PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO.get());
		String out = run("use", "show");
		assertEquals("punchin", tag("powerup"));
		assertEquals("kickin", tag("powerup2"));
		assertTrue(player.m_21205_().m_41619_());
		assertTrue(out.contains("kickin_gummy"), out);
	}

	@Test
	void powerupAlreadyPresentDoesNothing() {
		gavv("poppin");
		// Kickin sitting in the third slot blocks a second kickin even though the first slot is
		// free, and the gochizo stays in hand.
		head().m_41784_().m_128359_("powerup3", "kickin");
		hold(PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO.get());
		run("use");
		assertEquals("", tag("powerup"));
		assertEquals(PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO.get(), player.m_21205_().m_41720_());
	}

	@Test
	void powerupNeedsItsBaseForm() {
		// Hirihirichips is refused in chocodan; the unconsumed stack is then used again once the
		// form is zakuzakuchips.
		gavv("chocodan");
		hold(PriraDorReworkModItems.HIRIHIRICHIPS_GOCHIZO.get());
		run("use");
		assertEquals("", tag("powerup"));
		assertFalse(player.m_21205_().m_41619_());
		gavv("zakuzakuchips");
		run("use");
		assertEquals("hirihirichips", tag("powerup"));
	}

	@Test
	void powerupNeedsTheTransformation() {
		run("wear kamen_rider_gavv_helmet");
		head().m_41784_().m_128359_("form", "fuwamallow");
		hold(PriraDorReworkModItems.MARUMALLOW_GOCHIZO.get());
		run("use");
		assertEquals("", tag("powerup"));
		vars().gavv_transform = true;
		run("use");
		assertEquals("marumallow", tag("powerup"));
	}

	@Test
	void bitterHelmetTakesPowerupsOnlyWithItsGameRule() {
		// In Bitter Gavv's helmet the gochizo is refused until the game rule letting Bitter Gavv
		// use Gavv forms is on.
		vars().Bitter_gavv_transform = true;
		run("wear kamen_rider_bitter_gavv_helmet");
		head().m_41784_().m_128359_("form", "gurucan");
		hold(PriraDorReworkModItems.BAKUCAN_GOCHIZO.get());
		run("use");
		assertEquals("", tag("powerup"));
		rule(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS, true);
		String out = run("use", "show");
		assertEquals("bakucan", tag("powerup"));
		assertTrue(out.contains("kamen_rider_gavv_rework:bakucan"), out);
	}

	// ---- distinct branches

	@Test
	void punchinOnAnUntransformedVramHelmetWritesPowerupDirectly() {
		// No transformation flag is set, yet punchin is written and the item used up, so this
		// helmet's branch skips the transformation check.
		run("wear kamen_rider_vram_helmet");
		hold(PriraDorReworkModItems.PUNCHING_GUMMY_GOCHIZO.get());
		run("use");
		assertEquals("punchin", tag("powerup"));
		assertTrue(player.m_21205_().m_41619_());
	}

	@Test
	void tsuriAlsoTakesTheFlavouredPoppinForms() {
		// poppin_honey counts as a poppin form for the tsuri gochizo, which writes fishin.
		gavv("poppin_honey");
		hold(PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO.get());
		String out = run("use", "show");
		assertEquals("fishin", tag("powerup"));
		assertTrue(out.contains("tsuri-gummy"), out);
	}

	@Test
	void boonboomgerServesBreedGavvOnlyWhenBreedExists() {
		// The Breed Gavv helmet takes boonboomger only once the game rule saying Breed Gavv exists
		// is on.
		vars().breed_gavv_transform = true;
		run("wear kamen_rider_breed_gavv_helmet");
		head().m_41784_().m_128359_("form", "poppin");
		hold(PriraDorReworkModItems.BOONBOOMGER_GOCHIZO.get());
		run("use");
		assertEquals("", tag("powerup"));
		rule(PriraDorReworkModGameRules.KAMEN_RIDER_BREED_GAVV_EXIST, true);
		run("use");
		assertEquals("boonboomger", tag("powerup"));
	}

	@Test
	void charapakiTurnsIntoTheShield() {
		gavv("chocodan");
		// The gochizo is swapped in hand for the Charapaki shield instead of simply being used up.
		hold(PriraDorReworkModItems.CHARAPAKI_GOCHIZO.get());
		String out = run("use", "show");
		assertEquals("charapaki", tag("powerup"));
		assertEquals(PriraDorReworkModItems.CHARAPAKI_SHIELD.get(), player.m_21205_().m_41720_());
		assertTrue(out.contains("kamen_rider_gavv_rework:charapaki"), out);
	}

	@Test
	void charapakiSpecialTurnsIntoTheShield() {
		gavv("chocodan");
		hold(PriraDorReworkModItems.CHARAPAKI_GOCHIZO_SPECIAL.get());
		run("use");
		assertEquals("charapaki2", tag("powerup"));
		assertEquals(PriraDorReworkModItems.CHARAPAKI_SHIELD.get(), player.m_21205_().m_41720_());
		// A second special gochizo finds charapaki2 already present and writes nothing into
		// powerup2.
		hold(PriraDorReworkModItems.CHARAPAKI_GOCHIZO_SPECIAL.get());
		run("use");
		assertEquals("", tag("powerup2"), "loaded once");
	}

	@Test
	void chocodonTurnsIntoTheGunEvenWhenAlreadyPresent() {
		gavv("chocodan");
		// With chocodon already present, no new slot is filled, yet the item still becomes the
		// Chocodongan.
		head().m_41784_().m_128359_("powerup", "chocodon");
		hold(PriraDorReworkModItems.CHOCODON_GOCHIZO.get());
		String out = run("use", "show");
		assertEquals("", tag("powerup2"));
		assertEquals(PriraDorReworkModItems.CHOCODONGAN.get(), player.m_21205_().m_41720_());
		assertTrue(out.contains("kamen_rider_gavv_rework:chocodon"), out);
	}

	@Test
	void chocodonGivesAValenInTheVramHelmetTheGun() {
		// A Valen transformation wearing the Vram helmet gets the gun without any Gavv form tag.
		vars().Valen_Transform = true;
		run("wear kamen_rider_vram_helmet");
		hold(PriraDorReworkModItems.CHOCODON_GOCHIZO.get());
		run("use");
		assertEquals(PriraDorReworkModItems.CHOCODONGAN.get(), player.m_21205_().m_41720_());
	}

	@Test
	void popburnTakesAnyFormAndFillsPopcorn() {
		gavv("kickin");
		// the player looks along +z from its eye at block y 65; the ray stops at this stone
		run("/setblock 0 65 5 minecraft:stone");
		hold(PriraDorReworkModItems.POPBURN_GOCHIZO.get());
		String out = run("use", "show");
		assertEquals("pop_burn", tag("powerup"));
		assertTrue(player.m_21205_().m_41619_());
		// Popcorn appears at 0 65 4, in front of the stone, and at 1 66 6; the block at 0 65 5
		// keeps the block that was placed there.
		assertTrue(out.contains("block Block{kamen_rider_gavv_rework:popcorn_block} at 0 65 4"), out);
		assertTrue(out.contains("block Block{kamen_rider_gavv_rework:popcorn_block} at 1 66 6"), out);
		assertEquals(Blocks.f_50069_, level.m_8055_(new BlockPos(0, 65, 5)).m_60734_());
	}

	@Test
	void popburnTakesTheSixthSlotWhenTheFirstFiveAreFull() {
		gavv("kickin");
		// The first five slots are filled with another value, so pop_burn can only land in
		// powerup6.
		for (String slot : new String[] { "powerup", "powerup2", "powerup3", "powerup4", "powerup5" })
			head().m_41784_().m_128359_(slot, "other");
		hold(PriraDorReworkModItems.POPBURN_GOCHIZO.get());
		run("use");
		assertEquals("pop_burn", tag("powerup6"));
		hold(PriraDorReworkModItems.POPBURN_GOCHIZO.get());
		// Emptying powerup5 frees a slot, but pop_burn already in powerup6 blocks the second use,
		// so powerup5 stays empty.
		head().m_41784_().m_128359_("powerup5", "");
		run("use");
		assertEquals("", tag("powerup5"), "a form in the sixth slot is already in use");
	}

	@Test
	void mofupachiRainsAntidoteOnEntitiesBelow() {
		gavv("fuwamallow");
		run("spawn dummy_ple_entity", "spawn poppin_gummy_gochizo_entity");
		// The dummy entity is skipped, so mob ends up as the other spawned living entity, which
		// then gets the neurotoxin.
		LivingEntity mob = null;
		for (Entity e : level.allEntities())
			if (e instanceof LivingEntity l && e != player && !(e instanceof net.prirador.entity.DummyPLEEntityEntity))
				mob = l;
		mob.m_7292_(new MobEffectInstance(PriraDorReworkModMobEffects.HYPNOSIS_NEUROTOXIN.get(), 100));
		hold(PriraDorReworkModItems.MOFUPACHI_GOCHIZO.get());
		String out = run("use", "show");
		// The use starts the antidote rain, gives the mob the antidote in place of the neurotoxin,
		// and removes the dummy entity.
		assertTrue(vars().antidote_rain);
		assertTrue(mob.m_21023_(PriraDorReworkModMobEffects.DENTE_ANTIDOTE.get()));
		assertFalse(mob.m_21023_(PriraDorReworkModMobEffects.HYPNOSIS_NEUROTOXIN.get()));
		assertFalse(level.allEntities().stream().anyMatch(e -> e instanceof net.prirador.entity.DummyPLEEntityEntity && !e.m_213877_()));
		assertTrue(out.contains("mofupachi"), out);
		// By 600 ticks later the rain flag has cleared.
		run("tick 600");
		assertFalse(vars().antidote_rain);
	}
}
