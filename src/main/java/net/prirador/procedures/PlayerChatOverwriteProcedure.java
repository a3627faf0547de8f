/*
 * Gives a player a custom display name in chat-style name formatting and on nameplates. The name
 * comes from per-player capability flags. Both handlers pass `applyCustomName` a setter for their
 * own event: `onNameFormat` runs wherever the Forge bus fires, while `onRenderNameTag` runs only
 * on the client. `applyCustomName` chooses a base name, appends a form suffix and colours the
 * result from a tag on the head-slot item. An equipment change in the head slot forces the name to
 * be formatted again, so a new helmet colour takes effect.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class PlayerChatOverwriteProcedure {
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
	public static class CommonEvents {
		@SubscribeEvent
		public static void onNameFormat(PlayerEvent.NameFormat event) {
			Player player = event.getEntity();
			if (player != null) {
				// The event's own setter is passed in, so one naming routine serves both the
				// display-name and the nameplate event.
				applyCustomName(player, event::setDisplayname);
			}
		}

		@SubscribeEvent
		public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
			if (event.getEntity() instanceof Player player) {
				// Only head-slot changes matter, because the colour is read from the head item's
				// tag. Refreshing makes the name-format event fire again.
				if (event.getSlot() == EquipmentSlot.HEAD) {
					player.refreshDisplayName();
				}
			}
		}
	}

	@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
	public static class ClientEvents {
		@SubscribeEvent
		public static void onRenderNameTag(RenderNameTagEvent event) {
			if (event.getEntity() instanceof Player player) {
				applyCustomName(player, event::setContent);
			}
		}
	}

	private static void applyCustomName(Player player, java.util.function.Consumer<Component> setter) {
		// If the capability is absent, a fresh default `PlayerVariables` is read instead, so the
		// checks below always have an object to test.
		var vars = (PriraDorReworkModVariables.PlayerVariables) player
				.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PriraDorReworkModVariables.PlayerVariables());
		String displayName = "";

		// The chain gives priority: the first true flag wins. With both `gavv_transform` and
		// `Valen_Transform` set, the name is Gavv. An empty stored name falls back to the fixed
		// label.
		if (vars.gavv_transform) {
			displayName = vars.gavv_name.isEmpty() ? "Gavv" : vars.gavv_name;
		} else if (vars.Bitter_gavv_transform) {
			displayName = vars.bitter_gavv_name.isEmpty() ? "Bitter Gavv" : vars.bitter_gavv_name;
		} else if (vars.Valen_Transform) {
			displayName = vars.valen_name.isEmpty() ? "Valen" : vars.valen_name;
		} else if (vars.Vram_Transform) {
			displayName = vars.vram_name.isEmpty() ? "VRAM" : vars.vram_name;
		} else if (vars.bake_transform) {
			displayName = vars.bake_name.isEmpty() ? "Bake" : vars.bake_name;
		} else if (vars.Caries_transform || vars.breed_gavv_transform) {
			displayName = vars.caries_name.isEmpty() ? "Caries" : vars.caries_name;
		} else if (vars.Granute_Transform) {
			displayName = vars.granute_form.isEmpty() ? "Granute" : vars.granute_form;
		}

		// The mimic key is consulted only when no transformation matched and the stored stack
		// holds the `MIMIC_KEY` item. A form of "you" or empty is ignored, and underscores become
		// spaces.
		if (displayName.isEmpty() && vars.mimic_key.m_41720_() == PriraDorReworkModItems.MIMIC_KEY.get()) {
			String mimicForm = vars.mimic_key.m_41784_().m_128461_("form");
			if (!mimicForm.equals("you") && !mimicForm.isEmpty()) {
				displayName = mimicForm.replaceAll("_", " ");
			}
		}

		// Returning here never calls the setter, so the event keeps its unchanged name.
		if (displayName.isEmpty())
			return;
		String formName = KamenRiderNameFormReturnProcedure.execute(player);

		if (!formName.isEmpty()) {
			// Granute names skip the suffix because `granute_form` already serves as the name.
			// Otherwise "Gavv" with form "F" becomes "Gavv F Form".
			if (!vars.Granute_Transform) {
				displayName += " " + formName + " Form";
			}
		}

		ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
		String chatColour = helmet.m_41784_().m_128461_("chatcolour");

		// Matching ignores case, so "Rainbow" also selects per-character colouring.
		if (chatColour.equalsIgnoreCase("rainbow")) {
			MutableComponent rainbowText = Component.m_237119_();
			for (int i = 0; i < displayName.length(); i++) {
				// Hue steps by 1/length and never reaches 1. For a 4-character name the hues are
				// 0, 0.25, 0.5 and 0.75.
				float hue = (float) i / displayName.length();
				// `HSBtoRGB` returns a packed int with an alpha byte. The mask below keeps only
				// the 24 RGB bits the text colour takes.
				int color = java.awt.Color.HSBtoRGB(hue, 0.8f, 1.0f);
				rainbowText.m_7220_(
						Component.m_237113_(String.valueOf(displayName.charAt(i))).m_130938_(style -> style.m_131148_(
								net.minecraft.network.chat.TextColor.m_131266_(color & 0x00FFFFFF))));
			}
			setter.accept(rainbowText);
		} else {
			String colorCode = PriraDorAndBitterChatColourProcedure.execute(player.m_9236_(), player);
			// The code string is prepended as legacy formatting, and "§r" resets formatting after
			// the name.
			setter.accept(Component.m_237113_(colorCode + displayName + "§r"));
		}
	}
}
