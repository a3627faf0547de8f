/*
 * Defines four creative-menu tabs for the mod and also adds extra items to five existing vanilla
 * tabs. The four tabs are entries in one DeferredRegister. Each entry's supplier builds a tab from
 * a translated title, an icon supplier and a lambda that lists the tab's items. Those inner
 * lambdas run only when the tab is built or shown, so their RegistryObject lookups happen after
 * items are registered rather than at class load. Separately, Forge calls buildTabContentsVanilla
 * once for every tab being filled, and it adds items only when that tab's key matches one of the
 * vanilla keys tested.
 */
package net.prirador.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * The MOD bus is needed because the tab-contents event is fired there; the handler is static, so
 * the class annotation is enough for Forge to find it without creating an instance.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PriraDorReworkModTabs {
	/**
	 * Each tab id is this namespace plus its registration name, e.g. "gochizo" becomes
	 * namespace:gochizo. The translation key in each builder repeats both pieces, so renaming a
	 * tab means changing both strings. The register creates nothing until it is attached to the
	 * mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "kamen_rider_gavv_rework");
	public static final RegistryObject<CreativeModeTab> GOCHIZO = REGISTRY.register("gochizo",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.kamen_rider_gavv_rework.gochizo")).m_257737_(() -> new ItemStack(PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO.get())).m_257501_((parameters, tabData) -> {
				// Items appear in the tab in call order, so the order of these lines is the
				// on-screen layout. An item may be listed in several tabs, as GOCHIPOD is here and
				// in ARTIFICAL_GOCHIZO, but the vanilla tab builder rejects the same stack added
				// twice within one lambda.
				tabData.m_246326_(PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO_PEACH.get());
				tabData.m_246326_(PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO_HONEY.get());
				tabData.m_246326_(PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.PUNCHING_GUMMY_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.SPARKIN_GUMMY_GOCHIZO.get());
                tabData.m_246326_(PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.ZAKUZAKUCHIPS.get());
				tabData.m_246326_(PriraDorReworkModItems.HIRIHIRICHIPS_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.BAKIBAKI_STICK_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.KUNGFU_RAMEN_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.FUWAMALLOW_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.MARUMALLOW_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.CHOCODAN.get());
				tabData.m_246326_(PriraDorReworkModItems.CHOCODON_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.CHOCOCOLD_GOCHIZO.get());
                tabData.m_246326_(PriraDorReworkModItems.CHARAPAKI_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.CHARAPAKI_GOCHIZO_SPECIAL.get());
				tabData.m_246326_(PriraDorReworkModItems.GURUCAN_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.VROCAN_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.VROCAN_SPICY.get());
				tabData.m_246326_(PriraDorReworkModItems.BAKUCAN_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.MOFUPACHI_GOCHIZO.get());
                tabData.m_246326_(PriraDorReworkModItems.DOUMARU_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.COOKIKKIE_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.AMONDCOKIKIE_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.BREACOOKIE_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.MARBLE_BREAKCOOKIE_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.BYUNBEI_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.BUBBLERAMUNE_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.PARTEA_SCONE_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.CARAMELMEL_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.POPBURN_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.ELEGANMACARON_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.CREPUNA_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.HOTCAKEN_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.WAFUSAKU_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.HAGIGORO_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.MITARAMOTTI.get());
				tabData.m_246326_(PriraDorReworkModItems.MOGIMARU.get());
				tabData.m_246326_(PriraDorReworkModItems.DORANOSUKE.get());
                // DO_PUDDING_SHOUMA_GOCHIZO and PRU_JELLY_GOCHIZO are different fields from
                // DOPPUDDING_GOCHIZO and PURUJELLY_GOCHIZO, which are listed in ARTIFICAL_GOCHIZO,
                // so an edit to one list does not carry over to the other.
                tabData.m_246326_(PriraDorReworkModItems.DO_PUDDING_SHOUMA_GOCHIZO.get());
                tabData.m_246326_(PriraDorReworkModItems.PRU_JELLY_GOCHIZO.get());
                tabData.m_246326_(PriraDorReworkModItems.CAKING_GOCHIZO.get());
                tabData.m_246326_(PriraDorReworkModItems.BUSHEL_GOCHIZO.get());
                tabData.m_246326_(PriraDorReworkModItems.BLIZZARDSORBEI_GOCHIZO.get());
                tabData.m_246326_(PriraDorReworkModItems.FRAPPEIS.get());
                tabData.m_246326_(PriraDorReworkModItems.PUDDINTE_GOCHIZO.get());
				// GOCHIPOD and BOONBOOMGER_GOCHIZO close this tab; new entries added after them
				// appear last.
				tabData.m_246326_(PriraDorReworkModItems.GOCHIPOD.get());
				tabData.m_246326_(PriraDorReworkModItems.BOONBOOMGER_GOCHIZO.get());
			}).m_257652_());

	/**
	 * Same pattern as GOCHIZO. VALENBUSTER is both the icon and a listed entry, although the icon
	 * supplier does not require its item to appear in the list.
	 */
	public static final RegistryObject<CreativeModeTab> GAVV_EQUIPMENT = REGISTRY.register("gavv_equipment",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.kamen_rider_gavv_rework.gavv_equipment")).m_257737_(() -> new ItemStack(PriraDorReworkModItems.VALENBUSTER.get())).m_257501_((parameters, tabData) -> {
				// Nine equipment entries are listed, including two states of the VRASTUMGEAR
				// armour.
				tabData.m_246326_(PriraDorReworkModItems.AKA_GAVV_CRAFT.get());
				tabData.m_246326_(PriraDorReworkModItems.GAVVPHONE.get());
				tabData.m_246326_(PriraDorReworkModItems.VALENBUSTER.get());
				tabData.m_246326_(PriraDorReworkModItems.BAKEMAGNUM.get());
				tabData.m_246326_(PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get());
				tabData.m_246326_(PriraDorReworkModItems.VRASTUMGEAR_DAMAGED.get());
				tabData.m_246326_(PriraDorReworkModItems.BITTER_GAVV_CRAFT.get());
				tabData.m_246326_(PriraDorReworkModItems.MIMIC_DEVICE.get());
				tabData.m_246326_(PriraDorReworkModItems.MIMIC_KEY.get());
			}).m_257652_());


	/**
	 * The registration name and key spell "artifical" as written; the resource id and language key
	 * must match it exactly.
	 */
	public static final RegistryObject<CreativeModeTab> ARTIFICAL_GOCHIZO = REGISTRY.register("artifical_gochizo",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.kamen_rider_gavv_rework.artifical_gochizo")).m_257737_(() -> new ItemStack(PriraDorReworkModItems.DOPPUDDING_GOCHIZO.get())).m_257501_((parameters, tabData) -> {
				// The icon item, DOPPUDDING_GOCHIZO, is also the first entry here.
				tabData.m_246326_(PriraDorReworkModItems.DOPPUDDING_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.PURUJELLY_GOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.GOCHIPOD.get());
			}).m_257652_());

	/**
	 * The icon is UMAIBO_CHEESE, which sits first in the second half of the list rather than first
	 * overall.
	 */
	public static final RegistryObject<CreativeModeTab> BRAND_COLLAB_GOCHIZO = REGISTRY.register("brand_collab_gochizo",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.kamen_rider_gavv_rework.brand_collab_gochizo")).m_257737_(() -> new ItemStack(PriraDorReworkModItems.UMAIBO_CHEESE.get())).m_257501_((parameters, tabData) -> {
				// Entries are grouped: nine TIROL chocolate variants from here, then nine UMAIBO
				// variants.
				tabData.m_246326_(PriraDorReworkModItems.TIROLCHOCOLAETGOCHIZO.get());
				tabData.m_246326_(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_WHITE_AND_COOKIES.get());
				tabData.m_246326_(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_STRAWBERRY_JELLY.get());
				tabData.m_246326_(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_ALMOND.get());
                tabData.m_246326_(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_MILK.get());
				tabData.m_246326_(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_BIS_BLUE.get());
				tabData.m_246326_(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_BIS_PINK.get());
				tabData.m_246326_(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_ZAKUTIRO.get());
				tabData.m_246326_(PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_MILK_NOUGAT.get());
            	// The UMAIBO group starts here; UMAIBOTAKOYAKI lacks the underscore its neighbours
            	// have, so use the field name exactly as written.
            	tabData.m_246326_(PriraDorReworkModItems.UMAIBO_CHEESE.get());
				tabData.m_246326_(PriraDorReworkModItems.UMAIBO_MENTAI.get());
				tabData.m_246326_(PriraDorReworkModItems.UMAIBO_CORN_POTAGE.get());
				tabData.m_246326_(PriraDorReworkModItems.UMAIBOTAKOYAKI.get());
				tabData.m_246326_(PriraDorReworkModItems.UMAIBO_TONKATSU.get());
				tabData.m_246326_(PriraDorReworkModItems.UMAIBO_SALAMI.get());
				tabData.m_246326_(PriraDorReworkModItems.UMAIBO_VEGETABLE.get());
				tabData.m_246326_(PriraDorReworkModItems.UMAIBO_NATTO.get());
				tabData.m_246326_(PriraDorReworkModItems.UMAIBO_TERIYAKI.get());
            }).m_257652_());

	/**
	 * Forge calls this once for every creative tab being filled, including this mod's four. Here
	 * tabData is the event itself, and the same one-argument call used in the lambdas above adds
	 * to whichever tab the event describes. The mod's own tabs match none of the keys, so they get
	 * nothing here.
	 */
	@SubscribeEvent

	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Keys are compared with ==, which works because ResourceKey instances are interned, so
		// equal keys are the same object. The else-if chain means one event adds at most one
		// branch's items.
		if(tabData.getTabKey() == CreativeModeTabs.f_256788_)
			{
				// A block field is passed through a call on the block here, rather than an item
				// field, so it goes in as the item taken from that block.
				tabData.m_246326_(PriraDorReworkModBlocks.GRANUTE_TEETH_BLOCK.get().m_5456_());
			}
		else if(tabData.getTabKey() == CreativeModeTabs.f_257028_)
			{
				// Six entries, from the blank gochizo to the remote control, are appended to this
				// tab in the order shown.
				tabData.m_246326_(PriraDorReworkModItems.BLANK_GOCHIZO_VRAM.get());
				tabData.m_246326_(PriraDorReworkModItems.DAMAGE_INCREASE_CHIP.get());
				tabData.m_246326_(PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_2.get());
				tabData.m_246326_(PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_3.get());
				tabData.m_246326_(PriraDorReworkModItems.SELF_DESTRUCTION_CHIP.get());
				tabData.m_246326_(PriraDorReworkModItems.REMOTE_CONTROL.get());
			}
		else if(tabData.getTabKey() == CreativeModeTabs.f_256731_)
			{
				// Within this file the spawn eggs are listed only here, not in any of the four
				// custom tabs, so this branch is the one place they are added.
				tabData.m_246326_(PriraDorReworkModItems.SHOUMA_SPAWN_EGG.get());
				tabData.m_246326_(PriraDorReworkModItems.AGENTS_SPAWN_EGG.get());
				tabData.m_246326_(PriraDorReworkModItems.DENTE_SPAWN_EGG.get());
			}
		else if(tabData.getTabKey() == CreativeModeTabs.f_256968_)
			{
				// These three items are added to a vanilla tab only; none of them is listed in the
				// mod's own tabs.
				tabData.m_246326_(PriraDorReworkModItems.GRANUTE_TEETHS.get());
				tabData.m_246326_(PriraDorReworkModItems.GRANUTE_TEETH_POWERED.get());
				tabData.m_246326_(PriraDorReworkModItems.DARK_TREAT_BOX.get());
			}
		else if(tabData.getTabKey() == CreativeModeTabs.f_256839_)
				{
					// Blank lines split the food list into groups, and the first groups pair a
					// pack or box with its pieces, e.g. POPPIN_GUMMY_PACK then grape, soda and
					// orange gummies. The blank lines do not affect the tab, which keeps plain
					// call order.
					tabData.m_246326_(PriraDorReworkModItems.POPPIN_GUMMY_PACK.get());
					tabData.m_246326_(PriraDorReworkModItems.GRAPE_GUMMY.get());
					tabData.m_246326_(PriraDorReworkModItems.SODA_GUMMY.get());
					tabData.m_246326_(PriraDorReworkModItems.ORANGE_GUMMY.get());

					tabData.m_246326_(PriraDorReworkModItems.SPARKIN_GUMMY_PACK.get());
					tabData.m_246326_(PriraDorReworkModItems.COLA_GUMMY.get());

					tabData.m_246326_(PriraDorReworkModItems.CHIPS_PACK.get());
					tabData.m_246326_(PriraDorReworkModItems.CHIP.get());
					tabData.m_246326_(PriraDorReworkModItems.FLAME_CHIPS_PACK.get());
					tabData.m_246326_(PriraDorReworkModItems.FLAME_CHIP.get());

					tabData.m_246326_(PriraDorReworkModItems.MARUMALLOW_PACK.get());
					tabData.m_246326_(PriraDorReworkModItems.WHITE_MARSHMALLOW.get());
					tabData.m_246326_(PriraDorReworkModItems.PINK_MARSHMALLOW.get());

					tabData.m_246326_(PriraDorReworkModItems.CHOCOLATE_BALLS_BOX.get());
					tabData.m_246326_(PriraDorReworkModItems.MILK_CHOCOLATE_BALL.get());
					tabData.m_246326_(PriraDorReworkModItems.WHITE_CHOCOLATE_BALL.get());

					tabData.m_246326_(PriraDorReworkModItems.CANDY_POP.get());
					tabData.m_246326_(PriraDorReworkModItems.SPICY_LOLIPOP.get());
					tabData.m_246326_(PriraDorReworkModItems.LOLIPOP.get());
					tabData.m_246326_(PriraDorReworkModItems.CANDY_DROP.get());

					// From here the groups are looser sets of single treats rather than a pack
					// followed by its contents.
					tabData.m_246326_(PriraDorReworkModItems.SENBEI.get());
					tabData.m_246326_(PriraDorReworkModItems.DONUT.get());
					tabData.m_246326_(PriraDorReworkModItems.BUBBLE_RAMUNE.get());

					tabData.m_246326_(PriraDorReworkModItems.PUDDING.get());

					tabData.m_246326_(PriraDorReworkModItems.JELLY.get());
					tabData.m_246326_(PriraDorReworkModItems.MELON_JELLY.get());

					tabData.m_246326_(PriraDorReworkModItems.BUSHEL_SLICE.get());
					tabData.m_246326_(PriraDorReworkModItems.ICE_CREAM.get());
					tabData.m_246326_(PriraDorReworkModItems.CARAMEL.get());

					tabData.m_246326_(PriraDorReworkModItems.POPCORN.get());
					tabData.m_246326_(PriraDorReworkModItems.MACARON.get());
					tabData.m_246326_(PriraDorReworkModItems.CHOCOLATE_FRAPPE.get());
					tabData.m_246326_(PriraDorReworkModItems.ICE_CREAM_CAKE.get());

					// DARK_CHOCOLATE and DARK_TREAT go here, while DARK_TREAT_BOX was placed in a
					// different vanilla tab above.
					tabData.m_246326_(PriraDorReworkModItems.DARK_CHOCOLATE.get());
					tabData.m_246326_(PriraDorReworkModItems.CREPE.get());
					tabData.m_246326_(PriraDorReworkModItems.OHAGI.get());
					tabData.m_246326_(PriraDorReworkModItems.DARK_TREAT.get());

					// These are the last calls in this branch, so foods added below them appear
					// after every other entry this handler adds to the tab.
					tabData.m_246326_(PriraDorReworkModItems.PUDDINGALAMODE.get());
					tabData.m_246326_(PriraDorReworkModItems.MARBLE_COOKIE.get());
				}
		}
}
