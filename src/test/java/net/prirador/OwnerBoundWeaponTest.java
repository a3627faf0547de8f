/*
 * Checks what happens to items sitting in the player's inventory as the server ticks. Rider
 * weapons are stamped with the holder's UUID as owner and are removed once that owner stops
 * qualifying. The mimic key draws one skin from the loaded resources. A custom gochizo copies its
 * fields from the data-pack entry whose id matches. Each test sets state directly on the host's
 * player or variables, advances time with run commands, then reads the inventory or a stack's tag.
 * The gochizo tests write a pack to disk, start a fresh world so it is read, and delete the pack
 * afterwards even when an assertion fails.
 */
package net.prirador;

import static net.prirador.init.PriraDorReworkModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;
import net.prirador.network.PriraDorReworkModVariables;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/** Inventory ticks: rider weapons bound to their owner, the mimic key's skin, custom gochizo data. */
class OwnerBoundWeaponTest extends HostTest {
	/**
	 * One row of the parameterized test: the weapon, a label for the condition that keeps it, and
	 * the action that puts that condition on the test instance before the weapon is added.
	 */
	record Rule(RegistryObject<Item> weapon, String keep, Consumer<OwnerBoundWeaponTest> qualify) {
		/**
		 * Gives each parameterized case a readable name built from the weapon's registry id and
		 * the keep label.
		 */
		@Override
		public String toString() { return weapon.getId().m_135815_() + " kept with " + keep; }
	}

	/** The rules read only the owner's head item, so a plain item carries the tag. */
	static Consumer<OwnerBoundWeaponTest> head(String key, String value) {
		// Replaces whatever the head slot held, so exactly one tag is present when the weapon is
		// checked.
		return t -> {
			ItemStack head = new ItemStack(Items.f_42416_);
			head.m_41784_().m_128359_(key, value);
			t.player.m_8061_(EquipmentSlot.HEAD, head);
		};
	}

	static Consumer<OwnerBoundWeaponTest> vramHelmet() {
		return t -> t.player.m_8061_(EquipmentSlot.HEAD, new ItemStack(KAMEN_RIDER_VRAM_HELMET.get()));
	}

	static Consumer<OwnerBoundWeaponTest> bladeSummoned() {
		// Sets the player variable directly; the shared test clears it again to make the owner
		// stop qualifying.
		return t -> t.vars().Gavvgablade = true;
	}

	/**
	 * Some weapons appear in several rows, one per condition that keeps them, so tests that add
	 * one stack per weapon call distinct() to add each weapon only once.
	 */
	static Stream<Rule> rules() {
		return Stream.of(new Rule(GAVVGABLADE, "var Gavvgablade", bladeSummoned()), new Rule(VRAMBREAKER_BOW, "var Gavvgablade", bladeSummoned()),
				new Rule(CHARAPAKI_SHIELD, "powerup charapaki", head("powerup", "charapaki")), new Rule(CHARAPAKI_SHIELD, "powerup6 charapaki2", head("powerup6", "charapaki2")),
				new Rule(CHOCODANGAN, "chocodan_matcha", head("form", "chocodan_matcha")), new Rule(CHOCODANGAN, "the Vram helmet", vramHelmet()),
				new Rule(KUNG_FU_RAMEN_SHIELD, "kungfu", head("form", "kungfu")), new Rule(KUNG_FU_RAMEN_SHIELD, "master", head("form", "master")),
				new Rule(VROCANGATLING, "gurucan_orange", head("form", "gurucan_orange")), new Rule(BLIZZARDSORBEI_GAVV_WHIPIR, "blizzardsorbei", head("form", "blizzardsorbei")),
				new Rule(ZAKUZAKUCHIPSLASHERS, "zakuzakuchips", head("form", "zakuzakuchips")), new Rule(ZAKUZAKUCHIPSLASHERS, "the Vram helmet", vramHelmet()),
				new Rule(SILVER_DEFENSER, "alamode", head("form", "alamode")), new Rule(XMAX, "bushel", head("form", "bushel")), new Rule(XMAX_VALEN, "master", head("form", "master")),
				new Rule(FRAPPE_ICHIRO_TRANSFORM, "frappe", head("form", "frappe")));
	}

	/**
	 * Matches by item identity only, ignoring count and tag, so any stack of that item counts as
	 * carried.
	 */
	boolean carries(Item item) {
		return player.m_150109_().f_35974_.stream().anyMatch(s -> s.m_41720_() == item);
	}

