/*
 * Tests item uses that swap, tag or announce through the held item, all driven through run():
 * gochizo open and close pairs, the Gochipod flip tag and its model property, Gavvphone messages
 * chosen by the off-hand item and player variables, remote pairing and detonation of a chipped
 * Valenbuster, and Human Press capture, release and destruction. The chipped gun comes from
 * posting an anvil event, so pairing and detonation depend on whatever handler fills that event's
 * output. Helpers set equipment slots directly and search the inventory's f_35974_ list, and the
 * press tests share capturedMob() to reach a loaded state.
 */
package net.prirador;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import static net.prirador.init.PriraDorReworkModItems.*;

/** Item uses that change the held item or speak: gochizo open/close, Gochipod flip, Gavvphone, remote control, Human Press. */
class GochizoGadgetTest extends HostTest {
	/**
	 * Each entry pairs a closed item at index 0 with its open form at index 1; the open and close
	 * tests walk the pairs in this order.
	 */
	static final List<List<RegistryObject<Item>>> GOCHIZO = List.of(List.of(AMONDCOKIKIE_GOCHIZO, AMONDCOKIKIE_GOCHIZO_OPEN),
			List.of(BUBBLERAMUNE_GOCHIZO, BUBBLERAMUNE_GOCHIZO_OPEN), List.of(BYUNBEI_GOCHIZO, BYUNBEI_OPEN), List.of(CREPUNA_GOCHIZO, CREPUNA_GOCHIZO_OPEN),
			List.of(DORANOSUKE, DORANOSUKE_OPEN), List.of(HAGIGORO_GOCHIZO, HAGIGORO_GOCHIZO_OPEN), List.of(MITARAMOTTI, MITARAMOTTI_OPEN),
			List.of(MOGIMARU, MOGIMARU_OPEN), List.of(POPPIN_GUMMY_GOCHIZO_HONEY, POPPIN_GUMMY_GOCHIZO_HONEY_OPEN),
			List.of(POPPIN_GUMMY_GOCHIZO_PEACH, POPPIN_GUMMY_GOCHIZO_PEACH_OPEN), List.of(UEHOUSE, UEHOUSE_OPEN), List.of(KUUGA_GOCHIZO, KUUGA_GOCHIZO_OPEN),
			List.of(ZEZTZ_GOCHIZO, ZEZTZ_GOCHIZO_OPEN));

	void hold(EquipmentSlot slot, RegistryObject<Item> item) {
		player.m_8061_(slot, new ItemStack(item.get()));
	}

	boolean carries(RegistryObject<Item> item) {
		// Searches only the inventory's f_35974_ list for a stack of the item.
		return player.m_150109_().f_35974_.stream().anyMatch(s -> s.m_41720_() == item.get());
	}


	@Test
	void sneakUseOpensEachGochizoWithItsTagAndClosesIt() {
		run("sneak on");
		for (List<RegistryObject<Item>> pair : GOCHIZO) {
			// A stack of 2 with a "mark" tag: opening must give a single open item with the same
			// tag, and closing must bring back the closed item with that tag.
			ItemStack closed = new ItemStack(pair.get(0).get(), 2);
			closed.m_41784_().m_128359_("mark", pair.get(0).getId().toString());
			player.m_8061_(EquipmentSlot.MAINHAND, closed);
			run("use");
			ItemStack open = player.m_21205_();
			assertEquals(pair.get(1).get(), open.m_41720_(), pair.get(0).getId().toString());
			assertEquals(1, open.m_41613_());
			assertEquals(closed.m_41783_(), open.m_41783_());
			run("use");
			assertEquals(pair.get(0).get(), player.m_21205_().m_41720_());
			assertEquals(closed.m_41783_(), player.m_21205_().m_41783_());
		}
	}

