/*
 * Runs the mod's effect expiry, potion brewing and the Human Press crafted-result hook through the
 * host set up in HostTest. Each test sends text actions through run(), which returns the host's
 * printed output, and then reads player persistent data, the capability variables from vars(),
 * inventory stacks or the state of a spawned mob. Timed checks rely on exact tick counts, so the
 * effect tests tick to one short of expiry and then one more.
 */
package net.prirador;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.init.PriraDorReworkModMobEffects;

import org.junit.jupiter.api.Test;

/** The mod's effects run their procedure when they run out; a crafted loaded Human Press discards its mob; brewing. */
class EffectAndCraftingTest extends HostTest {
	/**
	 * Spawns an agent and returns the first entity that is not the player; get() throws when
	 * nothing else exists, so a failed spawn fails the test here instead of yielding null.
	 */
	private LivingEntity spawnAgent() {
		run("spawn agents");
		return (LivingEntity) level.allEntities().stream().filter(e -> e != player).findFirst().get();
	}

	@Test
	void hypnosisWearsOffIntoFollow() {
		player.getPersistentData().m_128359_("target_player", "Steve");
		// The potion is used and then 3599 ticks pass, one short of the point where the target is
		// cleared, so the single "tick 1" below pins the change to tick 3600 exactly.
		run("give potion{Potion:\"kamen_rider_gavv_rework:hypnosis_neurotoxin_potion\"}", "use", "tick 3599");
		assertEquals("Steve", player.getPersistentData().m_128461_("target_player"));
		run("tick 1");
		assertFalse(player.m_21023_(PriraDorReworkModMobEffects.HYPNOSIS_NEUROTOXIN.get()));
		assertEquals("", player.getPersistentData().m_128461_("target_player"));
		assertEquals("follow", player.getPersistentData().m_128461_("command"));
	}

	@Test
	void brewingTurnsWaterBottlesIntoTheNeurotoxins() {
		String water = "potion{Potion:\"minecraft:water\"}";
		// Each brew gets its own fresh water bottle; two dummy_ple are given but only one is
		// brewed, which is why exactly one must remain afterwards.
		String out = run("give dummy_ple 2", "give " + water, "brew dummy_ple " + water, "give dummy_ope", "give " + water, "brew dummy_ope " + water);
		assertTrue(out.contains("into 1 minecraft:potion {Potion:\"minecraft:water\"}: 1 minecraft:potion {Potion:\"kamen_rider_gavv_rework:euphoric_neurotoxin_potion\"}"), out);
		assertTrue(out.contains(": 1 minecraft:potion {Potion:\"kamen_rider_gavv_rework:hypnosis_neurotoxin_potion\"}"), out);
		assertEquals(1, player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == PriraDorReworkModItems.DUMMY_PLE.get()).mapToInt(ItemStack::m_41613_).sum());
		// only water takes an ingredient, and an item that no recipe names brews nothing
		out = run("brew dummy_ple potion{Potion:\"kamen_rider_gavv_rework:hypnosis_neurotoxin_potion\"}", "give dirt", "give " + water, "brew dirt " + water);
		// Splitting on "no recipe" yields one more piece than there are matches, so length minus
		// one counts the refusals: one for the neurotoxin bottle and one for dirt.
		assertEquals(2, out.split("no recipe").length - 1, out);
	}

	@Test
	void denteAntidoteWearsOffAndStopsTheAntidoteRain() {
		run("/custom_weather_debug_set true");
		// A 5-tick duration: after 3 ticks the rain flag must be on, and by tick 6 the duration
		// has passed and the flag must be off again.
		player.m_7292_(new MobEffectInstance(PriraDorReworkModMobEffects.DENTE_ANTIDOTE.get(), 5));
		run("tick 3");
		assertTrue(vars().antidote_rain);
		run("tick 3");
		assertFalse(vars().antidote_rain);
	}

	@Test
	void craftingALoadedHumanPressDiscardsItsMob() {
		Entity mob = spawnAgent();
		ItemStack press = new ItemStack(PriraDorReworkModItems.HUMAN_PRESS.get());
		// The press carries the mob's identifier as a string under "uuid", which is how the
		// crafted-result call below finds the mob to discard.
		press.m_41784_().m_128359_("uuid", mob.m_20148_().toString());
		// The host has no crafting table: this is the call Minecraft's result slot makes on the crafted stack.
		press.m_41720_().m_7836_(press, level, player);
		assertTrue(mob.m_213877_());
	}

	@Test
	void craftingAnEmptyHumanPressHarmsNoOne() {
		Entity mob = spawnAgent();
		ItemStack press = new ItemStack(PriraDorReworkModItems.HUMAN_PRESS.get());
		// With no "uuid" tag on the press, the same call must leave the spawned mob in the world.
		press.m_41720_().m_7836_(press, level, player);
		assertFalse(mob.m_213877_());
	}
}