	// ---- rider weapons bound to their owner

	@Test
	void weaponTakesItsHolderAsOwnerAndIsTakenWhenTheOwnerLacksIt() {
		// The first tick writes the holder's UUID string into the held stack as owner. With no
		// condition met, the weapon is gone within 21 further ticks.
		run("give gavvgablade", "tick");
		assertEquals(player.m_20149_(), player.m_21205_().m_41783_().m_128461_("owner"));
		run("tick 21");
		assertFalse(carries(GAVVGABLADE.get()));
	}

	@ParameterizedTest
	@MethodSource("rules")
	void weaponStaysWhileTheOwnerQualifiesThenIsTaken(Rule rule) {
		// The head is cleared first, so the only head tag present is the one this rule sets.
		player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		rule.qualify.accept(this);
		player.m_150109_().m_36054_(new ItemStack(rule.weapon.get()));
		// Thirty ticks exceed the 21 the previous test needed for a removal, so a weapon still
		// here has survived at least that long.
		run("tick 30");
		assertTrue(carries(rule.weapon.get()), "kept");
		// Both kinds of condition are cleared, the head tag and the Gavvgablade variable, so the
		// owner stops qualifying whichever rule set it up.
		player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		vars().Gavvgablade = false;
		run("tick 30");
		assertFalse(carries(rule.weapon.get()), "taken");
	}

	@Test
	void weaponOfAnOwnerNotFoundIsKept() {
		// Each weapon is owned by a random UUID that matches no player in the world; the test
		// expects such weapons to survive the ticks untouched.
		player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		rules().map(Rule::weapon).distinct().forEach(weapon -> {
			ItemStack stack = new ItemStack(weapon.get());
			stack.m_41784_().m_128359_("owner", UUID.randomUUID().toString());
			player.m_150109_().m_36054_(stack);
		});
		run("tick 30");
		// This iterates the rule list without distinct(), so weapons that appear in several rows
		// are simply asserted more than once.
		rules().map(Rule::weapon).forEach(weapon -> assertTrue(carries(weapon.get()), weapon.getId().toString()));
	}

