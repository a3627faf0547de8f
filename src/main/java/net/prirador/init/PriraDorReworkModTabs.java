/*
 * Registers five creative-mode tabs under the mod's namespace and adds more of the mod's items to
 * existing game tabs. Each tab is a deferred entry whose builder sets a title from a translation
 * key and an icon supplier. Four of the tabs also get an entries callback that lists items in
 * display order. The tabs exist only once REGISTRY is registered on the mod event bus. Their
 * suppliers and callbacks read item RegistryObjects, so those items must be registered by the time
 * the tabs are built. The static handler runs once per tab-build event and appends items to
 * whichever of its listed game tabs is being built.
 */
package net.prirador.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribes on the mod bus because the creative tab contents event fires there; on the game bus,
 * the handler below would never run.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PriraDorReworkModTabs {
	/**
	 * The namespace must match the mod id. The tab names registered here form both the tab id and
	 * the translation key, so renaming one changes both.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"kamen_rider_gavv_rework");
	/**
	 * Each tab is built in a supplier, so the item lookups inside run only when the registry
	 * fires. Item RegistryObjects must already hold a value by then, which is why the icon is also
	 * a supplier rather than a stack built here.
	 */
	public static final RegistryObject<CreativeModeTab> GOCHIZO = REGISTRY.register("gochizo",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.kamen_rider_gavv_rework.gochizo"))
					.m_257737_(() -> new ItemStack((ItemLike) PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO.get()))
					.m_257501_((parameters, tabData) -> {
						// The order of these calls is the order the items appear in the tab.
						// Insert new entries where they should show, not simply at the end.
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO.get());
						// Flavoured variants follow their base entry, so each family stays
						// together in the tab; a new variant belongs after the last of its family.
						// Listing the same item twice within one tab is rejected when the tab is
						// built, so check this list before adding an entry.
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO_PEACH.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO_HONEY.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.POPPIN_GUMMY_GOCHIZO_MUSCAT.get());
						// Each item's slot in the tab is its position in this call sequence, so
						// inserting a call above shifts every later item by one slot.
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.KICKIN_GUMMY_GOCHIZO.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.PUNCHING_GUMMY_GOCHIZO.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.SPARKIN_GUMMY_GOCHIZO.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO.get());
						// The chip flavours are kept next to each other for the same reason as the
						// gummy variants above.
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.ZAKUZAKUCHIPS.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.ZAKUZAKUCHIPS_GARLIC.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.ZAKUZAKUCHIPS_BBQ.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.HIRIHIRICHIPS_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.BAKIBAKI_STICK_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.KUNGFU_RAMEN_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.FUWAMALLOW_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.FUWAMALLOW_GOCHIZO_LEMON.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.MARUMALLOW_GOCHIZO.get());
						// Plain first, then each flavour, as with the chip entries; the later
						// family entries follow the same pattern.
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.CHOCODAN.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.CHOCODAN_STRAWBERRY.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.CHOCODAN_MATCHA.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.CHOCODON_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.CHOCOCOLD_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.CHARAPAKI_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.CHARAPAKI_GOCHIZO_SPECIAL.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.GURUCAN_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.GURUCAN_MATCHA_MILK.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.GURUCAN_ORANGE.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.VROCAN_GOCHIZO.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.VROCAN_SPICY.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.BAKUCAN_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.MOFUPACHI_GOCHIZO.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.DOUMARU_GOCHIZO.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.COOKIKKIE_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.AMONDCOKIKIE_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.BREACOOKIE_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.MARBLE_BREAKCOOKIE_GOCHIZO.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.BYUNBEI_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.BUBBLERAMUNE_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.PARTEA_SCONE_GOCHIZO.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.TERROR.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.HEXENHEIM.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.UEHOUSE.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.CARAMELMEL_GOCHIZO.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.POPBURN_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.ELEGANMACARON_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.CREPUNA_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.HOTCAKEN_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.WAFUSAKU_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.HAGIGORO_GOCHIZO.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.MITARAMOTTI.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.MOGIMARU.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.DORANOSUKE.get());
						// This field is a different RegistryObject from DOPPUDDING_GOCHIZO in
						// ARTIFICAL_GOCHIZO, and PRU_JELLY_GOCHIZO below differs from
						// PURUJELLY_GOCHIZO there. Renaming or removing one of each pair leaves
						// the other in place.
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.DO_PUDDING_SHOUMA_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.PRU_JELLY_GOCHIZO.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.CAKING_GOCHIZO.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.BUSHEL_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.BLIZZARDSORBEI_GOCHIZO.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.FRAPPEIS.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.PUDDINTE_GOCHIZO.get());
						// Removing GOCHIPOD from this list still leaves it reachable through the
						// ARTIFICAL_GOCHIZO tab, which lists it too.
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.GOCHIPOD.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.BOONBOOMGER_GOCHIZO.get());
					}).m_257652_());
	/**
	 * Uses the same builder pattern as the first tab: a title from a translation key, an icon
	 * supplier, then the list of entries.
	 */
	public static final RegistryObject<CreativeModeTab> GAVV_EQUIPMENT = REGISTRY.register("gavv_equipment",
			() -> CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("item_group.kamen_rider_gavv_rework.gavv_equipment"))
					.m_257737_(() -> new ItemStack((ItemLike) PriraDorReworkModItems.VALENBUSTER.get()))
					.m_257501_((parameters, tabData) -> {
						// The equipment tab follows the same rule: the call order here is the
						// display order.
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.AKA_GAVV_CRAFT.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.GAVVPHONE.get());
						// VALENBUSTER is also this tab's icon. The icon supplier reads the
						// RegistryObject on its own, so removing this entry would keep the icon
						// but drop the item from the list.
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.VALENBUSTER.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.BAKEMAGNUM.get());
						// The two VRASTUMGEAR entries are separate items, and each must be listed
						// on its own to appear.
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.VRASTUMGEAR_DAMAGED.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.BITTER_GAVV_CRAFT.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.MIMIC_DEVICE.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.MIMIC_KEY.get());
						// The chestplate variants close the tab; a further variant would go after
						// the last of them to keep the group together.
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.GREED_GAVV_CHESTPLATE.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.GREED_GAVV_C_1_CHESTPLATE.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.GREED_GAVV_C_3_CHESTPLATE.get());
					}).m_257652_());
	/**
	 * The registry name and translation key keep this spelling. Correcting it would change the tab
	 * id that saved references and lang files use.
	 */
	public static final RegistryObject<CreativeModeTab> ARTIFICAL_GOCHIZO = REGISTRY.register("artifical_gochizo",
			() -> CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("item_group.kamen_rider_gavv_rework.artifical_gochizo"))
					.m_257737_(() -> new ItemStack(
							(ItemLike) PriraDorReworkModItems.DOPPUDDING_GOCHIZO.get()))
					.m_257501_((parameters, tabData) -> {
						// DOPPUDDING_GOCHIZO is both the first entry and the icon item. As with
						// the equipment tab, the icon does not depend on this listing.
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.DOPPUDDING_GOCHIZO.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.PURUJELLY_GOCHIZO.get());
						// If either DUMMY RegistryObject holds no value when the tab is built, its
						// get() throws. The callback then stops, and the entries after it are not
						// added either.
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.DUMMY_PLE.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.DUMMY_OPE.get());
						// GOCHIPOD is also listed in the first tab. An item may sit in several
						// tabs; each listing only controls where it is shown.
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.GOCHIPOD.get());
					}).m_257652_());
	/**
	 * The icon is the first UMAIBO entry, although the list opens with the TIROL entries. Changing
	 * which items are listed does not update the icon.
	 */
	public static final RegistryObject<CreativeModeTab> BRAND_COLLAB_GOCHIZO = REGISTRY.register(
			"brand_collab_gochizo",
			() -> CreativeModeTab.builder().m_257941_(
					Component.m_237115_("item_group.kamen_rider_gavv_rework.brand_collab_gochizo"))
					.m_257737_(() -> new ItemStack(
							(ItemLike) PriraDorReworkModItems.UMAIBO_CHEESE.get()))
					.m_257501_((parameters, tabData) -> {
						// All TIROL entries come before the first UMAIBO entry, so a new TIROL
						// item goes before UMAIBO_CHEESE to keep the two groups apart.
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.TIROLCHOCOLAETGOCHIZO.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_WHITE_AND_COOKIES
								.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_STRAWBERRY_JELLY
								.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_ALMOND
								.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_MILK.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_BIS_BLUE
								.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_BIS_PINK
								.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_ZAKUTIRO
										.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.TIROL_CHOCOLATE_GOCHIZO_MILK_NOUGAT
										.get());
						// Dropping UMAIBO_CHEESE from this list would leave it as the icon while
						// it no longer appears among the tab's items.
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.UMAIBO_CHEESE.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.UMAIBO_MENTAI.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.UMAIBO_CORN_POTAGE.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.UMAIBOTAKOYAKI.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.UMAIBO_TONKATSU.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.UMAIBO_SALAMI.get());
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.UMAIBO_VEGETABLE.get());
						tabData.m_246326_((ItemLike) PriraDorReworkModItems.UMAIBO_NATTO.get());
						// The handler below compares only against the game's own tab keys, so it
						// never adds to this tab; this list is the tab's full contents from this
						// class.
						tabData.m_246326_(
								(ItemLike) PriraDorReworkModItems.UMAIBO_TERIYAKI.get());
					}).m_257652_());
	/**
	 * No entries callback is given, so this builder lists no items. The handler below does not
	 * target it either, so nothing in this class fills the tab; it has only a title and an icon.
	 */
	public static final RegistryObject<CreativeModeTab> CUSTOM_GOCHIZO_TAB = REGISTRY.register("custom_gochizo_tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.kamen_rider_gavv_rework.custom_gochizo_tab"))
					.m_257737_(() -> new ItemStack((ItemLike) PriraDorReworkModItems.CUSTOM_GOCHIZO.get())).m_257652_());

	/**
	 * Adds this mod's items to tabs it does not own. The event fires once per tab, so each call
	 * matches at most one branch and adds only that group.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are interned ResourceKeys, so comparing by identity is enough here.
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			// Tabs hold items, so the block is added through the item it returns rather than as a
			// block.
			tabData.m_246326_(((Block) PriraDorReworkModBlocks.GRANUTE_TEETH_BLOCK.get()).m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_257028_) {
			// Within each branch, items are added in order after whatever that tab already lists.
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.BLANK_GOCHIZO_VRAM.get());
			// A game tab can also receive entries from other listeners of the same event. This
			// list fixes only the order of these items relative to each other, not their position
			// relative to entries added by others.
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.DAMAGE_INCREASE_CHIP.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_2.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.DAMAGE_UPGRADE_CHIP_3.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.SELF_DESTRUCTION_CHIP.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.REMOTE_CONTROL.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.BLANK_CHIP.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			// Spawn egg items are added like any other item. Their get() runs only here, during
			// the event, when the item registry is already filled.
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.SHOUMA_SPAWN_EGG.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.AGENTS_SPAWN_EGG.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.DENTE_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			// This branch targets a different tab key from the first branch even though
			// GRANUTE_TEETH_BLOCK shares the name prefix. Each branch adds to exactly one tab.
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.GRANUTE_TEETHS.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.GRANUTE_TEETH_POWERED.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.DARK_TREAT_BOX.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256839_) {
			// In this branch each PACK or BOX entry is followed by related single items. A new
			// pack and its pieces belong together rather than at the end.
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.POPPIN_GUMMY_PACK.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.GRAPE_GUMMY.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.SODA_GUMMY.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.ORANGE_GUMMY.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.SPARKIN_GUMMY_PACK.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.COLA_GUMMY.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.CHIPS_PACK.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.CHIP.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.FLAME_CHIPS_PACK.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.FLAME_CHIP.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.MARUMALLOW_PACK.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.WHITE_MARSHMALLOW.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.PINK_MARSHMALLOW.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.CHOCOLATE_BALLS_BOX.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.MILK_CHOCOLATE_BALL.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.WHITE_CHOCOLATE_BALL.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.CANDY_POP.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.SPICY_LOLIPOP.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.LOLIPOP.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.CANDY_DROP.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.SENBEI.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.DONUT.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.BUBBLE_RAMUNE.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.PUDDING.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.JELLY.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.MELON_JELLY.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.BUSHEL_SLICE.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.ICE_CREAM.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.CARAMEL.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.POPCORN.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.MACARON.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.CHOCOLATE_FRAPPE.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.ICE_CREAM_CAKE.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.DARK_CHOCOLATE.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.CREPE.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.OHAGI.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.DARK_TREAT.get());
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.PUDDINGALAMODE.get());
			// If the event's key matches none of the five compared keys, the handler returns
			// without adding anything. Every other tab, including this mod's own, is left as
			// built.
			tabData.m_246326_((ItemLike) PriraDorReworkModItems.MARBLE_COOKIE.get());
		}
	}
}
