/*
 * Tests anvil results in two ways. Most tests post AnvilUpdateEvent on the Forge bus with a left
 * and right stack, then read the output, level cost and material cost the handlers set on it.
 * Others type "anvil" lines into HostTest's run() and search the text it returns. The player field
 * comes from HostTest.
 */
package net.prirador;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.prirador.init.PriraDorReworkModItems;

import org.junit.jupiter.api.Test;

/** Chip upgrades, the plain anvil recipes and repairs (AnvilUpdateEvent). */
class AnvilTest extends HostTest {
	/**
	 * The event starts with an empty name and cost 0; handlers fill it in place, so the same
	 * object is returned for checking.
	 */
	private AnvilUpdateEvent anvil(ItemStack left, ItemStack right) {
		AnvilUpdateEvent event = new AnvilUpdateEvent(left, right, "", 0, player);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	private static ItemStack stack(Item item, int count) {
		return new ItemStack(item, count);
	}

	@Test
	void damageChipUpgradesTheGunAtTheAnvil() {
		// A version-2 chip through the host gives damageincrease 2 at cost 2, while a
		// DAMAGE_INCREASE_CHIP on the Bakemagnum gives damageincrease 1.0.
		String out = run("anvil valenbuster damage_upgrade_chip_2");
		assertTrue(out.contains("damagechipversion:2.0d,damageincrease:2.0d,damageupgrade:1b}, cost 2"), out);
		CompoundTag tag = anvil(stack(PriraDorReworkModItems.BAKEMAGNUM.get(), 1), stack(PriraDorReworkModItems.DAMAGE_INCREASE_CHIP.get(), 1)).getOutput().m_41783_();
		assertEquals(1.0, tag.m_128459_("damageincrease"));
	}

	@Test
	void selfDestructionChipGoesInOnceThenOnlyThePlainRecipeAnswers() {
		AnvilUpdateEvent first = anvil(stack(PriraDorReworkModItems.VALENBUSTER.get(), 1), stack(PriraDorReworkModItems.SELF_DESTRUCTION_CHIP.get(), 1));
		CompoundTag tag = first.getOutput().m_41783_();
		assertEquals(5.0, tag.m_128459_("selfdesturction"));
		assertFalse(tag.m_128471_("link"));
		assertFalse(tag.m_128461_("selfdesturctioncode").isEmpty());
		assertEquals(3, first.getCost());
		// Putting a second chip onto the already chipped gun must fall through to the plain
		// recipe, whose result has no "selfdesturctioncode" key but the same cost of 3.
		AnvilUpdateEvent again = anvil(first.getOutput(), stack(PriraDorReworkModItems.SELF_DESTRUCTION_CHIP.get(), 1));
		assertFalse(again.getOutput().m_41784_().m_128441_("selfdesturctioncode"), "the plain recipe's new gun has no chip");
		assertEquals(3, again.getCost());
	}

	@Test
	void onlyTheHypnosisPotionUpgradesTheBakeMagnum() {
		ItemStack potion = stack(Items.f_42589_, 1);
		potion.m_41784_().m_128359_("Potion", "kamen_rider_gavv_rework:hypnosis_neurotoxin_potion");
		assertTrue(anvil(stack(PriraDorReworkModItems.BAKEMAGNUM.get(), 1), potion).getOutput().m_41783_().m_128471_("hypnosis_upgrade"));
		ItemStack other = stack(Items.f_42736_, 1);
		other.m_41784_().m_128359_("Potion", "minecraft:water");
		// post returns true when a handler cancels the event, which is how a wrong potion blocks
		// the anvil instead of just giving no output.
		assertTrue(MinecraftForge.EVENT_BUS.post(new AnvilUpdateEvent(stack(PriraDorReworkModItems.BAKEMAGNUM.get(), 1), other, "", 0, player)), "any other potion blocks the anvil");
		assertTrue(anvil(stack(PriraDorReworkModItems.VALENBUSTER.get(), 1), potion).getOutput().m_41619_(), "the Valenbuster takes no potion");
	}

	@Test
	void ironIngotsRepairOneDamageEachAtTwoLevelsEach() {
		ItemStack gun = stack(PriraDorReworkModItems.VALENBUSTER.get(), 1);
		// Damage 30 with 5 ingots: each ingot removes one point, giving 25, at two levels each,
		// cost 10.
		gun.m_41721_(30);
		AnvilUpdateEvent event = anvil(gun, stack(Items.f_42416_, 5));
		assertEquals(25, event.getOutput().m_41773_());
		assertEquals(10, event.getCost());
		assertEquals(5, event.getMaterialCost());
		assertTrue(anvil(stack(PriraDorReworkModItems.VALENBUSTER.get(), 1), stack(Items.f_42416_, 5)).getOutput().m_41619_(), "an undamaged gun is not repaired");
	}

	@Test
	void damagedVrastumgearBecomesTheChestplateKeepingItsTag() {
		ItemStack gear = stack(PriraDorReworkModItems.VRASTUMGEAR_DAMAGED.get(), 1);
		gear.m_41784_().m_128359_("owner", "someone");
		AnvilUpdateEvent lapis = anvil(gear, stack(Items.f_42534_, 45));
		assertEquals(PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get(), lapis.getOutput().m_41720_());
		assertEquals("someone", lapis.getOutput().m_41783_().m_128461_("owner"));
		assertEquals(45, lapis.getMaterialCost());
		assertEquals(10, lapis.getCost());
		// The block material is measured on its own: 5 blocks cost 5 items, against 45 of the
		// first material.
		assertEquals(5, anvil(gear, stack(Blocks.f_50060_.m_5456_(), 5)).getMaterialCost());
	}

	@Test
	void aPairThatNoRecipeTakesGivesNothing() {
		String out = run("anvil valenbuster dirt", "anvil dirt damage_increase_chip");
		// The split limit -1 keeps trailing pieces, so "a no output b no output" gives 3 pieces
		// and a count of 2, one per refused pair.
		assertEquals(2, out.split("no output", -1).length - 1, out);
	}
}
