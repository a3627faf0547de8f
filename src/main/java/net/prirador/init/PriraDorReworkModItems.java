/*
 * Declares every item of the mod as a static RegistryObject field on one DeferredRegister, so
 * other code can reach each item through its field while the Item object itself is only built
 * later, when the register runs its suppliers. Entries take four shapes: a plain item class built
 * with no arguments, one nested armour class per wearable slot, a ForgeSpawnEggItem bound to an
 * entity field of PriraDorReworkModEntities, and a BlockItem made by block() from a block field of
 * PriraDorReworkModBlocks. The one ordering rule between fields is that REGISTRY comes before
 * everything that calls it. On the client, clientLoad later attaches property functions to a
 * handful of these items so that their models can switch look at render time.
 */
package net.prirador.init;

import net.prirador.item.AkaGavvCraftItem;
import net.prirador.item.AkaGavvItem;
import net.prirador.item.AmazinggummyItem;
import net.prirador.item.AmazinggummyOpenItem;
import net.prirador.item.AmondcokikieGochizoItem;
import net.prirador.item.AmondcokikieGochizoOpenItem;
import net.prirador.item.BakemagnumItem;
import net.prirador.item.BakibakiStickGochizoItem;
import net.prirador.item.BakibakiStickGochizoOpenItem;
import net.prirador.item.BakucanGochizoItem;
import net.prirador.item.BakucanOpenItem;
import net.prirador.item.BitterGavvCraftItem;
import net.prirador.item.BitterGavvItem;
import net.prirador.item.BitterGavvgabladeItem;
import net.prirador.item.BitterGavvgabladeReverseItem;
import net.prirador.item.BlankChipItem;
import net.prirador.item.BlankGochizoVramItem;
import net.prirador.item.BlizzardsorbeiGavvWhipirItem;
import net.prirador.item.BlizzardsorbeiGochizoItem;
import net.prirador.item.BoonboomgerGochizoItem;
import net.prirador.item.BoonboomgerGochizoOpenItem;
import net.prirador.item.BreacookieGochizoItem;
import net.prirador.item.BreacookieOpenItem;
import net.prirador.item.BubbleRamuneItem;
import net.prirador.item.BubbleramuneGochizoItem;
import net.prirador.item.BubbleramuneGochizoOpenItem;
import net.prirador.item.BushelGochizoItem;
import net.prirador.item.BushelOpenItem;
import net.prirador.item.BushelSliceItem;
import net.prirador.item.ByunbeiGochizoItem;
import net.prirador.item.ByunbeiOpenItem;
import net.prirador.item.CakingGochizoItem;
import net.prirador.item.CakingGochizoOpenItem;
import net.prirador.item.CandyDropItem;
import net.prirador.item.CandyPopItem;
import net.prirador.item.CaramelItem;
import net.prirador.item.CaramelmelGochizoItem;
import net.prirador.item.CaramelmelOpenItem;
import net.prirador.item.CharapakiGochizoItem;
import net.prirador.item.CharapakiGochizoOpenSpecialItem;
import net.prirador.item.CharapakiGochizoSpecialItem;
import net.prirador.item.CharapakiOpenItem;
import net.prirador.item.CharapakiShieldItem;
import net.prirador.item.ChipItem;
import net.prirador.item.ChipsPackItem;
import net.prirador.item.ChococoldGochizoItem;
import net.prirador.item.ChococoldGochizoOpenItem;
import net.prirador.item.ChocodanItem;
import net.prirador.item.ChocodanMatchaItem;
import net.prirador.item.ChocodanMatchaOpenItem;
import net.prirador.item.ChocodanOpenItem;
import net.prirador.item.ChocodanStrawberryItem;
import net.prirador.item.ChocodanStrawberryOpenItem;
import net.prirador.item.ChocodanganItem;
import net.prirador.item.ChocodonGochizoItem;
import net.prirador.item.ChocodonOpenItem;
import net.prirador.item.ChocodonganItem;
import net.prirador.item.ChocolateBallsBoxItem;
import net.prirador.item.ChocolateFrappeItem;
import net.prirador.item.ColaGummyItem;
import net.prirador.item.CookikkieGochizoItem;
import net.prirador.item.CookikkieOpenItem;
import net.prirador.item.CrepeItem;
import net.prirador.item.CrepunaGochizoItem;
import net.prirador.item.CrepunaGochizoOpenItem;
import net.prirador.item.CustomGochizoItem;
import net.prirador.item.CustomGochizoOpenItem;
import net.prirador.item.DamageIncreaseChipItem;
import net.prirador.item.DamageUpgradeChip2Item;
import net.prirador.item.DamageUpgradeChip3Item;
import net.prirador.item.DarkChocolateItem;
import net.prirador.item.DarkTreatBoxDarkSnackInsideItem;
import net.prirador.item.DarkTreatBoxItem;
import net.prirador.item.DarkTreatItem;
import net.prirador.item.DoPuddingShoumaGochizoItem;
import net.prirador.item.DonutItem;
import net.prirador.item.DoppuddingGochizoItem;
import net.prirador.item.DoranosukeItem;
import net.prirador.item.DoranosukeOpenItem;
import net.prirador.item.DoumaruGochizoItem;
import net.prirador.item.DoumaruGochizoOpenItem;
import net.prirador.item.DummyOPEItem;
import net.prirador.item.DummyOPEOpenItem;
import net.prirador.item.DummyPLEItem;
import net.prirador.item.DummyPLEOpenItem;
import net.prirador.item.EleganmacaronGochizoItem;
import net.prirador.item.EleganmacaronOpenItem;
import net.prirador.item.EstrogenGochizoItem;
import net.prirador.item.FlameChipItem;
import net.prirador.item.FlameChipsPackItem;
import net.prirador.item.FrappeIchiroItem;
import net.prirador.item.FrappeIchiroTransformItem;
import net.prirador.item.FrappeJiroItem;
import net.prirador.item.FrappeisItem;
import net.prirador.item.FuwamallowGochizoItem;
import net.prirador.item.FuwamallowGochizoLemonItem;
import net.prirador.item.FuwamallowGochizoLemonOpenItem;
import net.prirador.item.FuwamallowOpenItem;
import net.prirador.item.GavvItem;
import net.prirador.item.GavvgabladeItem;
import net.prirador.item.GavvphoneItem;
import net.prirador.item.GavvwhipirItem;
import net.prirador.item.GochipodItem;
import net.prirador.item.GranuteFormItem;
import net.prirador.item.GranuteFormStomatchItem;
import net.prirador.item.GranuteOrganItem;
import net.prirador.item.GranuteTeethPoweredItem;
import net.prirador.item.GranuteTeethsItem;
import net.prirador.item.GrapeGummyItem;
import net.prirador.item.GreedGavvC1Item;
import net.prirador.item.GreedGavvC3Item;
import net.prirador.item.GreedGavvItem;
import net.prirador.item.GurucanGochizoItem;
import net.prirador.item.GurucanMatchaMilkItem;
import net.prirador.item.GurucanMatchaMilkOpenItem;
import net.prirador.item.GurucanOpenItem;
import net.prirador.item.GurucanOrangeItem;
import net.prirador.item.GurucanOrangeOpenItem;
import net.prirador.item.HagigoroGochizoItem;
import net.prirador.item.HagigoroGochizoOpenItem;
import net.prirador.item.HexenheimItem;
import net.prirador.item.HexenheimOpenItem;
import net.prirador.item.HirihirichipsGochizoItem;
import net.prirador.item.HirihirichipsOpenItem;
import net.prirador.item.HotcakenGochizoItem;
import net.prirador.item.HotcakenGochizoOpenItem;
import net.prirador.item.HumanPressItem;
import net.prirador.item.HumanPressShard1Item;
import net.prirador.item.HumanPressShard2Item;
import net.prirador.item.Humanpress2agentItem;
import net.prirador.item.IceCreamCakeItem;
import net.prirador.item.IceCreamItem;
import net.prirador.item.JellyItem;
import net.prirador.item.KamenRiderBakeItem;
import net.prirador.item.KamenRiderBitterGavvItem;
import net.prirador.item.KamenRiderBreedGavvItem;
import net.prirador.item.KamenRiderCariesC3Item;
import net.prirador.item.KamenRiderCariesItem;
import net.prirador.item.PriraDorItem;
import net.prirador.item.KamenRiderValenItem;
import net.prirador.item.KamenRiderVramItem;
import net.prirador.item.KickinGummyGochizoItem;
import net.prirador.item.KickinGummyGochizoOpenItem;
import net.prirador.item.KungFuRamenShieldItem;
import net.prirador.item.KungfuRamenGochizoItem;
import net.prirador.item.KungfuRamenGochizoOpenItem;
import net.prirador.item.KuugaGochizoItem;
import net.prirador.item.KuugaGochizoOpenItem;
import net.prirador.item.LolipopItem;
import net.prirador.item.MacaronItem;
import net.prirador.item.MarbleBreakcookieGochizoItem;
import net.prirador.item.MarbleBreakcookieGochizoOpenItem;
import net.prirador.item.MarbleCookieItem;
import net.prirador.item.MarumallowGochizoItem;
import net.prirador.item.MarumallowOpenItem;
import net.prirador.item.MarumallowPackItem;
import net.prirador.item.MelonJellyItem;
import net.prirador.item.MilkChocolateBallItem;
import net.prirador.item.MimicDeviceItem;
import net.prirador.item.MimicKeyItem;
import net.prirador.item.MitaramottiItem;
import net.prirador.item.MitaramottiOpenItem;
import net.prirador.item.MofupachiGochizoItem;
import net.prirador.item.MofupachiGochizoOpenItem;
import net.prirador.item.MogimaruItem;
import net.prirador.item.MogimaruOpenItem;
import net.prirador.item.OhagiItem;
import net.prirador.item.OrangeGummyItem;
import net.prirador.item.ParteaSconeGochizoItem;
import net.prirador.item.ParteaSconeGochizoOpenItem;
import net.prirador.item.PinkMarshmallowItem;
import net.prirador.item.PlateItem;
import net.prirador.item.PopburnGochizoItem;
import net.prirador.item.PopburnOpenItem;
import net.prirador.item.PopcornItem;
import net.prirador.item.PoppinFlashinGochizoItem;
import net.prirador.item.PoppinGummyGochizoHoneyItem;
import net.prirador.item.PoppinGummyGochizoHoneyOpenItem;
import net.prirador.item.PoppinGummyGochizoItem;
import net.prirador.item.PoppinGummyGochizoMuscatItem;
import net.prirador.item.PoppinGummyGochizoMuscatOpenItem;
import net.prirador.item.PoppinGummyGochizoOpenItem;
import net.prirador.item.PoppinGummyGochizoPeachItem;
import net.prirador.item.PoppinGummyGochizoPeachOpenItem;
import net.prirador.item.PoppinGummyPackItem;
import net.prirador.item.PresentItem;
import net.prirador.item.PruJellyGochizoItem;
import net.prirador.item.PuddingItem;
import net.prirador.item.PuddingalamodeItem;
import net.prirador.item.PuddinteGochizoItem;
import net.prirador.item.PuddinteSmallItem;
import net.prirador.item.PunchingGummyGochizoItem;
import net.prirador.item.PunchingGummyGochizoOpenItem;
import net.prirador.item.PurujellyGochizoItem;
import net.prirador.item.RemoteControlItem;
import net.prirador.item.SelfDestructionChipItem;
import net.prirador.item.SenbeiItem;
import net.prirador.item.SilverDefenserItem;
import net.prirador.item.SodaGummyItem;
import net.prirador.item.SparkinGummyGochizoItem;
import net.prirador.item.SparkinGummyGochizoOpenItem;
import net.prirador.item.SparkinGummyPackItem;
import net.prirador.item.SpicyLolipopItem;
import net.prirador.item.StomatchGavvItem;
import net.prirador.item.TerrorItem;
import net.prirador.item.TerrorOpenItem;
import net.prirador.item.TiroalChocolateGochizoOpenItem;
import net.prirador.item.TirolChocolateGochizoAlmondItem;
import net.prirador.item.TirolChocolateGochizoAlmondOpenItem;
import net.prirador.item.TirolChocolateGochizoBisBlueItem;
import net.prirador.item.TirolChocolateGochizoBisBlueOpenItem;
import net.prirador.item.TirolChocolateGochizoBisPinkItem;
import net.prirador.item.TirolChocolateGochizoBisPinkOpenItem;
import net.prirador.item.TirolChocolateGochizoMilkItem;
import net.prirador.item.TirolChocolateGochizoMilkNougatItem;
import net.prirador.item.TirolChocolateGochizoMilkNougatOpenItem;
import net.prirador.item.TirolChocolateGochizoMilkOpenItem;
import net.prirador.item.TirolChocolateGochizoStrawberryJellyItem;
import net.prirador.item.TirolChocolateGochizoStrawberryJellyOpenItem;
import net.prirador.item.TirolChocolateGochizoWhiteAndCookiesItem;
import net.prirador.item.TirolChocolateGochizoWhiteAndCookiesOpenItem;
import net.prirador.item.TirolChocolateGochizoZakutiroItem;
import net.prirador.item.TirolChocolateGochizoZakutiroOpenItem;
import net.prirador.item.TirolchocolaetgochizoItem;
import net.prirador.item.TsuriGummyGochizoItem;
import net.prirador.item.TsuriGummyGochizoOpenItem;
import net.prirador.item.UehouseItem;
import net.prirador.item.UehouseOpenItem;
import net.prirador.item.UmaiboCheeseItem;
import net.prirador.item.UmaiboCheeseOpenItem;
import net.prirador.item.UmaiboCornPotageItem;
import net.prirador.item.UmaiboCornPotageOpenItem;
import net.prirador.item.UmaiboMentaiItem;
import net.prirador.item.UmaiboMentaiOpenItem;
import net.prirador.item.UmaiboNattoItem;
import net.prirador.item.UmaiboNattoOpenItem;
import net.prirador.item.UmaiboSalamiItem;
import net.prirador.item.UmaiboSalamiOpenItem;
import net.prirador.item.UmaiboTeriyakiItem;
import net.prirador.item.UmaiboTeriyakiOpenItem;
import net.prirador.item.UmaiboTonkatsuItem;
import net.prirador.item.UmaiboTonkatsuOpenItem;
import net.prirador.item.UmaiboVegetableItem;
import net.prirador.item.UmaiboVegetableOpenItem;
import net.prirador.item.UmaibotakoyakiItem;
import net.prirador.item.UmaibotakoyakiOpenItem;
import net.prirador.item.ValenbusterItem;
import net.prirador.item.VrambreakerBowItem;
import net.prirador.item.VrambreakerSickleItem;
import net.prirador.item.VrastumgearDamagedItem;
import net.prirador.item.VrastumgearItem;
import net.prirador.item.VrocanGochizoItem;
import net.prirador.item.VrocanGochizoOpenItem;
import net.prirador.item.VrocanSpicyItem;
import net.prirador.item.VrocanSpicyOpenItem;
import net.prirador.item.VrocangatlingItem;
import net.prirador.item.WafusakuGochizoItem;
import net.prirador.item.WafusakuGochizoOpenItem;
import net.prirador.item.WhippedRodItem;
import net.prirador.item.WhippedRodPowerupItem;
import net.prirador.item.WhiteChocolateBallItem;
import net.prirador.item.WhiteMarshmallowItem;
import net.prirador.item.XmaxItem;
import net.prirador.item.XmaxValenItem;
import net.prirador.item.ZakuzakuchipsBBQItem;
import net.prirador.item.ZakuzakuchipsBBQOpenItem;
import net.prirador.item.ZakuzakuchipsGarlicItem;
import net.prirador.item.ZakuzakuchipsGarlicOpenItem;
import net.prirador.item.ZakuzakuchipsItem;
import net.prirador.item.ZakuzakuchipsOpenItem;
import net.prirador.item.ZakuzakuchipsSlasherCrackItem;
import net.prirador.item.ZakuzakuchipslashersItem;
import net.prirador.item.ZeztzGochizoItem;
import net.prirador.item.ZeztzGochizoOpenItem;
import net.prirador.procedures.GochipodPropertyValueProviderFlipProcedure;
import net.prirador.procedures.GochipodPropertyValueProvidergochizoinsideProcedure;
import net.prirador.procedures.MimicKeyPropertyValueProviderProcedure;
import net.prirador.procedures.ValenbusterPropertyValueProviderProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only the client side subscribes this class to the mod event bus, so clientLoad never runs on a
 * dedicated server. The static registry fields below are not limited by this annotation. They load
 * on both sides whenever the class is first touched.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PriraDorReworkModItems {
	/**
	 * Every item here goes through this one deferred register under the mod namespace. It must
	 * stay the first static field, because static initializers run in textual order and each field
	 * below calls REGISTRY.register. A field placed above it would see null. No item is built yet:
	 * the suppliers run later, when the item registry event fires.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "kamen_rider_gavv_rework");
	/**
	 * Each id becomes the saved identity of the item in worlds, and the key for its model, texture
	 * and lang entries. Renaming one leaves existing stacks and assets pointing at nothing.
	 * Registering the same id twice makes DeferredRegister throw while this class initialises, so
	 * every id in this list must be unique.
	 */
	public static final RegistryObject<Item> AKA_GAVV_CHESTPLATE = REGISTRY.register("aka_gavv_chestplate", () -> new AkaGavvItem.Chestplate());
	/**
	 * Like the aka entry above it, this id comes only from the nested Chestplate class, so no
	 * helmet, leggings or boots id exists under the plain gavv prefix. The full four-slot set
	 * under a similar name is the kamen_rider_gavv_* group registered a few fields below, which is
	 * built from a different item class.
	 */
	public static final RegistryObject<Item> GAVV_CHESTPLATE = REGISTRY.register("gavv_chestplate", () -> new GavvItem.Chestplate());
	/**
	 * The id keeps the "stomatch" spelling of its class name. Any recipe, advancement or lookup
	 * that names this chestplate must use "stomatch_gavv_chestplate" letter for letter, because
	 * the registry does no fuzzy matching.
	 */
	public static final RegistryObject<Item> STOMATCH_GAVV_CHESTPLATE = REGISTRY.register("stomatch_gavv_chestplate", () -> new StomatchGavvItem.Chestplate());
	/**
	 * This is the first of many families that pair a base item with an "_open" item and usually a
	 * spawn egg. The three are registered as unrelated entries. Nothing in this file ties them
	 * together except the shared id prefix and their neighbouring fields.
	 */
	public static final RegistryObject<Item> POPPIN_GUMMY_GOCHIZO = REGISTRY.register("poppin_gummy_gochizo", () -> new PoppinGummyGochizoItem());
	/**
	 * The item is constructed inside the lambda, so no Item object exists until the register runs
	 * this supplier during item registration. Writing a finished item into the field initialiser
	 * instead would build it while this class loads, before the item registry accepts entries.
	 */
	public static final RegistryObject<Item> POPPIN_GUMMY_GOCHIZO_OPEN = REGISTRY.register("poppin_gummy_gochizo_open", () -> new PoppinGummyGochizoOpenItem());
	/**
	 * A wearable set registers one id per slot, using the nested Helmet, Chestplate, Leggings and
	 * Boots classes of one item class. The pieces are separate items and are obtained and checked
	 * one by one.
	 */
	public static final RegistryObject<Item> KAMEN_RIDER_GAVV_HELMET = REGISTRY.register("kamen_rider_gavv_helmet", () -> new PriraDorItem.Helmet());
	/**
	 * The ids say kamen_rider_gavv while the class is PriraDorItem. Only the string reaches the
	 * registry and saved worlds, so the Java class can be renamed without touching stacks or
	 * assets, but the string cannot.
	 */
	public static final RegistryObject<Item> KAMEN_RIDER_GAVV_CHESTPLATE = REGISTRY.register("kamen_rider_gavv_chestplate", () -> new PriraDorItem.Chestplate());
	public static final RegistryObject<Item> KAMEN_RIDER_GAVV_LEGGINGS = REGISTRY.register("kamen_rider_gavv_leggings", () -> new PriraDorItem.Leggings());
	public static final RegistryObject<Item> KAMEN_RIDER_GAVV_BOOTS = REGISTRY.register("kamen_rider_gavv_boots", () -> new PriraDorItem.Boots());
	/**
	 * Spawn eggs take the entity RegistryObject itself, not its value, so the entity type is only
	 * looked up when the egg is used. This lets the egg be built during item registration without
	 * the entity already being resolved. The two ints are the egg's base and spot colours, packed
	 * as ints and written in two's complement. For example, -1 is 0xFFFFFFFF and -65281 is
	 * 0xFFFF00FF.
	 */
	public static final RegistryObject<Item> POPPIN_GUMMY_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("poppin_gummy_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_ENTITY, -1, -65281, new Item.Properties()));
	/**
	 * The kickin family follows the same base, open and egg layout as poppin gummy above. Its
	 * fields can be moved anywhere below REGISTRY, because none of these suppliers reads another
	 * item field.
	 */
	public static final RegistryObject<Item> KICKIN_GUMMY_GOCHIZO = REGISTRY.register("kickin_gummy_gochizo", () -> new KickinGummyGochizoItem());
	public static final RegistryObject<Item> KICKIN_GUMMY_GOCHIZO_OPEN = REGISTRY.register("kickin_gummy_gochizo_open", () -> new KickinGummyGochizoOpenItem());
	/**
	 * The colours are -1 and -26368, which are 0xFFFFFFFF and 0xFFFF9900 in hex: 65536 minus 26368
	 * is 39168, or 0x9900, in the low 16 bits. The wafusaku egg further down passes the same pair,
	 * so the two eggs are tinted alike.
	 */
	public static final RegistryObject<Item> KICKIN_GUMMY_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("kickin_gummy_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.KICKIN_GUMMY_GOCHIZO_ENTITY, -1, -26368, new Item.Properties()));
	public static final RegistryObject<Item> PUNCHING_GUMMY_GOCHIZO = REGISTRY.register("punching_gummy_gochizo", () -> new PunchingGummyGochizoItem());
	public static final RegistryObject<Item> PUNCHING_GUMMY_GOCHIZO_OPEN = REGISTRY.register("punching_gummy_gochizo_open", () -> new PunchingGummyGochizoOpenItem());
	/**
	 * -16711681 works out as 0xFF00FFFF. 16711681 is 0xFF0001, and subtracting that from 0x1000000
	 * leaves 0x00FFFF in the low 24 bits, under a top byte of 0xFF.
	 */
	public static final RegistryObject<Item> PUNCHING_GUMMY_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("punching_gummy_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.PUNCHING_GUMMY_GOCHIZO_ENTITY, -1, -16711681, new Item.Properties()));
	/**
	 * This chestplate-only entry and the four-piece kamen_rider_bitter_gavv set right below come
	 * from two different item classes. They share a name stem, but they are separate items whose
	 * ids differ by the kamen_rider_ prefix.
	 */
	public static final RegistryObject<Item> BITTER_GAVV_CHESTPLATE = REGISTRY.register("bitter_gavv_chestplate", () -> new BitterGavvItem.Chestplate());
	/**
	 * The helmet, chestplate, leggings and boots here are four registry entries. Removing one of
	 * these lines removes only that slot's item, and leaves the other three registered.
	 */
	public static final RegistryObject<Item> KAMEN_RIDER_BITTER_GAVV_HELMET = REGISTRY.register("kamen_rider_bitter_gavv_helmet", () -> new KamenRiderBitterGavvItem.Helmet());
	public static final RegistryObject<Item> KAMEN_RIDER_BITTER_GAVV_CHESTPLATE = REGISTRY.register("kamen_rider_bitter_gavv_chestplate", () -> new KamenRiderBitterGavvItem.Chestplate());
	public static final RegistryObject<Item> KAMEN_RIDER_BITTER_GAVV_LEGGINGS = REGISTRY.register("kamen_rider_bitter_gavv_leggings", () -> new KamenRiderBitterGavvItem.Leggings());
	public static final RegistryObject<Item> KAMEN_RIDER_BITTER_GAVV_BOOTS = REGISTRY.register("kamen_rider_bitter_gavv_boots", () -> new KamenRiderBitterGavvItem.Boots());
	/**
	 * The on-screen look of this item also depends on a client property registered in clientLoad.
	 * Its model file must carry overrides for that key, or it shows a single look.
	 */
	public static final RegistryObject<Item> MIMIC_KEY = REGISTRY.register("mimic_key", () -> new MimicKeyItem());
	/**
	 * Grape, soda, orange and cola gummies and the two packs are plain items built with no
	 * arguments. Any link between a pack and the single gummies lives in the item classes, not in
	 * these registrations.
	 */
	public static final RegistryObject<Item> GRAPE_GUMMY = REGISTRY.register("grape_gummy", () -> new GrapeGummyItem());
	public static final RegistryObject<Item> SODA_GUMMY = REGISTRY.register("soda_gummy", () -> new SodaGummyItem());
	public static final RegistryObject<Item> ORANGE_GUMMY = REGISTRY.register("orange_gummy", () -> new OrangeGummyItem());
	/**
	 * The poppin gummy pack id has no "_gochizo" part, unlike the poppin gummy gochizo family at
	 * the top. It is a separate entry and is not derived from that family.
	 */
	public static final RegistryObject<Item> POPPIN_GUMMY_PACK = REGISTRY.register("poppin_gummy_pack", () -> new PoppinGummyPackItem());
	/**
	 * The base id here is plain "zakuzakuchips", with no "_gochizo" suffix, and the open form
	 * simply appends "_open". Code that builds the egg id from the base must add
	 * "_entity_spawn_egg" to this exact string.
	 */
	public static final RegistryObject<Item> ZAKUZAKUCHIPS = REGISTRY.register("zakuzakuchips", () -> new ZakuzakuchipsItem());
	public static final RegistryObject<Item> ZAKUZAKUCHIPS_OPEN = REGISTRY.register("zakuzakuchips_open", () -> new ZakuzakuchipsOpenItem());
	/**
	 * The entity field is read inside the lambda, not in the field initialiser, so loading this
	 * class does not start PriraDorReworkModEntities' static initialisation. That class is first
	 * touched when the register runs this supplier. The colours are -256, or 0xFFFFFF00, and
	 * -10027162, or 0xFF66FF66.
	 */
	public static final RegistryObject<Item> ZAKUZAKUCHIPS_ENTITY_SPAWN_EGG = REGISTRY.register("zakuzakuchips_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.ZAKUZAKUCHIPS_ENTITY, -256, -10027162, new Item.Properties()));
	/**
	 * The cola gummy sits apart from the grape, soda and orange gummies in the field list. Only
	 * its id string matters to the registry, not where its field stands among the others.
	 */
	public static final RegistryObject<Item> COLA_GUMMY = REGISTRY.register("cola_gummy", () -> new ColaGummyItem());
	/**
	 * The sparkin pack is registered before its gochizo. That order is harmless because each
	 * supplier here builds only its own class and never calls get() on a sibling field.
	 */
	public static final RegistryObject<Item> SPARKIN_GUMMY_PACK = REGISTRY.register("sparkin_gummy_pack", () -> new SparkinGummyPackItem());
	public static final RegistryObject<Item> SPARKIN_GUMMY_GOCHIZO = REGISTRY.register("sparkin_gummy_gochizo", () -> new SparkinGummyGochizoItem());
	/**
	 * The open id for this family appends "_open" to the full base id, including "_gochizo". Some
	 * families below drop "_gochizo" from the open id, so the open id cannot be derived by one
	 * fixed rule.
	 */
	public static final RegistryObject<Item> SPARKIN_GUMMY_GOCHIZO_OPEN = REGISTRY.register("sparkin_gummy_gochizo_open", () -> new SparkinGummyGochizoOpenItem());
	/**
	 * -16777216 is 0xFF000000, so all 24 colour bits are zero. Only the second colour carries any
	 * hue for this egg.
	 */
	public static final RegistryObject<Item> SPARKIN_GUMMY_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("sparkin_gummy_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.SPARKIN_GUMMY_GOCHIZO_ENTITY, -16777216, -65485, new Item.Properties()));
	/**
	 * "zakuzakuchipslashers" is written as one word, while the crack variant below spells
	 * "zakuzakuchips_slasher_crack" with underscores. The two ids share no exact substring beyond
	 * "zakuzakuchips", so a search for one will not find the other.
	 */
	public static final RegistryObject<Item> ZAKUZAKUCHIPSLASHERS = REGISTRY.register("zakuzakuchipslashers", () -> new ZakuzakuchipslashersItem());
	public static final RegistryObject<Item> ZAKUZAKUCHIPS_SLASHER_CRACK = REGISTRY.register("zakuzakuchips_slasher_crack", () -> new ZakuzakuchipsSlasherCrackItem());
	/**
	 * The tsuri family follows the full base, open and egg pattern. Each of its three suppliers
	 * builds a new instance of its own class.
	 */
	public static final RegistryObject<Item> TSURI_GUMMY_GOCHIZO = REGISTRY.register("tsuri_gummy_gochizo", () -> new TsuriGummyGochizoItem());
	public static final RegistryObject<Item> TSURI_GUMMY_GOCHIZO_OPEN = REGISTRY.register("tsuri_gummy_gochizo_open", () -> new TsuriGummyGochizoOpenItem());
	/**
	 * -10027009 is 0xFF66FFFF: 16777216 minus 10027009 is 6750207, which is 0x66FFFF. The spot
	 * colour -26368 is the same 0xFFFF9900 used by the kickin egg.
	 */
	public static final RegistryObject<Item> TSURI_GUMMY_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("tsuri_gummy_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.TSURI_GUMMY_GOCHIZO_ENTITY, -10027009, -26368, new Item.Properties()));
	/**
	 * The chips pack and single chip mirror the flame chips pack and flame chip a few fields
	 * below. Each of the four is a separate plain item with no spawn egg.
	 */
	public static final RegistryObject<Item> CHIPS_PACK = REGISTRY.register("chips_pack", () -> new ChipsPackItem());
	public static final RegistryObject<Item> CHIP = REGISTRY.register("chip", () -> new ChipItem());
	/**
	 * The base id keeps "_gochizo", but the open id below is "hirihirichips_open" without it, and
	 * the egg id puts "_gochizo" back. All three strings must be quoted exactly as written here.
	 */
	public static final RegistryObject<Item> HIRIHIRICHIPS_GOCHIZO = REGISTRY.register("hirihirichips_gochizo", () -> new HirihirichipsGochizoItem());
	public static final RegistryObject<Item> HIRIHIRICHIPS_OPEN = REGISTRY.register("hirihirichips_open", () -> new HirihirichipsOpenItem());
	/**
	 * The base colour -65536 is 0xFFFF0000, since 65536 is exactly 0x10000. The spot colour
	 * -26368, or 0xFFFF9900, is shared with the kickin and tsuri eggs.
	 */
	public static final RegistryObject<Item> HIRIHIRICHIPS_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("hirihirichips_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.HIRIHIRICHIPS_GOCHIZO_ENTITY, -65536, -26368, new Item.Properties()));
	public static final RegistryObject<Item> FLAME_CHIPS_PACK = REGISTRY.register("flame_chips_pack", () -> new FlameChipsPackItem());
	public static final RegistryObject<Item> FLAME_CHIP = REGISTRY.register("flame_chip", () -> new FlameChipItem());
	/**
	 * The plain gavvgablade and the bitter one are separate items with separate classes. The
	 * reverse form of the bitter blade is registered much further down as a third, independent
	 * entry.
	 */
	public static final RegistryObject<Item> GAVVGABLADE = REGISTRY.register("gavvgablade", () -> new GavvgabladeItem());
	public static final RegistryObject<Item> BITTER_GAVVGABLADE = REGISTRY.register("bitter_gavvgablade", () -> new BitterGavvgabladeItem());
	/**
	 * Poppin flashin is registered alone, with no open item and no spawn egg in this file. Only
	 * the single id "poppin_flashin_gochizo" exists for it.
	 */
	public static final RegistryObject<Item> POPPIN_FLASHIN_GOCHIZO = REGISTRY.register("poppin_flashin_gochizo", () -> new PoppinFlashinGochizoItem());
	/**
	 * The open id "fuwamallow_open" drops the "_gochizo" that the base and egg ids carry. The
	 * lemon variant registered near the end instead keeps "_gochizo" in its open id.
	 */
	public static final RegistryObject<Item> FUWAMALLOW_GOCHIZO = REGISTRY.register("fuwamallow_gochizo", () -> new FuwamallowGochizoItem());
	public static final RegistryObject<Item> FUWAMALLOW_OPEN = REGISTRY.register("fuwamallow_open", () -> new FuwamallowOpenItem());
	/**
	 * The base colour -13382401 is 0xFF33CCFF: 16777216 minus 13382401 is 3394815, or 0x33CCFF.
	 * The spot colour -1 is 0xFFFFFFFF.
	 */
	public static final RegistryObject<Item> FUWAMALLOW_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("fuwamallow_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.FUWAMALLOW_GOCHIZO_ENTITY, -13382401, -1, new Item.Properties()));
	public static final RegistryObject<Item> MARUMALLOW_GOCHIZO = REGISTRY.register("marumallow_gochizo", () -> new MarumallowGochizoItem());
	public static final RegistryObject<Item> MARUMALLOW_OPEN = REGISTRY.register("marumallow_open", () -> new MarumallowOpenItem());
	/**
	 * The marumallow egg uses -13057, or 0xFFFFCCFF, with -1 as its spot colour. The pack and the
	 * two marshmallows after it are plain items without eggs.
	 */
	public static final RegistryObject<Item> MARUMALLOW_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("marumallow_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.MARUMALLOW_GOCHIZO_ENTITY, -13057, -1, new Item.Properties()));
	public static final RegistryObject<Item> MARUMALLOW_PACK = REGISTRY.register("marumallow_pack", () -> new MarumallowPackItem());
	public static final RegistryObject<Item> WHITE_MARSHMALLOW = REGISTRY.register("white_marshmallow", () -> new WhiteMarshmallowItem());
	public static final RegistryObject<Item> PINK_MARSHMALLOW = REGISTRY.register("pink_marshmallow", () -> new PinkMarshmallowItem());
	/**
	 * The chocodan base id has no "_gochizo" at all, while the neighbouring chocodon family does.
	 * The strawberry and matcha variants near the end extend this bare "chocodan" stem.
	 */
	public static final RegistryObject<Item> CHOCODAN = REGISTRY.register("chocodan", () -> new ChocodanItem());
	public static final RegistryObject<Item> CHOCODAN_OPEN = REGISTRY.register("chocodan_open", () -> new ChocodanOpenItem());
	/**
	 * -52429 is 0xFFFF3333, because 65536 minus 52429 is 13107, or 0x3333. -103 is 0xFFFFFF99,
	 * because 256 minus 103 is 153, or 0x99.
	 */
	public static final RegistryObject<Item> CHOCODAN_ENTITY_SPAWN_EGG = REGISTRY.register("chocodan_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.CHOCODAN_ENTITY, -52429, -103, new Item.Properties()));
	/**
	 * Chocodon keeps "_gochizo" in the base and egg ids but not in "chocodon_open". Its egg swaps
	 * the chocodan colours, taking -1 as base and -52429 as spot.
	 */
	public static final RegistryObject<Item> CHOCODON_GOCHIZO = REGISTRY.register("chocodon_gochizo", () -> new ChocodonGochizoItem());
	public static final RegistryObject<Item> CHOCODON_OPEN = REGISTRY.register("chocodon_open", () -> new ChocodonOpenItem());
	public static final RegistryObject<Item> CHOCODON_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("chocodon_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.CHOCODON_GOCHIZO_ENTITY, -1, -52429, new Item.Properties()));
	/**
	 * "chocodangan" and "chocodongan" differ in one letter and belong to two different classes. A
	 * swap between them still compiles and registers, but each field then points at the other
	 * item.
	 */
	public static final RegistryObject<Item> CHOCODANGAN = REGISTRY.register("chocodangan", () -> new ChocodanganItem());
	public static final RegistryObject<Item> CHOCODONGAN = REGISTRY.register("chocodongan", () -> new ChocodonganItem());
	/**
	 * The box and the two chocolate balls are three independent plain items. This file registers
	 * no egg or open form for them.
	 */
	public static final RegistryObject<Item> CHOCOLATE_BALLS_BOX = REGISTRY.register("chocolate_balls_box", () -> new ChocolateBallsBoxItem());
	public static final RegistryObject<Item> MILK_CHOCOLATE_BALL = REGISTRY.register("milk_chocolate_ball", () -> new MilkChocolateBallItem());
	public static final RegistryObject<Item> WHITE_CHOCOLATE_BALL = REGISTRY.register("white_chocolate_ball", () -> new WhiteChocolateBallItem());
	/**
	 * Charapaki follows the open id style without "_gochizo". Its egg base colour -13369600 is
	 * 0xFF33FF00, and the spot colour -52 is 0xFFFFFFCC.
	 */
	public static final RegistryObject<Item> CHARAPAKI_GOCHIZO = REGISTRY.register("charapaki_gochizo", () -> new CharapakiGochizoItem());
	public static final RegistryObject<Item> CHARAPAKI_OPEN = REGISTRY.register("charapaki_open", () -> new CharapakiOpenItem());
	public static final RegistryObject<Item> CHARAPAKI_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("charapaki_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.CHARAPAKI_GOCHIZO_ENTITY, -13369600, -52, new Item.Properties()));
	/**
	 * This is one of three items that get the "blocking" property in clientLoad. A new shield-like
	 * item also needs its own line there, or its model never switches.
	 */
	public static final RegistryObject<Item> CHARAPAKI_SHIELD = REGISTRY.register("charapaki_shield", () -> new CharapakiShieldItem());
	/**
	 * The special variant has its own classes and its own entity field. It is not a state of the
	 * plain charapaki item; it is a separate set of ids.
	 */
	public static final RegistryObject<Item> CHARAPAKI_GOCHIZO_SPECIAL = REGISTRY.register("charapaki_gochizo_special", () -> new CharapakiGochizoSpecialItem());
	/**
	 * Here "_open" sits before "_special", giving "charapaki_gochizo_open_special", not the base
	 * id plus "_open". Any code that adds "_open" to "charapaki_gochizo_special" will not find
	 * this item.
	 */
	public static final RegistryObject<Item> CHARAPAKI_GOCHIZO_OPEN_SPECIAL = REGISTRY.register("charapaki_gochizo_open_special", () -> new CharapakiGochizoOpenSpecialItem());
	/**
	 * The special egg's base colour -13312 is 0xFFFFCC00, with 65536 minus 13312 giving 52224, or
	 * 0xCC00. Its spot colour -52 matches the plain charapaki egg.
	 */
	public static final RegistryObject<Item> CHARAPAKI_GOCHIZO_SPECIAL_ENTITY_SPAWN_EGG = REGISTRY.register("charapaki_gochizo_special_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.CHARAPAKI_GOCHIZO_SPECIAL_ENTITY, -13312, -52, new Item.Properties()));
	/**
	 * The granute organ is a single plain item. The granute form armour, teeth and teeth block
	 * further down are separate entries that share only the "granute" stem.
	 */
	public static final RegistryObject<Item> GRANUTE_ORGAN = REGISTRY.register("granute_organ", () -> new GranuteOrganItem());
	/**
	 * The gurucan family uses "gurucan_open" without "_gochizo". The matcha milk and orange
	 * variants near the end append their flavour to the bare "gurucan" stem.
	 */
	public static final RegistryObject<Item> GURUCAN_GOCHIZO = REGISTRY.register("gurucan_gochizo", () -> new GurucanGochizoItem());
	public static final RegistryObject<Item> GURUCAN_OPEN = REGISTRY.register("gurucan_open", () -> new GurucanOpenItem());
	/**
	 * -10053121 is 0xFF6699FF, and -13057 is 0xFFFFCCFF, the same spot value the marumallow egg
	 * uses as its base.
	 */
	public static final RegistryObject<Item> GURUCAN_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("gurucan_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.GURUCAN_GOCHIZO_ENTITY, -10053121, -13057, new Item.Properties()));
	/**
	 * The vrocan family keeps "_gochizo" in all three ids. The spicy variant registered later
	 * drops it from the base id.
	 */
	public static final RegistryObject<Item> VROCAN_GOCHIZO = REGISTRY.register("vrocan_gochizo", () -> new VrocanGochizoItem());
	public static final RegistryObject<Item> VROCAN_GOCHIZO_OPEN = REGISTRY.register("vrocan_gochizo_open", () -> new VrocanGochizoOpenItem());
	/**
	 * The base colour -52225 is 0xFFFF33FF, and the spot colour -52276 is 0xFFFF33CC. They differ
	 * only in the lowest byte, 0xFF against 0xCC, so the two tints are close.
	 */
	public static final RegistryObject<Item> VROCAN_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("vrocan_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.VROCAN_GOCHIZO_ENTITY, -52225, -52276, new Item.Properties()));
	/**
	 * The gatling is a plain item built with no arguments. Its id is one word, "vrocangatling",
	 * with no underscore between the parts.
	 */
	public static final RegistryObject<Item> VROCANGATLING = REGISTRY.register("vrocangatling", () -> new VrocangatlingItem());
	/**
	 * The candy pop, lollipop and candy drop are three plain items. The spicy lollipop further
	 * down is a fourth, separate entry under the same "lolipop" spelling.
	 */
	public static final RegistryObject<Item> CANDY_POP = REGISTRY.register("candy_pop", () -> new CandyPopItem());
	public static final RegistryObject<Item> LOLIPOP = REGISTRY.register("lolipop", () -> new LolipopItem());
	public static final RegistryObject<Item> CANDY_DROP = REGISTRY.register("candy_drop", () -> new CandyDropItem());
	/**
	 * Bakucan uses the short open id "bakucan_open". Its egg base -256 is 0xFFFFFF00, the same
	 * base as the zakuzakuchips egg.
	 */
	public static final RegistryObject<Item> BAKUCAN_GOCHIZO = REGISTRY.register("bakucan_gochizo", () -> new BakucanGochizoItem());
	public static final RegistryObject<Item> BAKUCAN_OPEN = REGISTRY.register("bakucan_open", () -> new BakucanOpenItem());
	public static final RegistryObject<Item> BAKUCAN_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("bakucan_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.BAKUCAN_GOCHIZO_ENTITY, -256, -52276, new Item.Properties()));
	/**
	 * The field is read by clientLoad through VALENBUSTER.get(), so renaming or removing this
	 * field also has to be done in that method, or the class no longer compiles.
	 */
	public static final RegistryObject<Item> VALENBUSTER = REGISTRY.register("valenbuster", () -> new ValenbusterItem());
	/**
	 * The valen armour is a four-slot set from one class. The xmax_valen item below is a plain
	 * item and is not part of this set.
	 */
	public static final RegistryObject<Item> KAMEN_RIDER_VALEN_HELMET = REGISTRY.register("kamen_rider_valen_helmet", () -> new KamenRiderValenItem.Helmet());
	public static final RegistryObject<Item> KAMEN_RIDER_VALEN_CHESTPLATE = REGISTRY.register("kamen_rider_valen_chestplate", () -> new KamenRiderValenItem.Chestplate());
	public static final RegistryObject<Item> KAMEN_RIDER_VALEN_LEGGINGS = REGISTRY.register("kamen_rider_valen_leggings", () -> new KamenRiderValenItem.Leggings());
	public static final RegistryObject<Item> KAMEN_RIDER_VALEN_BOOTS = REGISTRY.register("kamen_rider_valen_boots", () -> new KamenRiderValenItem.Boots());
	/**
	 * The chococold family keeps "_gochizo" in its open id. Its egg is the entry whose id uses
	 * "gochizo_gochizo".
	 */
	public static final RegistryObject<Item> CHOCOCOLD_GOCHIZO = REGISTRY.register("chococold_gochizo", () -> new ChococoldGochizoItem());
	public static final RegistryObject<Item> CHOCOCOLD_GOCHIZO_OPEN = REGISTRY.register("chococold_gochizo_open", () -> new ChococoldGochizoOpenItem());
	/**
	 * Both this id and its entity field use "gochizo_gochizo" where the neighbouring eggs use
	 * "entity". Models, lang entries and recipes must use the id exactly as written here.
	 */
	public static final RegistryObject<Item> CHOCOCOLD_GOCHIZO_GOCHIZO_SPAWN_EGG = REGISTRY.register("chococold_gochizo_gochizo_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.CHOCOCOLD_GOCHIZO_GOCHIZO, -16777216, -205, new Item.Properties()));
	/**
	 * The doumaru family keeps "_gochizo" in all three ids. Its egg colours are -13395457, or
	 * 0xFF3399FF, and -13159, or 0xFFFFCC99.
	 */
	public static final RegistryObject<Item> DOUMARU_GOCHIZO = REGISTRY.register("doumaru_gochizo", () -> new DoumaruGochizoItem());
	public static final RegistryObject<Item> DOUMARU_GOCHIZO_OPEN = REGISTRY.register("doumaru_gochizo_open", () -> new DoumaruGochizoOpenItem());
	public static final RegistryObject<Item> DOUMARU_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("doumaru_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.DOUMARU_GOCHIZO_ENTITY, -13395457, -13159, new Item.Properties()));
	/**
	 * The bushel egg id "bushel_entity_spawn_egg" drops "_gochizo", and so does the open id. The
	 * bushel slice registered later is a further separate item.
	 */
	public static final RegistryObject<Item> BUSHEL_GOCHIZO = REGISTRY.register("bushel_gochizo", () -> new BushelGochizoItem());
	public static final RegistryObject<Item> BUSHEL_OPEN = REGISTRY.register("bushel_open", () -> new BushelOpenItem());
	/**
	 * -3407872 is 0xFFCC0000, because 16777216 minus 3407872 is 13369344, which is 0xCC times
	 * 65536. The base -13369600 is the same 0xFF33FF00 used by the charapaki egg.
	 */
	public static final RegistryObject<Item> BUSHEL_ENTITY_SPAWN_EGG = REGISTRY.register("bushel_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.BUSHEL_ENTITY, -13369600, -3407872, new Item.Properties()));
	/**
	 * xmax and xmax_valen are two plain items with separate classes. No armour slot class is
	 * involved for either of them.
	 */
	public static final RegistryObject<Item> XMAX = REGISTRY.register("xmax", () -> new XmaxItem());
	public static final RegistryObject<Item> XMAX_VALEN = REGISTRY.register("xmax_valen", () -> new XmaxValenItem());
	/**
	 * Cookikkie uses "cookikkie_open" and an egg id without "_gochizo". -16776961 is 0xFF0000FF,
	 * since 16777216 minus 16776961 leaves 255.
	 */
	public static final RegistryObject<Item> COOKIKKIE_GOCHIZO = REGISTRY.register("cookikkie_gochizo", () -> new CookikkieGochizoItem());
	public static final RegistryObject<Item> COOKIKKIE_OPEN = REGISTRY.register("cookikkie_open", () -> new CookikkieOpenItem());
	public static final RegistryObject<Item> COOKIKKIE_ENTITY_SPAWN_EGG = REGISTRY.register("cookikkie_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.COOKIKKIE_ENTITY, -16776961, -13159, new Item.Properties()));
	/**
	 * The byunbei egg colours are -26317 and -39373, which are 0xFFFF9933 and 0xFFFF6633. The
	 * senbei and donut after it are plain items.
	 */
	public static final RegistryObject<Item> BYUNBEI_GOCHIZO = REGISTRY.register("byunbei_gochizo", () -> new ByunbeiGochizoItem());
	public static final RegistryObject<Item> BYUNBEI_OPEN = REGISTRY.register("byunbei_open", () -> new ByunbeiOpenItem());
	public static final RegistryObject<Item> BYUNBEI_ENTITY_SPAWN_EGG = REGISTRY.register("byunbei_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.BYUNBEI_ENTITY, -26317, -39373, new Item.Properties()));
	public static final RegistryObject<Item> SENBEI = REGISTRY.register("senbei", () -> new SenbeiItem());
	public static final RegistryObject<Item> DONUT = REGISTRY.register("donut", () -> new DonutItem());
	/**
	 * The base id "vrocan_spicy" has no "_gochizo", yet the egg id
	 * "vrocan_spicy_gochizo_entity_spawn_egg" includes it. Each string must be used exactly as
	 * written.
	 */
	public static final RegistryObject<Item> VROCAN_SPICY = REGISTRY.register("vrocan_spicy", () -> new VrocanSpicyItem());
	public static final RegistryObject<Item> VROCAN_SPICY_OPEN = REGISTRY.register("vrocan_spicy_open", () -> new VrocanSpicyOpenItem());
	/**
	 * -16777114 is 0xFF000066, and -6750004 is 0xFF9900CC: 16777216 minus 6750004 is 10027212,
	 * which is 0x9900CC.
	 */
	public static final RegistryObject<Item> VROCAN_SPICY_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("vrocan_spicy_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.VROCAN_SPICY_GOCHIZO_ENTITY, -16777114, -6750004, new Item.Properties()));
	public static final RegistryObject<Item> SPICY_LOLIPOP = REGISTRY.register("spicy_lolipop", () -> new SpicyLolipopItem());
	/**
	 * "bubble_ramune" here is a different item from the "bubbleramune_gochizo" family further
	 * down. One has an underscore in the stem and one does not, and they are built from different
	 * classes.
	 */
	public static final RegistryObject<Item> BUBBLE_RAMUNE = REGISTRY.register("bubble_ramune", () -> new BubbleRamuneItem());
	/**
	 * The human press, dark treat and gavvphone are plain items. The later human press shards and
	 * "humanpress_2agent" are separate entries, and that last one spells "humanpress" without an
	 * underscore.
	 */
	public static final RegistryObject<Item> HUMAN_PRESS = REGISTRY.register("human_press", () -> new HumanPressItem());
	public static final RegistryObject<Item> DARK_TREAT = REGISTRY.register("dark_treat", () -> new DarkTreatItem());
	public static final RegistryObject<Item> GAVVPHONE = REGISTRY.register("gavvphone", () -> new GavvphoneItem());
	/**
	 * The caking family keeps "_gochizo" in its open id. Its egg, -1 with -39322 (0xFFFF6666),
	 * uses the same pair as the purujelly egg.
	 */
	public static final RegistryObject<Item> CAKING_GOCHIZO = REGISTRY.register("caking_gochizo", () -> new CakingGochizoItem());
	public static final RegistryObject<Item> CAKING_GOCHIZO_OPEN = REGISTRY.register("caking_gochizo_open", () -> new CakingGochizoOpenItem());
	public static final RegistryObject<Item> CAKING_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("caking_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.CAKING_GOCHIZO_ENTITY, -1, -39322, new Item.Properties()));
	/**
	 * The gavvwhipir, the whipped rod and the rod's powerup form registered near the end are three
	 * independent items. The blizzardsorbei whipir is a fourth.
	 */
	public static final RegistryObject<Item> GAVVWHIPIR = REGISTRY.register("gavvwhipir", () -> new GavvwhipirItem());
	public static final RegistryObject<Item> WHIPPED_ROD = REGISTRY.register("whipped_rod", () -> new WhippedRodItem());
	public static final RegistryObject<Item> BUSHEL_SLICE = REGISTRY.register("bushel_slice", () -> new BushelSliceItem());
	/**
	 * The granute form set and the granute form stomatch set below each register four slots from
	 * their own class. Equipping pieces from both sets mixes items of two classes.
	 */
	public static final RegistryObject<Item> GRANUTE_FORM_HELMET = REGISTRY.register("granute_form_helmet", () -> new GranuteFormItem.Helmet());
	public static final RegistryObject<Item> GRANUTE_FORM_CHESTPLATE = REGISTRY.register("granute_form_chestplate", () -> new GranuteFormItem.Chestplate());
	public static final RegistryObject<Item> GRANUTE_FORM_LEGGINGS = REGISTRY.register("granute_form_leggings", () -> new GranuteFormItem.Leggings());
	public static final RegistryObject<Item> GRANUTE_FORM_BOOTS = REGISTRY.register("granute_form_boots", () -> new GranuteFormItem.Boots());
	/**
	 * Only the nested Chestplate class is used here. The damaged form registered later is built
	 * from a plain VrastumgearDamagedItem with no nested slot class.
	 */
	public static final RegistryObject<Item> VRASTUMGEAR_CHESTPLATE = REGISTRY.register("vrastumgear_chestplate", () -> new VrastumgearItem.Chestplate());
	/**
	 * Doppudding has a base and an egg but no open item in this file. The later
	 * "do_pudding_shouma_gochizo" is a different id with underscores between "do" and "pudding".
	 */
	public static final RegistryObject<Item> DOPPUDDING_GOCHIZO = REGISTRY.register("doppudding_gochizo", () -> new DoppuddingGochizoItem());
	/**
	 * The colours -256 and -26317, or 0xFFFFFF00 and 0xFFFF9933, are the exact pair passed to the
	 * puddinte and zakutrio eggs further down, so the three eggs look alike.
	 */
	public static final RegistryObject<Item> DOPPUDDING_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("doppudding_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.DOPPUDDING_GOCHIZO_ENTITY, -256, -26317, new Item.Properties()));
	/**
	 * The vram set is four entries from one class. The blank_gochizo_vram item and the vrambreaker
	 * weapons are separate and unrelated to these slots in this file.
	 */
	public static final RegistryObject<Item> KAMEN_RIDER_VRAM_HELMET = REGISTRY.register("kamen_rider_vram_helmet", () -> new KamenRiderVramItem.Helmet());
	public static final RegistryObject<Item> KAMEN_RIDER_VRAM_CHESTPLATE = REGISTRY.register("kamen_rider_vram_chestplate", () -> new KamenRiderVramItem.Chestplate());
	public static final RegistryObject<Item> KAMEN_RIDER_VRAM_LEGGINGS = REGISTRY.register("kamen_rider_vram_leggings", () -> new KamenRiderVramItem.Leggings());
	public static final RegistryObject<Item> KAMEN_RIDER_VRAM_BOOTS = REGISTRY.register("kamen_rider_vram_boots", () -> new KamenRiderVramItem.Boots());
	/**
	 * Purujelly has no open item in this file. The later "pru_jelly_gochizo" is another id with
	 * another class, and the two must not be confused in recipes.
	 */
	public static final RegistryObject<Item> PURUJELLY_GOCHIZO = REGISTRY.register("purujelly_gochizo", () -> new PurujellyGochizoItem());
	public static final RegistryObject<Item> PURUJELLY_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("purujelly_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.PURUJELLY_GOCHIZO_ENTITY, -1, -39322, new Item.Properties()));
	/**
	 * The vrambreaker bow and sickle are separate plain items with different classes. Nothing here
	 * links one to the other.
	 */
	public static final RegistryObject<Item> VRAMBREAKER_BOW = REGISTRY.register("vrambreaker_bow", () -> new VrambreakerBowItem());
	public static final RegistryObject<Item> VRAMBREAKER_SICKLE = REGISTRY.register("vrambreaker_sickle", () -> new VrambreakerSickleItem());
	/**
	 * The stomatch form keeps the "stomatch" spelling used by the stomatch gavv chestplate. Its
	 * four ids add "_stomatch" after "granute_form".
	 */
	public static final RegistryObject<Item> GRANUTE_FORM_STOMATCH_HELMET = REGISTRY.register("granute_form_stomatch_helmet", () -> new GranuteFormStomatchItem.Helmet());
	public static final RegistryObject<Item> GRANUTE_FORM_STOMATCH_CHESTPLATE = REGISTRY.register("granute_form_stomatch_chestplate", () -> new GranuteFormStomatchItem.Chestplate());
	public static final RegistryObject<Item> GRANUTE_FORM_STOMATCH_LEGGINGS = REGISTRY.register("granute_form_stomatch_leggings", () -> new GranuteFormStomatchItem.Leggings());
	public static final RegistryObject<Item> GRANUTE_FORM_STOMATCH_BOOTS = REGISTRY.register("granute_form_stomatch_boots", () -> new GranuteFormStomatchItem.Boots());
	/**
	 * This id is registered alone, with no open item and no spawn egg in this file.
	 */
	public static final RegistryObject<Item> ESTROGEN_GOCHIZO = REGISTRY.register("estrogen_gochizo", () -> new EstrogenGochizoItem());
	public static final RegistryObject<Item> PUDDING = REGISTRY.register("pudding", () -> new PuddingItem());
	/**
	 * The blizzardsorbei base id keeps "_gochizo", but its egg id
	 * "blizzardsorbei_entity_spawn_egg" drops it. There is no open item.
	 */
	public static final RegistryObject<Item> BLIZZARDSORBEI_GOCHIZO = REGISTRY.register("blizzardsorbei_gochizo", () -> new BlizzardsorbeiGochizoItem());
	/**
	 * -13159 is 0xFFFFCC99, and -10027009 is 0xFF66FFFF, the same value the tsuri egg uses as its
	 * base colour.
	 */
	public static final RegistryObject<Item> BLIZZARDSORBEI_ENTITY_SPAWN_EGG = REGISTRY.register("blizzardsorbei_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.BLIZZARDSORBEI_ENTITY, -13159, -10027009, new Item.Properties()));
	public static final RegistryObject<Item> ICE_CREAM = REGISTRY.register("ice_cream", () -> new IceCreamItem());
	/**
	 * Caramelmel uses "caramelmel_open" without "_gochizo". The plain "caramel" item registered a
	 * few fields later is unrelated to it in this file.
	 */
	public static final RegistryObject<Item> CARAMELMEL_GOCHIZO = REGISTRY.register("caramelmel_gochizo", () -> new CaramelmelGochizoItem());
	public static final RegistryObject<Item> CARAMELMEL_OPEN = REGISTRY.register("caramelmel_open", () -> new CaramelmelOpenItem());
	/**
	 * -16763905 is 0xFF0033FF: 16777216 minus 16763905 is 13311, which is 0x33FF. The base -26317
	 * is 0xFFFF9933.
	 */
	public static final RegistryObject<Item> CARAMELMEL_ENTITY_SPAWN_EGG = REGISTRY.register("caramelmel_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.CARAMELMEL_ENTITY, -26317, -16763905, new Item.Properties()));
	/**
	 * Popburn follows the short open id style. The plain "popcorn" item and the popcorn block
	 * registered later are separate from it.
	 */
	public static final RegistryObject<Item> POPBURN_GOCHIZO = REGISTRY.register("popburn_gochizo", () -> new PopburnGochizoItem());
	public static final RegistryObject<Item> POPBURN_OPEN = REGISTRY.register("popburn_open", () -> new PopburnOpenItem());
	public static final RegistryObject<Item> POPBURN_ENTITY_SPAWN_EGG = REGISTRY.register("popburn_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.POPBURN_ENTITY, -16763905, -52, new Item.Properties()));
	/**
	 * Eleganmacaron uses "eleganmacaron_open". Its egg pair -26113 and -6684673 is 0xFFFF99FF and
	 * 0xFF99FFFF.
	 */
	public static final RegistryObject<Item> ELEGANMACARON_GOCHIZO = REGISTRY.register("eleganmacaron_gochizo", () -> new EleganmacaronGochizoItem());
	public static final RegistryObject<Item> ELEGANMACARON_OPEN = REGISTRY.register("eleganmacaron_open", () -> new EleganmacaronOpenItem());
	public static final RegistryObject<Item> ELEGANMACARON_ENTITY_SPAWN_EGG = REGISTRY.register("eleganmacaron_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.ELEGANMACARON_ENTITY, -26113, -6684673, new Item.Properties()));
	public static final RegistryObject<Item> CARAMEL = REGISTRY.register("caramel", () -> new CaramelItem());
	public static final RegistryObject<Item> POPCORN = REGISTRY.register("popcorn", () -> new PopcornItem());
	public static final RegistryObject<Item> MACARON = REGISTRY.register("macaron", () -> new MacaronItem());
	/**
	 * Boonboomger keeps "_gochizo" in its open id. Its egg uses -65536 with -1, which is
	 * 0xFFFF0000 and 0xFFFFFFFF.
	 */
	public static final RegistryObject<Item> BOONBOOMGER_GOCHIZO = REGISTRY.register("boonboomger_gochizo", () -> new BoonboomgerGochizoItem());
	public static final RegistryObject<Item> BOONBOOMGER_GOCHIZO_OPEN = REGISTRY.register("boonboomger_gochizo_open", () -> new BoonboomgerGochizoOpenItem());
	public static final RegistryObject<Item> BOONBOOMGER_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("boonboomger_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.BOONBOOMGER_GOCHIZO_ENTITY, -65536, -1, new Item.Properties()));
	/**
	 * The blizzardsorbei whipir is a separate item from the gavvwhipir. It shares only the
	 * "whipir" stem and has its own class.
	 */
	public static final RegistryObject<Item> BLIZZARDSORBEI_GAVV_WHIPIR = REGISTRY.register("blizzardsorbei_gavv_whipir", () -> new BlizzardsorbeiGavvWhipirItem());
	/**
	 * clientLoad gives this item a bakemagnum_transform property, so its model must carry
	 * overrides for that key. Removing this field also requires removing its line in that method.
	 */
	public static final RegistryObject<Item> BAKEMAGNUM = REGISTRY.register("bakemagnum", () -> new BakemagnumItem());
	/**
	 * Breacookie uses the short open id. -3407617 is 0xFFCC00FF: 16777216 minus 3407617 is
	 * 13369599, or 0xCC00FF.
	 */
	public static final RegistryObject<Item> BREACOOKIE_GOCHIZO = REGISTRY.register("breacookie_gochizo", () -> new BreacookieGochizoItem());
	public static final RegistryObject<Item> BREACOOKIE_OPEN = REGISTRY.register("breacookie_open", () -> new BreacookieOpenItem());
	public static final RegistryObject<Item> BREACOOKIE_ENTITY_SPAWN_EGG = REGISTRY.register("breacookie_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.BREACOOKIE_ENTITY, -3407617, -13159, new Item.Properties()));
	/**
	 * The bake armour is another four-slot set from one class. It follows the same Helmet,
	 * Chestplate, Leggings and Boots layout as the gavv and valen sets.
	 */
	public static final RegistryObject<Item> KAMEN_RIDER_BAKE_HELMET = REGISTRY.register("kamen_rider_bake_helmet", () -> new KamenRiderBakeItem.Helmet());
	public static final RegistryObject<Item> KAMEN_RIDER_BAKE_CHESTPLATE = REGISTRY.register("kamen_rider_bake_chestplate", () -> new KamenRiderBakeItem.Chestplate());
	public static final RegistryObject<Item> KAMEN_RIDER_BAKE_LEGGINGS = REGISTRY.register("kamen_rider_bake_leggings", () -> new KamenRiderBakeItem.Leggings());
	public static final RegistryObject<Item> KAMEN_RIDER_BAKE_BOOTS = REGISTRY.register("kamen_rider_bake_boots", () -> new KamenRiderBakeItem.Boots());
	/**
	 * Jelly is a plain item. The melon jelly and the two jelly gochizo families are separate
	 * entries.
	 */
	public static final RegistryObject<Item> JELLY = REGISTRY.register("jelly", () -> new JellyItem());
	/**
	 * The entity field here is plain SHOUMA, without the "_ENTITY" suffix most egg fields use. Its
	 * base -16711681, or 0xFF00FFFF, is the same value the punching egg uses as its spot colour.
	 */
	public static final RegistryObject<Item> SHOUMA_SPAWN_EGG = REGISTRY.register("shouma_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.SHOUMA, -16711681, -154, new Item.Properties()));
	public static final RegistryObject<Item> FRAPPEIS = REGISTRY.register("frappeis", () -> new FrappeisItem());
	/**
	 * This egg and the two Frappe eggs below use the same colour pair. Wherever colour tinting is
	 * all that tells them apart, they look identical.
	 */
	public static final RegistryObject<Item> FRAPPEIS_ENTITY_SPAWN_EGG = REGISTRY.register("frappeis_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.FRAPPEIS_ENTITY, -6737152, -26317, new Item.Properties()));
	/**
	 * The ichiro and jiro items are registered before their eggs. The ichiro transform item
	 * further down is another separate id.
	 */
	public static final RegistryObject<Item> FRAPPE_ICHIRO = REGISTRY.register("frappe_ichiro", () -> new FrappeIchiroItem());
	public static final RegistryObject<Item> FRAPPE_JIRO = REGISTRY.register("frappe_jiro", () -> new FrappeJiroItem());
	public static final RegistryObject<Item> FRAPPE_ICHIRO_ENTITY_SPAWN_EGG = REGISTRY.register("frappe_ichiro_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.FRAPPE_ICHIRO_ENTITY, -6737152, -26317, new Item.Properties()));
	public static final RegistryObject<Item> FRAPPE_JIRO_ENTITY_SPAWN_EGG = REGISTRY.register("frappe_jiro_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.FRAPPE_JIRO_ENTITY, -6737152, -26317, new Item.Properties()));
	/**
	 * The base item, its open form and its spawn egg spell the family name three different ways.
	 * Each id is independent, so code that builds one id from another by string edits will not
	 * find the others.
	 */
	public static final RegistryObject<Item> TIROLCHOCOLAETGOCHIZO = REGISTRY.register("tirolchocolaetgochizo", () -> new TirolchocolaetgochizoItem());
	/**
	 * The open form's class uses the "Tiroal" spelling as well. A rename in either the class or
	 * the id does not carry over to the other.
	 */
	public static final RegistryObject<Item> TIROAL_CHOCOLATE_GOCHIZO_OPEN = REGISTRY.register("tiroal_chocolate_gochizo_open", () -> new TiroalChocolateGochizoOpenItem());
	public static final RegistryObject<Item> TIROL_CHOCOLATE_ENTITY_SPAWN_EGG = REGISTRY.register("tirol_chocolate_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.TIROL_CHOCOLATE_ENTITY, -3394816, -65536, new Item.Properties()));
	/**
	 * The chocolate frappe, ice cream cake and dark chocolate are plain items. The "frappeis"
	 * family above is unrelated to them in this file.
	 */
	public static final RegistryObject<Item> CHOCOLATE_FRAPPE = REGISTRY.register("chocolate_frappe", () -> new ChocolateFrappeItem());
	public static final RegistryObject<Item> ICE_CREAM_CAKE = REGISTRY.register("ice_cream_cake", () -> new IceCreamCakeItem());
	public static final RegistryObject<Item> DARK_CHOCOLATE = REGISTRY.register("dark_chocolate", () -> new DarkChocolateItem());
	/**
	 * The blank vram gochizo is a single plain item. It has no open form and no egg here.
	 */
	public static final RegistryObject<Item> BLANK_GOCHIZO_VRAM = REGISTRY.register("blank_gochizo_vram", () -> new BlankGochizoVramItem());
	/**
	 * This transform item is registered apart from the frappe ichiro item and its egg. Its class
	 * is separate, and nothing here converts between the two.
	 */
	public static final RegistryObject<Item> FRAPPE_ICHIRO_TRANSFORM = REGISTRY.register("frappe_ichiro_transform", () -> new FrappeIchiroTransformItem());
	/**
	 * The umaibo families each register base, open and egg. Eggs alternate base colours: cheese
	 * uses -1, then mentai, takoyaki, salami and natto use -10092340 (0xFF6600CC), while corn
	 * potage, tonkatsu, vegetable and teriyaki use -52 (0xFFFFFFCC).
	 */
	public static final RegistryObject<Item> UMAIBO_CHEESE = REGISTRY.register("umaibo_cheese", () -> new UmaiboCheeseItem());
	public static final RegistryObject<Item> UMAIBO_CHEESE_OPEN = REGISTRY.register("umaibo_cheese_open", () -> new UmaiboCheeseOpenItem());
	public static final RegistryObject<Item> UMAIBO_CHEESE_ENTITY_SPAWN_EGG = REGISTRY.register("umaibo_cheese_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.UMAIBO_CHEESE_ENTITY, -1, -205, new Item.Properties()));
	public static final RegistryObject<Item> UMAIBO_MENTAI = REGISTRY.register("umaibo_mentai", () -> new UmaiboMentaiItem());
	public static final RegistryObject<Item> UMAIBO_MENTAI_OPEN = REGISTRY.register("umaibo_mentai_open", () -> new UmaiboMentaiOpenItem());
	/**
	 * -39424 is 0xFFFF6600, because 65536 minus 39424 is 26112, which is 0x6600.
	 */
	public static final RegistryObject<Item> UMAIBO_MENTAI_ENTITY_SPAWN_EGG = REGISTRY.register("umaibo_mentai_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.UMAIBO_MENTAI_ENTITY, -10092340, -39424, new Item.Properties()));
	public static final RegistryObject<Item> UMAIBO_CORN_POTAGE = REGISTRY.register("umaibo_corn_potage", () -> new UmaiboCornPotageItem());
	public static final RegistryObject<Item> UMAIBO_CORN_POTAGE_OPEN = REGISTRY.register("umaibo_corn_potage_open", () -> new UmaiboCornPotageOpenItem());
	/**
	 * -13395712 is 0xFF339900: 16777216 minus 13395712 is 3381504, which is 0x339900.
	 */
	public static final RegistryObject<Item> UMAIBO_CORN_POTAGE_ENTITY_SPAWN_EGG = REGISTRY.register("umaibo_corn_potage_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.UMAIBO_CORN_POTAGE_ENTITY, -52, -13395712, new Item.Properties()));
	/**
	 * "umaibotakoyaki" has no underscore after "umaibo", unlike every other umaibo id. The open
	 * and egg ids keep that same joined spelling.
	 */
	public static final RegistryObject<Item> UMAIBOTAKOYAKI = REGISTRY.register("umaibotakoyaki", () -> new UmaibotakoyakiItem());
	public static final RegistryObject<Item> UMAIBOTAKOYAKI_OPEN = REGISTRY.register("umaibotakoyaki_open", () -> new UmaibotakoyakiOpenItem());
	public static final RegistryObject<Item> UMAIBOTAKOYAKI_ENTITY_SPAWN_EGG = REGISTRY.register("umaibotakoyaki_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.UMAIBOTAKOYAKI_ENTITY, -10092340, -65536, new Item.Properties()));
	public static final RegistryObject<Item> UMAIBO_TONKATSU = REGISTRY.register("umaibo_tonkatsu", () -> new UmaiboTonkatsuItem());
	public static final RegistryObject<Item> UMAIBO_TONKATSU_OPEN = REGISTRY.register("umaibo_tonkatsu_open", () -> new UmaiboTonkatsuOpenItem());
	/**
	 * -16711681 is 0xFF00FFFF, the same value the punching egg uses for its spot colour.
	 */
	public static final RegistryObject<Item> UMAIBO_TONKATSU_ENTITY_SPAWN_EGG = REGISTRY.register("umaibo_tonkatsu_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.UMAIBO_TONKATSU_ENTITY, -52, -16711681, new Item.Properties()));
	public static final RegistryObject<Item> UMAIBO_SALAMI = REGISTRY.register("umaibo_salami", () -> new UmaiboSalamiItem());
	public static final RegistryObject<Item> UMAIBO_SALAMI_OPEN = REGISTRY.register("umaibo_salami_open", () -> new UmaiboSalamiOpenItem());
	public static final RegistryObject<Item> UMAIBO_SALAMI_ENTITY_SPAWN_EGG = REGISTRY.register("umaibo_salami_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.UMAIBO_SALAMI_ENTITY, -10092340, -13312, new Item.Properties()));
	public static final RegistryObject<Item> UMAIBO_VEGETABLE = REGISTRY.register("umaibo_vegetable", () -> new UmaiboVegetableItem());
	public static final RegistryObject<Item> UMAIBO_VEGETABLE_OPEN = REGISTRY.register("umaibo_vegetable_open", () -> new UmaiboVegetableOpenItem());
	/**
	 * -16737997 is 0xFF009933: 16777216 minus 16737997 leaves 39219, which is 0x9933.
	 */
	public static final RegistryObject<Item> UMAIBO_VEGETABLE_ENTITY_SPAWN_EGG = REGISTRY.register("umaibo_vegetable_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.UMAIBO_VEGETABLE_ENTITY, -52, -16737997, new Item.Properties()));
	public static final RegistryObject<Item> UMAIBO_NATTO = REGISTRY.register("umaibo_natto", () -> new UmaiboNattoItem());
	public static final RegistryObject<Item> UMAIBO_NATTO_OPEN = REGISTRY.register("umaibo_natto_open", () -> new UmaiboNattoOpenItem());
	/**
	 * The natto egg's spot colour is -1, or 0xFFFFFFFF. That makes it the only umaibo egg with a
	 * white spot tint.
	 */
	public static final RegistryObject<Item> UMAIBO_NATTO_ENTITY_SPAWN_EGG = REGISTRY.register("umaibo_natto_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.UMAIBO_NATTO_ENTITY, -10092340, -1, new Item.Properties()));
	public static final RegistryObject<Item> UMAIBO_TERIYAKI = REGISTRY.register("umaibo_teriyaki", () -> new UmaiboTeriyakiItem());
	public static final RegistryObject<Item> UMAIBO_TERIYAKI_OPEN = REGISTRY.register("umaibo_teriyaki_open", () -> new UmaiboTeriyakiOpenItem());
	/**
	 * -3407872 is 0xFFCC0000, the same value the bushel egg uses as its spot colour.
	 */
	public static final RegistryObject<Item> UMAIBO_TERIYAKI_ENTITY_SPAWN_EGG = REGISTRY.register("umaibo_teriyaki_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.UMAIBO_TERIYAKI_ENTITY, -52, -3407872, new Item.Properties()));
	/**
	 * Block items go through block(), which reuses the block's own id instead of a literal.
	 * Reading PriraDorReworkModBlocks.POPCORN_BLOCK here starts that class's static
	 * initialisation, and the block must already be held as a RegistryObject there.
	 */
	public static final RegistryObject<Item> POPCORN_BLOCK = block(PriraDorReworkModBlocks.POPCORN_BLOCK);
	/**
	 * "kungfu_ramen" is written without an underscore between "kung" and "fu". The shield
	 * registered later uses "kung_fu_ramen_shield", which is a different stem.
	 */
	public static final RegistryObject<Item> KUNGFU_RAMEN_GOCHIZO = REGISTRY.register("kungfu_ramen_gochizo", () -> new KungfuRamenGochizoItem());
	public static final RegistryObject<Item> KUNGFU_RAMEN_GOCHIZO_OPEN = REGISTRY.register("kungfu_ramen_gochizo_open", () -> new KungfuRamenGochizoOpenItem());
	/**
	 * The base -3407872 is 0xFFCC0000 and the spot -256 is 0xFFFFFF00. The first value also
	 * appears as the spot colour of the bushel and teriyaki eggs.
	 */
	public static final RegistryObject<Item> KUNGFU_RAMEN_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("kungfu_ramen_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.KUNGFU_RAMEN_GOCHIZO_ENTITY, -3407872, -256, new Item.Properties()));
	/**
	 * Crepuna keeps "_gochizo" in its open id, and its egg uses -13159 (0xFFFFCC99) with -1. The
	 * plain "crepe" item further down is unrelated in this file.
	 */
	public static final RegistryObject<Item> CREPUNA_GOCHIZO = REGISTRY.register("crepuna_gochizo", () -> new CrepunaGochizoItem());
	public static final RegistryObject<Item> CREPUNA_GOCHIZO_OPEN = REGISTRY.register("crepuna_gochizo_open", () -> new CrepunaGochizoOpenItem());
	public static final RegistryObject<Item> CREPUNA_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("crepuna_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.CREPUNA_GOCHIZO_ENTITY, -13159, -1, new Item.Properties()));
	/**
	 * From here to amondcokikie, each base and open id keeps "_gochizo" but each egg id drops it,
	 * for example "hotcaken_entity_spawn_egg". Lookups must follow that split.
	 */
	public static final RegistryObject<Item> HOTCAKEN_GOCHIZO = REGISTRY.register("hotcaken_gochizo", () -> new HotcakenGochizoItem());
	public static final RegistryObject<Item> HOTCAKEN_GOCHIZO_OPEN = REGISTRY.register("hotcaken_gochizo_open", () -> new HotcakenGochizoOpenItem());
	/**
	 * The hotcaken pair -65536 and -13312, or 0xFFFF0000 and 0xFFFFCC00, is also passed to the
	 * amazinggummy egg near the end.
	 */
	public static final RegistryObject<Item> HOTCAKEN_ENTITY_SPAWN_EGG = REGISTRY.register("hotcaken_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.HOTCAKEN_ENTITY, -65536, -13312, new Item.Properties()));
	public static final RegistryObject<Item> MOFUPACHI_GOCHIZO = REGISTRY.register("mofupachi_gochizo", () -> new MofupachiGochizoItem());
	public static final RegistryObject<Item> MOFUPACHI_GOCHIZO_OPEN = REGISTRY.register("mofupachi_gochizo_open", () -> new MofupachiGochizoOpenItem());
	/**
	 * -5489989 is 0xFFAC3ABB: 16777216 minus 5489989 is 11287227, which is 0xAC3ABB. -65383 is
	 * 0xFFFF0099.
	 */
	public static final RegistryObject<Item> MOFUPACHI_ENTITY_SPAWN_EGG = REGISTRY.register("mofupachi_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.MOFUPACHI_ENTITY, -5489989, -65383, new Item.Properties()));
	public static final RegistryObject<Item> WAFUSAKU_GOCHIZO = REGISTRY.register("wafusaku_gochizo", () -> new WafusakuGochizoItem());
	public static final RegistryObject<Item> WAFUSAKU_GOCHIZO_OPEN = REGISTRY.register("wafusaku_gochizo_open", () -> new WafusakuGochizoOpenItem());
	public static final RegistryObject<Item> WAFUSAKU_ENTITY_SPAWN_EGG = REGISTRY.register("wafusaku_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.WAFUSAKU_ENTITY, -1, -26368, new Item.Properties()));
	public static final RegistryObject<Item> HAGIGORO_GOCHIZO = REGISTRY.register("hagigoro_gochizo", () -> new HagigoroGochizoItem());
	public static final RegistryObject<Item> HAGIGORO_GOCHIZO_OPEN = REGISTRY.register("hagigoro_gochizo_open", () -> new HagigoroGochizoOpenItem());
	/**
	 * -13434829 is 0xFF330033: 16777216 minus 13434829 is 3342387, which is 0x330033. The terror
	 * and hexenheim eggs reuse this value as their spot colour.
	 */
	public static final RegistryObject<Item> HAGIGORO_ENTITY_SPAWN_EGG = REGISTRY.register("hagigoro_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.HAGIGORO_ENTITY, -13434829, -52225, new Item.Properties()));
	public static final RegistryObject<Item> AMONDCOKIKIE_GOCHIZO = REGISTRY.register("amondcokikie_gochizo", () -> new AmondcokikieGochizoItem());
	public static final RegistryObject<Item> AMONDCOKIKIE_GOCHIZO_OPEN = REGISTRY.register("amondcokikie_gochizo_open", () -> new AmondcokikieGochizoOpenItem());
	/**
	 * The id stem is "amondcokikie", as in the class name. -13210 is 0xFFFFCC66, because 65536
	 * minus 13210 is 52326, which is 0xCC66.
	 */
	public static final RegistryObject<Item> AMONDCOKIKIE_ENTITY_SPAWN_EGG = REGISTRY.register("amondcokikie_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.AMONDCOKIKIE_ENTITY, -65536, -13210, new Item.Properties()));
	/**
	 * Like SHOUMA, this egg's entity field has no "_ENTITY" suffix. -13421773 and -10066330 are
	 * 0xFF333333 and 0xFF666666, with all three colour bytes equal in each.
	 */
	public static final RegistryObject<Item> AGENTS_SPAWN_EGG = REGISTRY.register("agents_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.AGENTS, -13421773, -10066330, new Item.Properties()));
	public static final RegistryObject<Item> CREPE = REGISTRY.register("crepe", () -> new CrepeItem());
	public static final RegistryObject<Item> OHAGI = REGISTRY.register("ohagi", () -> new OhagiItem());
	/**
	 * The gochipod field is read twice in clientLoad, once for each of its two properties. Its
	 * model needs overrides keyed on gochipod_flip and gochipod_gochizoinside.
	 */
	public static final RegistryObject<Item> GOCHIPOD = REGISTRY.register("gochipod", () -> new GochipodItem());
	/**
	 * "granute_teeths" and "granute_teeth_powered" spell the stem differently, one plural and one
	 * singular. Each is a plain item with its own class.
	 */
	public static final RegistryObject<Item> GRANUTE_TEETHS = REGISTRY.register("granute_teeths", () -> new GranuteTeethsItem());
	public static final RegistryObject<Item> GRANUTE_TEETH_POWERED = REGISTRY.register("granute_teeth_powered", () -> new GranuteTeethPoweredItem());
	/**
	 * The dente egg's field is also suffix-free. -16777114 is 0xFF000066, the same base as the
	 * vrocan spicy egg.
	 */
	public static final RegistryObject<Item> DENTE_SPAWN_EGG = REGISTRY.register("dente_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.DENTE, -16777114, -103, new Item.Properties()));
	/**
	 * This family uses "bubbleramune" as one word. The earlier "bubble_ramune" item is separate.
	 */
	public static final RegistryObject<Item> BUBBLERAMUNE_GOCHIZO = REGISTRY.register("bubbleramune_gochizo", () -> new BubbleramuneGochizoItem());
	public static final RegistryObject<Item> BUBBLERAMUNE_GOCHIZO_OPEN = REGISTRY.register("bubbleramune_gochizo_open", () -> new BubbleramuneGochizoOpenItem());
	/**
	 * This id and its entity field both use "entiy". Assets, lang entries and any lookup by id
	 * must match that spelling exactly.
	 */
	public static final RegistryObject<Item> BUBBLERAMUNE_GOCHIZO_ENTIY_SPAWN_EGG = REGISTRY.register("bubbleramune_gochizo_entiy_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.BUBBLERAMUNE_GOCHIZO_ENTIY, -6684673, -65536, new Item.Properties()));
	/**
	 * The bitter gavv craft and the aka gavv craft further down are plain items. They are not tied
	 * here to the chestplates with similar names.
	 */
	public static final RegistryObject<Item> BITTER_GAVV_CRAFT = REGISTRY.register("bitter_gavv_craft", () -> new BitterGavvCraftItem());
	/**
	 * The mimic device is a separate item from the mimic key. Only the key receives a client
	 * property in clientLoad.
	 */
	public static final RegistryObject<Item> MIMIC_DEVICE = REGISTRY.register("mimic_device", () -> new MimicDeviceItem());
	/**
	 * Partea scone keeps "_gochizo" in all three ids. Its egg pair -16777063 and -52 is 0xFF000099
	 * and 0xFFFFFFCC.
	 */
	public static final RegistryObject<Item> PARTEA_SCONE_GOCHIZO = REGISTRY.register("partea_scone_gochizo", () -> new ParteaSconeGochizoItem());
	public static final RegistryObject<Item> PARTEA_SCONE_GOCHIZO_OPEN = REGISTRY.register("partea_scone_gochizo_open", () -> new ParteaSconeGochizoOpenItem());
	public static final RegistryObject<Item> PARTEA_SCONE_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("partea_scone_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.PARTEA_SCONE_GOCHIZO_ENTITY, -16777063, -52, new Item.Properties()));
	/**
	 * The plate is a single plain item with no open form or egg.
	 */
	public static final RegistryObject<Item> PLATE = REGISTRY.register("plate", () -> new PlateItem());
	/**
	 * The tirol families from here on build each open id by appending "_open" to the full base id.
	 * That differs from the first tirol family, whose three ids use three spellings.
	 */
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_WHITE_AND_COOKIES = REGISTRY.register("tirol_chocolate_gochizo_white_and_cookies", () -> new TirolChocolateGochizoWhiteAndCookiesItem());
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_WHITE_AND_COOKIES_OPEN = REGISTRY.register("tirol_chocolate_gochizo_white_and_cookies_open", () -> new TirolChocolateGochizoWhiteAndCookiesOpenItem());
	/**
	 * The egg id uses "white_cookies" while the item ids above use "white_and_cookies". The two
	 * are unrelated strings as far as the registry is concerned.
	 */
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_WHITE_COOKIES_SPAWN_EGG = REGISTRY.register("tirol_chocolate_gochizo_white_cookies_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_WHITE_COOKIES, -1, -16777063, new Item.Properties()));
	/**
	 * Strawberry jelly follows the regular base, open and egg pattern. Its egg pair -39322 and
	 * -52429 is 0xFFFF6666 and 0xFFFF3333.
	 */
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_STRAWBERRY_JELLY = REGISTRY.register("tirol_chocolate_gochizo_strawberry_jelly", () -> new TirolChocolateGochizoStrawberryJellyItem());
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_STRAWBERRY_JELLY_OPEN = REGISTRY.register("tirol_chocolate_gochizo_strawberry_jelly_open", () -> new TirolChocolateGochizoStrawberryJellyOpenItem());
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_STRAWBERRY_JELLY_ENTITY_SPAWN_EGG = REGISTRY.register("tirol_chocolate_gochizo_strawberry_jelly_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_STRAWBERRY_JELLY_ENTITY, -39322, -52429, new Item.Properties()));
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_ALMOND = REGISTRY.register("tirol_chocolate_gochizo_almond", () -> new TirolChocolateGochizoAlmondItem());
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_ALMOND_OPEN = REGISTRY.register("tirol_chocolate_gochizo_almond_open", () -> new TirolChocolateGochizoAlmondOpenItem());
	/**
	 * The almond egg uses -1 and -3407872, or white 0xFFFFFFFF and 0xFFCC0000.
	 */
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_ALMOND_ENTITY_SPAWN_EGG = REGISTRY.register("tirol_chocolate_gochizo_almond_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_ALMOND_ENTITY, -1, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_MILK = REGISTRY.register("tirol_chocolate_gochizo_milk", () -> new TirolChocolateGochizoMilkItem());
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_MILK_OPEN = REGISTRY.register("tirol_chocolate_gochizo_milk_open", () -> new TirolChocolateGochizoMilkOpenItem());
	/**
	 * -16777216 is 0xFF000000, so all 24 colour bits of the spot colour are zero. The white base
	 * -1 supplies all of this egg's visible contrast.
	 */
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_MILK_ENTITY_SPAWN_EGG = REGISTRY.register("tirol_chocolate_gochizo_milk_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_MILK_ENTITY, -1, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_BIS_BLUE = REGISTRY.register("tirol_chocolate_gochizo_bis_blue", () -> new TirolChocolateGochizoBisBlueItem());
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_BIS_BLUE_OPEN = REGISTRY.register("tirol_chocolate_gochizo_bis_blue_open", () -> new TirolChocolateGochizoBisBlueOpenItem());
	/**
	 * -16776961 is 0xFF0000FF, the same base value the cookikkie egg uses.
	 */
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_BIS_BLUE_ENTITY_SPAWN_EGG = REGISTRY.register("tirol_chocolate_gochizo_bis_blue_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_BIS_BLUE_ENTITY, -16776961, -1, new Item.Properties()));
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_BIS_PINK = REGISTRY.register("tirol_chocolate_gochizo_bis_pink", () -> new TirolChocolateGochizoBisPinkItem());
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_BIS_PINK_OPEN = REGISTRY.register("tirol_chocolate_gochizo_bis_pink_open", () -> new TirolChocolateGochizoBisPinkOpenItem());
	/**
	 * The bis pink egg uses -65383, or 0xFFFF0099, which is the same spot value the mofupachi egg
	 * passes.
	 */
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_BIS_PINK_ENTITY_SPAWN_EGG = REGISTRY.register("tirol_chocolate_gochizo_bis_pink_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_BIS_PINK_ENTITY, -65383, -1, new Item.Properties()));
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_ZAKUTIRO = REGISTRY.register("tirol_chocolate_gochizo_zakutiro", () -> new TirolChocolateGochizoZakutiroItem());
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_ZAKUTIRO_OPEN = REGISTRY.register("tirol_chocolate_gochizo_zakutiro_open", () -> new TirolChocolateGochizoZakutiroOpenItem());
	/**
	 * The egg id uses "zakutrio" while the item ids above use "zakutiro". Each must be referenced
	 * by its own spelling.
	 */
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_ZAKUTRIO_ENTITY_SPAWN_EGG = REGISTRY.register("tirol_chocolate_gochizo_zakutrio_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_ZAKUTRIO_ENTITY, -256, -26317, new Item.Properties()));
	/**
	 * The milk nougat ids extend the milk ids with "_nougat", so a prefix search for
	 * "tirol_chocolate_gochizo_milk" matches both families.
	 */
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_MILK_NOUGAT = REGISTRY.register("tirol_chocolate_gochizo_milk_nougat", () -> new TirolChocolateGochizoMilkNougatItem());
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_MILK_NOUGAT_OPEN = REGISTRY.register("tirol_chocolate_gochizo_milk_nougat_open", () -> new TirolChocolateGochizoMilkNougatOpenItem());
	/**
	 * -256 with -1 gives 0xFFFFFF00 and 0xFFFFFFFF for this egg.
	 */
	public static final RegistryObject<Item> TIROL_CHOCOLATE_GOCHIZO_MILK_NOUGAT_ENTITY_SPAWN_EGG = REGISTRY.register("tirol_chocolate_gochizo_milk_nougat_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_MILK_NOUGAT_ENTITY, -256, -1, new Item.Properties()));
	/**
	 * The base and open ids say "stick", while the egg id and its entity field say "sticks". Each
	 * must be referenced with its own spelling.
	 */
	public static final RegistryObject<Item> BAKIBAKI_STICK_GOCHIZO = REGISTRY.register("bakibaki_stick_gochizo", () -> new BakibakiStickGochizoItem());
	public static final RegistryObject<Item> BAKIBAKI_STICK_GOCHIZO_OPEN = REGISTRY.register("bakibaki_stick_gochizo_open", () -> new BakibakiStickGochizoOpenItem());
	/**
	 * -6711040 is 0xFF999900 and -3407668 is 0xFFCC00CC. Both follow from subtracting the
	 * magnitude from 0x1000000.
	 */
	public static final RegistryObject<Item> BAKIBAKI_STICKS_ENTITY_SPAWN_EGG = REGISTRY.register("bakibaki_sticks_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.BAKIBAKI_STICKS_ENTITY, -6711040, -3407668, new Item.Properties()));
	/**
	 * The custom gochizo has a base and an open form but no spawn egg in this file. Spawning
	 * anything for it cannot go through an egg registered here.
	 */
	public static final RegistryObject<Item> CUSTOM_GOCHIZO = REGISTRY.register("custom_gochizo", () -> new CustomGochizoItem());
	public static final RegistryObject<Item> CUSTOM_GOCHIZO_OPEN = REGISTRY.register("custom_gochizo_open", () -> new CustomGochizoOpenItem());
	/**
	 * The id "do_pudding_shouma_gochizo" has no open form. Its egg uses -256 with -52225, or
	 * 0xFFFFFF00 and 0xFFFF33FF.
	 */
	public static final RegistryObject<Item> DO_PUDDING_SHOUMA_GOCHIZO = REGISTRY.register("do_pudding_shouma_gochizo", () -> new DoPuddingShoumaGochizoItem());
	public static final RegistryObject<Item> DO_PUDDING_SHOUMA_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("do_pudding_shouma_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.DO_PUDDING_SHOUMA_GOCHIZO_ENTITY, -256, -52225, new Item.Properties()));
	/**
	 * The "pru_jelly" spelling with an underscore is distinct from "purujelly" above. The egg pair
	 * -1 and -10027213 is 0xFFFFFFFF and 0xFF66FF33.
	 */
	public static final RegistryObject<Item> PRU_JELLY_GOCHIZO = REGISTRY.register("pru_jelly_gochizo", () -> new PruJellyGochizoItem());
	public static final RegistryObject<Item> PRU_JELLY_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("pru_jelly_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.PRU_JELLY_GOCHIZO_ENTITY, -1, -10027213, new Item.Properties()));
	/**
	 * The melon jelly is a plain item with no open form or egg.
	 */
	public static final RegistryObject<Item> MELON_JELLY = REGISTRY.register("melon_jelly", () -> new MelonJellyItem());
	/**
	 * The aka gavv craft is independent of the aka gavv chestplate at the top of the list. Each
	 * has its own class and id.
	 */
	public static final RegistryObject<Item> AKA_GAVV_CRAFT = REGISTRY.register("aka_gavv_craft", () -> new AkaGavvCraftItem());
	/**
	 * "humanpress_2agent" joins "humanpress" into one word and puts a digit at the start of
	 * "2agent". Both are allowed in a registry path.
	 */
	public static final RegistryObject<Item> HUMANPRESS_2AGENT = REGISTRY.register("humanpress_2agent", () -> new Humanpress2agentItem());
	/**
	 * This field is read in clientLoad to give the shield its "blocking" property, so removing or
	 * renaming the field must be matched there.
	 */
	public static final RegistryObject<Item> KUNG_FU_RAMEN_SHIELD = REGISTRY.register("kung_fu_ramen_shield", () -> new KungFuRamenShieldItem());
	/**
	 * The two shards are separate items with numbered ids. The suffixes "_1" and "_2" belong to
	 * the id strings and are not indexes into anything.
	 */
	public static final RegistryObject<Item> HUMAN_PRESS_SHARD_1 = REGISTRY.register("human_press_shard_1", () -> new HumanPressShard1Item());
	public static final RegistryObject<Item> HUMAN_PRESS_SHARD_2 = REGISTRY.register("human_press_shard_2", () -> new HumanPressShard2Item());
	/**
	 * The empty box and the box with the dark snack inside are two distinct items. Any change from
	 * one to the other happens outside this registration.
	 */
	public static final RegistryObject<Item> DARK_TREAT_BOX = REGISTRY.register("dark_treat_box", () -> new DarkTreatBoxItem());
	public static final RegistryObject<Item> DARK_TREAT_BOX_DARK_SNACK_INSIDE = REGISTRY.register("dark_treat_box_dark_snack_inside", () -> new DarkTreatBoxDarkSnackInsideItem());
	/**
	 * The present is a single plain item.
	 */
	public static final RegistryObject<Item> PRESENT = REGISTRY.register("present", () -> new PresentItem());
	/**
	 * Puddinte has a base and an egg but no open form. The "puddinte_small" item further down is
	 * separate.
	 */
	public static final RegistryObject<Item> PUDDINTE_GOCHIZO = REGISTRY.register("puddinte_gochizo", () -> new PuddinteGochizoItem());
	/**
	 * -256 with -26317 is the same pair, 0xFFFFFF00 and 0xFFFF9933, that the doppudding and
	 * zakutrio eggs use.
	 */
	public static final RegistryObject<Item> PUDDINTE_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("puddinte_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.PUDDINTE_GOCHIZO_ENTITY, -256, -26317, new Item.Properties()));
	/**
	 * The silver defenser is the third item given the plain "blocking" property in clientLoad.
	 */
	public static final RegistryObject<Item> SILVER_DEFENSER = REGISTRY.register("silver_defenser", () -> new SilverDefenserItem());
	public static final RegistryObject<Item> PUDDINTE_SMALL = REGISTRY.register("puddinte_small", () -> new PuddinteSmallItem());
	/**
	 * "puddingalamode" is one joined word. The plain "pudding" item above is a separate entry.
	 */
	public static final RegistryObject<Item> PUDDINGALAMODE = REGISTRY.register("puddingalamode", () -> new PuddingalamodeItem());
	/**
	 * Marble breakcookie keeps "_gochizo" in all three ids. The plain marble cookie registered
	 * next is unrelated to it in this file.
	 */
	public static final RegistryObject<Item> MARBLE_BREAKCOOKIE_GOCHIZO = REGISTRY.register("marble_breakcookie_gochizo", () -> new MarbleBreakcookieGochizoItem());
	public static final RegistryObject<Item> MARBLE_BREAKCOOKIE_GOCHIZO_OPEN = REGISTRY.register("marble_breakcookie_gochizo_open", () -> new MarbleBreakcookieGochizoOpenItem());
	/**
	 * -3407872 is 0xFFCC0000, and -13159 is 0xFFFFCC99. The breacookie egg shares that same spot
	 * value.
	 */
	public static final RegistryObject<Item> MARBLE_BREAKCOOKIE_GOCHIZO_ENTITY_SPAWN_EGG = REGISTRY.register("marble_breakcookie_gochizo_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.MARBLE_BREAKCOOKIE_GOCHIZO_ENTITY, -3407872, -13159, new Item.Properties()));
	public static final RegistryObject<Item> MARBLE_COOKIE = REGISTRY.register("marble_cookie", () -> new MarbleCookieItem());
	/**
	 * The item id follows the block id. Renaming the block in PriraDorReworkModBlocks also
	 * renames this item and breaks saved stacks of it.
	 */
	public static final RegistryObject<Item> GRANUTE_TEETH_BLOCK = block(PriraDorReworkModBlocks.GRANUTE_TEETH_BLOCK);
	/**
	 * Unlike the vrastumgear chestplate, this damaged form is built from a plain class with no
	 * nested Chestplate. It is therefore not tied to any armour slot by this file.
	 */
	public static final RegistryObject<Item> VRASTUMGEAR_DAMAGED = REGISTRY.register("vrastumgear_damaged", () -> new VrastumgearDamagedItem());
	/**
	 * The damage chips use three naming styles: "damage_increase_chip", then
	 * "damage_upgrade_chip_2" and "_3". There is no "damage_upgrade_chip_1" id here.
	 */
	public static final RegistryObject<Item> DAMAGE_INCREASE_CHIP = REGISTRY.register("damage_increase_chip", () -> new DamageIncreaseChipItem());
	public static final RegistryObject<Item> DAMAGE_UPGRADE_CHIP_2 = REGISTRY.register("damage_upgrade_chip_2", () -> new DamageUpgradeChip2Item());
	public static final RegistryObject<Item> DAMAGE_UPGRADE_CHIP_3 = REGISTRY.register("damage_upgrade_chip_3", () -> new DamageUpgradeChip3Item());
	/**
	 * The self destruction chip, remote control and blank chip are plain items. Any link between
	 * them lies in their own classes.
	 */
	public static final RegistryObject<Item> SELF_DESTRUCTION_CHIP = REGISTRY.register("self_destruction_chip", () -> new SelfDestructionChipItem());
	public static final RegistryObject<Item> REMOTE_CONTROL = REGISTRY.register("remote_control", () -> new RemoteControlItem());
	/**
	 * Mitaramotti uses the short open id. Its egg colours are -26368 (0xFFFF9900) and -13210
	 * (0xFFFFCC66).
	 */
	public static final RegistryObject<Item> MITARAMOTTI = REGISTRY.register("mitaramotti", () -> new MitaramottiItem());
	public static final RegistryObject<Item> MITARAMOTTI_OPEN = REGISTRY.register("mitaramotti_open", () -> new MitaramottiOpenItem());
	public static final RegistryObject<Item> MITARAMOTTI_ENTITY_SPAWN_EGG = REGISTRY.register("mitaramotti_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.MITARAMOTTI_ENTITY, -26368, -13210, new Item.Properties()));
	/**
	 * The mogimaru egg pair -3342388 and -13382656 is 0xFFCCFFCC and 0xFF33CC00.
	 */
	public static final RegistryObject<Item> MOGIMARU = REGISTRY.register("mogimaru", () -> new MogimaruItem());
	public static final RegistryObject<Item> MOGIMARU_OPEN = REGISTRY.register("mogimaru_open", () -> new MogimaruOpenItem());
	public static final RegistryObject<Item> MOGIMARU_ENTITY_SPAWN_EGG = REGISTRY.register("mogimaru_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.MOGIMARU_ENTITY, -3342388, -13382656, new Item.Properties()));
	/**
	 * Doranosuke uses the short open id style. Its egg uses -16777114, or 0xFF000066, with -52429,
	 * or 0xFFFF3333.
	 */
	public static final RegistryObject<Item> DORANOSUKE = REGISTRY.register("doranosuke", () -> new DoranosukeItem());
	public static final RegistryObject<Item> DORANOSUKE_OPEN = REGISTRY.register("doranosuke_open", () -> new DoranosukeOpenItem());
	public static final RegistryObject<Item> DORANOSUKE_ENTITY_SPAWN_EGG = REGISTRY.register("doranosuke_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.DORANOSUKE_ENTITY, -16777114, -52429, new Item.Properties()));
	/**
	 * The flavoured poppin gummy families add the flavour after "gochizo", as in
	 * "poppin_gummy_gochizo_peach". Each open id then appends "_open".
	 */
	public static final RegistryObject<Item> POPPIN_GUMMY_GOCHIZO_PEACH = REGISTRY.register("poppin_gummy_gochizo_peach", () -> new PoppinGummyGochizoPeachItem());
	public static final RegistryObject<Item> POPPIN_GUMMY_GOCHIZO_PEACH_OPEN = REGISTRY.register("poppin_gummy_gochizo_peach_open", () -> new PoppinGummyGochizoPeachOpenItem());
	/**
	 * -39169 is 0xFFFF66FF, since 65536 minus 39169 is 26367, which is 0x66FF.
	 */
	public static final RegistryObject<Item> POPPIN_GUMMY_GOCHIZO_PEACH_ENTITY_SPAWN_EGG = REGISTRY.register("poppin_gummy_gochizo_peach_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_PEACH_ENTITY, -1, -39169, new Item.Properties()));
	public static final RegistryObject<Item> POPPIN_GUMMY_GOCHIZO_HONEY = REGISTRY.register("poppin_gummy_gochizo_honey", () -> new PoppinGummyGochizoHoneyItem());
	public static final RegistryObject<Item> POPPIN_GUMMY_GOCHIZO_HONEY_OPEN = REGISTRY.register("poppin_gummy_gochizo_honey_open", () -> new PoppinGummyGochizoHoneyOpenItem());
	/**
	 * The honey egg's spot -256 is 0xFFFFFF00, the same value several eggs use as their base
	 * colour.
	 */
	public static final RegistryObject<Item> POPPIN_GUMMY_GOCHIZO_HONEY_ENTITY_SPAWN_EGG = REGISTRY.register("poppin_gummy_gochizo_honey_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_HONEY_ENTITY, -1, -256, new Item.Properties()));
	/**
	 * The powerup rod is a separate item from the whipped rod. Both are plain items with their own
	 * classes.
	 */
	public static final RegistryObject<Item> WHIPPED_ROD_POWERUP = REGISTRY.register("whipped_rod_powerup", () -> new WhippedRodPowerupItem());
	/**
	 * The reverse blade has its own id and class. It is not a state of "bitter_gavvgablade".
	 */
	public static final RegistryObject<Item> BITTER_GAVVGABLADE_REVERSE = REGISTRY.register("bitter_gavvgablade_reverse", () -> new BitterGavvgabladeReverseItem());
	public static final RegistryObject<Item> POPPIN_GUMMY_GOCHIZO_MUSCAT = REGISTRY.register("poppin_gummy_gochizo_muscat", () -> new PoppinGummyGochizoMuscatItem());
	public static final RegistryObject<Item> POPPIN_GUMMY_GOCHIZO_MUSCAT_OPEN = REGISTRY.register("poppin_gummy_gochizo_muscat_open", () -> new PoppinGummyGochizoMuscatOpenItem());
	/**
	 * -13395712 is 0xFF339900, the same spot colour as the corn potage umaibo egg.
	 */
	public static final RegistryObject<Item> POPPIN_GUMMY_GOCHIZO_MUSCAT_ENTITY_SPAWN_EGG = REGISTRY.register("poppin_gummy_gochizo_muscat_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_MUSCAT_ENTITY, -1, -13395712, new Item.Properties()));
	/**
	 * The class names for the bbq variant use upper case "BBQ", but the id is lower case "bbq".
	 * Registry paths accept only lower-case letters, so an upper-case id would fail when its
	 * ResourceLocation is built.
	 */
	public static final RegistryObject<Item> ZAKUZAKUCHIPS_GARLIC = REGISTRY.register("zakuzakuchips_garlic", () -> new ZakuzakuchipsGarlicItem());
	public static final RegistryObject<Item> ZAKUZAKUCHIPS_GARLIC_OPEN = REGISTRY.register("zakuzakuchips_garlic_open", () -> new ZakuzakuchipsGarlicOpenItem());
	/**
	 * -16737895 is 0xFF009999: 16777216 minus 16737895 is 39321, which is 0x9999.
	 */
	public static final RegistryObject<Item> ZAKUZAKUCHIPS_GARLIC_ENTITY_SPAWN_EGG = REGISTRY.register("zakuzakuchips_garlic_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.ZAKUZAKUCHIPS_GARLIC_ENTITY, -16737895, -52, new Item.Properties()));
	public static final RegistryObject<Item> ZAKUZAKUCHIPS_BBQ = REGISTRY.register("zakuzakuchips_bbq", () -> new ZakuzakuchipsBBQItem());
	public static final RegistryObject<Item> ZAKUZAKUCHIPS_BBQ_OPEN = REGISTRY.register("zakuzakuchips_bbq_open", () -> new ZakuzakuchipsBBQOpenItem());
	/**
	 * -6724096 is 0xFF996600. The uehouse egg uses the same value as its spot colour.
	 */
	public static final RegistryObject<Item> ZAKUZAKUCHIPS_BBQ_ENTITY_SPAWN_EGG = REGISTRY.register("zakuzakuchips_bbq_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.ZAKUZAKUCHIPS_BBQ_ENTITY, -6724096, -52, new Item.Properties()));
	/**
	 * Unlike "fuwamallow_open" above, this lemon variant keeps "_gochizo" and puts "_open" after
	 * the flavour.
	 */
	public static final RegistryObject<Item> FUWAMALLOW_GOCHIZO_LEMON = REGISTRY.register("fuwamallow_gochizo_lemon", () -> new FuwamallowGochizoLemonItem());
	public static final RegistryObject<Item> FUWAMALLOW_GOCHIZO_LEMON_OPEN = REGISTRY.register("fuwamallow_gochizo_lemon_open", () -> new FuwamallowGochizoLemonOpenItem());
	/**
	 * -154 is 0xFFFFFF66 and -103 is 0xFFFFFF99. They differ only in the blue byte.
	 */
	public static final RegistryObject<Item> FUWAMALLOW_GOCHIZO_LEMON_ENTITY_SPAWN_EGG = REGISTRY.register("fuwamallow_gochizo_lemon_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.FUWAMALLOW_GOCHIZO_LEMON_ENTITY, -154, -103, new Item.Properties()));
	/**
	 * The strawberry and matcha variants extend the bare "chocodan" stem, not "chocodan_gochizo".
	 */
	public static final RegistryObject<Item> CHOCODAN_STRAWBERRY = REGISTRY.register("chocodan_strawberry", () -> new ChocodanStrawberryItem());
	public static final RegistryObject<Item> CHOCODAN_STRAWBERRY_OPEN = REGISTRY.register("chocodan_strawberry_open", () -> new ChocodanStrawberryOpenItem());
	/**
	 * -3355444 is 0xFFCCCCCC, the spot colour this egg shares with the matcha variant.
	 */
	public static final RegistryObject<Item> CHOCODAN_STRAWBERRY_ENTITY_SPAWN_EGG = REGISTRY.register("chocodan_strawberry_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.CHOCODAN_STRAWBERRY_ENTITY, -52225, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> CHOCODAN_MATCHA = REGISTRY.register("chocodan_matcha", () -> new ChocodanMatchaItem());
	public static final RegistryObject<Item> CHOCODAN_MATCHA_OPEN = REGISTRY.register("chocodan_matcha_open", () -> new ChocodanMatchaOpenItem());
	/**
	 * -16751104 is 0xFF006600: 16777216 minus 16751104 is 26112, which is 0x6600.
	 */
	public static final RegistryObject<Item> CHOCODAN_MATCHA_ENTITY_SPAWN_EGG = REGISTRY.register("chocodan_matcha_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.CHOCODAN_MATCHA_ENTITY, -16751104, -3355444, new Item.Properties()));
	/**
	 * The gurucan variants append the flavour to "gurucan" without "_gochizo". "matcha_milk" is a
	 * two-part flavour.
	 */
	public static final RegistryObject<Item> GURUCAN_MATCHA_MILK = REGISTRY.register("gurucan_matcha_milk", () -> new GurucanMatchaMilkItem());
	public static final RegistryObject<Item> GURUCAN_MATCHA_MILK_OPEN = REGISTRY.register("gurucan_matcha_milk_open", () -> new GurucanMatchaMilkOpenItem());
	/**
	 * -65281 is 0xFFFF00FF, and -6684775 is 0xFF99FF99.
	 */
	public static final RegistryObject<Item> GURUCAN_MATCHA_MILK_ENTITY_SPAWN_EGG = REGISTRY.register("gurucan_matcha_milk_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.GURUCAN_MATCHA_MILK_ENTITY, -65281, -6684775, new Item.Properties()));
	public static final RegistryObject<Item> GURUCAN_ORANGE = REGISTRY.register("gurucan_orange", () -> new GurucanOrangeItem());
	public static final RegistryObject<Item> GURUCAN_ORANGE_OPEN = REGISTRY.register("gurucan_orange_open", () -> new GurucanOrangeOpenItem());
	/**
	 * -16777063 is 0xFF000099, and -39424 is 0xFFFF6600, the same value the mentai egg uses as its
	 * spot colour.
	 */
	public static final RegistryObject<Item> GURUCAN_ORANGE_ENTITY_SPAWN_EGG = REGISTRY.register("gurucan_orange_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.GURUCAN_ORANGE_ENTITY, -16777063, -39424, new Item.Properties()));
	/**
	 * The uehouse egg colours are -256, or 0xFFFFFF00, and -6724096, or 0xFF996600.
	 */
	public static final RegistryObject<Item> UEHOUSE = REGISTRY.register("uehouse", () -> new UehouseItem());
	public static final RegistryObject<Item> UEHOUSE_OPEN = REGISTRY.register("uehouse_open", () -> new UehouseOpenItem());
	public static final RegistryObject<Item> UEHOUSE_ENTITY_SPAWN_EGG = REGISTRY.register("uehouse_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.UEHOUSE_ENTITY, -256, -6724096, new Item.Properties()));
	/**
	 * Terror follows the short open id style. Its egg uses -10092391, or 0xFF660099, with
	 * -13434829, or 0xFF330033.
	 */
	public static final RegistryObject<Item> TERROR = REGISTRY.register("terror", () -> new TerrorItem());
	public static final RegistryObject<Item> TERROR_OPEN = REGISTRY.register("terror_open", () -> new TerrorOpenItem());
	public static final RegistryObject<Item> TERROR_ENTITY_SPAWN_EGG = REGISTRY.register("terror_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.TERROR_ENTITY, -10092391, -13434829, new Item.Properties()));
	/**
	 * The greed gavv chestplate and its c_1 and c_3 forms below are three chestplate-only items
	 * from three classes.
	 */
	public static final RegistryObject<Item> GREED_GAVV_CHESTPLATE = REGISTRY.register("greed_gavv_chestplate", () -> new GreedGavvItem.Chestplate());
	/**
	 * The hexenheim egg pairs -16777216, or 0xFF000000, with -13434829, or 0xFF330033. Both values
	 * are dark, so the tints are close.
	 */
	public static final RegistryObject<Item> HEXENHEIM = REGISTRY.register("hexenheim", () -> new HexenheimItem());
	public static final RegistryObject<Item> HEXENHEIM_OPEN = REGISTRY.register("hexenheim_open", () -> new HexenheimOpenItem());
	public static final RegistryObject<Item> HEXENHEIM_ENTITY_SPAWN_EGG = REGISTRY.register("hexenheim_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.HEXENHEIM_ENTITY, -16777216, -13434829, new Item.Properties()));
	/**
	 * The class names say "C1" and "C3", but the ids put underscores around the letter and digit,
	 * as in "greed_gavv_c_1_chestplate".
	 */
	public static final RegistryObject<Item> GREED_GAVV_C_1_CHESTPLATE = REGISTRY.register("greed_gavv_c_1_chestplate", () -> new GreedGavvC1Item.Chestplate());
	public static final RegistryObject<Item> GREED_GAVV_C_3_CHESTPLATE = REGISTRY.register("greed_gavv_c_3_chestplate", () -> new GreedGavvC3Item.Chestplate());
	/**
	 * The caries set and the caries c_3 set after it each register all four slots. Their pieces
	 * are separate items from two classes.
	 */
	public static final RegistryObject<Item> KAMEN_RIDER_CARIES_HELMET = REGISTRY.register("kamen_rider_caries_helmet", () -> new KamenRiderCariesItem.Helmet());
	public static final RegistryObject<Item> KAMEN_RIDER_CARIES_CHESTPLATE = REGISTRY.register("kamen_rider_caries_chestplate", () -> new KamenRiderCariesItem.Chestplate());
	public static final RegistryObject<Item> KAMEN_RIDER_CARIES_LEGGINGS = REGISTRY.register("kamen_rider_caries_leggings", () -> new KamenRiderCariesItem.Leggings());
	public static final RegistryObject<Item> KAMEN_RIDER_CARIES_BOOTS = REGISTRY.register("kamen_rider_caries_boots", () -> new KamenRiderCariesItem.Boots());
	/**
	 * The c_3 ids follow the "c_3" spelling used by the greed chestplate, not the "C3" of the
	 * class name.
	 */
	public static final RegistryObject<Item> KAMEN_RIDER_CARIES_C_3_HELMET = REGISTRY.register("kamen_rider_caries_c_3_helmet", () -> new KamenRiderCariesC3Item.Helmet());
	public static final RegistryObject<Item> KAMEN_RIDER_CARIES_C_3_CHESTPLATE = REGISTRY.register("kamen_rider_caries_c_3_chestplate", () -> new KamenRiderCariesC3Item.Chestplate());
	public static final RegistryObject<Item> KAMEN_RIDER_CARIES_C_3_LEGGINGS = REGISTRY.register("kamen_rider_caries_c_3_leggings", () -> new KamenRiderCariesC3Item.Leggings());
	public static final RegistryObject<Item> KAMEN_RIDER_CARIES_C_3_BOOTS = REGISTRY.register("kamen_rider_caries_c_3_boots", () -> new KamenRiderCariesC3Item.Boots());
	/**
	 * The breed gavv set is the last four-slot set in the list. Its ids use "breed", distinct from
	 * the "greed" chestplates above.
	 */
	public static final RegistryObject<Item> KAMEN_RIDER_BREED_GAVV_HELMET = REGISTRY.register("kamen_rider_breed_gavv_helmet", () -> new KamenRiderBreedGavvItem.Helmet());
	public static final RegistryObject<Item> KAMEN_RIDER_BREED_GAVV_CHESTPLATE = REGISTRY.register("kamen_rider_breed_gavv_chestplate", () -> new KamenRiderBreedGavvItem.Chestplate());
	public static final RegistryObject<Item> KAMEN_RIDER_BREED_GAVV_LEGGINGS = REGISTRY.register("kamen_rider_breed_gavv_leggings", () -> new KamenRiderBreedGavvItem.Leggings());
	public static final RegistryObject<Item> KAMEN_RIDER_BREED_GAVV_BOOTS = REGISTRY.register("kamen_rider_breed_gavv_boots", () -> new KamenRiderBreedGavvItem.Boots());
	/**
	 * The class names use upper-case "PLE" and "OPE", while the ids are all lower case, as
	 * registry paths require.
	 */
	public static final RegistryObject<Item> DUMMY_PLE = REGISTRY.register("dummy_ple", () -> new DummyPLEItem());
	public static final RegistryObject<Item> DUMMY_PLE_OPEN = REGISTRY.register("dummy_ple_open", () -> new DummyPLEOpenItem());
	/**
	 * -65332 is 0xFFFF00CC, over a base of 0xFF000000 with all colour bits zero.
	 */
	public static final RegistryObject<Item> DUMMY_PLE_ENTITY_SPAWN_EGG = REGISTRY.register("dummy_ple_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.DUMMY_PLE_ENTITY, -16777216, -65332, new Item.Properties()));
	public static final RegistryObject<Item> DUMMY_OPE = REGISTRY.register("dummy_ope", () -> new DummyOPEItem());
	public static final RegistryObject<Item> DUMMY_OPE_OPEN = REGISTRY.register("dummy_ope_open", () -> new DummyOPEOpenItem());
	/**
	 * -16724737 is 0xFF00CCFF: 16777216 minus 16724737 is 52479, which is 0xCCFF.
	 */
	public static final RegistryObject<Item> DUMMY_OPE_ENTITY_SPAWN_EGG = REGISTRY.register("dummy_ope_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.DUMMY_OPE_ENTITY, -16777216, -16724737, new Item.Properties()));
	/**
	 * The blank chip is a plain item separate from the numbered damage chips.
	 */
	public static final RegistryObject<Item> BLANK_CHIP = REGISTRY.register("blank_chip", () -> new BlankChipItem());
	/**
	 * The "amazinggummy" id is one joined word. Its egg reuses the hotcaken colour pair.
	 */
	public static final RegistryObject<Item> AMAZINGGUMMY = REGISTRY.register("amazinggummy", () -> new AmazinggummyItem());
	public static final RegistryObject<Item> AMAZINGGUMMY_OPEN = REGISTRY.register("amazinggummy_open", () -> new AmazinggummyOpenItem());
	public static final RegistryObject<Item> AMAZINGGUMMY_ENTITY_SPAWN_EGG = REGISTRY.register("amazinggummy_entity_spawn_egg", () -> new ForgeSpawnEggItem(PriraDorReworkModEntities.AMAZINGGUMMY_ENTITY, -65536, -13312, new Item.Properties()));
	/**
	 * Kuuga and zeztz each have a base and an open item but no spawn egg in this file. They are
	 * the last items registered.
	 */
	public static final RegistryObject<Item> KUUGA_GOCHIZO = REGISTRY.register("kuuga_gochizo", () -> new KuugaGochizoItem());
	public static final RegistryObject<Item> KUUGA_GOCHIZO_OPEN = REGISTRY.register("kuuga_gochizo_open", () -> new KuugaGochizoOpenItem());
	public static final RegistryObject<Item> ZEZTZ_GOCHIZO = REGISTRY.register("zeztz_gochizo", () -> new ZeztzGochizoItem());
	public static final RegistryObject<Item> ZEZTZ_GOCHIZO_OPEN = REGISTRY.register("zeztz_gochizo_open", () -> new ZeztzGochizoOpenItem());

	// Registers a BlockItem under the same path as the given block
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// getId() is known as soon as the block's RegistryObject exists, so the item id is fixed
		// when this class loads. block.get() stays inside the supplier because the block instance
		// only exists after block registration. Forge fills the block registry before the item
		// registry, so by the time this supplier runs the block can be resolved. Calling get()
		// outside the lambda would fail during class initialisation.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Runs once during client setup, after all registries are filled, so every
	 * RegistryObject.get() below returns a registered item.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup handlers can run off the main thread, and ItemProperties.register writes into a
		// shared map. enqueueWork moves the whole block onto the main thread so these writes do
		// not race with other mods doing the same.
		event.enqueueWork(() -> {
			// The key must match the predicate name in the item's model overrides exactly,
			// namespace included. The model compares the value against each override's threshold
			// and uses the last override it meets or exceeds. With thresholds 0 and 1, a result of
			// 1.0 picks the second entry and 0.5 picks the first. This property reads only the
			// stack, so the look travels with the item's own data wherever it renders.
			ItemProperties.register(MIMIC_KEY.get(), new ResourceLocation("kamen_rider_gavv_rework:mimic_key_mimickeylook"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) MimicKeyPropertyValueProviderProcedure.execute(itemStackToRender));
			// A ResourceLocation without a namespace falls into the minecraft namespace. Model
			// overrides for this item must therefore use plain "blocking", not the mod namespace.
			// The function comes from ItemProperties.m_117829_ with Items.f_42740_ and the same
			// key, and both shield lines below repeat that exact call so all three behave alike.
			ItemProperties.register(CHARAPAKI_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			// This property is computed from the entity holding the stack, not from the stack, so
			// one stack can look different in different hands. The entity argument is null when
			// the stack renders with no holder, such as in an item frame or as a dropped item.
			// ValenbusterPropertyValueProviderProcedure.execute therefore has to cope with null.
			ItemProperties.register(VALENBUSTER.get(), new ResourceLocation("kamen_rider_gavv_rework:valenbuster_transform"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) ValenbusterPropertyValueProviderProcedure.execute(entity));
			// Bakemagnum reuses the Valenbuster procedure under its own key, so both items switch
			// on the same entity condition. A change to that procedure changes both.
			ItemProperties.register(BAKEMAGNUM.get(), new ResourceLocation("kamen_rider_gavv_rework:bakemagnum_transform"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) ValenbusterPropertyValueProviderProcedure.execute(entity));
			// Gochipod gets two independent properties, and one override in its model can test
			// both together, for example flip at least 1 and gochizoinside at least 1. Each key
			// needs its own register call. Registering the same key twice for one item replaces
			// the earlier function.
			ItemProperties.register(GOCHIPOD.get(), new ResourceLocation("kamen_rider_gavv_rework:gochipod_flip"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) GochipodPropertyValueProviderFlipProcedure.execute(itemStackToRender));
			// The cast to float is needed because a property function returns a float. Whatever
			// numeric value the procedure returns is narrowed here, and the model compares that
			// float with its override thresholds.
			ItemProperties.register(GOCHIPOD.get(), new ResourceLocation("kamen_rider_gavv_rework:gochipod_gochizoinside"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) GochipodPropertyValueProvidergochizoinsideProcedure.execute(itemStackToRender));
			// The predicate map is kept per item, so each shield needs its own line even though
			// the function is built the same way.
			ItemProperties.register(KUNG_FU_RAMEN_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			// This line uses the same plain "blocking" key as the two other shields. If the field
			// it reads were never registered, get() would throw during client setup rather than
			// return null.
			ItemProperties.register(SILVER_DEFENSER.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
		});
	}
}
