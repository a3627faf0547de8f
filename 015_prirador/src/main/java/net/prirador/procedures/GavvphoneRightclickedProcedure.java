/*
 * When a living entity holds GAVVPHONE in its main hand, this code checks its off-hand item and
 * sends the holder a chat line picked by that item. Each off-hand check is a separate if, not an
 * else-if, so every block that matches fires. All blocks but the last compare the item against one
 * from PriraDorReworkModItems. The last one tests whether the item is in the forge:tirol item tag.
 * Messages go only to players and only from the server side, so a call on the client sends
 * nothing.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class GavvphoneRightclickedProcedure {
	/**
	 * Takes the entity that used the item and keeps no state, so every call reads the entity's
	 * hands afresh.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before any hand is read.
		if (entity == null)
			return;
		// An entity that isn't living has no hands, so the pattern match falls back to the empty
		// stack and the main-hand test fails; every later check sits inside this block and is
		// skipped with it.
		if ((entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.GAVVPHONE.get()) {
			// Each block reads the off-hand stack again instead of caching it; nothing between the
			// reads changes the hands, so every read sees the same item.
			if ((entity instanceof LivingEntity _livEnt21 ? _livEnt21.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO.get()) {
				// The client-side test means the message is sent from the server only; the false
				// argument puts the text in chat rather than the action bar.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("poppin gummy!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("kickin gummy!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt25 ? _livEnt25.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.PUNCHING_GUMMY_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("punchin gummy!"), false);
			}
			// For example, GAVVPHONE in the main hand and TSURI_GUMMY_GOCHIZO in the off hand
			// reaches this block and sends "Tsuri-Gummy!!". With the two items swapped between
			// hands, nothing is sent, because the outer test looks only at the main hand.
			if ((entity instanceof LivingEntity _livEnt27 ? _livEnt27.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Tsuri-Gummy!!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt29 ? _livEnt29.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.ZAKUZAKUCHIPS.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("zakuzakuchips!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt31 ? _livEnt31.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.HIRIHIRICHIPS_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("hirihirichips"), false);
			}
			// The text sent here does not repeat the item's name; the match still depends only on
			// which item is held.
			if ((entity instanceof LivingEntity _livEnt33 ? _livEnt33.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.POPPIN_FLASHIN_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("how long will you survive at five nights at gochizo."), false);
			}
			if ((entity instanceof LivingEntity _livEnt35 ? _livEnt35.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.FUWAMALLOW_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("fuwamallow!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt37 ? _livEnt37.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.MARUMALLOW_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("marumallow!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt39 ? _livEnt39.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CHOCODAN.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Chocodan!"), false);
			}
			// CHOCODAN above and CHOCODON here are different items, so each one sends only its own
			// line.
			if ((entity instanceof LivingEntity _livEnt41 ? _livEnt41.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CHOCODON_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Chocodon!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt43 ? _livEnt43.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CHARAPAKI_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Charapki!"), false);
			}
			// CHARAPAKI_GOCHIZO and CHARAPAKI_GOCHIZO_SPECIAL are separate items, so holding the
			// special one sends only this line and not the plain one above.
			if ((entity instanceof LivingEntity _livEnt45 ? _livEnt45.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CHARAPAKI_GOCHIZO_SPECIAL.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Charapki! SPECIAL!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt47 ? _livEnt47.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.GURUCAN_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Gurucan!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt49 ? _livEnt49.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.VROCAN_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Vrocan!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt51 ? _livEnt51.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.BAKUCAN_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Bakucan!"), false);
			}
			// The constant and the text it sends are spelled differently; matching uses the
			// constant alone, so changing the text does not affect which item triggers it.
			if ((entity instanceof LivingEntity _livEnt53 ? _livEnt53.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.DOUMARU_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Dorumaru!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt55 ? _livEnt55.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.BUSHEL_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Bushel!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt57 ? _livEnt57.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.COOKIKKIE_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Cookikkie!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt59 ? _livEnt59.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.BYUNBEI_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Byunbei"), false);
			}
			if ((entity instanceof LivingEntity _livEnt61 ? _livEnt61.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CAKING_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Caking!"), false);
			}
			// This block and the next both send a fixed custom line rather than the item name, and
			// each matches its own item.
			if ((entity instanceof LivingEntity _livEnt63 ? _livEnt63.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.DOPPUDDING_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("PUDDING!? A NEW TYPE OFF GOCHIZO!?"), false);
			}
			if ((entity instanceof LivingEntity _livEnt65 ? _livEnt65.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.PURUJELLY_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("JELLY!? A NEW TYPE OFF GOCHIZO!?"), false);
			}
			if ((entity instanceof LivingEntity _livEnt67 ? _livEnt67.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CARAMELMEL_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Caramelmel!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt69 ? _livEnt69.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.POPBURN_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Popburn!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt71 ? _livEnt71.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.ELEGANMACARON_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Elegan Macaron!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt73 ? _livEnt73.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.ESTROGEN_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Estrogen! you became a woman... you feel happier is this euphoria?"), false);
			}
			if ((entity instanceof LivingEntity _livEnt75 ? _livEnt75.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.BOONBOOMGER_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("BOONBOOMGER!"), false);
			}
			if ((entity instanceof LivingEntity _livEnt77 ? _livEnt77.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.BLIZZARDSORBEI_GOCHIZO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("ICE CREAM IS SO WONDERFUL!"), false);
			}
			// FRAPPE_ICHIRO has no _GOCHIZO suffix but is checked the same way as the other
			// blocks.
			if ((entity instanceof LivingEntity _livEnt79 ? _livEnt79.m_21206_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.FRAPPE_ICHIRO.get()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("VALEN NEW POWERS!?"), false);
			}
			// Unlike the blocks above, this test checks tag membership, so any off-hand item in
			// forge:tirol qualifies. An item that also matched an earlier block would get both
			// messages, in block order.
			if ((entity instanceof LivingEntity _livEnt81 ? _livEnt81.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:tirol"))))
			{
				// This uses the same player-only, server-only chat send as the item blocks.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("BRAND DEALS!?!?!?!?"), false);
			}
		}
	}

}
