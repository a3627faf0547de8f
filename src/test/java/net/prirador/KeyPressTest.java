/*
 * Tests key mappings pressed through the host's key action, checking the capability variables,
 * equipment and inventory each handler changes. Most tests set a precondition such as worn armour,
 * a helmet "form" tag or a stack stored in vars(), press once, and then press again to check a
 * toggle, a cooldown or a restore. The helpers sum item counts over the inventory's f_35974_ list,
 * read equipment slots, write a helmet with a "form" tag and count agents.
 */
package net.prirador;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.prirador.configuration.GavvConfigConfiguration;
import net.prirador.entity.AgentsEntity;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.GavvgabladeSummonMessage;

import org.junit.jupiter.api.Test;

/** The host's `key` presses the mapping, the message reaches the server player, and the state changes once. */
class KeyPressTest extends HostTest {
	private int count(Item item) {
		// Sums stack sizes across all matching stacks, so stacks of 2 and 1 count as 3.
		return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}

	private ItemStack worn(EquipmentSlot slot) {
		return player.m_6844_(slot);
	}

	private void wearHelmet(Item helmet, String form) {
		ItemStack head = new ItemStack(helmet);
		head.m_41784_().m_128359_("form", form);
		player.m_8061_(EquipmentSlot.HEAD, head);
	}

	private long agents() {
		return level.allEntities().stream().filter(e -> e instanceof AgentsEntity).count();
	}

	@Test
	void detransformationPutsTheStoredArmourBack() {
		// Using the tirol gochizo while wearing the aka chestplate sets gavv_transform;
		// detransformation must give back that chestplate, empty the head and clear slot2.
		run("wear aka_gavv_chestplate", "give tiroal_chocolate_gochizo_open", "use");
		assertTrue(vars().gavv_transform);
		run("key detransformation");
		assertFalse(vars().gavv_transform);
		assertEquals(PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get(), worn(EquipmentSlot.CHEST).m_41720_());
		assertTrue(worn(EquipmentSlot.HEAD).m_41619_());
		assertTrue(vars().slot2.m_41619_());
	}

	@Test
	void detransformationLeavesAnUntransformedPlayerAlone() {
		run("wear aka_gavv_chestplate", "key detransformation");
		assertEquals(PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get(), worn(EquipmentSlot.CHEST).m_41720_());
	}

