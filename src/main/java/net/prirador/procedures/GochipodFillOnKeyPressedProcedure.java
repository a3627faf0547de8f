/*
 * Turns snack items found in an entity's inventory into per-snack counters on the tag of the
 * GOCHIPOD stack it holds, then passes control to GochipodFillEntityProcedure. execute first
 * checks that the m_21205_ stack is a GOCHIPOD. It then walks every slot of the entity's
 * ITEM_HANDLER capability, asking GochipodHandCheckSizeProcedure again before each slot, so
 * matching stops once that check returns 100. For each recognised snack, in its plain or OPEN
 * form, it adds 1 to a named double on the stack's tag and, for a Player, removes one matching
 * item. The size check runs once more afterwards to decide whether GochipodFillEntityProcedure is
 * called.
 */
package net.prirador.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

/**
 * Holds only the one static procedure and has no fields, so all state it changes lives on item
 * stacks and the player's inventory.
 */
public class GochipodFillOnKeyPressedProcedure {
	/**
	 * Returns nothing; every effect is a change to the held stack's tag or the inventory. world,
	 * x, y and z are not read here; they are only forwarded to GochipodFillEntityProcedure at the
	 * end.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any stack is read.
		if (entity == null)
			return;
		// For a LivingEntity the stack comes from m_21205_; any other entity is compared through
		// ItemStack.f_41583_ instead. This expression is rebuilt at every later use rather than
		// stored, so each read and write below acts on whatever m_21205_ returns at that moment.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == PriraDorReworkModItems.GOCHIPOD.get()) {
			// The inventory pass is skipped when GochipodHandCheckSizeProcedure reports exactly
			// 100; the test is inequality, so any other result lets the pass run.
			if (GochipodHandCheckSizeProcedure.execute(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 100) {
				// The capability only arrives through the ifPresent callback, so an
				// AtomicReference carries it out of the lambda; it stays null when the entity has
				// no item handler.
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				// Passing null as the side asks for the entity's handler without naming a
				// particular side.
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
				// With no handler the slot loop is skipped, but the size check and the fill step
				// at the end still run.
				if (_iitemhandlerref.get() != null) {
					// Slots are visited once each in index order from 0, so when the size limit is
					// reached partway through, items in lower-numbered slots are the ones already
					// counted.
					for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
						// The slot contents are copied so the removal lambdas below can capture a
						// fixed value; taking items out of the inventory later in this iteration
						// does not change which item this copy names.
						ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
						// Asked again for every slot because each match raises a counter on the
						// held stack. If the check gave 99 before slot 4 and slot 4 held a
						// POPPIN_GUMMY_GOCHIZO, slot 5 is tested against the total after that
						// increment. A slot adds at most 1 to each counter whatever its stack
						// count, so a slot holding 5 snacks adds 1 per call.
						if (GochipodHandCheckSizeProcedure.execute(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 100) {
							// The plain and OPEN items feed the same "poppin" counter. The value
							// under the key is read with m_128459_ from the tag returned by
							// m_41784_, increased by 1 and written back with m_128347_, so a
							// stored 2 becomes 3.
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("poppin",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("poppin") + 1);
								// Only a Player loses an item; for any other LivingEntity the
								// counter rises and its inventory is left as it was. m_36022_ gets
								// a predicate on item type and a count of 1, so the item taken can
								// come from any matching slot, not necessarily slot _idx.
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// Same pattern keyed "kickin". The branches are separate ifs rather
							// than else-ifs, so every one of them is tested against each slot's
							// copy.
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("kickin",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("kickin") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// The key is "punchin", a spelling that differs from the item name;
							// any code reading this counter must use the same string.
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.PUNCHING_GUMMY_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.PUNCHING_GUMMY_GOCHIZO_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("punchin",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("punchin") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// Counts into "zakuzaku"; as in every branch, the increment happens
							// before the removal, and the removal is skipped for non-players.
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.ZAKUZAKUCHIPS.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.ZAKUZAKUCHIPS_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("zakuzaku",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("zakuzaku") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// The plain item is HIRIHIRICHIPS_GOCHIZO while the open one is
							// HIRIHIRICHIPS_OPEN; both reach the "hirihiri" key.
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.HIRIHIRICHIPS_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.HIRIHIRICHIPS_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("hirihiri",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("hirihiri") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// The OPEN form is listed first here; order inside the || does not
							// affect which counter rises.
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.FUWAMALLOW_OPEN.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.FUWAMALLOW_GOCHIZO.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("fuwamallow",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("fuwamallow") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// "marumallow" is kept apart from "fuwamallow", so the two mallow
							// items build separate totals.
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.MARUMALLOW_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.MARUMALLOW_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("marumallow",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("marumallow") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// CHOCODAN and CHOCODAN_OPEN raise "chocodan", which is a different
							// key from "chocodon" in the next branch.
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.CHOCODAN.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.CHOCODAN_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("chocodan",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("chocodan") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// CHOCODON items use "chocodon"; a one-letter change in either key
							// string would merge or split these totals.
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.CHOCODON_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.CHOCODON_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("chocodon",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("chocodon") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// Counts into "gurucan"; removal again matches by item type only,
							// taking one item per matching slot visited.
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.GURUCAN_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.GURUCAN_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("gurucan",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gurucan") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// Both VROCAN forms raise "vrocan".
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.VROCAN_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.VROCAN_GOCHIZO_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("vrocan",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("vrocan") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// Both BAKUCAN forms raise "bakucan".
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.BAKUCAN_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.BAKUCAN_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("bakucan",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("bakucan") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// DOUMARU items are counted under "donut", not a key derived from the
							// item name; readers of this counter must look up "donut".
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.DOUMARU_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.DOUMARU_GOCHIZO_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("donut",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("donut") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// Both BUSHEL forms raise "bushel".
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.BUSHEL_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.BUSHEL_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("bushel",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("bushel") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// Both HOTCAKEN forms raise "hotcaken".
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.HOTCAKEN_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.HOTCAKEN_GOCHIZO_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("hotcaken",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("hotcaken") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// Both WAFUSAKU forms raise "wafusaku".
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.WAFUSAKU_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.WAFUSAKU_GOCHIZO_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("wafusaku",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("wafusaku") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// Both MOFUPACHI forms raise "mofupachi".
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.MOFUPACHI_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.MOFUPACHI_GOCHIZO_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("mofupachi",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("mofupachi") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// As with FUWAMALLOW, the OPEN item is tested first; both raise
							// "crepuna".
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.CREPUNA_GOCHIZO_OPEN.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.CREPUNA_GOCHIZO.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("crepuna",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("crepuna") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// Both HAGIGORO forms raise "hagigoro".
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.HAGIGORO_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.HAGIGORO_GOCHIZO_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("hagigoro",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("hagigoro") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// Both CARAMELMEL forms raise "caramelmel".
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.CARAMELMEL_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.CARAMELMEL_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("caramelmel",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("caramelmel") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// Both POPBURN forms raise "popburn".
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.POPBURN_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.POPBURN_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("popburn",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("popburn") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// ELEGANMACARON items are stored under "eleganmacron", which is
							// spelled differently from the item name; that exact string is the
							// key.
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.ELEGANMACARON_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.ELEGANMACARON_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("eleganmacron",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("eleganmacron") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// The key "bubble ramune" contains a space, and a lookup without it
							// finds a different entry.
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.BUBBLERAMUNE_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.BUBBLERAMUNE_GOCHIZO_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("bubble ramune",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("bubble ramune") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// Both BYUNBEI forms raise "byunbei".
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.BYUNBEI_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.BYUNBEI_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("byunbei",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("byunbei") + 1);
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							// COOKIKKIE items are stored under "cookie", another key that differs
							// from the item name.
							if (itemstackiterator.m_41720_() == PriraDorReworkModItems.COOKIKKIE_GOCHIZO.get()
									|| itemstackiterator.m_41720_() == PriraDorReworkModItems.COOKIKKIE_OPEN.get()) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("cookie",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cookie") + 1);
								// This is the last branch; after it the loop moves to the next
								// slot and the size check is asked again before any further
								// counting.
								if (entity instanceof Player _player)
									_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
				}
			}
			// The size is queried once more after the loop, so counters added above count toward
			// it; if the pass brought it to 100, the fill step is skipped. This check also runs
			// when the inventory pass was skipped at the start.
			if (GochipodHandCheckSizeProcedure.execute(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 100) {
				// Reached whenever the GOCHIPOD check passed and the size is not 100, including
				// when the entity had no item handler; the original world, coordinates and entity
				// are passed on unchanged.
				GochipodFillEntityProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
