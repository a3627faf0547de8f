/*
 * Sends a chat message chosen by the item in the other hand when an entity holds a GAVVPHONE in
 * its main hand. A single static method does all the work. It exits early for a null entity or
 * when the main-hand item is not GAVVPHONE, then runs a flat series of independent checks against
 * the off-hand stack. Most checks compare the off-hand item with one registered mod item, one
 * tests an item tag, and one picks between two texts using a per-player capability flag. Only
 * players get messages, only when their level is not client side, and nothing in the world or the
 * player's state is changed.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Has no fields and only static code, so no state carries over from one click to the next.
 */
public class GavvphoneRightclickedProcedure {
	/**
	 * Reads only the given entity's held stacks and one capability value and returns nothing, so a
	 * caller cannot tell whether any message was sent.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call at once; the instanceof tests below would also treat null as
		// not a LivingEntity and fall back to the empty stack.
		if (entity == null)
			return;
		// Gate for everything below: the main-hand stack must hold GAVVPHONE. An entity that is
		// not a LivingEntity gets ItemStack.f_41583_, the empty stack, whose item never equals
		// GAVVPHONE, so for such entities nothing else runs.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.GAVVPHONE.get()) {
			// Each off-hand check below is a separate if, not an else-if chain, so every one is
			// evaluated on each call, and the off-hand stack is read again each time rather than
			// cached. A stack holds one item, so among the item-equality checks only the one
			// naming that item matches; an off-hand POPPIN_GUMMY_GOCHIZO, for example, yields just
			// "poppin gummy!".
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO.get()) {
				// The text goes out only when the entity is a Player and its level's m_5776_ test
				// is false, so a non-player living entity passes the item checks but receives
				// nothing. The false argument to m_5661_ shows the text as a chat line, not as an
				// action-bar overlay.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("poppin gummy!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("kickin gummy!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.PUNCHING_GUMMY_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("punchin gummy!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Tsuri-Gummy!!"), false);
			}
			// Matching is by the registered item object returned from get(), not by the constant's
			// name, so constants without the _GOCHIZO suffix, such as this one, behave the same as
			// the rest.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.ZAKUZAKUCHIPS.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("zakuzakuchips!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.HIRIHIRICHIPS_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("hirihirichips"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.POPPIN_FLASHIN_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("how long will you survive at five nights at gochizo."), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.FUWAMALLOW_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("fuwamallow!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.MARUMALLOW_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("marumallow!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CHOCODAN.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Chocodan!"), false);
			}
			// CHOCODAN and CHOCODON_GOCHIZO are separate items, so each one triggers only its own
			// block and its own text.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CHOCODON_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Chocodon!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CHARAPAKI_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Charapki!"), false);
			}
			// CHARAPAKI_GOCHIZO_SPECIAL is a different item from CHARAPAKI_GOCHIZO, so holding the
			// SPECIAL one does not also fire the previous block; the player sees only the SPECIAL
			// text.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CHARAPAKI_GOCHIZO_SPECIAL.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Charapki! SPECIAL!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.GURUCAN_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Gurucan!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.VROCAN_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Vrocan!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.BAKUCAN_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Bakucan!"), false);
			}
			// The text a player sees comes only from the literal, not from the constant, so
			// wording changes belong in the string.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.DOUMARU_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Dorumaru!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.BUSHEL_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Bushel!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.COOKIKKIE_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Cookikkie!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.BYUNBEI_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Byunbei"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CAKING_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Caking!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CARAMELMEL_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Caramelmel!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.POPBURN_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Popburn!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.ELEGANMACARON_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Elegan Macaron!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.ESTROGEN_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Estrogen! you became a woman... you feel more happy is this euphoria?"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.BOONBOOMGER_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("BOONBOOMGER!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.BLIZZARDSORBEI_GOCHIZO.get()) {
				// Reads blizz_cake_upgrade from the player-variables capability, passing null as
				// the side. If the entity lacks the capability, orElse supplies a new
				// PlayerVariables, and the flag then takes that object's default value. False
				// picks the first text, true the second.
				if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).blizz_cake_upgrade) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("ICE CREAM IS SO WONDERFUL!"), false);
				} else {
					// Both branches repeat the same player and side condition, so the flag decides
					// only which text is sent, never who gets it.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("ICE CREAM! CAKE! BEST MATCH!!! YAY!"), false);
				}
			}
			// Checked like the gochizo items even though the constant name differs; only the
			// registered item identity matters.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.FRAPPE_ICHIRO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("VALEN NEW POWERS!?"), false);
			}
			// Unlike its neighbours, this check tests tag membership through m_204117_ instead of
			// item identity, and it builds a new key for forge:tirol on every call. Any item in
			// that tag matches, so an item that is both tagged and equal to one of the constants
			// here would produce two messages from one click.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:tirol")))) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("BRAND DEALS!?!?!?!?"), false);
			}
			// Checks after the tag test run whether or not it matched, since nothing inside this
			// block returns early.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KUNGFU_RAMEN_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Kung Fu Ramen!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CREPUNA_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Crepuna!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.HOTCAKEN_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Hotcaken!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.HAGIGORO_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Hagigoro!"), false);
			}
			// To add another item, append another independent block of this shape. Position
			// matters only for the order of messages when more than one block matches.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.MOFUPACHI_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Mofupachi!"), false);
			}
			// Last check. An off-hand item that matches none of these, including an empty off
			// hand, sends nothing, and the method ends without feedback.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.WAFUSAKU_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Wafusaku"), false);
			}
		}
	}
}
