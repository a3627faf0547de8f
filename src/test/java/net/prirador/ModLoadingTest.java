/*
 * Smoke test that the mod loads in the test host: an item registry entry resolves, player
 * variables are attached, work queued for five server ticks runs only on the fifth, and the show
 * output lists armour.
 */
package net.prirador;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.main.Main;
import net.prirador.init.PriraDorReworkModItems;

import org.junit.jupiter.api.Test;

class ModLoadingTest extends HostTest {
	@Test
	void theModLoadsWithItsRegistersFilledAndItsQueuedWorkRun() {
		assertNotNull(PriraDorReworkModItems.GOCHIPOD.get());
		assertNotNull(vars(), "the player variables are attached to the player");
		boolean[] ran = {false};
		PriraDorReworkMod.queueServerWork(5, () -> ran[0] = true);
		run("tick 4");
		assertFalse(ran[0]);
		run("tick 1");
		assertTrue(ran[0]);
		assertTrue(Main.run("show").contains("armour:"));
	}
}
