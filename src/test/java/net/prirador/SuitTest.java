/*
 * Exercises what the rider helmets do each tick while worn, and how the armour is drawn. Tests put
 * a helmet with a form tag in the head slot, edit its tags or the player variables, then advance
 * the game with run("tick"). They read the results through effect amplifiers, advancements, timers
 * stored on the helmet, entities in the level, and the command and drawing text that show returns.
 * The data pack test writes JSON under datapacks, calls freshWorld, and deletes the whole folder
 * afterwards.
 */
package net.prirador;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;
import net.minecraft.world.item.Item;
import net.prirador.entity.VrocangatlingBulletEntity;
import net.prirador.init.PriraDorReworkModItems;

import org.junit.jupiter.api.Test;

/** The rider suits: the helmet's tick while worn, and the armour's look. */
class SuitTest extends HostTest {
	/** Puts the helmet on with the given form and returns it (the stack worn). */
	ItemStack helmet(RegistryObject<Item> item, String form) {
		ItemStack stack = new ItemStack(item.get());
		stack.m_41784_().m_128359_("form", form);
		player.m_8061_(EquipmentSlot.HEAD, stack);
		// Returns what the head slot now holds, so tag edits the caller makes land on the stack
		// the tick reads.
		return player.m_6844_(EquipmentSlot.HEAD);
	}

	int amp(MobEffect effect) {
		MobEffectInstance i = player.m_21124_(effect);
		// -1 stands for no effect, so a missing effect can never pass for amplifier 0.
		return i == null ? -1 : i.m_19564_();
	}

	boolean advancement(String name) {
		// Finds kamen_rider_gavv_rework:name in the server's advancement list and returns the
		// m_8193_ flag of the player's progress for it.
		return player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework", name))).m_8193_();
	}

	// The Blizzardsorbei gochizo transforms, and the worn helmet's tick gives the form's effects
	@Test
	void gavvHelmetGivesItsFormsEffectsAndHidesTheNameTag() {
		vars().specie = "human";
		// The gochizo use is what transforms the player; the helmet it puts on is then ticked once
		// before the checks.
		run("wear aka_gavv_chestplate", "give blizzardsorbei_gochizo", "use");
		String out = run("tick", "show");
		assertEquals(6, amp(MobEffects.f_19600_));
		assertEquals(6, amp(MobEffects.f_19596_));
		// Amplifiers 6, 6 and 2 are the values expected for the blizzardsorbei form on these three
		// effects.
		assertEquals(2, amp(MobEffects.f_19617_));
		assertTrue(out.contains("/scale reset") && out.contains("/team modify hide nametagVisibility never"), out);
		assertTrue(advancement("transform_into_gavv"));
		assertEquals(-0.1, player.m_6844_(EquipmentSlot.HEAD).m_41784_().m_128459_("timer"), 1e-9, "helmet timer -0.1 a tick");
	}

	@Test
	void effectsScaleWithTheLevelByTheFormsStep() {
		vars().level = 120;
		helmet(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET, "poppin");
		run("tick");
		// Level 120 gives 120 / 50 = 2 in integer division, so 1 + 2 = 3.
		assertEquals(1 + 2, amp(MobEffects.f_19600_), "poppin: 1 + level / 50");
		helmet(PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET, "zakuzakuchips");
		// The level is changed before the next tick, so zakuzakuchips works from 23: 23 / 5 = 4
		// and 2 + 4 = 6.
		vars().level = 23;
		run("tick");
		assertEquals(2 + 4, amp(MobEffects.f_19600_), "zakuzakuchips: 2 + level / 5");
		assertTrue(advancement("transform_into_bitter_gavv"));
	}

	@Test
	void gurucanAndOverSetTheirOwnScale() {
		helmet(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET, "gurucan");
		assertTrue(run("tick", "show").contains("/scale set 1.3"));
		helmet(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET, "over");
		String out = run("tick", "show");
		// The over form sets scale 1.1 and must not also reset the scale in the same tick.
		assertTrue(out.contains("/scale set 1.1") && !out.contains("/scale reset"), out);
	}

	@Test
	void blizzardsorbeiTimerRunsOutAndEndsTheTransformation() {
		vars().specie = "human";
		run("wear aka_gavv_chestplate", "give blizzardsorbei_gochizo", "use");
		// Starts the worn helmet's timer just above 0. After the first two ticks the
		// transformation still holds, and after two more it ends.
		player.m_6844_(EquipmentSlot.HEAD).m_41784_().m_128347_("transformation_timer", 0.0015);
		run("tick 2");
		assertTrue(vars().gavv_transform, "still above 0 after one step");
		run("tick 2");
		assertFalse(vars().gavv_transform);
		// Ending the transformation puts the aka gavv chestplate back into the chest slot.
		assertEquals(PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get(), player.m_6844_(EquipmentSlot.CHEST).m_41720_());
	}

