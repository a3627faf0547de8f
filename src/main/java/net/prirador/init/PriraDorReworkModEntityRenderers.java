/*
 * Registers, on the physical client, how each entity type listed below is drawn, by answering
 * Forge's EntityRenderersEvent.RegisterRenderers on the mod event bus. One static handler reads
 * every EntityType from a RegistryObject field of PriraDorReworkModEntities and hands it to the
 * event with a provider. The provider is a constructor reference to a renderer class in
 * net.prirador.client.renderer, or, for three bullet types, a lambda that builds vanilla's
 * ThrownItemRenderer. The class holds no state and nothing in the mod calls it; Forge finds it
 * through its annotation. The entity types must be registered before the event fires, because
 * every line resolves its type with get().
 */
package net.prirador.init;

import net.prirador.client.renderer.AgentsRenderer;
import net.prirador.client.renderer.AmazinggummyEntityRenderer;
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
import net.prirador.client.renderer.GavvMasterorOverRenderer;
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
import net.prirador.client.renderer.KinChocoGochizoEntityRenderer;
import net.prirador.client.renderer.KungfuRamenGochizoEntityRenderer;
import net.prirador.client.renderer.KuugaGochizoEntityRenderer;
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
import net.prirador.client.renderer.ZeztzGochizoEntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Bus.MOD is required because RegisterRenderers is a mod-lifecycle event; on the FORGE bus the
 * handler would simply never be called, with no error. value = Dist.CLIENT keeps Forge from
 * registering this class on a dedicated server, where client-only types such as
 * EntityRenderersEvent in the handler's signature, ThrownItemRenderer and the renderer classes do
 * not exist, so the server never tries to resolve them.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PriraDorReworkModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call only records which provider belongs to one EntityType; no renderer is built
		// here. The provider is invoked later with an EntityRendererProvider.Context, when the
		// client creates its renderers. It is invoked again on every resource reload, so renderer
		// constructors can run more than once and must not assume a single instance. Calls are
		// keyed by type, so their order in this method does not matter. Every entity type declared
		// in PriraDorReworkModEntities needs a line here, or the client has no renderer to
		// draw it with.
		event.registerEntityRenderer(PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_ENTITY.get(),
				PoppinGummyGochizoEntityRenderer::new);
		// get() on a RegistryObject returns the EntityType that the mod's deferred register
		// created; if that register never ran, get() fails here and client loading stops, so the
		// entity registration has to be attached to the mod bus before this event.
		// KickinGummyGochizoEntityRenderer::new fits the second argument only because that class
		// has a constructor taking a single EntityRendererProvider.Context, matching the provider
		// interface's one method.
		event.registerEntityRenderer(PriraDorReworkModEntities.KICKIN_GUMMY_GOCHIZO_ENTITY.get(),
				KickinGummyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.PUNCHING_GUMMY_GOCHIZO_ENTITY.get(),
				PunchingGummyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.ZAKUZAKUCHIPS_ENTITY.get(),
				ZakuzakuchipsEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.SPARKIN_GUMMY_GOCHIZO_ENTITY.get(),
				SparkinGummyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TSURI_GUMMY_GOCHIZO_ENTITY.get(),
				TsuriGummyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.HIRIHIRICHIPS_GOCHIZO_ENTITY.get(),
				HirihirichipsGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.FUWAMALLOW_GOCHIZO_ENTITY.get(),
				FuwamallowGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.MARUMALLOW_GOCHIZO_ENTITY.get(),
				MarumallowGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CHOCODAN_ENTITY.get(),
				ChocodanEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CHOCODON_GOCHIZO_ENTITY.get(),
				ChocodonGochizoEntityRenderer::new);
		// This provider builds vanilla's ThrownItemRenderer instead of a renderer from this mod.
		// That renderer draws no model: each frame it takes the item stack the entity supplies and
		// draws it as a flat sprite turned toward the camera, at the default scale of 1.0 and with
		// normal world lighting. The entity class behind MILK_CHOCOLATE_BULLET therefore sets its
		// look through the item it returns, and this line reads no texture or model of its own.
		event.registerEntityRenderer(PriraDorReworkModEntities.MILK_CHOCOLATE_BULLET.get(),
				(context) -> new ThrownItemRenderer(context));
		// The lambda returns a new ThrownItemRenderer each time it is invoked, so this type and
		// MILK_CHOCOLATE_BULLET get separate renderer instances even though their code is
		// identical; on screen they differ only by the item each entity supplies.
		event.registerEntityRenderer(PriraDorReworkModEntities.WHITE_CHOCOLATE_BULLET.get(),
				(context) -> new ThrownItemRenderer(context));
		event.registerEntityRenderer(PriraDorReworkModEntities.CHARAPAKI_GOCHIZO_ENTITY.get(),
				CharapakiGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CHARAPAKI_GOCHIZO_SPECIAL_ENTITY.get(),
				CharapakiGochizoSpecialEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.GURUCAN_GOCHIZO_ENTITY.get(),
				GurucanGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCAN_GOCHIZO_ENTITY.get(),
				VrocanGochizoEntityRenderer::new);
		// Renderers are looked up by the EntityType an entity reports, not by its Java class, so
		// VROCANBUGGY, VROCAN_BUGGY_BIKE and VROCAN_BUGGY_SPICY each need their own line even if
		// one entity class extends another; an entity of a type left out does not fall back to a
		// related type's renderer.
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCANBUGGY.get(), VrocanbuggyRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCAN_BUGGY_BIKE.get(),
				VrocanBuggyBikeRenderer::new);
		// VROCANGATLING_BULLET is the third and last type in this method drawn through
		// ThrownItemRenderer; every other line passes a class from net.prirador.client.renderer.
		// Giving it a custom look means replacing the lambda with that class's constructor
		// reference and importing the class.
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCANGATLING_BULLET.get(),
				(context) -> new ThrownItemRenderer(context));
		event.registerEntityRenderer(PriraDorReworkModEntities.BAKUCAN_GOCHIZO_ENTITY.get(),
				BakucanGochizoEntityRenderer::new);
		// The pairing comes from the two arguments, not from naming: CHOCOCOLD_GOCHIZO_GOCHIZO
		// goes with ChococoldGochizoGochizoRenderer, and renaming either side means editing this
		// line, since a constructor reference to a class that no longer exists stops compilation.
		event.registerEntityRenderer(PriraDorReworkModEntities.CHOCOCOLD_GOCHIZO_GOCHIZO.get(),
				ChococoldGochizoGochizoRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.DOUMARU_GOCHIZO_ENTITY.get(),
				DoumaruGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BUSHEL_ENTITY.get(), BushelEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.COOKIKKIE_ENTITY.get(),
				CookikkieEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BYUNBEI_ENTITY.get(), ByunbeiEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.MYSTERY_PERSON.get(),
				MysteryPersonRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCAN_SPICY_GOCHIZO_ENTITY.get(),
				VrocanSpicyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CAKING_GOCHIZO_ENTITY.get(),
				CakingGochizoEntityRenderer::new);
		// WHIPPED_SOLIDERS, WHIPPED_SOLIDERS_RANGE and the two _ICE variants further down are four
		// types with four renderer classes; a further variant needs its own line, because none of
		// these registrations covers another type.
		event.registerEntityRenderer(PriraDorReworkModEntities.WHIPPED_SOLIDERS.get(),
				WhippedSolidersRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.WHIPPED_SOLIDERS_RANGE.get(),
				WhippedSolidersRangeRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.DOPPUDDING_GOCHIZO_ENTITY.get(),
				DoppuddingGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.PURUJELLY_GOCHIZO_ENTITY.get(),
				PurujellyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCAN_BUGGY_SPICY.get(),
				VrocanBuggySpicyRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BLIZZARDSORBEI_ENTITY.get(),
				BlizzardsorbeiEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CARAMELMEL_ENTITY.get(),
				CaramelmelEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.POPBURN_ENTITY.get(), PopburnEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.ELEGANMACARON_ENTITY.get(),
				EleganmacaronEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BOONBOOMGER_GOCHIZO_ENTITY.get(),
				BoonboomgerGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.WHIPPED_SOLIDERS_ICE.get(),
				WhippedSolidersIceRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.WHIPPED_SOLIDERS_RANGE_ICE.get(),
				WhippedSolidersRangeIceRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BREACOOKIE_ENTITY.get(),
				BreacookieEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.SHOUMA.get(), ShoumaRenderer::new);
		// KAMEN_RIDER_GAVV_ENTITY is the only pairing in this method where field and renderer
		// share no name stem: it is drawn by PriraDorEntityRenderer. Searching this file for a
		// Gavv renderer finds GavvMasterorOverRenderer at the end instead, which belongs to
		// GAVV_MASTEROR_OVER, a different type.
		event.registerEntityRenderer(PriraDorReworkModEntities.KAMEN_RIDER_GAVV_ENTITY.get(),
				PriraDorEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.FRAPPEIS_ENTITY.get(),
				FrappeisEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.FRAPPE_ICHIRO_ENTITY.get(),
				FrappeIchiroEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.FRAPPE_JIRO_ENTITY.get(),
				FrappeJiroEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_ENTITY.get(),
				TirolChocolateEntityRenderer::new);
		// The nine UMAIBO types from here through UMAIBO_TERIYAKI_ENTITY each get a distinct
		// renderer class. UMAIBOTAKOYAKI_ENTITY and UmaibotakoyakiEntityRenderer are written
		// without the inner underscore or capital, and references have to keep those spellings as
		// they stand.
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
		event.registerEntityRenderer(PriraDorReworkModEntities.KUNGFU_RAMEN_GOCHIZO_ENTITY.get(),
				KungfuRamenGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CREPUNA_GOCHIZO_ENTITY.get(),
				CrepunaGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.HOTCAKEN_ENTITY.get(), HotcakenEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.MOFUPACHI_ENTITY.get(), MofupachiEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.WAFUSAKU_ENTITY.get(), WafusakuEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.HAGIGORO_ENTITY.get(), HagigoroEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.AMONDCOKIKIE_ENTITY.get(),
				AmondcokikieEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.AGENTS.get(), AgentsRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.DENTE.get(), DenteRenderer::new);
		// BUBBLERAMUNE_GOCHIZO_ENTIY and BubbleramuneGochizoEntiyRenderer are spelled this way in
		// the entities and renderer classes, and this line must match both exactly; renaming one
		// side only breaks compilation here.
		event.registerEntityRenderer(PriraDorReworkModEntities.BUBBLERAMUNE_GOCHIZO_ENTIY.get(),
				BubbleramuneGochizoEntiyRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.PARTEA_SCONE_GOCHIZO_ENTITY.get(),
				ParteaSconeGochizoEntityRenderer::new);
		// KAMEN_RIDER_BAKE_ENTITY and KAMEN_RIDER_BAKE_ENTITY_2 further down are two types with
		// two renderer classes, KamenRiderBakeEntityRenderer and KamenRiderBakeEntity2Renderer;
		// each entity is drawn only by the renderer of its own type.
		event.registerEntityRenderer(PriraDorReworkModEntities.KAMEN_RIDER_BAKE_ENTITY.get(),
				KamenRiderBakeEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.ZAKUZAKU_FINISHER_ENTITY.get(),
				ZakuzakuFinisherEntityRenderer::new);
		// The eight TIROL_CHOCOLATE_GOCHIZO types from here on are registered apart from
		// TIROL_CHOCOLATE_ENTITY above, each with its own renderer. This first one's renderer name
		// has no Entity before Renderer, so a search for
		// TirolChocolateGochizoWhiteCookiesEntityRenderer finds nothing.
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
		event.registerEntityRenderer(PriraDorReworkModEntities.CUSTOM_GOCHIZO_ENTITY.get(),
				CustomGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.DO_PUDDING_SHOUMA_GOCHIZO_ENTITY.get(),
				DoPuddingShoumaGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.PRU_JELLY_GOCHIZO_ENTITY.get(),
				PruJellyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.SHADOW_FIGURE.get(), ShadowFigureRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.PUDDINTE_GOCHIZO_ENTITY.get(),
				PuddinteGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.MARBLE_BREAKCOOKIE_GOCHIZO_ENTITY.get(),
				MarbleBreakcookieGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.MITARAMOTTI_ENTITY.get(),
				MitaramottiEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.MOGIMARU_ENTITY.get(), MogimaruEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.DORANOSUKE_ENTITY.get(),
				DoranosukeEntityRenderer::new);
		// The PEACH, HONEY and, further down, MUSCAT types are separate from
		// POPPIN_GUMMY_GOCHIZO_ENTITY at the top of the method; the base type's line gives them no
		// renderer.
		event.registerEntityRenderer(PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_PEACH_ENTITY.get(),
				PoppinGummyGochizoPeachEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_HONEY_ENTITY.get(),
				PoppinGummyGochizoHoneyEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.GRANUTE.get(), GranuteRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.KAMEN_RIDER_BAKE_ENTITY_2.get(),
				KamenRiderBakeEntity2Renderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_MUSCAT_ENTITY.get(),
				PoppinGummyGochizoMuscatEntityRenderer::new);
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
		event.registerEntityRenderer(PriraDorReworkModEntities.UEHOUSE_ENTITY.get(), UehouseEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TERROR_ENTITY.get(), TerrorEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.HEXENHEIM_ENTITY.get(),
				HexenheimEntityRenderer::new);
		// DUMMY_PLE_ENTITY and DUMMY_OPE_ENTITY get dedicated renderer classes like the rest; how
		// they appear is decided inside DummyPLEEntityRenderer and DummyOPEEntityRenderer, not
		// here.
		event.registerEntityRenderer(PriraDorReworkModEntities.DUMMY_PLE_ENTITY.get(),
				DummyPLEEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.DUMMY_OPE_ENTITY.get(),
				DummyOPEEntityRenderer::new);
		// The two arrow types use renderer classes from this mod rather than ThrownItemRenderer,
		// so their shape and texture come from EuphoricNeurotoxinArrowRenderer and
		// HypnosisArrowRenderer; the three bullets above, by contrast, take their look from an
		// item.
		event.registerEntityRenderer(PriraDorReworkModEntities.EUPHORIC_NEUROTOXIN_ARROW.get(),
				EuphoricNeurotoxinArrowRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.HYPNOSIS_ARROW.get(),
				HypnosisArrowRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.AMAZINGGUMMY_ENTITY.get(),
				AmazinggummyEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.KUUGA_GOCHIZO_ENTITY.get(),
				KuugaGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.ZEZTZ_GOCHIZO_ENTITY.get(),
				ZeztzGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.KIN_CHOCO_GOCHIZO_ENTITY.get(),
				KinChocoGochizoEntityRenderer::new);
		// GAVV_MASTEROR_OVER closes the list. A new entity type is added by appending a call in
		// the same form and importing its renderer class from net.prirador.client.renderer;
		// nothing else in this class has to change, since Forge already calls this method.
		event.registerEntityRenderer(PriraDorReworkModEntities.GAVV_MASTEROR_OVER.get(),
				GavvMasterorOverRenderer::new);
	}
}