	@Test
	void useWithoutSneakingNeitherOpensNorCloses() {
		// Without sneaking, using either form of every pair must leave the same item held.
		for (List<RegistryObject<Item>> pair : GOCHIZO)
			for (RegistryObject<Item> item : pair) {
				hold(EquipmentSlot.MAINHAND, item);
				run("use");
				assertEquals(item.get(), player.m_21205_().m_41720_(), item.getId().toString());
			}
	}


	@Test
	void sneakUseFlipsTheGochipodAndItsProperty() {
		run("give gochipod", "sneak on", "use");
		ItemStack pod = player.m_21205_();
		// The gochipod_flip property must read 1 while the "flip" tag is true and 0 after the next
		// use clears it.
		var flip = ItemProperties.m_117829_(GOCHIPOD.get(), new ResourceLocation("kamen_rider_gavv_rework:gochipod_flip"));
		assertTrue(pod.m_41783_().m_128471_("flip"));
		assertEquals(1F, flip.m_141951_(pod, null, player, 0));
		run("use");
		assertFalse(pod.m_41783_().m_128471_("flip"));
		assertEquals(0F, flip.m_141951_(pod, null, player, 0));
	}


	@Test
	void gavvphoneCallsOutTheOffHandGochizo() {
		assertTrue(run("give gavvphone", "wear chocodan offhand", "use", "show").contains("message Player: Chocodan!"));
	}

	@Test
	void gavvphoneBranches() {
		hold(EquipmentSlot.MAINHAND, GAVVPHONE);
		hold(EquipmentSlot.OFFHAND, BLIZZARDSORBEI_GOCHIZO);
		assertTrue(run("use", "show").contains("ICE CREAM IS SO WONDERFUL!"));
		vars().blizz_cake_upgrade = true;
		assertTrue(run("use", "show").contains("ICE CREAM! CAKE! BEST MATCH!!! YAY!"));
		hold(EquipmentSlot.OFFHAND, TIROAL_CHOCOLATE_GOCHIZO_OPEN); // by the forge:tirol tag
		assertTrue(run("use", "show").contains("BRAND DEALS!?!?!?!?"));
		player.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
		assertFalse(run("use", "show").contains("message Player"));
		hold(EquipmentSlot.MAINHAND, CHOCODAN); // the phone in the off hand says nothing
		hold(EquipmentSlot.OFFHAND, GAVVPHONE);
		assertFalse(run("use off", "show").contains("message Player"));
	}


	/** A Valenbuster given the self-destruction chip on the anvil, as the anvil event makes it. */
	ItemStack chippedGun() {
		// The gun goes on the left and the chip on the right, with an empty name and zero cost;
		// the returned stack is whatever output the posted event carries.
		AnvilUpdateEvent event = new AnvilUpdateEvent(new ItemStack(VALENBUSTER.get()), new ItemStack(SELF_DESTRUCTION_CHIP.get()), "", 0, player);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getOutput();
	}

	ItemStack pair(ItemStack gun) {
		// Puts the remote in the main hand and the gun in the off hand, sneak-uses once and
		// returns the main-hand stack; sneak is switched off again so later uses in the same test
		// are plain uses.
		hold(EquipmentSlot.MAINHAND, REMOTE_CONTROL);
		player.m_8061_(EquipmentSlot.OFFHAND, gun);
		run("sneak on", "use", "sneak off");
		return player.m_21205_();
	}

	@Test
	void sneakUsePairsTheRemoteWithAChippedGun() {
		ItemStack gun = chippedGun();
		ItemStack remote = pair(gun);
		assertTrue(remote.m_41783_().m_128471_("link"));
		assertTrue(gun.m_41783_().m_128471_("link"));
		// Pairing must put the link flag on both stacks, copy the same non-empty
		// "selfdesturctioncode" onto the remote, start the remote's cooldown and print Linked.
		assertFalse(gun.m_41783_().m_128461_("selfdesturctioncode").isEmpty());
		assertEquals(gun.m_41783_().m_128461_("selfdesturctioncode"), remote.m_41783_().m_128461_("selfdesturctioncode"));
		assertTrue(player.m_36335_().m_41519_(REMOTE_CONTROL.get()));
		assertTrue(run("show").contains("actionbar Player: Linked"));
	}

