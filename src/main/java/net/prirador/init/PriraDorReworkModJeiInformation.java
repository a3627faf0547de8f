/*
 * Supplies JEI with item description pages for the mod's items. JEI finds the class through the
 * @JeiPlugin annotation, reads its identifier from getPluginUid, then calls registerRecipes. That
 * method groups freshly built item stacks into lists and attaches one text component to each list
 * through addIngredientInfo. The two methods share no state, and every stack is created anew
 * inside registerRecipes each time it runs. A stack may sit in more than one list, and then it
 * carries more than one description.
 */
package net.prirador.init;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * The class has no fields and only the implicit no-argument constructor, so JEI can instantiate it
 * from the annotation alone; nothing in this class registers it by hand.
 */
@JeiPlugin
public class PriraDorReworkModJeiInformation implements IModPlugin {
	/**
	 * Silences the removal warning raised by the ResourceLocation constructor called below; the
	 * annotation affects compiler warnings only, not behaviour.
	 */
	@SuppressWarnings("removal")
	@Override
	public ResourceLocation getPluginUid() {
		// The single string is split at the colon into namespace kamen_rider_gavv_rework and path
		// information. JEI uses this id to tell plugins apart, so it must not match another
		// plugin's id. A new object is built on every call, but two ResourceLocations with the
		// same namespace and path compare equal, so repeated calls give the same id.
		return new ResourceLocation("kamen_rider_gavv_rework:information");
	}

