/*
 * Connects each of the mod's entity types to the client-side object that draws it. A single static
 * handler runs once, when Forge asks mods for entity renderers. It reads each entity type out of
 * its registry holder in PriraDorReworkModEntities and pairs it with a renderer factory. That
 * factory is either one of the mod's own renderer classes or the vanilla ThrownItemRenderer, which
 * draws projectiles as flat item sprites. Nothing is stored here: the pairings go into the game's
 * own renderer table, and the game calls the factories later, when it builds its renderers.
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
import net.prirador.client.renderer.ChocodonGochizoEntityRenderer;
import net.prirador.client.renderer.CookikkieEntityRenderer;
import net.prirador.client.renderer.CrepunaGochizoEntityRenderer;
import net.prirador.client.renderer.CustomGochizoEntityRenderer;
import net.prirador.client.renderer.DenteRenderer;
import net.prirador.client.renderer.DoPuddingShoumaGochizoEntityRenderer;
import net.prirador.client.renderer.DoppuddingGochizoEntityRenderer;
import net.prirador.client.renderer.DoumaruGochizoEntityRenderer;
import net.prirador.client.renderer.EleganmacaronEntityRenderer;
import net.prirador.client.renderer.FrappeIchiroEntityRenderer;
import net.prirador.client.renderer.FrappeJiroEntityRenderer;
import net.prirador.client.renderer.FrappeisEntityRenderer;
import net.prirador.client.renderer.FuwamallowGochizoEntityRenderer;
import net.prirador.client.renderer.GurucanGochizoEntityRenderer;
import net.prirador.client.renderer.HagigoroEntityRenderer;
import net.prirador.client.renderer.HirihirichipsGochizoEntityRenderer;
import net.prirador.client.renderer.HotcakenEntityRenderer;
import net.prirador.client.renderer.KamenRiderBakeEntityRenderer;
import net.prirador.client.renderer.PriraDorEntityRenderer;
import net.prirador.client.renderer.KickinGummyGochizoEntityRenderer;
import net.prirador.client.renderer.KungfuRamenGochizoEntityRenderer;
import net.prirador.client.renderer.MarbleBreakcookieGochizoEntityRenderer;
import net.prirador.client.renderer.MarumallowGochizoEntityRenderer;
import net.prirador.client.renderer.MofupachiEntityRenderer;
import net.prirador.client.renderer.MysteryPersonRenderer;
import net.prirador.client.renderer.ParteaSconeGochizoEntityRenderer;
import net.prirador.client.renderer.PopburnEntityRenderer;
import net.prirador.client.renderer.PoppinGummyGochizoEntityRenderer;
import net.prirador.client.renderer.PruJellyGochizoEntityRenderer;
import net.prirador.client.renderer.PuddinteGochizoEntityRenderer;
import net.prirador.client.renderer.PunchingGummyGochizoEntityRenderer;
import net.prirador.client.renderer.PurujellyGochizoEntityRenderer;
import net.prirador.client.renderer.ShadowFigureRenderer;
import net.prirador.client.renderer.ShoumaRenderer;
import net.prirador.client.renderer.SparkinGummyGochizoEntityRenderer;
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
import net.prirador.client.renderer.ZakuzakuchipsEntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribing on the MOD bus matters because RegisterRenderers is a mod-bus event; on the FORGE
 * bus the handler would never be called and every entity below would be left without a renderer.
 * Dist.CLIENT keeps Forge from loading this class on a dedicated server, where the client renderer
 * classes imported above do not exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PriraDorReworkModEntityRenderers {
	/**
	 * The annotation registers the class itself rather than an instance, so Forge only invokes
	 * static handlers and this method must stay static. Its parameter type alone selects which
	 * event it receives.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call pairs one entity type with a factory. The constructor reference does not run
		// now but later, when the game builds its renderers and hands each factory an
		// EntityRendererProvider.Context carrying models and other resources. Calling get() on the
		// registry holder needs the entity type to be registered already, which holds by the time
		// this event fires. Only these lines make the pairing; names play no part, so a new entity
		// type needs its own line here or it has no renderer to draw it with.
		event.registerEntityRenderer(PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_ENTITY.get(), PoppinGummyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.KICKIN_GUMMY_GOCHIZO_ENTITY.get(), KickinGummyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.PUNCHING_GUMMY_GOCHIZO_ENTITY.get(), PunchingGummyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.ZAKUZAKUCHIPS_ENTITY.get(), ZakuzakuchipsEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.SPARKIN_GUMMY_GOCHIZO_ENTITY.get(), SparkinGummyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TSURI_GUMMY_GOCHIZO_ENTITY.get(), TsuriGummyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.HIRIHIRICHIPS_GOCHIZO_ENTITY.get(), HirihirichipsGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.FUWAMALLOW_GOCHIZO_ENTITY.get(), FuwamallowGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.MARUMALLOW_GOCHIZO_ENTITY.get(), MarumallowGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CHOCODAN_ENTITY.get(), ChocodanEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CHOCODON_GOCHIZO_ENTITY.get(), ChocodonGochizoEntityRenderer::new);
		// The two chocolate bullets use the stock ThrownItemRenderer instead of a custom class,
		// which draws the entity as a camera-facing item sprite. That renderer's type bound
		// requires the entity to also supply the item it shows, so both bullet entity classes have
		// to keep providing one or this line stops compiling.
		event.registerEntityRenderer(PriraDorReworkModEntities.MILK_CHOCOLATE_BULLET.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.WHITE_CHOCOLATE_BULLET.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CHARAPAKI_GOCHIZO_ENTITY.get(), CharapakiGochizoEntityRenderer::new);
		// The special charapaki form is its own entity type, so it gets a separate renderer rather
		// than reusing the one registered for CHARAPAKI_GOCHIZO_ENTITY on the line above.
		event.registerEntityRenderer(PriraDorReworkModEntities.CHARAPAKI_GOCHIZO_SPECIAL_ENTITY.get(), CharapakiGochizoSpecialEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.GURUCAN_GOCHIZO_ENTITY.get(), GurucanGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCAN_GOCHIZO_ENTITY.get(), VrocanGochizoEntityRenderer::new);
		// VROCANBUGGY and VROCAN_BUGGY_BIKE are distinct entity types with distinct renderer
		// classes, unlike the bullets, which share one vanilla renderer.
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCANBUGGY.get(), VrocanbuggyRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCAN_BUGGY_BIKE.get(), VrocanBuggyBikeRenderer::new);
		// Like the chocolate bullets, the gatling bullet is drawn by ThrownItemRenderer, so its
		// look comes from the item it supplies rather than from a model class of its own.
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCANGATLING_BULLET.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BAKUCAN_GOCHIZO_ENTITY.get(), BakucanGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CHOCOCOLD_GOCHIZO_GOCHIZO.get(), ChococoldGochizoGochizoRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.DOUMARU_GOCHIZO_ENTITY.get(), DoumaruGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BUSHEL_ENTITY.get(), BushelEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.COOKIKKIE_ENTITY.get(), CookikkieEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BYUNBEI_ENTITY.get(), ByunbeiEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.MYSTERY_PERSON.get(), MysteryPersonRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCAN_SPICY_GOCHIZO_ENTITY.get(), VrocanSpicyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CAKING_GOCHIZO_ENTITY.get(), CakingGochizoEntityRenderer::new);
		// The whipped soldier types come in plain, range, ice and range-ice forms. Each form is
		// registered separately with its own renderer class, and none falls back to another's
		// renderer.
		event.registerEntityRenderer(PriraDorReworkModEntities.WHIPPED_SOLIDERS.get(), WhippedSolidersRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.WHIPPED_SOLIDERS_RANGE.get(), WhippedSolidersRangeRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.DOPPUDDING_GOCHIZO_ENTITY.get(), DoppuddingGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.PURUJELLY_GOCHIZO_ENTITY.get(), PurujellyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCAN_BUGGY_SPICY.get(), VrocanBuggySpicyRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BLIZZARDSORBEI_ENTITY.get(), BlizzardsorbeiEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CARAMELMEL_ENTITY.get(), CaramelmelEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.POPBURN_ENTITY.get(), PopburnEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.ELEGANMACARON_ENTITY.get(), EleganmacaronEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BOONBOOMGER_GOCHIZO_ENTITY.get(), BoonboomgerGochizoEntityRenderer::new);
		// These ice variants pair with the WhippedSolidersIce renderers, not the plain ones
		// registered earlier. The order of these lines has no effect, since each names a different
		// entity type.
		event.registerEntityRenderer(PriraDorReworkModEntities.WHIPPED_SOLIDERS_ICE.get(), WhippedSolidersIceRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.WHIPPED_SOLIDERS_RANGE_ICE.get(), WhippedSolidersRangeIceRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BREACOOKIE_ENTITY.get(), BreacookieEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.SHOUMA.get(), ShoumaRenderer::new);
		// The pairing here crosses names: KAMEN_RIDER_GAVV_ENTITY is drawn by
		// PriraDorEntityRenderer. Renaming or swapping either side has to be done on this line and
		// cannot be inferred from matching names.
		event.registerEntityRenderer(PriraDorReworkModEntities.KAMEN_RIDER_GAVV_ENTITY.get(), PriraDorEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.FRAPPEIS_ENTITY.get(), FrappeisEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.FRAPPE_ICHIRO_ENTITY.get(), FrappeIchiroEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.FRAPPE_JIRO_ENTITY.get(), FrappeJiroEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_ENTITY.get(), TirolChocolateEntityRenderer::new);
		// Each Umaibo flavour is its own entity type with its own renderer. The nine lines here
		// share no renderer that could be updated in one place.
		event.registerEntityRenderer(PriraDorReworkModEntities.UMAIBO_CHEESE_ENTITY.get(), UmaiboCheeseEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.UMAIBO_MENTAI_ENTITY.get(), UmaiboMentaiEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.UMAIBO_CORN_POTAGE_ENTITY.get(), UmaiboCornPotageEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.UMAIBOTAKOYAKI_ENTITY.get(), UmaibotakoyakiEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.UMAIBO_TONKATSU_ENTITY.get(), UmaiboTonkatsuEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.UMAIBO_SALAMI_ENTITY.get(), UmaiboSalamiEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.UMAIBO_VEGETABLE_ENTITY.get(), UmaiboVegetableEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.UMAIBO_NATTO_ENTITY.get(), UmaiboNattoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.UMAIBO_TERIYAKI_ENTITY.get(), UmaiboTeriyakiEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.KUNGFU_RAMEN_GOCHIZO_ENTITY.get(), KungfuRamenGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CREPUNA_GOCHIZO_ENTITY.get(), CrepunaGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.HOTCAKEN_ENTITY.get(), HotcakenEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.MOFUPACHI_ENTITY.get(), MofupachiEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.WAFUSAKU_ENTITY.get(), WafusakuEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.HAGIGORO_ENTITY.get(), HagigoroEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.AMONDCOKIKIE_ENTITY.get(), AmondcokikieEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.AGENTS.get(), AgentsRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.DENTE.get(), DenteRenderer::new);
		// The constant and the renderer both carry the spelling ENTIY/Entiy. A renamed field in
		// PriraDorReworkModEntities would have to be changed here too, or this class stops
		// compiling.
		event.registerEntityRenderer(PriraDorReworkModEntities.BUBBLERAMUNE_GOCHIZO_ENTIY.get(), BubbleramuneGochizoEntiyRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.PARTEA_SCONE_GOCHIZO_ENTITY.get(), ParteaSconeGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.KAMEN_RIDER_BAKE_ENTITY.get(), KamenRiderBakeEntityRenderer::new);
		// The finisher is a separate entity type from ZAKUZAKUCHIPS_ENTITY registered near the top
		// and is drawn by its own renderer.
		event.registerEntityRenderer(PriraDorReworkModEntities.ZAKUZAKU_FINISHER_ENTITY.get(), ZakuzakuFinisherEntityRenderer::new);
		// The eight Tirol chocolate gochizo variants follow. The white cookies one uses a renderer
		// named without the Entity suffix, so name patterns cannot be relied on when looking up
		// its class.
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_WHITE_COOKIES.get(), TirolChocolateGochizoWhiteCookiesRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_STRAWBERRY_JELLY_ENTITY.get(), TirolChocolateGochizoStrawberryJellyEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_ALMOND_ENTITY.get(), TirolChocolateGochizoAlmondEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_MILK_ENTITY.get(), TirolChocolateGochizoMilkEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_BIS_BLUE_ENTITY.get(), TirolChocolateGochizoBisBlueEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_BIS_PINK_ENTITY.get(), TirolChocolateGochizoBisPinkEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_ZAKUTRIO_ENTITY.get(), TirolChocolateGochizoZakutrioEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_GOCHIZO_MILK_NOUGAT_ENTITY.get(), TirolChocolateGochizoMilkNougatEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BAKIBAKI_STICKS_ENTITY.get(), BakibakiSticksEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CUSTOM_GOCHIZO_ENTITY.get(), CustomGochizoEntityRenderer::new);
		// Distinct from DOPPUDDING_GOCHIZO_ENTITY registered earlier: a separate entity type with
		// its own renderer.
		event.registerEntityRenderer(PriraDorReworkModEntities.DO_PUDDING_SHOUMA_GOCHIZO_ENTITY.get(), DoPuddingShoumaGochizoEntityRenderer::new);
		// PRU_JELLY_GOCHIZO_ENTITY is a different entity type from PURUJELLY_GOCHIZO_ENTITY
		// registered earlier, and each has its own renderer, so the two lines are not duplicates.
		event.registerEntityRenderer(PriraDorReworkModEntities.PRU_JELLY_GOCHIZO_ENTITY.get(), PruJellyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.SHADOW_FIGURE.get(), ShadowFigureRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.PUDDINTE_GOCHIZO_ENTITY.get(), PuddinteGochizoEntityRenderer::new);
		// Last pairing. New entity renderers belong inside this method with the others, since this
		// handler is the only place in the shown code that registers them.
		event.registerEntityRenderer(PriraDorReworkModEntities.MARBLE_BREAKCOOKIE_GOCHIZO_ENTITY.get(), MarbleBreakcookieGochizoEntityRenderer::new);
	}
}
