/*
 * Checks the client-facing side of the mod through the shared host. Tooltips are built by posting
 * an ItemTooltipEvent and joining its lines. The drawing and HUD tests set player variables, call
 * syncPlayerVariables and then search the text that run("show") returns for texture paths and GUI
 * entries. The custom creative tab is filled by posting its build event on the mod bus. Key 340,
 * the two level-display config values and the test data pack folder outlive a single test, so
 * restore puts them back after each one.
 */
package net.prirador;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.main.Main;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.prirador.configuration.GavvConfigConfiguration;
import net.prirador.entity.CustomGochizoEntityEntity;
import net.prirador.entity.GranuteEntity;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.init.PriraDorReworkModTabs;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Tooltips, the render subscribers (recorded drawing), the custom gochizo tab and the level HUD. */
class RenderAndHudTest extends HostTest {
	/**
	 * Data pack folder relative to the run directory. Only the custom tab test writes into it, and
	 * restore deletes it after every test.
	 */
	private static final Path PACK = Path.of("datapacks", "render_and_hud_test");

	@AfterEach
	void restore() throws IOException {
		// One test presses key 340, so releasing it here makes the next tooltip check start from
		// the short, hint-only form again.
		InputConstants.setKeyDown(340, false);
		// Puts both level-display settings back to what the HUD test starts from: shown, at
		// position 0.0. That test changes them to false and 3.0.
		GavvConfigConfiguration.LEVEL_DISPLAY.set(true);
		GavvConfigConfiguration.LEVEL_POSTION.set(0.0);
		if (Files.exists(PACK))
			try (Stream<Path> s = Files.walk(PACK)) {
				// Files.walk lists a folder before its contents. Reverse ordering puts deeper
				// paths first, so each file is deleted before the folder that holds it and every
				// delete can succeed.
				s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
	}

	private String tooltip(ItemStack stack) {
		List<Component> lines = new ArrayList<>();
		// The event is posted with an empty list, so the result holds only what subscribers add.
		// If no subscriber adds a line, the joined result is an empty string.
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, player, lines, TooltipFlag.f_256752_));
		// Joining with "|" lets one assertEquals check the number of lines, their order and their
		// text.
		return String.join("|", lines.stream().map(Component::getString).toList());
	}

	private void riderHelmet(String form, String powerup) {
		ItemStack helmet = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get());
		// The drawing test expects these tags to appear in texture paths: form poppin gives
		// gavv/poppin.png, and powerup hirihirichips gives gavv/powerup/hirihirichips.png.
		helmet.m_41784_().m_128359_("form", form);
		helmet.m_41784_().m_128359_("powerup", powerup);
		player.m_8061_(EquipmentSlot.HEAD, helmet);
	}

	private Entity spawned(String id) {
		run("spawn " + id);
		Entity last = null;
		// Keeps the last entity that allEntities yields, which relies on the entity just spawned
		// coming last. If the level holds no entities, the method returns null.
		for (Entity e : level.allEntities())
			last = e;
		return last;
	}

	@Test
	void gunTooltipsListTheirChipsWithShift() {
		ItemStack gun = new ItemStack(PriraDorReworkModItems.VALENBUSTER.get());
		gun.m_41784_().m_128379_("damageupgrade", true);
		gun.m_41784_().m_128347_("damagechipversion", 2);
		gun.m_41784_().m_128347_("selfdesturction", 5);
		gun.m_41784_().m_128379_("hypnosis_upgrade", true);
		// Without the key held, only the hint line appears, even though four chip tags are set.
		assertEquals("§7press shift to see more infomation", tooltip(gun));
		InputConstants.setKeyDown(340, true);
		// With the key down, each installed chip adds one line in the order damage, self
		// destruction, hypnosis. A damagechipversion of 2 shows as V2.
		assertEquals("§7mods:|§cDamage Chip V2|§2Self Destruction Chip Is Installed|§bHypnosis Upgrade", tooltip(gun));
	}

	@Test
	void onlyALinkedRemoteSaysSo() {
		ItemStack remote = new ItemStack(PriraDorReworkModItems.REMOTE_CONTROL.get());
		// A remote without the link tag produces no tooltip lines at all.
		assertEquals("", tooltip(remote));
		remote.m_41784_().m_128379_("link", true);
		assertEquals("§7Linked with a chip.", tooltip(remote));
	}

	@Test
	void aTransformedPlayerIsDrawnInTheRiderSkinsAndArm() {
		vars().gavv_transform = true;
		// The variable is synced before drawing, the same step every drawing test takes after
		// editing vars.
		vars().syncPlayerVariables(player);
		riderHelmet("poppin", "hirihirichips");
		String out = run("show");
		assertTrue(out.contains("with KleidersSkinRenderer"), out);
		assertTrue(out.contains("gavv/gavv_template.png (entity_cutout_no_cull)"), out);
		assertTrue(out.contains("gavv/poppin.png (entity_cutout_no_cull)"), out);
		assertTrue(out.contains("gavv/powerup/hirihirichips.png (entity_cutout_no_cull)"), out);
		assertFalse(out.contains("steve.png (entity_cutout_no_cull)"), "the vanilla player render is cancelled: " + out);
		// Cuts the frame text between the first-person section and the HUD section, so the arm
		// checks cannot be met by the body drawing. Both markers must be present, otherwise
		// substring throws.
		String arm = out.substring(out.indexOf("first person"), out.indexOf("hud"));
		assertTrue(arm.contains("gavv/poppin.png") && !arm.contains("steve.png"), arm);
	}

	@Test
	void aGranuteInGranuteFormIsDrawnInItsFormSkin() {
		vars().specie = "granute";
		vars().Granute_Transform = true;
		vars().granute_form = "jiip";
		vars().syncPlayerVariables(player);
		String out = run("show");
		assertTrue(out.contains("granute/jiip.png (entity_cutout_no_cull)"), out);
		assertTrue(out.substring(out.indexOf("first person")).contains("granute/jiip.png"), out);
	}

	@Test
	void anUntransformedPlayerIsDrawnPlainly() {
		vars().specie = "human";
		vars().syncPlayerVariables(player);
		String out = run("show");
		assertTrue(out.contains("steve.png (entity_cutout_no_cull)"), out);
		assertFalse(out.contains("KleidersSkinRenderer"), out);
	}

	@Test
	void granuteAndCustomGochizoMobsAreDrawnInTheirOwnSkins() {
		GranuteEntity granute = (GranuteEntity) spawned("granute");
		// Writes the form straight into the entity's synced data, so the skin lookup is checked
		// without any form-changing behaviour.
		granute.m_20088_().m_135381_(GranuteEntity.DATA_granute_form, "bon");
		CustomGochizoEntityEntity gochizo = (CustomGochizoEntityEntity) spawned("custom_gochizo_entity");
		// The id "Pudding Ton" is expected to end up as puddington.png, with the space dropped and
		// the letters lowercased.
		gochizo.m_20088_().m_135381_(CustomGochizoEntityEntity.DATA_id, "Pudding Ton");
		String out = run("show");
		assertTrue(out.contains("textures/entities/granute/bon.png"), out);
		assertTrue(out.contains("textures/entities/granute_stomatch.png"), out);
		assertTrue(out.contains("textures/entities/puddington.png"), out);
	}

	private List<ItemStack> customTab() {
		// Builds the build event for the custom gochizo tab, keyed
		// kamen_rider_gavv_rework:custom_gochizo_tab. Posting it on the mod bus lets the mod's
		// listeners add their entries, which are then read back.
		BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(PriraDorReworkModTabs.CUSTOM_GOCHIZO_TAB.get(), ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("kamen_rider_gavv_rework", "custom_gochizo_tab")));
		FMLJavaModLoadingContext.get().getModEventBus().post(event);
		return event.getEntries();
	}

	@Test
	void theCustomGochizoTabListsOneStackPerDataPackEntry() throws IOException {
		// A complete entry with placeholders for name and id; every other field is fixed. Because
		// gavv is true in every written entry, whichever stack comes first must report gavv.
		String entry = "{\"name\":\"%s\",\"id\":\"%s\",\"custom_model_data\":3,\"form\":\"f\",\"formtoassist\":\"\",\"formaudio\":\"\",\"weapon\":\"\",\"finisheranim\":\"\",\"kickaudio\":\"\","
				+ "\"assist\":false,\"gavv\":true,\"bitter\":false,\"valen\":false,\"vram\":false,\"bake\":false,\"caries\":false,\"custom\":true,\"deleteafteruse\":false}";
		Path dir = PACK.resolve("data/kamen_rider_gavv_rework/gochizo");
		Files.createDirectories(dir);
		Files.writeString(dir.resolve("a.json"), String.format(entry, "Pudding Ton", "pudding_ton"));
		Files.writeString(dir.resolve("b.json"), String.format(entry, "Jelly Ton", "jelly_ton"));
		// An entry with only a name. Expecting two stacks shows that this entry is left out,
		// without adding a stack or stopping the load.
		Files.writeString(dir.resolve("bad.json"), "{\"name\":\"Broken\"}");
		// Boots again so the new pack is read. The boot log's line for the tab must report 0 items
		// and 2 stacks added by events.
		String boot = Main.boot();
		assertTrue(boot.contains("custom_gochizo_tab \"item_group.kamen_rider_gavv_rework.custom_gochizo_tab\": 0 items, 2 stacks added by events"), boot);
		List<ItemStack> stacks = customTab();
		assertEquals(2, stacks.size());
		// The ids are sorted before comparing, because the order in which the files are read is
		// not asserted.
		assertEquals(List.of("jelly_ton", "pudding_ton"), stacks.stream().map(s -> s.m_41783_().m_128461_("id")).sorted().toList());
		assertTrue(stacks.get(0).m_41783_().m_128471_("gavv"));
	}

	@Test
	void withNoServerTheTabShowsItsPlaceholder() {
		// Stopping the server leaves no loaded data. The tab answers that with a single stack
		// named as a placeholder.
		ServerLifecycleHooks.handleServerStopped(server);
		List<ItemStack> stacks = customTab();
		assertEquals(1, stacks.size());
		assertEquals("Custom Gochizo (No Data Loaded)", stacks.get(0).m_41786_().getString());
	}

	@Test
	void theHudShowsLevelAndXpBarWhereTheConfigSays() {
		vars().level = 2;
		vars().xp = 75;
		vars().syncPlayerVariables(player);
		String out = run("show");
		// Level 1 reads 0/100 in the config test and level 2 reads 75/150 here, so in these two
		// cases the xp needed grows by 50 per level. The text sits at 0,3 and the bar 11 pixels
		// lower, at 0,14.
		assertTrue(out.contains("gui text \"Level 2 75/150\" at 0,3"), out);
		assertTrue(out.contains("at 0,14 size 45x5"), out);
		riderHelmet("over", "");
		String tinted = run("show");
		// Wearing the over form moves the bar's source to 0,69 and tints it 1.00,0.80,0.00.
		assertTrue(tinted.contains("size 45x5 from 0,69 tint 1.00,0.80,0.00"), tinted);
		GavvConfigConfiguration.LEVEL_POSTION.set(3.0);
		// A config change shows on the next show without a reboot. Position 3.0 moves the text to
		// 365,201.
		assertTrue(run("show").contains("75/150\" at 365,201"));
		GavvConfigConfiguration.LEVEL_DISPLAY.set(false);
		assertFalse(run("show").contains("Level 2"));
	}
}