	@Test
	void remoteDoesNotPairWithoutSneakingOrWithoutChip() {
		hold(EquipmentSlot.MAINHAND, REMOTE_CONTROL);
		player.m_8061_(EquipmentSlot.OFFHAND, chippedGun());
		// A plain use of an unlinked remote and a sneak-use with an unchipped gun must both leave
		// every stack unlinked and start no cooldown.
		run("use"); // an unpaired remote used without sneaking
		assertFalse(player.m_21205_().m_41784_().m_128471_("link"));
		assertFalse(player.m_21206_().m_41784_().m_128471_("link"));
		ItemStack plain = new ItemStack(VALENBUSTER.get());
		assertFalse(pair(plain).m_41784_().m_128471_("link"));
		assertFalse(plain.m_41784_().m_128471_("link"));
		assertFalse(player.m_36335_().m_41519_(REMOTE_CONTROL.get()));
	}

	@Test
	void linkedRemoteDetonatesTheGunAndUndoesBake() {
		ItemStack gun = chippedGun();
		pair(gun);
		vars().bake_transform = true;
		vars().valen_rng = 1;
		vars().slot2 = new ItemStack(AKA_GAVV_CHESTPLATE.get());
		hold(EquipmentSlot.CHEST, KAMEN_RIDER_BAKE_CHESTPLATE);
		player.m_36335_().m_41527_(REMOTE_CONTROL.get());
		player.m_150110_().f_35934_ = true; // the user holds the gun here: kept alive through the blast
		// Detonation must empty the off hand, print an explosion, clear bake_transform, put the
		// stack stored in slot2 back on the chest, empty slot2 and start the cooldown again.
		String out = run("use", "show");
		assertTrue(player.m_21206_().m_41619_());
		assertTrue(out.contains("explosion"), out);
		assertFalse(vars().bake_transform);
		assertEquals(AKA_GAVV_CHESTPLATE.get(), player.m_6844_(EquipmentSlot.CHEST).m_41720_());
		assertTrue(vars().slot2.m_41619_());
		assertTrue(player.m_36335_().m_41519_(REMOTE_CONTROL.get()));
	}

	@Test
	void linkedRemoteDetonatesTheGunAMobHoldsAndTakesIt() {
		// Pairs a gun made through host actions, then pulls the digits of its code out of the
		// printed text with a regex that spans line breaks, so the mob's gun can carry the same
		// code.
		String code = run("anvil valenbuster self_destruction_chip", "swap", "wear remote_control", "sneak on", "use", "sneak off", "tick 100")
				.replaceAll("(?s).*selfdesturctioncode:\"(\\d+)\".*", "$1");
		// an invulnerable holder outlives the blast: Forge gives a dead entity no item handler, so a killed holder keeps the gun
		String out = run("spawn granute{Invulnerable:1b,HandItems:[{id:\"kamen_rider_gavv_rework:valenbuster\",Count:1b,tag:{selfdesturctioncode:\"" + code + "\"}},{}]}", "wear dirt offhand", "show");
		assertTrue(out.contains("holds 1 kamen_rider_gavv_rework:valenbuster"), out);
		LivingEntity mob = (LivingEntity) level.allEntities().stream().filter(e -> e != player).findFirst().orElseThrow();
		out = run("use", "show");
		// The blast must be reported at 2.5 64.0 0.5, and afterwards the mob's main hand must be
		// empty.
		assertTrue(out.contains("explosion at 2.5 64.0 0.5"), out);
		assertTrue(mob.m_21205_().m_41619_());
	}

	@Test
	void valenWithoutHerHelmetOnlyLosesTheGun() {
		pair(chippedGun());
		vars().Valen_Transform = true;
		player.m_36335_().m_41527_(REMOTE_CONTROL.get());
		player.m_150110_().f_35934_ = true; // the user holds the gun here: kept alive through the blast
		run("use");
		assertTrue(player.m_21206_().m_41619_());
		// With Valen_Transform set and no helmet worn, the blast must take the gun and leave the
		// flag true.
		assertTrue(vars().Valen_Transform);
	}


