/*
 * Checks the mod's entities in the host: first a sweep that spawns, ticks, renders and kills every
 * entity type in the mod's namespace, then single behaviours such as agent colours and owner
 * slots, natural spawn rules, granute forms, gummy creatures, Dente chestplate swaps, the buggy,
 * custom gochizo data and the textures each renderer draws. The helpers spawn through run() and
 * take the newest entity as the last one in the level's list, so many assertions depend on the
 * host appending spawned entities at the end. Some tests call freshWorld() midway to reset the
 * world between two cases.
 */
package net.prirador;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.prirador.entity.AgentsEntity;
import net.prirador.entity.GranuteEntity;
import net.prirador.init.PriraDorReworkModEntities;
import net.prirador.init.PriraDorReworkModItems;

import org.junit.jupiter.api.Test;

class EntityTest extends HostTest {
	/**
	 * The ten colour names a recoloured agent may receive; assertions accept any member because
	 * the pick is random.
	 */
	private static final Set<String> COLOURS = Set.of("red", "yellow", "orange", "pink", "blue", "white", "purple", "magenta", "lime", "cyan");

	/** Spawns through the host (as the last entity) and returns it. */
	private Entity spawn(String id) {
		// Fails with the id as the message unless the host prints "spawned", so a bad id shows up
		// here and not later as a wrong entity.
		assertTrue(run("spawn " + id).contains("spawned"), id);
		return last();
	}

	private Entity last() {
		List<Entity> list = level.allEntities();
		// Takes the newest entity as the last list element; an empty list throws.
		return list.get(list.size() - 1);
	}

	private long count(EntityType<?> type) {
		// Counts only entities whose type is exactly the given one and that also pass the m_6084_
		// check.
		return level.allEntities().stream().filter(e -> e.m_6095_() == type && e.m_6084_()).count();
	}

	/** The host's show draws a frame of every entity; returns what the second one recorded. */
	private String render() {
		// The first show's output is discarded; only what the second frame recorded is returned.
		run("show");
		return run("show");
	}

	private void finalizeSpawn(Entity e) {
		((AgentsEntity) e).m_6518_(level, new DifficultyInstance(level.m_46791_(), 0L, 0L, 0.0F), MobSpawnType.COMMAND, null, null);
	}