	@Test
	void onlyTheCheckedStackIsTaken() {
		player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		// Maps each weapon to the random owner written on its stray stack, so the survivor can be
		// identified after the ticks.
		Map<Item, String> strays = new java.util.HashMap<>();
		rules().map(Rule::weapon).distinct().forEach(weapon -> {
			ItemStack stray = new ItemStack(weapon.get());
			stray.m_41784_().m_128359_("owner", UUID.randomUUID().toString());
			strays.put(weapon.get(), stray.m_41783_().m_128461_("owner"));
			player.m_150109_().m_36054_(stray);
			// Each weapon is added twice: first a stray owned by an absent UUID, then an unowned
			// stack that the holder will claim and that no condition keeps.
			player.m_150109_().m_36054_(new ItemStack(weapon.get()));
		});
		run("tick 30");
		// Exactly one stack per weapon must remain, and its owner must be the recorded stray
		// owner, so only the claimed stack was taken.
		strays.forEach((weapon, owner) -> assertEquals(List.of(owner),
				player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == weapon).map(s -> s.m_41783_().m_128461_("owner")).toList(), weapon.toString()));
	}

	// ---- the mimic key's skin

	@Test
	void mimicKeyDrawsItsLookAndSkinOnce() {
		// After one tick, the key must hold a form from the known skin list and a look value
		// between 0 and 3. Five more ticks must leave the form unchanged, so the draw happens
		// once.
		run("give mimic_key", "tick");
		ItemStack key = player.m_21205_();
		String form = key.m_41783_().m_128461_("form");
		assertTrue(PriraDorReworkModVariables.mimic_skins.contains(form), form);
		double look = key.m_41783_().m_128459_("mimic_key_look");
		assertTrue(look >= 0 && look <= 3);
		run("tick 5");
		assertEquals(form, key.m_41783_().m_128461_("form"));
	}

	@Test
	void mimicKeyWithNoSkinListSaysSo() {
		// A resource manager with no packs and no resources, so the key can find no skin list at
		// all.
		ResourceManager none = new ResourceManager() {
			public Stream<PackResources> m_7536_() { return Stream.empty(); }

			public Optional<Resource> m_213713_(ResourceLocation location) { return Optional.empty(); }

			public Map<ResourceLocation, Resource> m_214159_(String path, java.util.function.Predicate<ResourceLocation> filter) { return Map.of(); }
		};
		// A server level whose server hands out that empty manager; it is used only as the level
		// passed to the key's tick.
		ServerLevel noPacks = new ServerLevel(new MinecraftServer() {
			@Override
			public ResourceManager m_177941_() { return none; }
		}, Level.f_46428_);
		ItemStack key = new ItemStack(MIMIC_KEY.get());
		// Ticks the key directly in the bare level, without going through the host's tick command.
		key.m_41666_(noPacks, player, 0, true);
		// With no skins available, the form stays the empty string and a message saying so appears
		// in the show output.
		assertEquals("", key.m_41783_().m_128461_("form"));
		assertTrue(run("show").contains("no valid skin exist"));
	}

	// ---- custom gochizo data

	static final Path PACK = Path.of("datapacks", "gochizo_test");

	/** Writes a data pack with one gochizo entry into the run directory and starts a world that reads it. */
	void withGochizoPack(Runnable test) throws IOException {
		// The entry goes under namespace test_pack in a gochizo folder inside the pack directory,
		// which lives in the run directory.
		Path file = PACK.resolve("data/test_pack/gochizo/x.json");
		Files.createDirectories(file.getParent());
		// The JSON fills every field the gochizo is expected to copy; test_treat is the id the
		// tests match on.
		Files.writeString(file, """
				{"id": "test_treat", "name": "Test Treat", "custom_model_data": 7, "form": "treat", "formtoassist": "poppin",
				 "formaudio": "kamen_rider_gavv_rework:gavv_over_form", "weapon": "kamen_rider_gavv_rework:gavvgablade", "kickaudio": "",
				 "chatcolour": "#FF00FF", "assist": false, "gavv": true, "bitter": false, "valen": false, "vram": false, "bake": false,
				 "custom": true, "deleteafteruse": true}
				""");
		try {
			// The world has to start after the file exists, since that start is when the pack is
			// read.
			freshWorld();
			test.run();
		} finally {
			// Reverse order deletes files before their folders, so each folder is empty when its
			// turn comes. This runs even after a failed assertion, so later tests start without
			// the pack.
			try (Stream<Path> files = Files.walk(PACK)) {
				files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		}
	}

	/**
	 * Only the id tag is written; every other field has to come from the matching pack entry.
	 */
	static ItemStack customGochizo(String id) {
		ItemStack stack = new ItemStack(CUSTOM_GOCHIZO.get());
		stack.m_41784_().m_128359_("id", id);
		return stack;
	}

	@Test
	void customGochizoCopiesItsDataPackEntry() throws IOException {
		withGochizoPack(() -> {
			ItemStack gochizo = customGochizo("test_treat");
			// The stack goes straight into the first inventory slot, so the next tick finds that
			// very instance.
			player.m_150109_().f_35974_.set(0, gochizo);
			run("tick");
			assertEquals("Test Treat", gochizo.m_41786_().getString());
			// The integer custom_model_data of 7 ends up stored as a double under CustomModelData,
			// hence 7.0.
			assertEquals(7.0, gochizo.m_41783_().m_128459_("CustomModelData"));
			assertEquals("treat", gochizo.m_41783_().m_128461_("form"));
			assertEquals("kamen_rider_gavv_rework:gavvgablade", gochizo.m_41783_().m_128461_("weapon"));
			assertTrue(gochizo.m_41783_().m_128471_("gavv") && gochizo.m_41783_().m_128471_("deleteafteruse"));
			assertFalse(gochizo.m_41783_().m_128471_("vram"));
		});
	}

	@Test
	void customGochizoOfAnotherIdOrOnTheClientIsLeftAlone() throws IOException {
		withGochizoPack(() -> {
			ItemStack other = customGochizo("other_treat");
			player.m_150109_().f_35974_.set(0, other);
			ItemStack clientSide = customGochizo("test_treat");
			// The same matching id is placed in the client player's inventory and must stay
			// untouched, so the copy happens only on the server side.
			Minecraft.m_91087_().f_91074_.m_150109_().f_35974_.set(0, clientSide);
			String out = run("tick");
			// An id with no pack entry must not produce an error in the tick output.
			assertFalse(out.contains("error"), out);
			assertFalse(other.m_41783_().m_128441_("form"));
			assertFalse(clientSide.m_41783_().m_128441_("form"));
		});
	}
}
