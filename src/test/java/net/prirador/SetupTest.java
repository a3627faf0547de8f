/*
 * Reads back what start-up registered: creative tab contents, item property functions, game rule
 * defaults, JEI information pages and recipes, sounds and blocks. Most checks read registries or
 * Main.jei directly. The config test edits a file on disk and forces every config to load again,
 * so the next run("show") reflects the edit. It then deletes the file and reloads, so later tests
 * see the defaults.
 */
package net.prirador;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import mezz.jei.api.constants.RecipeTypes;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.prirador.init.PriraDorReworkModBlocks;
import net.prirador.init.PriraDorReworkModGameRules;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.init.PriraDorReworkModSounds;
import net.prirador.init.PriraDorReworkModTabs;

import org.junit.jupiter.api.Test;

/** Registration and setup: what the start-up builds, read back from the registries and the stand-ins. */
class SetupTest extends HostTest {
	/**
	 * Namespace shared by the registry lookups, the property names and the tab keys in this class.
	 */
	static final String MOD = "kamen_rider_gavv_rework";

	@Test
	void creativeTabsHoldTheirItemsAndTheVanillaTabsGetTheModsOnes() {
		assertTrue(PriraDorReworkModTabs.GOCHIZO.get().m_261235_().stream().anyMatch(s -> s.m_41720_() == PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO.get()));
		// The gochizo tab must hold the poppin gummy gochizo, while these three tabs only need to
		// be non-empty.
		for (var tab : List.of(PriraDorReworkModTabs.GAVV_EQUIPMENT, PriraDorReworkModTabs.ARTIFICAL_GOCHIZO, PriraDorReworkModTabs.BRAND_COLLAB_GOCHIZO))
			assertFalse(tab.get().m_261235_().isEmpty(), tab.getId().toString());
		CreativeModeTab food = BuiltInRegistries.f_279662_.m_6246_(CreativeModeTabs.f_256839_);
		// At least one item in the vanilla tab f_256839_ must come from this mod's namespace,
		// which shows the mod adds to that tab.
		assertTrue(food.m_261235_().stream().anyMatch(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135827_().equals(MOD)));
	}

	@Test
	void itemPropertiesAnswerFromTheirProcedures() {
		ItemStack pod = new ItemStack(PriraDorReworkModItems.GOCHIPOD.get());
		pod.m_41784_().m_128379_("flip", true);
		pod.m_41784_().m_128347_("poppin", 3);
		pod.m_41784_().m_128347_("kickin", 2);
		assertEquals(1F, property(pod, "gochipod_flip", player));
		// flip true gives 1. gochizoinside gives 5 with poppin 3 and kickin 2, which matches the
		// sum of the two counts.
		assertEquals(5F, property(pod, "gochipod_gochizoinside", player));
		ItemStack key = new ItemStack(PriraDorReworkModItems.MIMIC_KEY.get());
		key.m_41784_().m_128347_("mimic_key_look", 3);
		assertEquals(3F, property(key, "mimic_key_mimickeylook", player));
		ItemStack buster = new ItemStack(PriraDorReworkModItems.VALENBUSTER.get());
		assertEquals(0F, property(buster, "valenbuster_transform", player));
		vars().Valen_Transform = true;
		assertEquals(1F, property(buster, "valenbuster_transform", player));
		// The transform property follows the holder's Valen_Transform variable. With a null holder
		// it answers 0 even while that variable is true.
		assertEquals(0F, property(buster, "valenbuster_transform", null), "no holder");
		// Cleared first, so that only bake_transform can account for the 1 from the Bake Magnum
		// property.
		vars().Valen_Transform = false;
		vars().bake_transform = true;
		assertEquals(1F, property(new ItemStack(PriraDorReworkModItems.BAKEMAGNUM.get()), "bakemagnum_transform", player));
		// For the shields only the registration of a property under the plain name blocking is
		// checked, not its value.
		for (var shield : List.of(PriraDorReworkModItems.CHARAPAKI_SHIELD, PriraDorReworkModItems.KUNG_FU_RAMEN_SHIELD, PriraDorReworkModItems.SILVER_DEFENSER))
			assertNotNull(ItemProperties.m_117829_(shield.get(), new ResourceLocation("blocking")), shield.getId().toString());
	}

