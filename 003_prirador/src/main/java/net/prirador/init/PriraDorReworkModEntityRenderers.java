/*
 * Binds each of the mod's entity types to the client-side renderer that draws it, once, when the
 * client fires the renderer registration event. The single static handler reads each entity type
 * from the PriraDorReworkModEntities holder by calling get() on its constant, and pairs it with a
 * renderer constructor reference. The event stores these pairs as providers, and the client calls
 * them later when it builds its renderers. Most types get their own renderer class, while the
 * three bullet types reuse the vanilla ThrownItemRenderer. The entity types must already be
 * registered when this runs, and every entity type the mod adds needs a line here, or the client
 * has nothing to draw it with.
 */
package net.prirador.init;

import net.prirador.client.renderer.AgentsRenderer;
import net.prirador.client.renderer.AmondcokikieEntityRenderer;
import net.prirador.client.renderer.BakibakiSticksEntityRenderer;
import net.prirador.client.renderer.BakucanGochizoEntityRenderer;
import net.prirador.client.renderer.BlizzardsorbeiEntityRenderer;
import net.prirador.client.renderer.BoonboomgerGochizoEntityRenderer;
import net.prirador.client.renderer.BreacookieEntityRenderer;
import net.prirador.client.renderer.BubbleramuneGochizoEntiyRenderer;
import net.prirador.client.renderer.BushelEntityRenderer;
import net.prirador.client.renderer.ByunbeiEntityRenderer;
import net.prirador.client.renderer.CakingGochizoEntityRenderer;
import net.prirador.client.renderer.CaramelmelEntityRenderer;
import net.prirador.client.renderer.CharapakiGochizoEntityRenderer;
import net.prirador.client.renderer.CharapakiGochizoSpecialEntityRenderer;
import net.prirador.client.renderer.ChococoldGochizoGochizoRenderer;
import net.prirador.client.renderer.ChocodanEntityRenderer;
import net.prirador.client.renderer.ChocodanMatchaEntityRenderer;
import net.prirador.client.renderer.ChocodanStrawberryEntityRenderer;
import net.prirador.client.renderer.ChocodonGochizoEntityRenderer;
import net.prirador.client.renderer.CookikkieEntityRenderer;
import net.prirador.client.renderer.CrepunaGochizoEntityRenderer;
import net.prirador.client.renderer.CustomGochizoEntityRenderer;
import net.prirador.client.renderer.DenteRenderer;
import net.prirador.client.renderer.DoPuddingShoumaGochizoEntityRenderer;
import net.prirador.client.renderer.DoppuddingGochizoEntityRenderer;
import net.prirador.client.renderer.DoranosukeEntityRenderer;
import net.prirador.client.renderer.DoumaruGochizoEntityRenderer;
import net.prirador.client.renderer.DummyOPEEntityRenderer;
import net.prirador.client.renderer.DummyPLEEntityRenderer;
import net.prirador.client.renderer.EleganmacaronEntityRenderer;
import net.prirador.client.renderer.EuphoricNeurotoxinArrowRenderer;
import net.prirador.client.renderer.FrappeIchiroEntityRenderer;
import net.prirador.client.renderer.FrappeJiroEntityRenderer;
import net.prirador.client.renderer.FrappeisEntityRenderer;
import net.prirador.client.renderer.FuwamallowGochizoEntityRenderer;
import net.prirador.client.renderer.FuwamallowGochizoLemonEntityRenderer;
import net.prirador.client.renderer.GranuteRenderer;
import net.prirador.client.renderer.GurucanGochizoEntityRenderer;
import net.prirador.client.renderer.GurucanMatchaMilkEntityRenderer;
import net.prirador.client.renderer.GurucanOrangeEntityRenderer;
import net.prirador.client.renderer.HagigoroEntityRenderer;
import net.prirador.client.renderer.HexenheimEntityRenderer;
import net.prirador.client.renderer.HirihirichipsGochizoEntityRenderer;
import net.prirador.client.renderer.HotcakenEntityRenderer;
import net.prirador.client.renderer.HypnosisArrowRenderer;
import net.prirador.client.renderer.KamenRiderBakeEntity2Renderer;
import net.prirador.client.renderer.KamenRiderBakeEntityRenderer;
import net.prirador.client.renderer.PriraDorEntityRenderer;
import net.prirador.client.renderer.KickinGummyGochizoEntityRenderer;
import net.prirador.client.renderer.KungfuRamenGochizoEntityRenderer;
import net.prirador.client.renderer.MarbleBreakcookieGochizoEntityRenderer;
import net.prirador.client.renderer.MarumallowGochizoEntityRenderer;
import net.prirador.client.renderer.MitaramottiEntityRenderer;
import net.prirador.client.renderer.MofupachiEntityRenderer;
import net.prirador.client.renderer.MogimaruEntityRenderer;
import net.prirador.client.renderer.MysteryPersonRenderer;
import net.prirador.client.renderer.ParteaSconeGochizoEntityRenderer;
import net.prirador.client.renderer.PopburnEntityRenderer;
import net.prirador.client.renderer.PoppinGummyGochizoEntityRenderer;
import net.prirador.client.renderer.PoppinGummyGochizoHoneyEntityRenderer;
import net.prirador.client.renderer.PoppinGummyGochizoMuscatEntityRenderer;
import net.prirador.client.renderer.PoppinGummyGochizoPeachEntityRenderer;
import net.prirador.client.renderer.PruJellyGochizoEntityRenderer;
import net.prirador.client.renderer.PuddinteGochizoEntityRenderer;
import net.prirador.client.renderer.PunchingGummyGochizoEntityRenderer;
import net.prirador.client.renderer.PurujellyGochizoEntityRenderer;
import net.prirador.client.renderer.ShadowFigureRenderer;
import net.prirador.client.renderer.ShoumaRenderer;
import net.prirador.client.renderer.SparkinGummyGochizoEntityRenderer;
import net.prirador.client.renderer.TerrorEntityRenderer;
import net.prirador.client.renderer.TirolChocolateEntityRenderer;
import net.prirador.client.renderer.TirolChocolateGochizoAlmondEntityRenderer;
import net.prirador.client.renderer.TirolChocolateGochizoBisBlueEntityRenderer;
import net.prirador.client.renderer.TirolChocolateGochizoBisPinkEntityRenderer;
import net.prirador.client.renderer.TirolChocolateGochizoMilkEntityRenderer;
import net.prirador.client.renderer.TirolChocolateGochizoMilkNougatEntityRenderer;
import net.prirador.client.renderer.TirolChocolateGochizoStrawberryJellyEntityRenderer;
import net.prirador.client.renderer.TirolChocolateGochizoWhiteCookiesRenderer;
import net.prirador.client.renderer.TirolChocolateGochizoZakutrioEntityRenderer;
import net.prirador.client.renderer.TsuriGummyGochizoEntityRenderer;
import net.prirador.client.renderer.UehouseEntityRenderer;
import net.prirador.client.renderer.UmaiboCheeseEntityRenderer;
import net.prirador.client.renderer.UmaiboCornPotageEntityRenderer;
import net.prirador.client.renderer.UmaiboMentaiEntityRenderer;
import net.prirador.client.renderer.UmaiboNattoEntityRenderer;
import net.prirador.client.renderer.UmaiboSalamiEntityRenderer;
import net.prirador.client.renderer.UmaiboTeriyakiEntityRenderer;
import net.prirador.client.renderer.UmaiboTonkatsuEntityRenderer;
import net.prirador.client.renderer.UmaiboVegetableEntityRenderer;
import net.prirador.client.renderer.UmaibotakoyakiEntityRenderer;
import net.prirador.client.renderer.VrocanBuggyBikeRenderer;
import net.prirador.client.renderer.VrocanBuggySpicyRenderer;
import net.prirador.client.renderer.VrocanGochizoEntityRenderer;
import net.prirador.client.renderer.VrocanSpicyGochizoEntityRenderer;
import net.prirador.client.renderer.VrocanbuggyRenderer;
import net.prirador.client.renderer.WafusakuEntityRenderer;
import net.prirador.client.renderer.WhippedSolidersIceRenderer;
import net.prirador.client.renderer.WhippedSolidersRangeIceRenderer;
import net.prirador.client.renderer.WhippedSolidersRangeRenderer;
import net.prirador.client.renderer.WhippedSolidersRenderer;
import net.prirador.client.renderer.ZakuzakuFinisherEntityRenderer;
import net.prirador.client.renderer.ZakuzakuchipsBBQEntityRenderer;
import net.prirador.client.renderer.ZakuzakuchipsEntityRenderer;
import net.prirador.client.renderer.ZakuzakuchipsGarlicEntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * MOD bus because RegisterRenderers is fired on the mod event bus, so a Forge-bus subscriber would
 * never receive it; Dist.CLIENT keeps this class, and with it every imported renderer class, from
 * being loaded on a dedicated server, where client rendering classes do not exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PriraDorReworkModEntityRenderers {
	/**
	 * Static because the EventBusSubscriber annotation registers the class itself, and only static
	 * methods marked SubscribeEvent are found that way. All registrations sit in this one handler,
	 * so adding an entity means adding a pair here as well as in PriraDorReworkModEntities, with a
	 * matching import above.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call takes an EntityType and a provider; the constructor reference is not run here
		// but stored, and the client invokes it with a renderer context when it creates its
		// renderers, so a renderer that fails to construct fails at that point rather than during
		// this method.
		event.registerEntityRenderer(PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_ENTITY.get(),
				PoppinGummyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.KICKIN_GUMMY_GOCHIZO_ENTITY.get(),
				KickinGummyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.PUNCHING_GUMMY_GOCHIZO_ENTITY.get(),
				PunchingGummyGochizoEntityRenderer::new);
		// Plain Zakuzakuchips entity; its garlic and BBQ variants are registered further down,
		// each with its own renderer rather than sharing this one.
		event.registerEntityRenderer(PriraDorReworkModEntities.ZAKUZAKUCHIPS_ENTITY.get(),
				ZakuzakuchipsEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.SPARKIN_GUMMY_GOCHIZO_ENTITY.get(),
				SparkinGummyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TSURI_GUMMY_GOCHIZO_ENTITY.get(),
				TsuriGummyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.HIRIHIRICHIPS_GOCHIZO_ENTITY.get(),
				HirihirichipsGochizoEntityRenderer::new);
		// The base Fuwamallow renderer; the lemon variant near the end of the method has a
		// separate renderer class, so changing this one does not affect it.
		event.registerEntityRenderer(PriraDorReworkModEntities.FUWAMALLOW_GOCHIZO_ENTITY.get(),
				FuwamallowGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.MARUMALLOW_GOCHIZO_ENTITY.get(),
				MarumallowGochizoEntityRenderer::new);
		// Base Chocodan; the strawberry and matcha variants are separate entity types with
		// separate renderers, registered near the end of the method.
		event.registerEntityRenderer(PriraDorReworkModEntities.CHOCODAN_ENTITY.get(),
				ChocodanEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CHOCODON_GOCHIZO_ENTITY.get(),
				ChocodonGochizoEntityRenderer::new);
		// The vanilla ThrownItemRenderer draws the entity's item as a flat sprite turned toward
		// the camera; its type bound requires the entity class to supply an item, so this bullet
		// type must keep implementing that for the reference to compile.
		event.registerEntityRenderer(PriraDorReworkModEntities.MILK_CHOCOLATE_BULLET.get(),
				ThrownItemRenderer::new);
		// Same vanilla item-sprite renderer as the milk chocolate bullet, so both bullets differ
		// on screen only by the item each entity supplies, not by any renderer code in this mod.
		event.registerEntityRenderer(PriraDorReworkModEntities.WHITE_CHOCOLATE_BULLET.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CHARAPAKI_GOCHIZO_ENTITY.get(),
				CharapakiGochizoEntityRenderer::new);
		// The special Charapaki variant is a distinct entity type and needs its own registration;
		// sharing the entity class with the plain one would not carry the renderer over.
		event.registerEntityRenderer(PriraDorReworkModEntities.CHARAPAKI_GOCHIZO_SPECIAL_ENTITY.get(),
				CharapakiGochizoSpecialEntityRenderer::new);
		// Base Gurucan; the matcha milk and orange variants registered near the end each have
		// their own renderer class.
		event.registerEntityRenderer(PriraDorReworkModEntities.GURUCAN_GOCHIZO_ENTITY.get(),
				GurucanGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCAN_GOCHIZO_ENTITY.get(),
				VrocanGochizoEntityRenderer::new);
		// Kept on one line but identical in form to the others: the entity type from the holder,
		// then its renderer constructor.
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCANBUGGY.get(), VrocanbuggyRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCAN_BUGGY_BIKE.get(),
				VrocanBuggyBikeRenderer::new);
		// The third type drawn by the vanilla item-sprite renderer; as with the chocolate bullets,
		// the look comes entirely from the item the entity reports.
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCANGATLING_BULLET.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BAKUCAN_GOCHIZO_ENTITY.get(),
				BakucanGochizoEntityRenderer::new);
		// Constant and renderer here are named with a doubled word; the binding is exact, so
		// renaming either side means updating this line and the import.
		event.registerEntityRenderer(PriraDorReworkModEntities.CHOCOCOLD_GOCHIZO_GOCHIZO.get(),
				ChococoldGochizoGochizoRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.DOUMARU_GOCHIZO_ENTITY.get(),
				DoumaruGochizoEntityRenderer::new);
		// Bushel, Cookikkie and Byunbei below are each paired with a renderer of the matching
		// name; order among these calls carries no meaning because each binds a different type.
		event.registerEntityRenderer(PriraDorReworkModEntities.BUSHEL_ENTITY.get(), BushelEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.COOKIKKIE_ENTITY.get(),
				CookikkieEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BYUNBEI_ENTITY.get(), ByunbeiEntityRenderer::new);
		// The mystery person entity uses a renderer without the Entity suffix; the pairing is by
		// the reference passed, not by any naming convention.
		event.registerEntityRenderer(PriraDorReworkModEntities.MYSTERY_PERSON.get(),
				MysteryPersonRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCAN_SPICY_GOCHIZO_ENTITY.get(),
				VrocanSpicyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CAKING_GOCHIZO_ENTITY.get(),
				CakingGochizoEntityRenderer::new);
		// Four whipped soldier types follow across this method (plain, range, ice, range ice), and
		// each is bound to a separate renderer class, so a visual change meant for all four must
		// be made in every one.
		event.registerEntityRenderer(PriraDorReworkModEntities.WHIPPED_SOLIDERS.get(),
				WhippedSolidersRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.WHIPPED_SOLIDERS_RANGE.get(),
				WhippedSolidersRangeRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.DOPPUDDING_GOCHIZO_ENTITY.get(),
				DoppuddingGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.PURUJELLY_GOCHIZO_ENTITY.get(),
				PurujellyGochizoEntityRenderer::new);
		// The spicy buggy is its own entity type with its own renderer, separate from the plain
		// buggy and the buggy bike above.
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCAN_BUGGY_SPICY.get(),
				VrocanBuggySpicyRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BLIZZARDSORBEI_ENTITY.get(),
				BlizzardsorbeiEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CARAMELMEL_ENTITY.get(),
				CaramelmelEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.POPBURN_ENTITY.get(),
				PopburnEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.ELEGANMACARON_ENTITY.get(),
				EleganmacaronEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BOONBOOMGER_GOCHIZO_ENTITY.get(),
				BoonboomgerGochizoEntityRenderer::new);
		// Ice variant of the melee whipped soldier, registered apart from the plain one above.
		event.registerEntityRenderer(PriraDorReworkModEntities.WHIPPED_SOLIDERS_ICE.get(),
				WhippedSolidersIceRenderer::new);
		// Ice variant of the ranged whipped soldier, the last of the four.
		event.registerEntityRenderer(PriraDorReworkModEntities.WHIPPED_SOLIDERS_RANGE_ICE.get(),
				WhippedSolidersRangeIceRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BREACOOKIE_ENTITY.get(),
				BreacookieEntityRenderer::new);
		// Shouma uses a renderer named without the Entity suffix, like several humanoid types
		// further down.
		event.registerEntityRenderer(PriraDorReworkModEntities.SHOUMA.get(), ShoumaRenderer::new);
		// The Gavv constant is bound to PriraDorEntityRenderer; the names differ, so searches by
		// name will not link the two, and this line is the only place the pairing is made.
		event.registerEntityRenderer(PriraDorReworkModEntities.KAMEN_RIDER_GAVV_ENTITY.get(),
				PriraDorEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.FRAPPEIS_ENTITY.get(),
				FrappeisEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.FRAPPE_ICHIRO_ENTITY.get(),
				FrappeIchiroEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.FRAPPE_JIRO_ENTITY.get(),
				FrappeJiroEntityRenderer::new);
		// The plain Tirol Chocolate entity; the eight flavoured Tirol gochizo types further down
		// each have their own renderer and are not covered by this one.
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_ENTITY.get(),
				TirolChocolateEntityRenderer::new);
		// Nine Umaibo flavours follow in a run, each a separate entity type bound to a same-named
		// renderer; the takoyaki one is spelled without an underscore in both the constant and the
		// renderer name.
		event.registerEntityRenderer(PriraDorReworkModEntities.UMAIBO_CHEESE_ENTITY.get(),
				UmaiboCheeseEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.UMAIBO_MENTAI_ENTITY.get(),
				UmaiboMentaiEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.UMAIBO_CORN_POTAGE_ENTITY.get(),
				UmaiboCornPotageEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.UMAIBOTAKOYAKI_ENTITY.get(),
				UmaibotakoyakiEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.UMAIBO_TONKATSU_ENTITY.get(),
				UmaiboTonkatsuEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.UMAIBO_SALAMI_ENTITY.get(),
				UmaiboSalamiEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.UMAIBO_VEGETABLE_ENTITY.get(),
				UmaiboVegetableEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.UMAIBO_NATTO_ENTITY.get(),
				UmaiboNattoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.UMAIBO_TERIYAKI_ENTITY.get(),
				UmaiboTeriyakiEntityRenderer::new);
		// Kungfu Ramen, Crepuna and the sweets after it through Amondcokikie follow the same
		// one-type, one-renderer pattern.
		event.registerEntityRenderer(PriraDorReworkModEntities.KUNGFU_RAMEN_GOCHIZO_ENTITY.get(),
				KungfuRamenGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CREPUNA_GOCHIZO_ENTITY.get(),
				CrepunaGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.HOTCAKEN_ENTITY.get(),
				HotcakenEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.MOFUPACHI_ENTITY.get(),
				MofupachiEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.WAFUSAKU_ENTITY.get(),
				WafusakuEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.HAGIGORO_ENTITY.get(),
				HagigoroEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.AMONDCOKIKIE_ENTITY.get(),
				AmondcokikieEntityRenderer::new);
		// Agents and Dente use renderers without the Entity suffix, like Shouma; the naming of the
		// renderer class has no effect on how the event treats it.
		event.registerEntityRenderer(PriraDorReworkModEntities.AGENTS.get(),
				AgentsRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.DENTE.get(),
				DenteRenderer::new);
		// The constant and renderer here are both spelled ENTIY/Entiy; they must keep matching the
		// declarations elsewhere exactly, or the file will not compile.
		event.registerEntityRenderer(PriraDorReworkModEntities.BUBBLERAMUNE_GOCHIZO_ENTIY.get(),
				BubbleramuneGochizoEntiyRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.PARTEA_SCONE_GOCHIZO_ENTITY.get(),
				ParteaSconeGochizoEntityRenderer::new);
		// The first of two Bake entity types; the second, registered further down, has a separate
		// renderer class.
		event.registerEntityRenderer(PriraDorReworkModEntities.KAMEN_RIDER_BAKE_ENTITY.get(),
				KamenRiderBakeEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.ZAKUZAKU_FINISHER_ENTITY.get(),
				ZakuzakuFinisherEntityRenderer::new);
		// Eight flavoured Tirol gochizo types follow, from white cookies through milk nougat; the
		// white cookies renderer drops the Entity suffix that the other seven keep.
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_WHITE_COOKIES.get(),
				TirolChocolateGochizoWhiteCookiesRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_STRAWBERRY_JELLY_ENTITY.get(),
				TirolChocolateGochizoStrawberryJellyEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_ALMOND_ENTITY.get(),
				TirolChocolateGochizoAlmondEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_MILK_ENTITY.get(),
				TirolChocolateGochizoMilkEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_BIS_BLUE_ENTITY.get(),
				TirolChocolateGochizoBisBlueEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_BIS_PINK_ENTITY.get(),
				TirolChocolateGochizoBisPinkEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_ZAKUTRIO_ENTITY.get(),
				TirolChocolateGochizoZakutrioEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_MILK_NOUGAT_ENTITY.get(),
				TirolChocolateGochizoMilkNougatEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BAKIBAKI_STICKS_ENTITY.get(),
				BakibakiSticksEntityRenderer::new);
		// The custom gochizo type gets its own renderer like the named ones; nothing here selects
		// a renderer by data at runtime.
		event.registerEntityRenderer(PriraDorReworkModEntities.CUSTOM_GOCHIZO_ENTITY.get(),
				CustomGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.DO_PUDDING_SHOUMA_GOCHIZO_ENTITY.get(),
				DoPuddingShoumaGochizoEntityRenderer::new);
		// PRU_JELLY here and PURUJELLY earlier are two distinct constants with two distinct
		// renderers, so edits to one do not reach the other.
		event.registerEntityRenderer(PriraDorReworkModEntities.PRU_JELLY_GOCHIZO_ENTITY.get(),
				PruJellyGochizoEntityRenderer::new);
		// Shadow figure uses a renderer without the Entity suffix; its pairing works exactly like
		// the others.
		event.registerEntityRenderer(PriraDorReworkModEntities.SHADOW_FIGURE.get(),
				ShadowFigureRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.PUDDINTE_GOCHIZO_ENTITY.get(),
				PuddinteGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.MARBLE_BREAKCOOKIE_GOCHIZO_ENTITY.get(),
				MarbleBreakcookieGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.MITARAMOTTI_ENTITY.get(),
				MitaramottiEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.MOGIMARU_ENTITY.get(),
				MogimaruEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.DORANOSUKE_ENTITY.get(),
				DoranosukeEntityRenderer::new);
		// Peach, honey and, further down, muscat are separate Poppin Gummy entity types, each with
		// its own renderer, not a texture switch inside the base Poppin Gummy renderer.
		event.registerEntityRenderer(PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_PEACH_ENTITY.get(),
				PoppinGummyGochizoPeachEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_HONEY_ENTITY.get(),
				PoppinGummyGochizoHoneyEntityRenderer::new);
		// Granute uses a renderer named without the Entity suffix, paired the same way as the
		// rest.
		event.registerEntityRenderer(PriraDorReworkModEntities.GRANUTE.get(),
				GranuteRenderer::new);
		// Second Bake entity type, bound to its own renderer, separate from the first Bake
		// registration.
		event.registerEntityRenderer(PriraDorReworkModEntities.KAMEN_RIDER_BAKE_ENTITY_2.get(),
				KamenRiderBakeEntity2Renderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_MUSCAT_ENTITY.get(),
				PoppinGummyGochizoMuscatEntityRenderer::new);
		// Garlic and BBQ Zakuzakuchips variants each take a dedicated renderer, matching the base
		// Zakuzakuchips registration near the top.
		event.registerEntityRenderer(PriraDorReworkModEntities.ZAKUZAKUCHIPS_GARLIC_ENTITY.get(),
				ZakuzakuchipsGarlicEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.ZAKUZAKUCHIPS_BBQ_ENTITY.get(),
				ZakuzakuchipsBBQEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.FUWAMALLOW_GOCHIZO_LEMON_ENTITY.get(),
				FuwamallowGochizoLemonEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CHOCODAN_STRAWBERRY_ENTITY.get(),
				ChocodanStrawberryEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CHOCODAN_MATCHA_ENTITY.get(),
				ChocodanMatchaEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.GURUCAN_MATCHA_MILK_ENTITY.get(),
				GurucanMatchaMilkEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.GURUCAN_ORANGE_ENTITY.get(),
				GurucanOrangeEntityRenderer::new);
		// Uehouse, Terror and Hexenheim are each bound to their own renderer in the same
		// one-to-one way.
		event.registerEntityRenderer(PriraDorReworkModEntities.UEHOUSE_ENTITY.get(),
				UehouseEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TERROR_ENTITY.get(),
				TerrorEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.HEXENHEIM_ENTITY.get(),
				HexenheimEntityRenderer::new);
		// The two dummy types are distinct entity types with distinct renderers, so each needs its
		// own line here.
		event.registerEntityRenderer(PriraDorReworkModEntities.DUMMY_PLE_ENTITY.get(),
				DummyPLEEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.DUMMY_OPE_ENTITY.get(),
				DummyOPEEntityRenderer::new);
		// The two arrow types each have a dedicated renderer instead of the vanilla item-sprite
		// one used for the bullets, so their appearance is set in those renderer classes.
		event.registerEntityRenderer(PriraDorReworkModEntities.EUPHORIC_NEUROTOXIN_ARROW.get(),
				EuphoricNeurotoxinArrowRenderer::new);
		// Last registration; any entity type added to the holder later must gain a line here too,
		// otherwise the client has no renderer to draw it with.
		event.registerEntityRenderer(PriraDorReworkModEntities.HYPNOSIS_ARROW.get(),
				HypnosisArrowRenderer::new);
	}
}