	@Test
	void withTheBlizzardsorbeiTimerRuleOffTheTimerStands() {
		run("/gamerule blizzardsorbeiTimer false");
		ItemStack worn = helmet(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET, "blizzardsorbei");
		worn.m_41784_().m_128347_("transformation_timer", 1);
		run("tick 3");
		// With the rule off, the value set before the ticks is unchanged after three of them.
		assertEquals(1, worn.m_41784_().m_128459_("transformation_timer"));
	}

	// The power-up keys powerup, powerup1..powerup6 of the helmet
	@Test
	void powerupsGiveTheirEffects() {
		ItemStack worn = helmet(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET, "poppin");
		worn.m_41784_().m_128359_("powerup1", "punchin");
		worn.m_41784_().m_128359_("powerup3", "kickin");
		// The keys powerup1, powerup3 and powerup6 are all read even with gaps between them.
		worn.m_41784_().m_128359_("powerup6", "marumallow");
		String out = run("tick", "show");
		assertEquals(5, amp(MobEffects.f_19600_), "punchin strength 5 over poppin's 1");
		assertEquals(10, amp(MobEffects.f_19603_), "marumallow jump 10 over kickin's 5");
		assertEquals(2, amp(MobEffects.f_19606_));
		// This combination of form and power-ups sets scale 2.6 on the same tick.
		assertTrue(out.contains("/scale set 2.6"), out);
	}

	@Test
	void bakucanFiresWhileSneakingOnceItsTimerIsSpent() {
		ItemStack worn = helmet(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET, "gurucan");
		worn.m_41784_().m_128359_("powerup", "bakucan");
		// Without sneaking, the tick fires nothing even though the timer has not been started.
		run("tick");
		assertEquals(0, bullets(), "not sneaking");
		run("sneak on", "tick");
		assertEquals(1, bullets());
		run("tick 5");
		assertEquals(1, bullets(), "timer 1 runs down 0.1 a tick");
		// After the first shot the timer restarts at 1. Five ticks leave 0.5 and six more take it
		// past 0, so the second bullet comes eleven ticks after the first.
		run("tick 6");
		assertEquals(2, bullets());
	}

	long bullets() {
		// Counts every bullet of that type in the level, not only those near the player.
		return level.allEntities().stream().filter(e -> e instanceof VrocangatlingBulletEntity).count();
	}

