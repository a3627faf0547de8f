/*
 * Types the mod's commands into HostTest's run() and checks the results through vars(), the
 * player's variables, or through the inventory. Some tests also read the text that "show" returns,
 * to check the parser's refusals.
 */
package net.prirador;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.item.ItemStack;
import net.prirador.init.PriraDorReworkModItems;

import org.junit.jupiter.api.Test;

/** The mod's commands typed into the host, and the parser's refusals. */
class CommandTest extends HostTest {
	@Test
	void gavvXpSetsLevelAndXp() {
		// "@s" and the name "Player" both select the test player.
		run("/gavv_xp @s set level 5", "/gavv_xp Player set xp 7");
		assertEquals(5, vars().level);
		assertEquals(7, vars().xp);
	}

	@Test
	void gavvXpAddsToTheExecutorsValue() {
		vars().level = 4;
		vars().xp = 10;
		// add sums the argument with the executor's own value: level 4 + 3 = 7 and xp 10 + 5 = 15.
		run("/gavv_xp @s add level 3", "/gavv_xp @s add xp 5");
		assertEquals(7, vars().level);
		assertEquals(15, vars().xp);
	}

	@Test
	void gavvXpRefusesANumberOutOfRangeAndAMissingTarget() {
		// The number must lie from 1 to 100, so 101 and 0 are refused, and the third line has no
		// target; level keeps its starting value 1.
		run("/gavv_xp @s set level 101", "/gavv_xp @s add xp 0", "/gavv_xp set xp 5");
		assertEquals(1, vars().level);
		String said = run("show");
		assertTrue(said.contains("Double must not be more than 100.0, found 101.0"), said);
		assertTrue(said.contains("Double must not be less than 1.0, found 0.0"), said);
		assertTrue(said.contains("Incorrect argument for command"), said);
		// An unknown player name must not make any of the four forms report "Command failed".
		said = run("/gavv_xp Nobody set level 5", "/gavv_xp Nobody add level 5", "/gavv_xp Nobody set xp 5", "/gavv_xp Nobody add xp 5", "show");
		assertFalse(said.contains("Command failed"), said);
	}

	@Test
	void cariesNameSetsTheWholeMessage() {
		run("/cariesnameset Sweet Caries");
		assertEquals("Sweet Caries", vars().caries_name);
	}

	@Test
	void customWeatherDebugSetSwitchesAntidoteRain() {
		run("/custom_weather_debug_set true");
		assertTrue(vars().antidote_rain);
		run("/custom_weather_debug_set false");
		assertFalse(vars().antidote_rain);
	}

	@Test
	void gochipodGiveGivesAPodHoldingTheCount() {
		run("/kamen_rider_gochipod_give 42", "/kamen_rider_gochipod_give 142");
		ItemStack pod = player.m_21205_();
		assertEquals(PriraDorReworkModItems.GOCHIPOD.get(), pod.m_41720_());
		assertEquals(42, pod.m_41784_().m_128459_("other"));
		// Only one inventory slot may hold anything, showing the 142 line gave no pod.
		assertEquals(1, player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).count(), "142 is refused");
	}

	@Test
	void transformSetSetsOnlyTheNamedFlag() {
		// An unknown form name such as kuuga must set no flag, leaving only bake_transform true.
		run("/kmane_rider_transform_set bake", "/kmane_rider_transform_set kuuga");
		assertTrue(vars().bake_transform);
		assertFalse(vars().gavv_transform || vars().Bitter_gavv_transform || vars().Valen_Transform || vars().Vram_Transform);
	}
}