	@Test
	void everyEntityTypeSpawnsTicksRendersAndDies() {
		// Faults are collected instead of asserted one by one, so a single run reports every
		// broken type; the final assertion compares the list with an empty one.
		List<String> faults = new ArrayList<>();
		for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
			// Only types registered under this mod's namespace are checked.
			if (!id.m_135827_().equals("kamen_rider_gavv_rework"))
				continue;
			// Each type gets its own world so earlier spawns cannot shift last() or the kill
			// target.
			freshWorld();
			String out = run("spawn " + id, "tick 2");
			Entity e = last();
			// Counts as a fault when the host printed an error or when the newest entity is not of
			// the requested type, for example when the spawn produced nothing and last() returned
			// an older entity.
			if (out.contains("error:") || e.m_6095_() != ForgeRegistries.ENTITY_TYPES.getValue(id)) {
				faults.add(id + ": " + out);
				continue;
			}
			// Living types must have default attributes registered; non-living types skip this
			// check.
			if (e instanceof LivingEntity && !DefaultAttributes.m_22301_(e.m_6095_()))
				faults.add(id + ": no attributes");
			if (Minecraft.m_91087_().m_91290_().m_114382_(e) == null)
				faults.add(id + ": no renderer");
			try {
				// Rendering is called directly and any runtime exception becomes a fault, so one
				// bad renderer does not stop the loop.
				GameRenderer.renderEntities(List.of(e), 0);
			} catch (RuntimeException ex) {
				faults.add(id + ": render " + ex);
			}
			// After killing and two ticks, a living entity must pass the m_21224_ check;
			// non-living ones only need error-free output.
			out = run("kill 0", "tick 2");
			if (out.contains("error:") || e instanceof LivingEntity l && !l.m_21224_())
				faults.add(id + ": " + out);
		}
		assertEquals(List.of(), faults);
	}

	@Test
	void anAgentGetsAColourOnItsFirstSpawn() {
		Entity agent = spawn("agents");
		// Any member of COLOURS is accepted since the first-spawn colour is random.
		assertTrue(COLOURS.contains(agent.m_20088_().m_135370_(AgentsEntity.DATA_colour)));
	}

	@Test
	void onlyAnUntamedAgentWithoutColourOrWithRainbowIsRecoloured() {
		AgentsEntity tamed = PriraDorReworkModEntities.AGENTS.get().m_20615_(level);
		// The tamed agent is finalised with no colour set and must keep the empty colour.
		tamed.m_21828_(player);
		finalizeSpawn(tamed);
		assertEquals("", tamed.m_20088_().m_135370_(AgentsEntity.DATA_colour));
		AgentsEntity coloured = PriraDorReworkModEntities.AGENTS.get().m_20615_(level);
		// "gold" is not in COLOURS, so finding it unchanged afterwards shows a preset colour is
		// not re-rolled.
		coloured.m_20088_().m_135381_(AgentsEntity.DATA_colour, "gold");
		finalizeSpawn(coloured);
		assertEquals("gold", coloured.m_20088_().m_135370_(AgentsEntity.DATA_colour));
		// With the rainbow flag on, finalising the same agent again must replace "gold" with one
		// of COLOURS.
		coloured.m_20088_().m_135381_(AgentsEntity.DATA_rainbow, true);
		finalizeSpawn(coloured);
		assertTrue(COLOURS.contains(coloured.m_20088_().m_135370_(AgentsEntity.DATA_colour)));
	}

	@Test
	void anAgentsDeathFreesOneOfItsOwnersSlots() {
		// Starting from 3 summons, killing an owned agent must leave 2; the untamed case below
		// must leave 3.
		vars().agent_summon = 3;
		((AgentsEntity) spawn("agents")).m_21828_(player);
		run("kill 0");
		assertEquals(2, vars().agent_summon);
	}

	@Test
	void anUntamedAgentsDeathLeavesThePlayersCount() {
		vars().agent_summon = 3;
		spawn("agents");
		run("kill 0");
		assertEquals(3, vars().agent_summon);
	}

	@Test
	void agentsSpawnNaturallyInTheOverworldAndTheShadowFigureOnlyOnItsDates() {
		// 100 ticks with mob spawning off must give no agents; 2400 ticks with it on must give at
		// least one.
		run("tick 100");
		assertEquals(0, count(PriraDorReworkModEntities.AGENTS.get())); // doMobSpawning is off
		run("/gamerule doMobSpawning true", "tick 2400");
		assertTrue(count(PriraDorReworkModEntities.AGENTS.get()) > 0);
		LocalDate d = LocalDate.now();
		// special holds on the few calendar days listed here, read from the system clock, so which
		// branch runs depends on the day the test is executed.
		boolean special = d.getMonthValue() == 9 && (d.getDayOfMonth() == 19 || d.getDayOfMonth() == 1) || d.getMonthValue() == 12 && d.getDayOfMonth() >= 24 && d.getDayOfMonth() <= 26;
		if (!special)
			assertEquals(0, count(PriraDorReworkModEntities.SHADOW_FIGURE.get()));
		// The shadow figure's placement rule is asked directly at the origin with a fresh random
		// source, and its answer must equal special.
		assertEquals(special, SpawnPlacements.m_217074_(PriraDorReworkModEntities.SHADOW_FIGURE.get(), level, MobSpawnType.NATURAL, BlockPos.f_121853_, RandomSource.m_216327_()));
		// the host has one level: the agents' rule is asked for the Nether directly
		assertFalse(SpawnPlacements.m_217074_(PriraDorReworkModEntities.AGENTS.get(), new ServerLevel(server, Level.f_46429_), MobSpawnType.NATURAL, BlockPos.f_121853_, RandomSource.m_216327_()));
	}

	@Test
	void aGranuteRollsItsFormOnce() {
		Entity granute = spawn("granute");
		// One tick must set a non-empty form and the loaded flag; the form is then overwritten
		// with "kept" and five more ticks must not roll a new one.
		run("tick 1");
		String form = granute.m_20088_().m_135370_(GranuteEntity.DATA_granute_form);
		assertFalse(form.isEmpty());
		assertTrue(granute.m_20088_().m_135370_(GranuteEntity.DATA_loaded));
		granute.m_20088_().m_135381_(GranuteEntity.DATA_granute_form, "kept");
		run("tick 5");
		assertEquals("kept", granute.m_20088_().m_135370_(GranuteEntity.DATA_granute_form));
	}

	@Test
	void theShoumaTurnsDroppedSnacksNearItIntoTheirCreatures() {
		Entity shouma = spawn("shouma");
		// Drops are placed around the shouma: a stack of 2 grape gummies one block along x, a soda
		// gummy one block along z, "bread" at its position and one grape gummy six blocks away.
		double x = shouma.m_20185_(), y = shouma.m_20186_(), z = shouma.m_20189_();
		ItemEntity grapes = new ItemEntity(level, x + 1, y, z, new ItemStack(PriraDorReworkModItems.GRAPE_GUMMY.get(), 2));
		ItemEntity soda = new ItemEntity(level, x, y, z + 1, new ItemStack(PriraDorReworkModItems.SODA_GUMMY.get()));
		ItemEntity bread = new ItemEntity(level, x, y, z, new ItemStack(Items.f_42416_));
		ItemEntity far = new ItemEntity(level, x + 6, y, z, new ItemStack(PriraDorReworkModItems.GRAPE_GUMMY.get()));
		for (ItemEntity i : List.of(grapes, soda, bread, far))
			level.m_7967_(i);
		run("tick 1");
		// After one tick both nearby gummy drops must be gone, while "bread" and the gummy six
		// blocks away remain.
		assertTrue(grapes.m_213877_() && soda.m_213877_());
		assertFalse(bread.m_213877_() || far.m_213877_());
		run("tick 20");
		// The stack of 2 grape gummies must give two poppin creatures and the single soda gummy
		// one punching creature, so each item in a stack becomes its own creature.
		assertEquals(2, count(PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_ENTITY.get()));
		assertEquals(1, count(PriraDorReworkModEntities.PUNCHING_GUMMY_GOCHIZO_ENTITY.get()));
	}

	/**
	 * Spawns a poppin gummy, places the given jukebox at 2 64 0 and ticks one at a time up to the
	 * limit, returning true as soon as the gummy's y rises above 64.0; it returns false if that
	 * never happens.
	 */
	private boolean hopsWithin(String jukebox, int ticks) {
		Entity gummy = spawn("poppin_gummy_gochizo_entity");
		run("/setblock 2 64 0 " + jukebox);
		for (int i = 0; i < ticks; i++) {
			run("tick 1");
			if (gummy.m_20186_() > 64.0)
				return true;
		}
		return false;
	}

	@Test
	void thePoppinGummyHopsOnlyByAPlayingJukebox() {
		assertTrue(hopsWithin("minecraft:jukebox[has_record=true]", 100));
		// The fresh world removes the first gummy and the playing jukebox before the silent
		// jukebox is tried.
		freshWorld();
		assertFalse(hopsWithin("minecraft:jukebox", 100));
	}

	@Test
	void thePoppinGummyRidesTheLeftThenTheRightShoulder() {
		Entity left = spawn("poppin_gummy_gochizo_entity");
		Entity right = spawn("poppin_gummy_gochizo_entity");
		Entity third = spawn("poppin_gummy_gochizo_entity");
		// Three interactions in spawn order: the first two gummies must ride the player, the first
		// at a lower x than the player and the second at a higher x, and the third must ride
		// nothing.
		run("interact 0", "interact 1", "interact 2");
		assertSame(player, left.m_20202_());
		assertSame(player, right.m_20202_());
		assertTrue(left.m_20185_() < player.m_20185_() && right.m_20185_() > player.m_20185_());
		assertNull(third.m_20202_());
	}

	@Test
	void aSneakClickOnThePoppinGummyKillsItTwoTicksLater() {
		LivingEntity gummy = (LivingEntity) spawn("poppin_gummy_gochizo_entity");
		// One tick after the sneak-click the gummy must still pass as alive; the second tick must
		// kill it, and afterwards the "gochizo" lookup must return null.
		run("sneak on", "interact 0", "tick 1");
		assertFalse(gummy.m_21224_());
		run("tick 1");
		assertTrue(gummy.m_21224_());
		assertNull(level.m_6188_().m_83489_("gochizo"));
	}

	@Test
	void denteChangesTheGavvChestplateForTheItemHeld() {
		spawn("dente");
		// With the gavv chestplate worn and bitter_gavv_craft held, interacting with Dente must
		// put the bitter chestplate on the chest, leave the main hand empty, set health four below
		// its maximum and complete granute_upgrade_bitter_gavv.
		run("wear gavv_chestplate", "wear bitter_gavv_craft", "interact 0");
		assertEquals(PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get(), player.m_6844_(EquipmentSlot.CHEST).m_41720_());
		assertTrue(player.m_21205_().m_41619_());
		assertEquals(player.m_21233_() - 4, player.m_21223_());
		assertTrue(player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:granute_upgrade_bitter_gavv"))).m_8193_());
	}

	@Test
	void denteMatchesEachItemToItsChestplateAndNeedsTheGavvChestplate() {
		spawn("dente");
		// The chest slot is emptied first, so interacting with the golden apple held must leave
		// the f_42437_ item in hand and change nothing.
		player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		run("wear enchanted_golden_apple", "interact 0");
		assertEquals(Items.f_42437_, player.m_21205_().m_41720_());
		// With the plain gavv chestplate and nothing else given, the result must be the aka
		// chestplate; with mimic_device given as well, the stomatch chestplate.
		run("wear gavv_chestplate", "interact 0");
		assertEquals(PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get(), player.m_6844_(EquipmentSlot.CHEST).m_41720_());
		run("wear gavv_chestplate", "wear mimic_device", "interact 0");
		assertEquals(PriraDorReworkModItems.STOMATCH_GAVV_CHESTPLATE.get(), player.m_6844_(EquipmentSlot.CHEST).m_41720_());
	}

	@Test
	void theVrocanBuggyGivesTheGatlingToAGurucanForm() {
		Entity buggy = spawn("vrocanbuggy");
		ItemStack helmet = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get());
		// The helmet's "form" tag is set to "gurucan_orange"; a plain interaction must then remove
		// the buggy and put a gatling in the inventory.
		helmet.m_41784_().m_128359_("form", "gurucan_orange");
		player.m_8061_(EquipmentSlot.HEAD, helmet);
		run("interact 0");
		assertTrue(buggy.m_213877_());
		assertTrue(player.m_150109_().m_36063_(new ItemStack(PriraDorReworkModItems.VROCANGATLING.get())));
	}

	@Test
	void otherwiseOnlyASneakClickRemovesTheBuggy() {
		Entity buggy = spawn("vrocanbuggy");
		// Without that helmet a plain click leaves the buggy in place; only the sneak-click
		// removes it, and no gatling is given.
		run("interact 0");
		assertFalse(buggy.m_213877_());
		run("sneak on", "interact 0");
		assertTrue(buggy.m_213877_());
		assertFalse(player.m_150109_().m_36063_(new ItemStack(PriraDorReworkModItems.VROCANGATLING.get())));
	}

	@Test
	void aCustomGochizoCreatureDropsItsTaggedGochizo() throws IOException {
		// Writes a gochizo definition into a test datapack under the working directory before
		// freshWorld(), so the new world loads it; the finally block removes the whole datapacks
		// tree.
		Path dir = Path.of("datapacks/test/data/test/gochizo");
		Files.createDirectories(dir);
		Files.writeString(dir.resolve("melon.json"), "{\"id\":\"melon\",\"name\":\"Melon\",\"custom_model_data\":7,\"form\":\"melon\",\"formtoassist\":\"\",\"formaudio\":\"\","
				+ "\"weapon\":\"\",\"assist\":false,\"gavv\":true,\"bitter\":false,\"valen\":false,\"vram\":false,\"bake\":false}");
		try {
			freshWorld();
			// Dataid selects the melon definition, and the drawn frame must use the texture named
			// after that id.
			spawn("custom_gochizo_entity{Dataid:\"melon\"}");
			assertTrue(run("show").contains("textures/entities/melon.png"));
			run("kill 0");
			// The drop is taken as the newest entity, so the cast fails if anything other than the
			// dropped item ends up last after the kill.
			ItemStack drop = ((ItemEntity) last()).m_32055_();
			assertEquals(PriraDorReworkModItems.CUSTOM_GOCHIZO.get(), drop.m_41720_());
			// The drop must carry the definition's name, its "form" string and its true gavv flag.
			assertEquals("Melon", drop.m_41786_().getString());
			CompoundTag tag = drop.m_41783_();
			assertEquals("melon", tag.m_128461_("form"));
			assertTrue(tag.m_128471_("gavv"));
		} finally {
			try (var files = Files.walk(Path.of("datapacks"))) {
				// Paths are deleted deepest first through reverse order, so each directory is
				// already empty when its turn comes.
				files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		}
	}

	@Test
	void anAgentIsDrawnInItsColour() {
		Entity agent = spawn("agents");
		// The colour is forced to lime after the random pick, so the frame must draw agent_lime
		// and not agent_red.
		agent.m_20088_().m_135381_(AgentsEntity.DATA_colour, "lime");
		String drawn = render();
		assertTrue(drawn.contains("agent_lime.png"));
		assertFalse(drawn.contains("agent_red.png"));
	}

	@Test
	void whippedSoldiersShowTheirFormLayerOnlyWhileVisible() {
		LivingEntity soldier = (LivingEntity) spawn("whipped_soliders{Dataform:\"chips\"}");
		String drawn = render();
		assertTrue(drawn.contains("whipped_soliders_chips.png") && drawn.contains("whipped_soliders_eyes.png"));
		assertFalse(drawn.contains("whipped_soliders_chocolate.png"));
		// After effect f_19609_ is applied for 100 ticks, neither the chips layer nor the eyes
		// layer may be drawn.
		soldier.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100));
		drawn = render();
		assertFalse(drawn.contains("whipped_soliders_chips.png") || drawn.contains("whipped_soliders_eyes.png"));
	}

	@Test
	void theGavvBeltShowsTheMasterOrOverOverlayOfItsForm() {
		spawn("gavv_masteror_over{Dataform:\"master\"}");
		String drawn = render();
		assertTrue(drawn.contains("master.png"));
		assertFalse(drawn.contains("over.png"));
		// The master belt is killed and one tick passes before the over belt spawns, so the second
		// render shows only the over overlay.
		run("kill 0", "tick 1", "spawn gavv_masteror_over{Dataform:\"over\"}");
		assertTrue(render().contains("over.png"));
	}
}