	@Test
	void leavingValenClearsEffectsAndCostsTwiceValenRng() {
		run("/kmane_rider_transform_set valen");
		// With valen_rng at 3, the expected 14.0 health equals 20 minus 2 × 3.
		vars().valen_rng = 3;
		player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200));
		run("key detransformation");
		assertFalse(vars().Valen_Transform);
		// Every active effect, including the one just added, must be gone.
		assertTrue(player.m_21220_().isEmpty());
		assertEquals(14.0F, player.m_21223_());
	}

	@Test
	void gavvgabladeSummonTogglesAndGivesOneBlade() {
		// Two ticks after the first press, Gavvgablade is on and one blade is given; the second
		// press turns it off and the count stays at 1.
		run("wear aka_gavv_chestplate", "key gavvgablade_summon", "tick 2");
		assertTrue(vars().Gavvgablade);
		assertEquals(1, count(PriraDorReworkModItems.GAVVGABLADE.get()));
		run("key gavvgablade_summon", "tick 2");
		assertFalse(vars().Gavvgablade);
		assertEquals(1, count(PriraDorReworkModItems.GAVVGABLADE.get()), "switching off takes nothing back and gives nothing");
	}

	@Test
	void gavvgabladeSummonGivesTheGripThatThePressingPlayerChose() {
		run("wear bitter_gavv_chestplate");
		GavvConfigConfiguration.REVERSE_GRIP.set(true);
		// The message is built while REVERSE_GRIP is true and sent after the setting is reset to
		// false, so receiving the reverse blade shows the grip travels in the message rather than
		// being read on the server.
		GavvgabladeSummonMessage press = new GavvgabladeSummonMessage(1, 0);
		GavvConfigConfiguration.REVERSE_GRIP.set(false); // the hosting player's own choice
		PriraDorReworkMod.PACKET_HANDLER.sendToServer(press);
		run("tick 2");
		assertEquals(1, count(PriraDorReworkModItems.BITTER_GAVVGABLADE_REVERSE.get()));
		assertEquals(0, count(PriraDorReworkModItems.BITTER_GAVVGABLADE.get()));
	}

	@Test
	void gavvgabladeSummonNeedsARiderChestplate() {
		// The plain gavv chestplate is not enough: nothing toggles and no blade is given.
		run("wear gavv_chestplate", "key gavvgablade_summon", "tick 2");
		assertFalse(vars().Gavvgablade);
		assertEquals(0, count(PriraDorReworkModItems.GAVVGABLADE.get()));
	}

	@Test
	void purujellyInvisibilityOnSneakZAndCancelledByTheNextPress() {
		wearHelmet(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get(), "purujelly");
		// Sneaking while wearing the vram helmet in purujelly form, the same key must print
		// purujelly_invis, set "invis" with a 600 "timer" on the helmet and leave Gavvgablade off;
		// the next press must clear both.
		String said = run("sneak on", "key gavvgablade_summon", "show");
		assertTrue(said.contains("kamen_rider_gavv_rework:purujelly_invis"), said);
		assertTrue(worn(EquipmentSlot.HEAD).m_41784_().m_128471_("invis"));
		assertEquals(600, worn(EquipmentSlot.HEAD).m_41784_().m_128459_("timer"));
		assertFalse(vars().Gavvgablade);
		run("key gavvgablade_summon");
		assertFalse(worn(EquipmentSlot.HEAD).m_41784_().m_128471_("invis"));
		assertEquals(0, worn(EquipmentSlot.HEAD).m_41784_().m_128459_("timer"));
	}

	@Test
	void hideGavvStoresTheEnchantedChestplateAndTheNextPressRestoresIt() {
		ItemStack chest = new ItemStack(PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get());
		// Enchanted with f_44975_ at level 1; the unenchanted case below must leave a plain
		// chestplate worn.
		chest.m_41663_(Enchantments.f_44975_, 1);
		player.m_8061_(EquipmentSlot.CHEST, chest);
		run("key hide_gavv");
		assertTrue(worn(EquipmentSlot.CHEST).m_41619_());
		assertEquals(PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get(), vars().granute_hide_gavv.m_41720_());
		run("key hide_gavv");
		assertEquals(PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get(), worn(EquipmentSlot.CHEST).m_41720_());
		assertTrue(vars().granute_hide_gavv.m_41619_());
	}

	@Test
	void hideGavvIgnoresAnUnenchantedChestplate() {
		run("wear aka_gavv_chestplate", "key hide_gavv");
		assertEquals(PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get(), worn(EquipmentSlot.CHEST).m_41720_());
		assertTrue(vars().granute_hide_gavv.m_41619_());
	}

	@Test
	void mimicKeyEjectTurnsAGavvIntoItsGranuteForm() {
		// The stored mimic key must come back as one carried item and the stored slot empty, while
		// the chest piece moves into Granute_slot2 and the head gets the granute form helmet.
		vars().mimic_key = new ItemStack(PriraDorReworkModItems.MIMIC_KEY.get());
		run("wear gavv_chestplate", "key mimic_key_eject");
		assertTrue(vars().Granute_Transform);
		assertEquals(PriraDorReworkModItems.GRANUTE_FORM_HELMET.get(), worn(EquipmentSlot.HEAD).m_41720_());
		assertEquals(PriraDorReworkModItems.GAVV_CHESTPLATE.get(), vars().Granute_slot2.m_41720_());
		assertEquals(1, count(PriraDorReworkModItems.MIMIC_KEY.get()));
		assertTrue(vars().mimic_key.m_41619_());
	}

	@Test
	void mimicKeyEjectNeedsTheGavvChestplate() {
		vars().mimic_key = new ItemStack(PriraDorReworkModItems.MIMIC_KEY.get());
		// With the aka chestplate the eject does nothing: no transform, and no key reaches the
		// inventory.
		run("wear aka_gavv_chestplate", "key mimic_key_eject");
		assertFalse(vars().Granute_Transform);
		assertEquals(0, count(PriraDorReworkModItems.MIMIC_KEY.get()));
	}

	@Test
	void agentCreationSpawnsOneTamedAgentThenWaitsForTheCooldown() {
		// One press with the stomatch chestplate must spawn one agent passing the m_21830_ check
		// for the player and raise agent_summon to 1; an immediate second press falls inside the
		// cooldown.
		run("wear stomatch_gavv_chestplate", "key agent_creation");
		assertEquals(1, agents());
		assertEquals(1, vars().agent_summon);
		Entity agent = level.allEntities().stream().filter(e -> e instanceof AgentsEntity).findFirst().get();
		assertTrue(((AgentsEntity) agent).m_21830_(player));
		run("key agent_creation");
		assertEquals(1, agents(), "a press inside the cooldown spawns nothing");
	}

	@Test
	void agentCreationStopsAtTheLimitAndNeedsStomatch() {
		run("wear aka_gavv_chestplate", "key agent_creation");
		assertEquals(0, agents());
		// Setting agent_summon equal to agent_limit must block the press even with stomatch worn.
		vars().agent_summon = vars().agent_limit;
		run("wear stomatch_gavv_chestplate", "key agent_creation");
		assertEquals(0, agents());
	}

	@Test
	void gochipodFillCountsCarriedGochizoIntoThePod() {
		// Three poppin and one open kickin are counted into the pod's "poppin" and "kickin" tags,
		// and the carried poppin stacks are taken out.
		run("give gochipod", "give poppin_gummy_gochizo 3", "give kickin_gummy_gochizo_open", "key gochipod_fill");
		ItemStack pod = player.m_21205_();
		assertEquals(3, pod.m_41784_().m_128459_("poppin"));
		assertEquals(1, pod.m_41784_().m_128459_("kickin"));
		assertEquals(0, count(PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO.get()));
	}

	@Test
	void gochipodFillStopsAtOneHundred() {
		run("give gochipod");
		// With poppin at 99 the pod has room for one more: of two kickin only one is added and one
		// stays carried, so 99 + 1 = 100.
		player.m_21205_().m_41784_().m_128347_("poppin", 99);
		run("give kickin_gummy_gochizo 2", "key gochipod_fill");
		assertEquals(1, player.m_21205_().m_41784_().m_128459_("kickin"));
		assertEquals(1, count(PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO.get()));
	}

	@Test
	void masterKeysCycleTheOptionAndCreateItsWeaponOnce() {
		wearHelmet(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get(), "master");
		vars().gochipod = new ItemStack(PriraDorReworkModItems.GOCHIPOD.get());
		vars().gochipod.m_41784_().m_128347_("zakuzaku", 1);
		run("key gochipod_master_right_selection");
		assertEquals("\u00a7esnack", vars().gochipod_option);
		run("key gochipod_master_weapon_creation");
		assertEquals(2, count(PriraDorReworkModItems.ZAKUZAKUCHIPSLASHERS.get()));
		assertEquals(2, vars().rider_power_timer);
		run("key gochipod_master_weapon_creation");
		assertEquals(2, count(PriraDorReworkModItems.ZAKUZAKUCHIPSLASHERS.get()), "the rider power timer holds the next press");
		run("key gochipod_master_left_section");
		assertEquals("cake", vars().gochipod_option);
	}

	@Test
	void masterKeysNeedTheMasterForm() {
		// Any other form, here "tirol-choco", must leave the option empty.
		wearHelmet(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get(), "tirol-choco");
		run("key gochipod_master_right_selection");
		assertEquals("", vars().gochipod_option);
	}

	@Test
	void keysWithoutAProcedureArePressedWithoutError() {
		// Splitting on "pressed key." counts confirmations, so four presses give four; the "120"
		// after rider_attack goes to the host as an extra argument, and no output may contain
		// "error".
		String out = run("key capture", "key gochipod_form_swap", "key rider_attack 120", "key granute_ability_1");
		assertEquals(4, out.split("pressed key\\.").length - 1, out);
		assertFalse(out.contains("error"), out);
	}
}