	Entity capturedMob() {
		// Spawns a granute, gives a press and presses capture, returning the first entity that is
		// not the player.
		run("spawn granute", "give human_press", "key capture");
		return level.allEntities().stream().filter(e -> e != player).findFirst().orElseThrow();
	}

	@Test
	void captureKeyLoadsTheNearestMobIntoAnEmptyPressOnly() {
		run("give human_press", "key capture");
		// With no mob spawned, the capture key must leave the press without a "uuid".
		assertFalse(player.m_21205_().m_41784_().m_128441_("uuid")); // no mob in reach
		Entity mob = capturedMob();
		// A mob spawned after the capture must not replace the first: the press keeps the first
		// mob's id and an x of 2.5, and exactly one forceload add is printed in total.
		String out = run("spawn mystery_person", "key capture", "show");
		assertEquals(mob.m_20149_(), player.m_21205_().m_41784_().m_128461_("uuid"), out);
		assertEquals(2.5, player.m_21205_().m_41784_().m_128459_("x"));
		assertTrue(mob.getPersistentData().m_128471_("capture"));
		// Saving the captured mob into a fresh tag must show NoAI set.
		assertTrue(mob.m_20240_(new CompoundTag()).m_128471_("NoAI"));
		assertTrue(out.contains("forceload add 2 0"), out);
		assertEquals(1, out.split("forceload add").length - 1, out);
	}

	@Test
	void humanPressReleasesItsMobWithAFreeingWeapon() {
		Entity mob = capturedMob();
		hold(EquipmentSlot.OFFHAND, GAVVGABLADE);
		// With the gavvgablade in the off hand, the sneak-use frees the mob: it stays in the
		// world, loses the capture flag and NoAI, moves to the player's x and z, gets effect
		// f_19591_, the chunk is released and the press is used up.
		String out = run("sneak on", "use", "show");
		assertFalse(mob.m_213877_());
		assertFalse(mob.getPersistentData().m_128471_("capture"));
		assertEquals(player.m_20185_(), mob.m_20185_());
		assertEquals(player.m_20189_(), mob.m_20189_());
		assertTrue(((LivingEntity) mob).m_21023_(MobEffects.f_19591_));
		assertTrue(out.contains("forceload remove 2 0"), out);
		assertTrue(out.contains("run tp @s ~ ~ ~"), out);
		assertFalse(mob.m_20240_(new CompoundTag()).m_128471_("NoAI"));
		assertTrue(player.m_21205_().m_41619_());
	}

	@Test
	void humanPressIsDestroyedWithoutAFreeingWeapon() {
		Entity mob = capturedMob();
		// Without a freeing weapon the mob is removed, the chunk released and the press replaced
		// by both shards.
		String out = run("sneak on", "use", "show");
		assertTrue(mob.m_213877_());
		assertTrue(out.contains("forceload remove 2 0"), out);
		assertFalse(carries(HUMAN_PRESS));
		assertTrue(carries(HUMAN_PRESS_SHARD_1));
		assertTrue(carries(HUMAN_PRESS_SHARD_2));
	}

	@Test
	void humanPressDoesNothingWithoutSneakingOrWithoutItsMob() {
		Entity mob = capturedMob();
		run("use");
		assertFalse(mob.m_213877_());
		assertEquals(HUMAN_PRESS.get(), player.m_21205_().m_41720_());
		// An empty "uuid" counts as no mob, so even a sneak-use keeps the press and gives no
		// shard.
		player.m_21205_().m_41784_().m_128359_("uuid", "");
		run("sneak on", "use");
		assertEquals(HUMAN_PRESS.get(), player.m_21205_().m_41720_());
		assertFalse(carries(HUMAN_PRESS_SHARD_1));
	}
}