	// The data packs of the run directory add effects per form (and per power-up, assist)
	@Test
	void dataPackArmourEffectsAreGivenAsCommands() throws Exception {
		// Files go under datapacks/j4_suits/data/j4, with one folder per suit kind plus
		// granute_effect.
		Path pack = Path.of("datapacks", "j4_suits", "data", "j4");
		try {
			json(pack.resolve("gavv_armor/over.json"), "{\"targetform\":\"over\",\"assist\":false,\"effects\":[\"minecraft:haste\"],\"effectlength\":[1.6]}");
			json(pack.resolve("gavv_armor/kickin.json"), "{\"targetform\":\"kickin\",\"assist\":true,\"effects\":[\"minecraft:luck\"],\"effectlength\":[3]}");
			json(pack.resolve("valen_armor/bushel.json"), "{\"targetform\":\"bushel\",\"assist\":false,\"effects\":[\"minecraft:glowing\"],\"effectlength\":[0]}");
			json(pack.resolve("vram_armor/alamode.json"), "{\"targetform\":\"alamode\",\"assist\":false,\"effects\":[\"minecraft:night_vision\"],\"effectlength\":[1]}");
			json(pack.resolve("granute_effect/bon.json"), "{\"targetform\":\"bon\",\"effects\":[\"minecraft:hunger\"],\"effectlength\":[2]}");
			for (String folder : new String[] { "gavv_armor", "valen_armor", "vram_armor", "granute_effect" })
				json(pack.resolve(folder + "/empty.json"), ""); // passed over
			// The files are written before freshWorld, so the world it builds can read them.
			freshWorld();
			// The kickin entry has assist true and is reached through powerup2, so entries apply
			// through power-up keys as well as the form.
			helmet(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET, "over").m_41784_().m_128359_("powerup2", "kickin");
			String out = run("tick", "show");
			// Each armour effect is given for 16, with a level that follows effectlength (1.6
			// shows as 2, 3 as 3, 0 as 0, 1 as 1), and with the trailing true.
			assertTrue(out.contains("/effect give @p minecraft:haste 16 2 true") && out.contains("/effect give @p minecraft:luck 16 3 true"), out);
			helmet(PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET, "bushel");
			assertTrue(run("tick", "show").contains("/effect give @p minecraft:glowing 16 0 true"));
			helmet(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET, "alamode");
			assertTrue(run("tick", "show").contains("/effect give @p minecraft:night_vision 16 1 true"));
			vars().granute_form = "bon";
			helmet(PriraDorReworkModItems.GRANUTE_FORM_HELMET, "");
			// The granute entry gives 8 instead of 16. Its form comes from the granute_form
			// variable, since the helmet's form tag is empty.
			assertTrue(run("tick", "show").contains("/effect give @p minecraft:hunger 8 2 true"));
			player.m_6844_(EquipmentSlot.HEAD).m_41784_().m_128359_("granute_form_overwrite", "other");
			assertFalse(run("tick", "show").contains("minecraft:hunger"), "the helmet's overwrite wins");
		} finally {
			// Deletes the entire datapacks folder, not only j4_suits, deepest paths first.
			try (Stream<Path> files = Files.walk(Path.of("datapacks"))) {
				files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		}
	}

	static void json(Path file, String text) throws Exception {
		Files.createDirectories(file.getParent());
		Files.writeString(file, text);
	}

	@Test
	void valenChocoldCountsItsTimerAndScalesWithLevel() {
		vars().level = 100;
		helmet(PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET, "chocold");
		run("tick 3");
		assertEquals(4 + 2, amp(MobEffects.f_19600_));
		assertTrue(vars().chocold_valen_use);
		// Three ticks in chocold leave chocold_timer at 3, one per tick, and level 100 brings the
		// first effect to 4 + 2.
		assertEquals(3, vars().chocold_timer);
		assertTrue(advancement("transform_into_valen"));
		helmet(PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET, "doumaru");
		run("tick");
		assertEquals(3, amp(MobEffects.f_19606_));
		// Doumaru gives amplifier 3 of f_19606_ and leaves the chocold count where chocold left
		// it.
		assertEquals(3, vars().chocold_timer, "only chocold counts");
	}

	@Test
	void vramPurujellyInvisibilityTimerRunsDownAndOtherFormsClearIt() {
		ItemStack worn = helmet(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET, "purujelly");
		worn.m_41784_().m_128379_("invis", true);
		worn.m_41784_().m_128347_("timer", 2);
		run("tick 2");
		assertTrue(worn.m_41784_().m_128471_("invis"));
		// Timer 2 reaches 0 after two ticks while invis stays true. The next tick, finding 0,
		// clears it.
		assertEquals(0, worn.m_41784_().m_128459_("timer"));
		run("tick");
		assertFalse(worn.m_41784_().m_128471_("invis"), "spent at 0");
		worn.m_41784_().m_128379_("invis", true);
		worn.m_41784_().m_128347_("timer", 5);
		// Switching the form away from purujelly clears both invis and the timer at the next tick,
		// even with 5 left.
		worn.m_41784_().m_128359_("form", "alamode");
		run("tick");
		assertFalse(worn.m_41784_().m_128471_("invis"));
		assertEquals(0, worn.m_41784_().m_128459_("timer"));
	}

	@Test
	void vramFrappeTimerAndASpentVrastumgearEndTheTransformation() {
		vars().Vram_Transform = true;
		ItemStack worn = helmet(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET, "frappe");
		// 0.0005 survives one tick and runs out on the next, which ends the Vram transformation.
		worn.m_41784_().m_128347_("transformation_timer", 0.0005);
		run("tick");
		assertTrue(vars().Vram_Transform);
		assertTrue(advancement("transform_into_vram"));
		run("tick");
		assertFalse(vars().Vram_Transform);

		vars().Vram_Transform = true;
		ItemStack gear = new ItemStack(PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get());
		// slot2 holds the gear the transformation is tied to, and the helmet tick checks it.
		vars().slot2 = gear;
		helmet(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET, "dopudding");
		run("tick");
		assertTrue(vars().Vram_Transform, "the gear is not spent");
		// Setting m_41721_ to the gear's m_41776_ value makes it spent, which ends the
		// transformation on the next tick.
		gear.m_41721_(gear.m_41776_());
		run("tick");
		assertFalse(vars().Vram_Transform);
	}

	@Test
	void granuteFormSwapsASpentStoredVrastumgearForTheDamagedOne() {
		ItemStack gear = new ItemStack(PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get());
		gear.m_41784_().m_128359_("owner", "me");
		gear.m_41721_(gear.m_41776_());
		vars().granute_Vrastumgear_slot = gear;
		helmet(PriraDorReworkModItems.GRANUTE_FORM_HELMET, "");
		// A granute form helmet's tick issues /team join hide @p among its commands.
		assertTrue(run("tick", "show").contains("/team join hide @p"));
		assertTrue(vars().granute_Vrastumgear_slot.m_41619_());
		ItemStack given = player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_DAMAGED.get()).findFirst().orElseThrow();
		// The spent stored gear is removed from granute_Vrastumgear_slot. A VRASTUMGEAR_DAMAGED
		// placed in the inventory carries over its owner tag.
		assertEquals("me", given.m_41784_().m_128461_("owner"));
	}

