/*
 * Binds the mod's entity types to the renderers that draw them on the client, when Forge posts the
 * renderer registration event. The single handler walks a fixed list of pairs. Each pair resolves
 * an entity type from the PriraDorReworkModEntities registry holders and gives the event a
 * constructor reference as a renderer provider. No renderer is built here: the event stores the
 * providers, and the client's entity render dispatcher calls them later to create renderer
 * instances. The class keeps no state, and no type is listed twice, so the order of the calls does
 * not change the result.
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
 * The MOD bus is where Forge posts EntityRenderersEvent, so a subscriber on the FORGE bus would
 * never receive it. Dist.CLIENT keeps Forge from loading this class on a dedicated server, where
 * the renderer classes and ThrownItemRenderer, being client-side code, do not exist. Any other
 * class that refers to these renderers needs the same client-only guard.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PriraDorReworkModEntityRenderers {
	/**
	 * The automatic subscriber only registers static methods, so this handler must stay static.
	 * The parameter type selects the RegisterRenderers sub-event, which fires during client
	 * startup after the entity type registry has been filled, so the get() calls below can
	 * resolve.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call follows one pattern. get() pulls the EntityType out of its registry holder and
		// throws if that entity was never registered, so a constant removed from
		// PriraDorReworkModEntities must also be removed here. The second argument is an
		// EntityRendererProvider. PoppinGummyGochizoEntityRenderer::new fits it because the
		// renderer has a constructor that takes the provider context. That constructor does not
		// run now; it runs each time the client reloads resources and rebuilds its renderers, so
		// renderer constructors may be called more than once.
		event.registerEntityRenderer(PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_ENTITY.get(),
				PoppinGummyGochizoEntityRenderer::new);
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
		// CHOCODAN_ENTITY gets a dedicated renderer, while the chocolate bullets below use the
		// vanilla thrown item renderer. The strawberry and matcha Chocodan variants registered
		// near the end have renderers of their own and do not reuse this one.
		event.registerEntityRenderer(PriraDorReworkModEntities.CHOCODAN_ENTITY.get(), ChocodanEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CHOCODON_GOCHIZO_ENTITY.get(),
				ChocodonGochizoEntityRenderer::new);
		// ThrownItemRenderer draws the entity as a flat item sprite that faces the camera. It
		// needs the entity class to supply an item stack, so this entity type must implement
		// ItemSupplier or the generic bound fails to compile. Through the one-argument constructor
		// reference it gets the default scale of 1.0 and no forced full brightness, so the bullet
		// is drawn at normal item size under world lighting.
		event.registerEntityRenderer(PriraDorReworkModEntities.MILK_CHOCOLATE_BULLET.get(),
				ThrownItemRenderer::new);
		// The look of this projectile comes only from the item stack the entity reports, as with
		// the milk chocolate bullet. Changing its appearance means changing that item, not a
		// renderer class.
		event.registerEntityRenderer(PriraDorReworkModEntities.WHITE_CHOCOLATE_BULLET.get(),
				ThrownItemRenderer::new);
		// The plain and special Charapaki types are separate EntityTypes with separate renderers.
		// The event keys on the exact type, so a renderer registered for one never applies to the
		// other.
		event.registerEntityRenderer(PriraDorReworkModEntities.CHARAPAKI_GOCHIZO_ENTITY.get(),
				CharapakiGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CHARAPAKI_GOCHIZO_SPECIAL_ENTITY.get(),
				CharapakiGochizoSpecialEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.GURUCAN_GOCHIZO_ENTITY.get(),
				GurucanGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCAN_GOCHIZO_ENTITY.get(),
				VrocanGochizoEntityRenderer::new);
		// VROCANBUGGY, VROCAN_BUGGY_BIKE and the later VROCAN_BUGGY_SPICY are three entity types
		// with three renderer classes. Another buggy form would need its own line.
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCANBUGGY.get(), VrocanbuggyRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCAN_BUGGY_BIKE.get(),
				VrocanBuggyBikeRenderer::new);
		// The gatling bullet shares ThrownItemRenderer with the two chocolate bullets. That gives
		// three projectile types drawn from their item stack, all at the default scale of 1.0.
		// These are the only uses of a vanilla renderer in this method.
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCANGATLING_BULLET.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BAKUCAN_GOCHIZO_ENTITY.get(),
				BakucanGochizoEntityRenderer::new);
		// These constant and class names do not end in the Entity suffix used by most pairs here.
		// A text search for that suffix misses this pair, as well as SHOUMA, AGENTS, DENTE,
		// GRANUTE and a few others.
		event.registerEntityRenderer(PriraDorReworkModEntities.CHOCOCOLD_GOCHIZO_GOCHIZO.get(),
				ChococoldGochizoGochizoRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.DOUMARU_GOCHIZO_ENTITY.get(),
				DoumaruGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BUSHEL_ENTITY.get(), BushelEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.COOKIKKIE_ENTITY.get(), CookikkieEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.BYUNBEI_ENTITY.get(), ByunbeiEntityRenderer::new);
		// MYSTERY_PERSON is registered with the same call as the Gochizo types. The event only
		// keys on the EntityType, so mobs, vehicles and projectiles are all registered the same
		// way.
		event.registerEntityRenderer(PriraDorReworkModEntities.MYSTERY_PERSON.get(), MysteryPersonRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.VROCAN_SPICY_GOCHIZO_ENTITY.get(),
				VrocanSpicyGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.CAKING_GOCHIZO_ENTITY.get(),
				CakingGochizoEntityRenderer::new);
		// Four WhippedSoliders types are registered, the base and range types here and their ice
		// variants further down, each with its own renderer class. The spelling Soliders is part
		// of both the constants and the class names and must be used as written.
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
		// SHOUMA and the later DO_PUDDING_SHOUMA_GOCHIZO_ENTITY are different entity types with
		// different renderers, so changing one does not change how the other is drawn.
		event.registerEntityRenderer(PriraDorReworkModEntities.SHOUMA.get(), ShoumaRenderer::new);
		// Here the constant name and the renderer class name differ: KAMEN_RIDER_GAVV_ENTITY is
		// drawn by PriraDorEntityRenderer. The renderer for this type cannot be found by matching
		// its name to the constant.
		event.registerEntityRenderer(PriraDorReworkModEntities.KAMEN_RIDER_GAVV_ENTITY.get(),
				PriraDorEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.FRAPPEIS_ENTITY.get(),
				FrappeisEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.FRAPPE_ICHIRO_ENTITY.get(),
				FrappeIchiroEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.FRAPPE_JIRO_ENTITY.get(),
				FrappeJiroEntityRenderer::new);
		// TIROL_CHOCOLATE_ENTITY has its own renderer. The eight Tirol chocolate Gochizo flavours
		// registered later each use a different class, so this line does not cover them.
		event.registerEntityRenderer(PriraDorReworkModEntities.TIROL_CHOCOLATE_ENTITY.get(),
				TirolChocolateEntityRenderer::new);
		// The nine Umaibo types that follow, from cheese down to teriyaki, each map to their own
		// renderer class; no two of them share one.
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
		// AGENTS and DENTE use short constant names without the Entity suffix, and their renderer
		// classes take the same short form.
		event.registerEntityRenderer(PriraDorReworkModEntities.AGENTS.get(), AgentsRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.DENTE.get(), DenteRenderer::new);
		// The constant and the renderer class are both spelled ENTIY and EntiyRenderer, without
		// the t. Any reference to this pair has to use that exact spelling.
		event.registerEntityRenderer(PriraDorReworkModEntities.BUBBLERAMUNE_GOCHIZO_ENTIY.get(),
				BubbleramuneGochizoEntiyRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.PARTEA_SCONE_GOCHIZO_ENTITY.get(),
				ParteaSconeGochizoEntityRenderer::new);
		// There are two Kamen Rider Bake types, this one and KAMEN_RIDER_BAKE_ENTITY_2 further
		// down. Each has its own renderer, and the event keys on the exact EntityType, so both
		// calls are needed.
		event.registerEntityRenderer(PriraDorReworkModEntities.KAMEN_RIDER_BAKE_ENTITY.get(),
				KamenRiderBakeEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.ZAKUZAKU_FINISHER_ENTITY.get(),
				ZakuzakuFinisherEntityRenderer::new);
		// The white cookies constant and renderer leave Entity out of their names, unlike the
		// seven other Tirol chocolate Gochizo flavours that follow it.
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
		// CUSTOM_GOCHIZO_ENTITY gets a dedicated renderer, like every other Gochizo type in this
		// list. None of them falls back to ThrownItemRenderer, which is used only for the three
		// bullet types.
		event.registerEntityRenderer(PriraDorReworkModEntities.CUSTOM_GOCHIZO_ENTITY.get(),
				CustomGochizoEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.DO_PUDDING_SHOUMA_GOCHIZO_ENTITY.get(),
				DoPuddingShoumaGochizoEntityRenderer::new);
		// PRU_JELLY_GOCHIZO_ENTITY is a separate type from PURUJELLY_GOCHIZO_ENTITY registered
		// earlier, and each has its own renderer. The two names differ only in spelling, so check
		// which one a change is meant for.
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
		// The peach, honey and muscat Poppin Gummy variants are separate entity types from
		// POPPIN_GUMMY_GOCHIZO_ENTITY at the top. Each needs its own call, because the base
		// renderer is not reused for them.
		event.registerEntityRenderer(PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_PEACH_ENTITY.get(),
				PoppinGummyGochizoPeachEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_HONEY_ENTITY.get(),
				PoppinGummyGochizoHoneyEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.GRANUTE.get(), GranuteRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.KAMEN_RIDER_BAKE_ENTITY_2.get(),
				KamenRiderBakeEntity2Renderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_MUSCAT_ENTITY.get(),
				PoppinGummyGochizoMuscatEntityRenderer::new);
		// The garlic and BBQ Zakuzakuchips variants, like ZAKUZAKU_FINISHER_ENTITY, have renderers
		// separate from the one for ZAKUZAKUCHIPS_ENTITY.
		event.registerEntityRenderer(PriraDorReworkModEntities.ZAKUZAKUCHIPS_GARLIC_ENTITY.get(),
				ZakuzakuchipsGarlicEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.ZAKUZAKUCHIPS_BBQ_ENTITY.get(),
				ZakuzakuchipsBBQEntityRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.FUWAMALLOW_GOCHIZO_LEMON_ENTITY.get(),
				FuwamallowGochizoLemonEntityRenderer::new);
		// The Chocodan strawberry and matcha variants, and after them the Gurucan matcha milk and
		// orange variants, pair with dedicated renderers. This follows how their base types
		// CHOCODAN_ENTITY and GURUCAN_GOCHIZO_ENTITY are registered.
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
		event.registerEntityRenderer(PriraDorReworkModEntities.HEXENHEIM_ENTITY.get(), HexenheimEntityRenderer::new);
		// The two dummy types, PLE and OPE, each have a renderer class of their own. Their lines
		// differ in indentation from the rest, which has no effect on the calls.
		event.registerEntityRenderer(PriraDorReworkModEntities.DUMMY_PLE_ENTITY.get(), DummyPLEEntityRenderer::new);
        event.registerEntityRenderer(PriraDorReworkModEntities.DUMMY_OPE_ENTITY.get(), DummyOPEEntityRenderer::new);
        // Both arrow types use renderers from the mod, not a vanilla arrow renderer. Any change to
        // how these arrows look belongs in EuphoricNeurotoxinArrowRenderer and
        // HypnosisArrowRenderer, not in this file.
        event.registerEntityRenderer(PriraDorReworkModEntities.EUPHORIC_NEUROTOXIN_ARROW.get(), EuphoricNeurotoxinArrowRenderer::new);
		event.registerEntityRenderer(PriraDorReworkModEntities.HYPNOSIS_ARROW.get(), HypnosisArrowRenderer::new);
		// AMAZINGGUMMY_ENTITY writes GUMMY as part of one word, unlike the POPPIN_GUMMY,
		// KICKIN_GUMMY and other gummy constants that keep it separate. Look it up under that
		// exact name.
		event.registerEntityRenderer(PriraDorReworkModEntities.AMAZINGGUMMY_ENTITY.get(), AmazinggummyEntityRenderer::new);
		// KUUGA_GOCHIZO_ENTITY uses the same get() plus constructor reference form as the first
		// call. Its renderer likewise runs only when the dispatcher rebuilds renderers, not here.
		event.registerEntityRenderer(PriraDorReworkModEntities.KUUGA_GOCHIZO_ENTITY.get(), KuugaGochizoEntityRenderer::new);
		// Any entity type added to PriraDorReworkModEntities that appears in a client world
		// needs a matching call here. Without one, the client has no renderer to draw that entity.
		event.registerEntityRenderer(PriraDorReworkModEntities.ZEZTZ_GOCHIZO_ENTITY.get(), ZeztzGochizoEntityRenderer::new);
	}
}