	/**
	 * Each addIngredientInfo call below pairs one list of stacks with one text component under the
	 * VanillaTypes.ITEM_STACK ingredient type, so every stack in a list shows the same text. new
	 * ItemStack(item) makes a stack of count one, and the .get() lookups run only when JEI calls
	 * this method, not when the class loads.
	 */
	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// General Gochizo list sharing the gavv_gochizo_infomation key, mostly written as a closed
		// item followed by its _OPEN counterpart. A few entries, such as BLIZZARDSORBEI_GOCHIZO
		// and DO_PUDDING_SHOUMA_GOCHIZO, have no _OPEN entry beside them. List.of throws
		// NullPointerException if any element is null, and it returns an immutable list, so items
		// are added by editing this argument list, not by appending later.
		registration.addIngredientInfo(
				List.of(new ItemStack(PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.PUNCHING_GUMMY_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.PUNCHING_GUMMY_GOCHIZO_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.ZAKUZAKUCHIPS.get()),
						new ItemStack(PriraDorReworkModItems.ZAKUZAKUCHIPS_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.HIRIHIRICHIPS_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.HIRIHIRICHIPS_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.MARUMALLOW_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.MARUMALLOW_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.CHOCODAN.get()),
						new ItemStack(PriraDorReworkModItems.CHOCODAN_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.CHOCODON_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.CHOCODON_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.GURUCAN_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.GURUCAN_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.VROCAN_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.VROCAN_GOCHIZO_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.BAKUCAN_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.BAKUCAN_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.DOUMARU_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.DOUMARU_GOCHIZO_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.BUSHEL_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.BUSHEL_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.COOKIKKIE_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.COOKIKKIE_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.CAKING_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.CAKING_GOCHIZO_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.BLIZZARDSORBEI_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.CARAMELMEL_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.CARAMELMEL_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.POPBURN_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.POPBURN_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.ELEGANMACARON_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.ELEGANMACARON_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.KUNGFU_RAMEN_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.KUNGFU_RAMEN_GOCHIZO_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.CREPUNA_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.CREPUNA_GOCHIZO_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.HOTCAKEN_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.HOTCAKEN_GOCHIZO_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.MOFUPACHI_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.MOFUPACHI_GOCHIZO_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.WAFUSAKU_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.WAFUSAKU_GOCHIZO_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.HAGIGORO_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.HAGIGORO_GOCHIZO_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.AMONDCOKIKIE_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.AMONDCOKIKIE_GOCHIZO_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.BUBBLERAMUNE_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.BUBBLERAMUNE_GOCHIZO_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.PARTEA_SCONE_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.PARTEA_SCONE_GOCHIZO_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.DO_PUDDING_SHOUMA_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.PRU_JELLY_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.PUDDINTE_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.PUDDINTE_SMALL.get()),
						new ItemStack(PriraDorReworkModItems.MITARAMOTTI.get()),
						new ItemStack(PriraDorReworkModItems.MITARAMOTTI_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.MOGIMARU.get()),
						new ItemStack(PriraDorReworkModItems.MOGIMARU_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.DORANOSUKE.get()),
						new ItemStack(PriraDorReworkModItems.DORANOSUKE_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO_PEACH.get()),
						new ItemStack(PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO_PEACH_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO_HONEY.get()),
						new ItemStack(PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO_HONEY_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO_MUSCAT.get()),
						new ItemStack(PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO_MUSCAT_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.ZAKUZAKUCHIPS_GARLIC.get()),
						new ItemStack(PriraDorReworkModItems.ZAKUZAKUCHIPS_GARLIC_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.ZAKUZAKUCHIPS_BBQ.get()),
						new ItemStack(PriraDorReworkModItems.ZAKUZAKUCHIPS_BBQ_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.FUWAMALLOW_GOCHIZO_LEMON.get()),
						new ItemStack(PriraDorReworkModItems.FUWAMALLOW_GOCHIZO_LEMON_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.CHOCODAN_STRAWBERRY.get()),
						new ItemStack(PriraDorReworkModItems.CHOCODAN_STRAWBERRY_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.CHOCODAN_MATCHA.get()),
						new ItemStack(PriraDorReworkModItems.CHOCODAN_MATCHA_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.GURUCAN_MATCHA_MILK.get()),
						new ItemStack(PriraDorReworkModItems.GURUCAN_MATCHA_MILK_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.GURUCAN_ORANGE.get()),
						new ItemStack(PriraDorReworkModItems.GURUCAN_ORANGE_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.UEHOUSE.get()),
						new ItemStack(PriraDorReworkModItems.UEHOUSE_OPEN.get()),
						new ItemStack(PriraDorReworkModItems.AMAZINGGUMMY.get()),
						new ItemStack(PriraDorReworkModItems.AMAZINGGUMMY_OPEN.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.kamen_rider_gavv_rework.gavv_gochizo_infomation"));
		// GOCHIPOD gets its own single-item entry instead of joining the Gochizo list, so its
		// description can be worded on its own key.
		registration.addIngredientInfo(List.of(new ItemStack(PriraDorReworkModItems.GOCHIPOD.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.kamen_rider_gavv_rework.gochipod_jei_infomation"));
		// VALENBUSTER and BAKEMAGNUM, registered next, each get a separate key, so either text can
		// change without touching the other.
		registration.addIngredientInfo(List.of(new ItemStack(PriraDorReworkModItems.VALENBUSTER.get())),
				VanillaTypes.ITEM_STACK,
				Component.m_237115_("jei.kamen_rider_gavv_rework.valen_buster_infomation"));
		registration.addIngredientInfo(List.of(new ItemStack(PriraDorReworkModItems.BAKEMAGNUM.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.kamen_rider_gavv_rework.bakemagnum_infomation"));
		// A second Gochizo group, again in closed and _OPEN pairs, sharing the bitter_gavv_gochizo
		// key. None of these constants appears in the first list; VROCAN_SPICY, for example, is a
		// different constant from VROCAN_GOCHIZO. So each of these items shows only this text.
		registration.addIngredientInfo(List.of(
				new ItemStack(PriraDorReworkModItems.SPARKIN_GUMMY_GOCHIZO.get()),
				new ItemStack(PriraDorReworkModItems.SPARKIN_GUMMY_GOCHIZO_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.CHOCOCOLD_GOCHIZO.get()),
				new ItemStack(PriraDorReworkModItems.CHOCOCOLD_GOCHIZO_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.VROCAN_SPICY.get()),
				new ItemStack(PriraDorReworkModItems.VROCAN_SPICY_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.BREACOOKIE_GOCHIZO.get()),
				new ItemStack(PriraDorReworkModItems.BREACOOKIE_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.BAKIBAKI_STICK_GOCHIZO.get()),
				new ItemStack(PriraDorReworkModItems.BAKIBAKI_STICK_GOCHIZO_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.MARBLE_BREAKCOOKIE_GOCHIZO.get()),
				new ItemStack(PriraDorReworkModItems.MARBLE_BREAKCOOKIE_GOCHIZO_OPEN.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.kamen_rider_gavv_rework.bitter_gavv_gochizo"));
		// The remote control has its own explanation entry, independent of the Gochizo groups.
		registration.addIngredientInfo(List.of(new ItemStack(PriraDorReworkModItems.REMOTE_CONTROL.get())),
				VanillaTypes.ITEM_STACK,
				Component.m_237115_("jei.kamen_rider_gavv_rework.remote_control_explain"));
		// Three different items share the one gavv_upgrades_explain text; giving another item the
		// same text only needs one more stack in this list.
		registration.addIngredientInfo(
				List.of(new ItemStack(PriraDorReworkModItems.BITTER_GAVV_CRAFT.get()),
						new ItemStack(PriraDorReworkModItems.AKA_GAVV_CRAFT.get()),
						new ItemStack(PriraDorReworkModItems.MIMIC_DEVICE.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.kamen_rider_gavv_rework.gavv_upgrades_explain"));
		// GRANUTE_ORGAN is kept apart from the GRANUTE_TEETH_POWERED and GRANUTE_TEETHS list
		// further down, so it shows granute_organ_jei and not granute_stuff_infomation.
		registration.addIngredientInfo(List.of(new ItemStack(PriraDorReworkModItems.GRANUTE_ORGAN.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.kamen_rider_gavv_rework.granute_organ_jei"));
		// MIMIC_KEY is described on its own, while MIMIC_DEVICE sits in the upgrades list above
		// with a different key.
		registration.addIngredientInfo(List.of(new ItemStack(PriraDorReworkModItems.MIMIC_KEY.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.kamen_rider_gavv_rework.mimic_key_info"));
		// Branded Gochizo group sharing brand_gochizo, made of closed and _OPEN pairs plus a
		// CHARAPAKI _SPECIAL pair. Each Umaibo and Tirol chocolate flavour is listed as two
		// stacks, so adding a flavour means adding both its closed and its open stack to keep the
		// same pattern.
		registration.addIngredientInfo(List.of(new ItemStack(PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO.get()),
				new ItemStack(PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.CHARAPAKI_GOCHIZO.get()),
				new ItemStack(PriraDorReworkModItems.CHARAPAKI_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.CHARAPAKI_GOCHIZO_SPECIAL.get()),
				new ItemStack(PriraDorReworkModItems.CHARAPAKI_GOCHIZO_OPEN_SPECIAL.get()),
				new ItemStack(PriraDorReworkModItems.TIROLCHOCOLAETGOCHIZO.get()),
				new ItemStack(PriraDorReworkModItems.TIROAL_CHOCOLATE_GOCHIZO_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.UMAIBO_CHEESE.get()),
				new ItemStack(PriraDorReworkModItems.UMAIBO_CHEESE_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.UMAIBO_MENTAI.get()),
				new ItemStack(PriraDorReworkModItems.UMAIBO_MENTAI_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.UMAIBO_CORN_POTAGE.get()),
				new ItemStack(PriraDorReworkModItems.UMAIBO_CORN_POTAGE_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.UMAIBOTAKOYAKI.get()),
				new ItemStack(PriraDorReworkModItems.UMAIBOTAKOYAKI_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.UMAIBO_TONKATSU.get()),
				new ItemStack(PriraDorReworkModItems.UMAIBO_TONKATSU_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.UMAIBO_SALAMI.get()),
				new ItemStack(PriraDorReworkModItems.UMAIBO_SALAMI_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.UMAIBO_VEGETABLE.get()),
				new ItemStack(PriraDorReworkModItems.UMAIBO_VEGETABLE_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.UMAIBO_NATTO.get()),
				new ItemStack(PriraDorReworkModItems.UMAIBO_NATTO_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.UMAIBO_TERIYAKI.get()),
				new ItemStack(PriraDorReworkModItems.UMAIBO_TERIYAKI_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_WHITE_AND_COOKIES.get()),
				new ItemStack(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_WHITE_AND_COOKIES_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_STRAWBERRY_JELLY.get()),
				new ItemStack(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_STRAWBERRY_JELLY_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_ALMOND.get()),
				new ItemStack(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_ALMOND_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_MILK.get()),
				new ItemStack(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_MILK_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_BIS_BLUE.get()),
				new ItemStack(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_BIS_BLUE_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_BIS_PINK.get()),
				new ItemStack(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_BIS_PINK_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_ZAKUTIRO.get()),
				new ItemStack(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_ZAKUTIRO_OPEN.get()),
				new ItemStack(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_MILK_NOUGAT.get()),
				new ItemStack(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_MILK_NOUGAT_OPEN.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.kamen_rider_gavv_rework.brand_gochizo"));
		// DOPPUDDING_GOCHIZO and PURUJELLY_GOCHIZO are distinct constants from
		// DO_PUDDING_SHOUMA_GOCHIZO and PRU_JELLY_GOCHIZO in the first list, so these two stacks
		// get only the arffitical_gochizo text.
		registration.addIngredientInfo(
				List.of(new ItemStack(PriraDorReworkModItems.DOPPUDDING_GOCHIZO.get()),
						new ItemStack(PriraDorReworkModItems.PURUJELLY_GOCHIZO.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.kamen_rider_gavv_rework.arffitical_gochizo"));
		// Both Granute teeth items share granute_stuff_infomation; neither appears in any other
		// list here.
		registration.addIngredientInfo(
				List.of(new ItemStack(PriraDorReworkModItems.GRANUTE_TEETH_POWERED.get()),
						new ItemStack(PriraDorReworkModItems.GRANUTE_TEETHS.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.kamen_rider_gavv_rework.granute_stuff_infomation"));
		// AMAZINGGUMMY and AMAZINGGUMMY_OPEN also close the first list, and each addIngredientInfo
		// call adds its own entry. As a result these two items carry both the general Gochizo text
		// and amazing_gummy_info. Removing them from one of the two lists drops only that one text
		// and leaves the other in place.
		registration.addIngredientInfo(List.of(new ItemStack(PriraDorReworkModItems.AMAZINGGUMMY.get()),
				new ItemStack(PriraDorReworkModItems.AMAZINGGUMMY_OPEN.get())), VanillaTypes.ITEM_STACK,
				Component.m_237115_("jei.kamen_rider_gavv_rework.amazing_gummy_info"));
	}
}