	// Bake, Breed Gavv and Caries run the Gavv helmet tick
	@Test
	void bakeBreedGavvAndCariesHelmetsRunTheGavvTick() {
		helmet(PriraDorReworkModItems.KAMEN_RIDER_BAKE_HELMET, "breacookie");
		run("tick");
		assertEquals(4, amp(MobEffects.f_19600_));
		helmet(PriraDorReworkModItems.KAMEN_RIDER_BREED_GAVV_HELMET, "chocodan").m_41784_().m_128359_("powerup", "charapaki");
		run("tick");
		assertEquals(5, amp(MobEffects.f_19603_));
		assertTrue(advancement("transform_into_breed_gavv"));
		helmet(PriraDorReworkModItems.KAMEN_RIDER_CARIES_HELMET, "sparkin");
		assertTrue(run("tick", "show").contains("/team modify hide nametagVisibility never"));
		// These helmets share the Gavv tick: breacookie gives 4, chocodan with charapaki gives 5
		// of f_19603_, and sparkin hides the name tag and gives f_19605_ at 2.
		assertEquals(2, amp(MobEffects.f_19605_));
	}

	// The armour's look is drawn in the frame of `show`
	@Test
	void riderArmourHidesThePlayerAndDrawsTheLayersItsHelmetNames() {
		// The chest slot is emptied, so every layer drawn must come from the helmet's tags.
		player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		ItemStack worn = helmet(PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET, "chocodan");
		worn.m_41784_().m_128359_("powerup2", "charapaki");
		String frame = run("show");
		// steve.png with this render type would mean the plain player was drawn; rider armour must
		// suppress it.
		assertFalse(frame.contains("steve.png (entity_cutout_no_cull)"), frame);
		for (String layer : new String[] {"gavv/gavv_template", "gavv/chocodan", "gavv/powerup/charapaki"})
			assertTrue(frame.contains("textures/entities/" + layer + ".png"), layer + " in " + frame);
		helmet(PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET, "bushel");
		assertTrue(run("show").contains("textures/entities/valen/bushel.png"));
		helmet(PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET, "alamode");
		assertTrue(run("show").contains("textures/entities/vram/alamode.png"));
		helmet(PriraDorReworkModItems.KAMEN_RIDER_BAKE_HELMET, "breacookie");
		assertTrue(run("show").contains("textures/entities/bake/breacookie.png"));
		// For caries the look also depends on slot2: a greed gavv c3 chestplate there adds
		// caries/greed_gavvc3.png beside the form layer.
		vars().slot2 = new ItemStack(PriraDorReworkModItems.GREED_GAVV_C_3_CHESTPLATE.get());
		vars().syncPlayerVariables(player);
		helmet(PriraDorReworkModItems.KAMEN_RIDER_CARIES_HELMET, "cake");
		frame = run("show");
		assertTrue(frame.contains("caries/greed_gavvc3.png") && frame.contains("caries/cake.png"), frame);
	}

	@Test
	void granuteArmourIsDrawnOnlyForATransformedGranute() {
		player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		vars().specie = "granute";
		vars().granute_form = "bon";
		vars().syncPlayerVariables(player);
		helmet(PriraDorReworkModItems.GRANUTE_FORM_HELMET, "");
		String frame = run("show");
		// With specie granute but no Granute_Transform, the plain player is drawn and the form
		// skin is absent.
		assertTrue(frame.contains("steve.png (entity_cutout_no_cull)") && !frame.contains("granute/bon"), frame);
		vars().Granute_Transform = true;
		// Granute_slot2 holding the aka gavv chestplate adds gavv_belt.png to the granute's
		// drawing.
		vars().Granute_slot2 = new ItemStack(PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get());
		vars().syncPlayerVariables(player);
		frame = run("show");
		assertFalse(frame.contains("steve.png (entity_cutout_no_cull)"), frame);
		assertTrue(frame.contains("granute/bon.png") && frame.contains("gavv_belt.png"), frame);
	}
}