	static float property(ItemStack stack, String name, LivingEntity holder) {
		// Looks up the function registered under MOD:name for the stack's item and calls it with
		// null as the second argument and 0 as the last.
		return ItemProperties.m_117829_(stack.m_41720_(), new ResourceLocation(MOD, name)).m_141951_(stack, null, holder, 0);
	}

	@Test
	void gameRulesHaveTheirDefaults() {
		var rules = level.m_46469_();
		// Defaults are read from the live level's rules, so the values come from the registered
		// rule definitions.
		assertEquals(50, rules.m_46215_(PriraDorReworkModGameRules.CAKING_AGENTS_LIMIT));
		assertFalse(rules.m_46207_(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS));
		assertTrue(rules.m_46207_(PriraDorReworkModGameRules.BLIZZARDSORBEI_TIMER));
		assertEquals(5, rules.m_46215_(PriraDorReworkModGameRules.BLIZZARDSORBEI_TIMER_NUMBER));
		assertEquals(1, rules.m_46215_(PriraDorReworkModGameRules.AMAZING_GUMMY_CHANCE));
	}

	@Test
	void jeiListsTheInformationPagesAnvilAndBrewingRecipes() {
		// Counts are exact: 13 information pages, 10 anvil recipes and 2 brewing recipes, so
		// adding or removing any of them changes this test.
		assertEquals(13, Main.jei.getIngredientInfo().size());
		assertTrue(Main.jei.getIngredientInfo().stream().anyMatch(i -> i.ingredients().stream().anyMatch(s -> ((ItemStack) s).m_41720_() == PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO.get())));
		assertEquals(10, Main.jei.getRecipes(RecipeTypes.ANVIL).size());
		var brewing = Main.jei.getRecipes(RecipeTypes.BREWING);
		assertEquals(2, brewing.size());
		// Only the first brewing recipe is inspected, so this check depends on the order in which
		// the recipes are listed.
		assertEquals(PriraDorReworkModItems.DUMMY_PLE.get(), brewing.get(0).getIngredients().get(0).m_41720_());
	}

	@Test
	void theConfigFileOfTheRunDirectoryMovesOrHidesTheLevelDisplay() throws Exception {
		// Baseline with no config file: level 1 with 0/100 at 0,3.
		assertTrue(run("show").contains("gui text \"Level 1 0/100\" at 0,3"));
		Path file = Path.of("config", "gavv_config.toml");
		Files.createDirectories(file.getParent());
		try {
			// Writes only the key under test, inside the level section, with the key spelled
			// postion.
			Files.writeString(file, "[level]\n\tpostion = 2.0\n");
			reloadConfigs();
			String moved = run("show");
			// Any position other than 0 is checked only to move the text away from 0,3; the exact
			// coordinates are not asserted here.
			assertTrue(moved.contains("gui text \"Level 1 0/100\"") && !moved.contains("gui text \"Level 1 0/100\" at 0,3"), moved);
			Files.writeString(file, "[level]\n\tlevel_display = false\n");
			reloadConfigs();
			assertFalse(run("show").contains("gui text \"Level"));
		} finally {
			// The file is removed and every config reloaded even if an assertion fails, so later
			// tests start from the defaults.
			Files.delete(file);
			reloadConfigs();
		}
	}

	// Forge reloads a config file when it changes on disk
	static void reloadConfigs() {
		// Calls load on every config the loading context lists, so a file edit takes effect at
		// once instead of waiting.
		ModLoadingContext.get().getConfigs().forEach(ModConfig::load);
	}

	// Entity types with attributes and renderers: EntityTest.everyEntityTypeSpawnsTicksRendersAndDies

	@Test
	void soundsAndBlocksAreRegistered() {
		// The sound registry must hold exactly 44 entries; two ids are then looked up by name in
		// Forge's registry.
		assertEquals(44, PriraDorReworkModSounds.REGISTRY.getEntries().size());
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation(MOD, "gavv_over_form")));
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation(MOD, "valen_bushel")));
		// assertSame checks that the Forge registry returns the very object the mod's holder
		// supplies, not just an equal one.
		assertSame(PriraDorReworkModBlocks.POPCORN_BLOCK.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(MOD, "popcorn_block")));
		assertSame(PriraDorReworkModBlocks.GRANUTE_TEETH_BLOCK.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(MOD, "granute_teeth_block")));
	}
}
