/*
 * Adds information pages to JEI for this mod's items. JEI finds the class through its annotation,
 * identifies it by the id from getPluginUid, and later calls registerRecipes. That method makes
 * one addIngredientInfo call per group, pairing a List.of of ItemStacks, each built from an entry
 * of PriraDorReworkModItems, with one Component made from a key string. Every stack in a group
 * gets that group's same text, so items that should share a description go in one list, and an
 * item that needs its own text needs its own call. Nothing is stored between the two methods.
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
 * JEI discovers and creates plugins through this annotation, so without it the class is never used
 * even though it implements IModPlugin. JEI creates the plugin with a no-argument constructor, and
 * the implicit default constructor serves for that.
 */
@JeiPlugin//定义Jei插件
public class PriraDorReworkModJeiInformation implements IModPlugin {

	@Override//获取插件uid
	public ResourceLocation getPluginUid() {
		// The id has to be unique among all loaded JEI plugins. Its namespace,
		// kamen_rider_gavv_rework, is the same as the second segment of every key used in
		// registerRecipes, which keeps the plugin id and its texts under one name.
		return new ResourceLocation("kamen_rider_gavv_rework:information");
	}

	/**
	 * JEI calls this after items are registered, so each .get() below resolves an item when this
	 * method runs rather than when the class loads. Only info pages are added here; no crafting or
	 * processing recipes are registered.
	 */
	@Override//注册Jei配方
	public void registerRecipes(IRecipeRegistration registration) {

		// This is the largest group, 69 stacks. Most entries are a closed item followed directly
		// by its _OPEN form, but BLIZZARDSORBEI_GOCHIZO, DO_PUDDING_SHOUMA_GOCHIZO and
		// PRU_JELLY_GOCHIZO appear alone, and PUDDINTE_GOCHIZO is paired with PUDDINTE_SMALL
		// instead. All 69 show the single gavv_gochizo_infomation text, so that text has to read
		// sensibly for every one of them.
		registration.addIngredientInfo(List.of(//注册菓子辞書
new ItemStack(PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO.get()),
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
new ItemStack(PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO_HONEY_OPEN.get())

		), VanillaTypes.ITEM_STACK,Component.m_237115_("jei.kamen_rider_gavv_rework.gavv_gochizo_infomation"));
		
		// This is a one-item group, which is how an item gets text of its own. Adding another
		// stack to this list would make that item show the gochipod text too.
		registration.addIngredientInfo(List.of(//注册ゴチポット
new ItemStack(PriraDorReworkModItems.GOCHIPOD.get())
		), VanillaTypes.ITEM_STACK,Component.m_237115_("jei.kamen_rider_gavv_rework.gochipod_jei_infomation"));
		// Each call stands alone and shares nothing with the others, so these single-item
		// registrations can be moved or removed without changing what the other groups show.
		registration.addIngredientInfo(List.of(//注册バレンバスター
new ItemStack(PriraDorReworkModItems.VALENBUSTER.get())
), VanillaTypes.ITEM_STACK,Component.m_237115_("jei.kamen_rider_gavv_rework.valen_buster_infomation"));
// BAKEMAGNUM is kept in a list of its own like the two calls above, so its text names only this
// one item.
registration.addIngredientInfo(List.of(//注册ベイクマグナム
	new ItemStack(PriraDorReworkModItems.BAKEMAGNUM.get())
	), VanillaTypes.ITEM_STACK,Component.m_237115_("jei.kamen_rider_gavv_rework.bakemagnum_infomation"));
	
	// This group holds 12 stacks in six closed/_OPEN pairs. VROCAN_SPICY and VROCAN_SPICY_OPEN are
	// different constants from the VROCAN_GOCHIZO pair in the first group, so in this plugin they
	// show only the bitter_gavv_gochizo text.
	registration.addIngredientInfo(//注册アカガヴ目録
	List.of(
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
new ItemStack(PriraDorReworkModItems.MARBLE_BREAKCOOKIE_GOCHIZO_OPEN.get())
), VanillaTypes.ITEM_STACK,Component.m_237115_("jei.kamen_rider_gavv_rework.bitter_gavv_gochizo")
);

// REMOTE_CONTROL is registered alone, so remote_control_explain is tied to exactly one item.
registration.addIngredientInfo(//注册リモコン
List.of(
new ItemStack(PriraDorReworkModItems.REMOTE_CONTROL.get())
), VanillaTypes.ITEM_STACK,Component.m_237115_("jei.kamen_rider_gavv_rework.remote_control_explain")
);

		// Three different items share one text here, so the gavv_upgrades_explain entry has to
		// describe all of them. Giving one of them separate text means taking it out of this list
		// and adding its own call and key.
		registration.addIngredientInfo(List.of(//注册的大镯
		new ItemStack(PriraDorReworkModItems.BITTER_GAVV_CRAFT.get()),
		new ItemStack(PriraDorReworkModItems.AKA_GAVV_CRAFT.get()),
		new ItemStack(PriraDorReworkModItems.MIMIC_DEVICE.get())
		), VanillaTypes.ITEM_STACK,Component.m_237115_("jei.kamen_rider_gavv_rework.gavv_upgrades_explain"));
		
		// GRANUTE_ORGAN has its own call and key, apart from the teeth items in the last group, so
		// the two texts can differ.
		registration.addIngredientInfo(//注册莓化オルガン
		List.of(
			new ItemStack(PriraDorReworkModItems.GRANUTE_ORGAN.get())
		), VanillaTypes.ITEM_STACK,Component.m_237115_("jei.kamen_rider_gavv_rework.granute_organ_jei"));
		
		// MIMIC_KEY is a different constant from the MIMIC_DEVICE in the group above, so it shows
		// mimic_key_info and not the upgrades text.
		registration.addIngredientInfo(//注册真似キー
		List.of(
		new ItemStack(PriraDorReworkModItems.MIMIC_KEY.get())
), VanillaTypes.ITEM_STACK,Component.m_237115_("jei.kamen_rider_gavv_rework.mimic_key_info")
);

// This group holds 42 stacks, 21 closed/_OPEN pairs in all. The CHARAPAKI _SPECIAL pair sits next
// to the plain CHARAPAKI pair, and TIROLCHOCOLAETGOCHIZO is paired with
// TIROAL_CHOCOLATE_GOCHIZO_OPEN. Every stack shares the brand_gochizo text.
registration.addIngredientInfo(//注册角菓子辞書
List.of(
new ItemStack(PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO.get()),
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
new ItemStack(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_MILK_NOUGAT_OPEN.get())

), VanillaTypes.ITEM_STACK,Component.m_237115_("jei.kamen_rider_gavv_rework.brand_gochizo")
);

// DOPPUDDING_GOCHIZO and PURUJELLY_GOCHIZO are different constants from DO_PUDDING_SHOUMA_GOCHIZO
// and PRU_JELLY_GOCHIZO in the first group. These two show arffitical_gochizo, and the first-group
// items show the gochizo text.
registration.addIngredientInfo(//注册特別菓子辞書
List.of(
new ItemStack(PriraDorReworkModItems.DOPPUDDING_GOCHIZO.get()),
new ItemStack(PriraDorReworkModItems.PURUJELLY_GOCHIZO.get())
), VanillaTypes.ITEM_STACK,Component.m_237115_("jei.kamen_rider_gavv_rework.arffitical_gochizo")
);

// This is the last group: the powered and plain teeth items share granute_stuff_infomation. The
// method ends after this call, and any new group has to be added inside the method before its
// closing brace.
registration.addIngredientInfo(//注册爪
List.of(
new ItemStack(PriraDorReworkModItems.GRANUTE_TEETH_POWERED.get()),
new ItemStack(PriraDorReworkModItems.GRANUTE_TEETHS.get())
), VanillaTypes.ITEM_STACK,Component.m_237115_("jei.kamen_rider_gavv_rework.granute_stuff_infomation")
);
	}

}
