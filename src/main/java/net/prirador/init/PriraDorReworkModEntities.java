/*
 * Declares 112 entity types as deferred Forge registry entries under the kamen_rider_gavv_rework
 * namespace, and hooks two mod-bus events that finish setting up the living ones. Loading the
 * class runs each static field initialiser, which hands an EntityType builder to register(); that
 * only queues a supplier in REGISTRY, and the type is built when the entity-type registry fills.
 * Common setup then calls a static init() on each of the 107 living entity classes.
 * EntityAttributeCreationEvent pairs each of those types with the attributes from its class's
 * createAttributes(). The RegistryObject fields are the shared state through which other code
 * reaches the built types.
 */
package net.prirador.init;

import net.prirador.entity.AgentsEntity;
import net.prirador.entity.AmazinggummyEntityEntity;
import net.prirador.entity.AmondcokikieEntityEntity;
import net.prirador.entity.BakibakiSticksEntityEntity;
import net.prirador.entity.BakucanGochizoEntityEntity;
import net.prirador.entity.BlizzardsorbeiEntityEntity;
import net.prirador.entity.BoonboomgerGochizoEntityEntity;
import net.prirador.entity.BreacookieEntityEntity;
import net.prirador.entity.BubbleramuneGochizoEntiyEntity;
import net.prirador.entity.BushelEntityEntity;
import net.prirador.entity.ByunbeiEntityEntity;
import net.prirador.entity.CakingGochizoEntityEntity;
import net.prirador.entity.CaramelmelEntityEntity;
import net.prirador.entity.CharapakiGochizoEntityEntity;
import net.prirador.entity.CharapakiGochizoSpecialEntityEntity;
import net.prirador.entity.ChococoldGochizoGochizoEntity;
import net.prirador.entity.ChocodanEntityEntity;
import net.prirador.entity.ChocodanMatchaEntityEntity;
import net.prirador.entity.ChocodanStrawberryEntityEntity;
import net.prirador.entity.ChocodonGochizoEntityEntity;
import net.prirador.entity.CookikkieEntityEntity;
import net.prirador.entity.CrepunaGochizoEntityEntity;
import net.prirador.entity.CustomGochizoEntityEntity;
import net.prirador.entity.DenteEntity;
import net.prirador.entity.DoPuddingShoumaGochizoEntityEntity;
import net.prirador.entity.DoppuddingGochizoEntityEntity;
import net.prirador.entity.DoranosukeEntityEntity;
import net.prirador.entity.DoumaruGochizoEntityEntity;
import net.prirador.entity.DummyOPEEntityEntity;
import net.prirador.entity.DummyPLEEntityEntity;
import net.prirador.entity.EleganmacaronEntityEntity;
import net.prirador.entity.EuphoricNeurotoxinArrowEntity;
import net.prirador.entity.FrappeIchiroEntityEntity;
import net.prirador.entity.FrappeJiroEntityEntity;
import net.prirador.entity.FrappeisEntityEntity;
import net.prirador.entity.FuwamallowGochizoEntityEntity;
import net.prirador.entity.FuwamallowGochizoLemonEntityEntity;
import net.prirador.entity.GavvMasterorOverEntity;
import net.prirador.entity.GranuteEntity;
import net.prirador.entity.GurucanGochizoEntityEntity;
import net.prirador.entity.GurucanMatchaMilkEntityEntity;
import net.prirador.entity.GurucanOrangeEntityEntity;
import net.prirador.entity.HagigoroEntityEntity;
import net.prirador.entity.HexenheimEntityEntity;
import net.prirador.entity.HirihirichipsGochizoEntityEntity;
import net.prirador.entity.HotcakenEntityEntity;
import net.prirador.entity.HypnosisArrowEntity;
import net.prirador.entity.KamenRiderBakeEntity2Entity;
import net.prirador.entity.KamenRiderBakeEntityEntity;
import net.prirador.entity.PriraDorEntityEntity;
import net.prirador.entity.KickinGummyGochizoEntityEntity;
import net.prirador.entity.KinChocoGochizoEntityEntity;
import net.prirador.entity.KungfuRamenGochizoEntityEntity;
import net.prirador.entity.KuugaGochizoEntityEntity;
import net.prirador.entity.MarbleBreakcookieGochizoEntityEntity;
import net.prirador.entity.MarumallowGochizoEntityEntity;
import net.prirador.entity.MilkChocolateBulletEntity;
import net.prirador.entity.MitaramottiEntityEntity;
import net.prirador.entity.MofupachiEntityEntity;
import net.prirador.entity.MogimaruEntityEntity;
import net.prirador.entity.MysteryPersonEntity;
import net.prirador.entity.ParteaSconeGochizoEntityEntity;
import net.prirador.entity.PopburnEntityEntity;
import net.prirador.entity.PoppinGummyGochizoEntityEntity;
import net.prirador.entity.PoppinGummyGochizoHoneyEntityEntity;
import net.prirador.entity.PoppinGummyGochizoMuscatEntityEntity;
import net.prirador.entity.PoppinGummyGochizoPeachEntityEntity;
import net.prirador.entity.PruJellyGochizoEntityEntity;
import net.prirador.entity.PuddinteGochizoEntityEntity;
import net.prirador.entity.PunchingGummyGochizoEntityEntity;
import net.prirador.entity.PurujellyGochizoEntityEntity;
import net.prirador.entity.ShadowFigureEntity;
import net.prirador.entity.ShoumaEntity;
import net.prirador.entity.SparkinGummyGochizoEntityEntity;
import net.prirador.entity.TerrorEntityEntity;
import net.prirador.entity.TirolChocolateEntityEntity;
import net.prirador.entity.TirolChocolateGochizoAlmondEntityEntity;
import net.prirador.entity.TirolChocolateGochizoBisBlueEntityEntity;
import net.prirador.entity.TirolChocolateGochizoBisPinkEntityEntity;
import net.prirador.entity.TirolChocolateGochizoMilkEntityEntity;
import net.prirador.entity.TirolChocolateGochizoMilkNougatEntityEntity;
import net.prirador.entity.TirolChocolateGochizoStrawberryJellyEntityEntity;
import net.prirador.entity.TirolChocolateGochizoWhiteCookiesEntity;
import net.prirador.entity.TirolChocolateGochizoZakutrioEntityEntity;
import net.prirador.entity.TsuriGummyGochizoEntityEntity;
import net.prirador.entity.UehouseEntityEntity;
import net.prirador.entity.UmaiboCheeseEntityEntity;
import net.prirador.entity.UmaiboCornPotageEntityEntity;
import net.prirador.entity.UmaiboMentaiEntityEntity;
import net.prirador.entity.UmaiboNattoEntityEntity;
import net.prirador.entity.UmaiboSalamiEntityEntity;
import net.prirador.entity.UmaiboTeriyakiEntityEntity;
import net.prirador.entity.UmaiboTonkatsuEntityEntity;
import net.prirador.entity.UmaiboVegetableEntityEntity;
import net.prirador.entity.UmaibotakoyakiEntityEntity;
import net.prirador.entity.VrocanBuggyBikeEntity;
import net.prirador.entity.VrocanBuggySpicyEntity;
import net.prirador.entity.VrocanGochizoEntityEntity;
import net.prirador.entity.VrocanSpicyGochizoEntityEntity;
import net.prirador.entity.VrocanbuggyEntity;
import net.prirador.entity.VrocangatlingBulletEntity;
import net.prirador.entity.WafusakuEntityEntity;
import net.prirador.entity.WhippedSolidersEntity;
import net.prirador.entity.WhippedSolidersIceEntity;
import net.prirador.entity.WhippedSolidersRangeEntity;
import net.prirador.entity.WhippedSolidersRangeIceEntity;
import net.prirador.entity.WhiteChocolateBulletEntity;
import net.prirador.entity.ZakuzakuFinisherEntityEntity;
import net.prirador.entity.ZakuzakuchipsBBQEntityEntity;
import net.prirador.entity.ZakuzakuchipsEntityEntity;
import net.prirador.entity.ZakuzakuchipsGarlicEntityEntity;
import net.prirador.entity.ZeztzGochizoEntityEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PriraDorReworkModEntities {
	/**
	 * Full ids take the form kamen_rider_gavv_rework:<name>, and saved worlds store that id with
	 * each entity. Renaming a key or this namespace later means existing saved entities of that
	 * type are dropped when the world loads. No entry exists until REGISTRY is registered on the
	 * mod event bus. Until then, every RegistryObject.get() in this class throws.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"kamen_rider_gavv_rework");
	/**
	 * This is the pattern shared by nearly every mob entry below. The first constructor reference
	 * builds the entity from (EntityType, Level). The one passed to setCustomClientFactory is used
	 * when the client builds the entity from Forge's spawn message, so each class here needs both
	 * constructors. Tracking range is counted in chunks and is clipped to the server view
	 * distance. 64 asks for 64 × 16 = 1024 blocks, but with a view distance of 10 the effective
	 * radius is (10 − 1) × 16 = 144 blocks. An update interval of 3 sends position every 3 ticks,
	 * about 6.7 times a second at 20 ticks per second. MobCategory.MONSTER makes the type count
	 * against the monster spawn cap.
	 */
	public static final RegistryObject<EntityType<PoppinGummyGochizoEntityEntity>> POPPIN_GUMMY_GOCHIZO_ENTITY = register(
			"poppin_gummy_gochizo_entity",
			EntityType.Builder.<PoppinGummyGochizoEntityEntity>m_20704_(PoppinGummyGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PoppinGummyGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Static fields initialise top to bottom, so REGISTRY has to stay declared above every
	 * register(...) field like this one. If it were moved below them, register would call a method
	 * on a still-null REGISTRY and loading the class would throw.
	 */
	public static final RegistryObject<EntityType<KickinGummyGochizoEntityEntity>> KICKIN_GUMMY_GOCHIZO_ENTITY = register(
			"kickin_gummy_gochizo_entity",
			EntityType.Builder.<KickinGummyGochizoEntityEntity>m_20704_(KickinGummyGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(KickinGummyGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The builder's type argument, both constructor references and the field's generic all name
	 * the same class. register infers T from the builder, so a field typed with a different class
	 * fails to compile instead of failing at runtime.
	 */
	public static final RegistryObject<EntityType<PunchingGummyGochizoEntityEntity>> PUNCHING_GUMMY_GOCHIZO_ENTITY = register(
			"punching_gummy_gochizo_entity",
			EntityType.Builder.<PunchingGummyGochizoEntityEntity>m_20704_(PunchingGummyGochizoEntityEntity::new,
					MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PunchingGummyGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * First of four keys beginning with "zakuzaku": the finisher, garlic and BBQ entries further
	 * down are separate types with their own keys, init() calls and attribute puts, so a change
	 * made here does not carry over to them.
	 */
	public static final RegistryObject<EntityType<ZakuzakuchipsEntityEntity>> ZAKUZAKUCHIPS_ENTITY = register(
			"zakuzakuchips_entity",
			EntityType.Builder
					.<ZakuzakuchipsEntityEntity>m_20704_(ZakuzakuchipsEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZakuzakuchipsEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Every builder in this class sets velocity updates to true, so the update packets for this
	 * type carry motion as well as position.
	 */
	public static final RegistryObject<EntityType<SparkinGummyGochizoEntityEntity>> SPARKIN_GUMMY_GOCHIZO_ENTITY = register(
			"sparkin_gummy_gochizo_entity",
			EntityType.Builder.<SparkinGummyGochizoEntityEntity>m_20704_(SparkinGummyGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SparkinGummyGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The init() list and registerAttributes follow this declaration order. A new entry added here
	 * should go at the same relative place in both lists, so the three sequences can still be
	 * compared side by side.
	 */
	public static final RegistryObject<EntityType<TsuriGummyGochizoEntityEntity>> TSURI_GUMMY_GOCHIZO_ENTITY = register(
			"tsuri_gummy_gochizo_entity",
			EntityType.Builder.<TsuriGummyGochizoEntityEntity>m_20704_(TsuriGummyGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TsuriGummyGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Keys are written out by hand and are not derived from class names. Wherever the full id
	 * kamen_rider_gavv_rework:hirihirichips_gochizo_entity is used, for example in a /summon
	 * command, it must match this string exactly.
	 */
	public static final RegistryObject<EntityType<HirihirichipsGochizoEntityEntity>> HIRIHIRICHIPS_GOCHIZO_ENTITY = register(
			"hirihirichips_gochizo_entity",
			EntityType.Builder.<HirihirichipsGochizoEntityEntity>m_20704_(HirihirichipsGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HirihirichipsGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * A lemon variant is registered much further down as its own type. Each of the two needs its
	 * own init() call and attribute put, and neither inherits anything from the other.
	 */
	public static final RegistryObject<EntityType<FuwamallowGochizoEntityEntity>> FUWAMALLOW_GOCHIZO_ENTITY = register(
			"fuwamallow_gochizo_entity",
			EntityType.Builder.<FuwamallowGochizoEntityEntity>m_20704_(FuwamallowGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FuwamallowGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Only the builder's final call is deferred into the supplier. m_20704_ and the setter calls
	 * before m_20699_ run right away while the class loads, so nothing in this chain may depend on
	 * registries being filled.
	 */
	public static final RegistryObject<EntityType<MarumallowGochizoEntityEntity>> MARUMALLOW_GOCHIZO_ENTITY = register(
			"marumallow_gochizo_entity",
			EntityType.Builder
					.<MarumallowGochizoEntityEntity>m_20704_(MarumallowGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MarumallowGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Differs by one letter from CHOCODON_GOCHIZO_ENTITY just below: "chocodan" against
	 * "chocodon". The strawberry and matcha variants further down extend the chocodan spelling,
	 * not the chocodon one.
	 */
	public static final RegistryObject<EntityType<ChocodanEntityEntity>> CHOCODAN_ENTITY = register("chocodan_entity",
			EntityType.Builder.<ChocodanEntityEntity>m_20704_(ChocodanEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ChocodanEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Last mob entry before the two bullet types. Its attribute put must use
	 * ChocodonGochizoEntityEntity.createAttributes(), because nothing in the code ties an
	 * attribute source to the type it is put under.
	 */
	public static final RegistryObject<EntityType<ChocodonGochizoEntityEntity>> CHOCODON_GOCHIZO_ENTITY = register(
			"chocodon_gochizo_entity",
			EntityType.Builder.<ChocodonGochizoEntityEntity>m_20704_(ChocodonGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ChocodonGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This is the projectile pattern, shared with WHITE_CHOCOLATE_BULLET, VROCANGATLING_BULLET and
	 * the two arrow types. MISC keeps these types out of natural spawning. An update interval of 1
	 * sends position every tick, 20 times a second, instead of the every-3-ticks rate of the mobs,
	 * so fast shots are resynced three times as often. These types appear in neither the init()
	 * list nor the attribute list.
	 */
	public static final RegistryObject<EntityType<MilkChocolateBulletEntity>> MILK_CHOCOLATE_BULLET = register(
			"milk_chocolate_bullet",
			EntityType.Builder.<MilkChocolateBulletEntity>m_20704_(MilkChocolateBulletEntity::new, MobCategory.MISC)
					.setCustomClientFactory(MilkChocolateBulletEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Uses the same 0.5f, 0.5f floats as the milk bullet, where the mobs pass 0.6f, 1.8f. The
	 * setter calls come in a different order from the mob entries. Each one sets its own option
	 * before the final call, so the order does not change the result.
	 */
	public static final RegistryObject<EntityType<WhiteChocolateBulletEntity>> WHITE_CHOCOLATE_BULLET = register(
			"white_chocolate_bullet",
			EntityType.Builder.<WhiteChocolateBulletEntity>m_20704_(WhiteChocolateBulletEntity::new, MobCategory.MISC)
					.setCustomClientFactory(WhiteChocolateBulletEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A separate "special" type follows. The two entries share no builder, so a setting changed
	 * here must also be changed there if the two are meant to stay alike.
	 */
	public static final RegistryObject<EntityType<CharapakiGochizoEntityEntity>> CHARAPAKI_GOCHIZO_ENTITY = register(
			"charapaki_gochizo_entity",
			EntityType.Builder.<CharapakiGochizoEntityEntity>m_20704_(CharapakiGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CharapakiGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Keys are typed in lowercase by hand. The camel case of the class name is not converted into
	 * a key automatically, so a new class still needs its key written out here.
	 */
	public static final RegistryObject<EntityType<CharapakiGochizoSpecialEntityEntity>> CHARAPAKI_GOCHIZO_SPECIAL_ENTITY = register(
			"charapaki_gochizo_special_entity",
			EntityType.Builder.<CharapakiGochizoSpecialEntityEntity>m_20704_(CharapakiGochizoSpecialEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CharapakiGochizoSpecialEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Base of three gurucan types. Matcha milk and orange are declared much later, and each has
	 * its own key, init() call and attribute put.
	 */
	public static final RegistryObject<EntityType<GurucanGochizoEntityEntity>> GURUCAN_GOCHIZO_ENTITY = register(
			"gurucan_gochizo_entity",
			EntityType.Builder.<GurucanGochizoEntityEntity>m_20704_(GurucanGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GurucanGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * First of five vrocan living types: gochizo, buggy, buggy bike, spicy gochizo and buggy
	 * spicy. The gatling bullet shares the prefix but is a MISC projectile, so it has neither an
	 * init() call nor attributes.
	 */
	public static final RegistryObject<EntityType<VrocanGochizoEntityEntity>> VROCAN_GOCHIZO_ENTITY = register(
			"vrocan_gochizo_entity",
			EntityType.Builder
					.<VrocanGochizoEntityEntity>m_20704_(VrocanGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VrocanGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The key is "vrocanbuggy", with no underscore and no "_entity", unlike "vrocan_buggy_bike"
	 * and "vrocan_buggy_spicy". Saved entities store the key as it is written here, so it has to
	 * stay unchanged.
	 */
	public static final RegistryObject<EntityType<VrocanbuggyEntity>> VROCANBUGGY = register("vrocanbuggy",
			EntityType.Builder.<VrocanbuggyEntity>m_20704_(VrocanbuggyEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VrocanbuggyEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Registered as MONSTER with the same settings as the ordinary mob entries, so it counts
	 * toward the monster spawn cap just as they do.
	 */
	public static final RegistryObject<EntityType<VrocanBuggyBikeEntity>> VROCAN_BUGGY_BIKE = register(
			"vrocan_buggy_bike",
			EntityType.Builder.<VrocanBuggyBikeEntity>m_20704_(VrocanBuggyBikeEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VrocanBuggyBikeEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The class ends in BulletEntity and the key in "bullet", as for the two chocolate bullets.
	 * The three bullets and the two arrows are the five registered types missing from both lists
	 * below.
	 */
	public static final RegistryObject<EntityType<VrocangatlingBulletEntity>> VROCANGATLING_BULLET = register(
			"vrocangatling_bullet",
			EntityType.Builder.<VrocangatlingBulletEntity>m_20704_(VrocangatlingBulletEntity::new, MobCategory.MISC)
					.setCustomClientFactory(VrocangatlingBulletEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Each entry builds its own builder. Changing the tracking range or update interval here
	 * affects only this type, and the other mob entries keep 64 and 3.
	 */
	public static final RegistryObject<EntityType<BakucanGochizoEntityEntity>> BAKUCAN_GOCHIZO_ENTITY = register(
			"bakucan_gochizo_entity",
			EntityType.Builder.<BakucanGochizoEntityEntity>m_20704_(BakucanGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BakucanGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Both the field and the key repeat "gochizo" ("chococold_gochizo_gochizo"), and the class
	 * ends in GochizoEntity rather than EntityEntity. The key is what saved worlds hold, so it
	 * cannot be renamed without dropping existing entities.
	 */
	public static final RegistryObject<EntityType<ChococoldGochizoGochizoEntity>> CHOCOCOLD_GOCHIZO_GOCHIZO = register(
			"chococold_gochizo_gochizo",
			EntityType.Builder.<ChococoldGochizoGochizoEntity>m_20704_(ChococoldGochizoGochizoEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ChococoldGochizoGochizoEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Removing this field on its own leaves the attribute put that names DOUMARU_GOCHIZO_ENTITY,
	 * and that line then fails to compile. The init() call names only the class, so it would still
	 * compile and run.
	 */
	public static final RegistryObject<EntityType<DoumaruGochizoEntityEntity>> DOUMARU_GOCHIZO_ENTITY = register(
			"doumaru_gochizo_entity",
			EntityType.Builder.<DoumaruGochizoEntityEntity>m_20704_(DoumaruGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DoumaruGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The builder passed here is created fresh inside this expression. No other registration can
	 * share it, which keeps the single-use rule that register() relies on.
	 */
	public static final RegistryObject<EntityType<BushelEntityEntity>> BUSHEL_ENTITY = register("bushel_entity",
			EntityType.Builder.<BushelEntityEntity>m_20704_(BushelEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BushelEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Distinct from "amondcokikie_entity" and "breacookie_entity" further down despite the similar
	 * names. Each key is its own type with its own saved id.
	 */
	public static final RegistryObject<EntityType<CookikkieEntityEntity>> COOKIKKIE_ENTITY = register("cookikkie_entity",
			EntityType.Builder.<CookikkieEntityEntity>m_20704_(CookikkieEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CookikkieEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Last MONSTER entry before the first AMBIENT one. The category passed to m_20704_ is fixed
	 * when the type is built, and it is what natural spawning counts the type against.
	 */
	public static final RegistryObject<EntityType<ByunbeiEntityEntity>> BYUNBEI_ENTITY = register("byunbei_entity",
			EntityType.Builder.<ByunbeiEntityEntity>m_20704_(ByunbeiEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ByunbeiEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * AMBIENT instead of MONSTER, so this type counts against the ambient spawn cap. SHOUMA is the
	 * only other entry with this category.
	 */
	public static final RegistryObject<EntityType<MysteryPersonEntity>> MYSTERY_PERSON = register("mystery_person",
			EntityType.Builder.<MysteryPersonEntity>m_20704_(MysteryPersonEntity::new, MobCategory.AMBIENT)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MysteryPersonEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This spicy gochizo and the later VROCAN_BUGGY_SPICY are two different types.
	 * "vrocan_spicy_gochizo_entity" and "vrocan_buggy_spicy" differ in word order and in suffix,
	 * so copy keys exactly.
	 */
	public static final RegistryObject<EntityType<VrocanSpicyGochizoEntityEntity>> VROCAN_SPICY_GOCHIZO_ENTITY = register(
			"vrocan_spicy_gochizo_entity",
			EntityType.Builder.<VrocanSpicyGochizoEntityEntity>m_20704_(VrocanSpicyGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VrocanSpicyGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Any entry can be addressed by its full id. With this namespace, this one is
	 * kamen_rider_gavv_rework:caking_gochizo_entity.
	 */
	public static final RegistryObject<EntityType<CakingGochizoEntityEntity>> CAKING_GOCHIZO_ENTITY = register(
			"caking_gochizo_entity",
			EntityType.Builder.<CakingGochizoEntityEntity>m_20704_(CakingGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CakingGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * First of four whipped types: base, range, ice and range ice. Saved worlds keep
	 * "whipped_soliders" exactly as written, so all four keys must keep that spelling.
	 */
	public static final RegistryObject<EntityType<WhippedSolidersEntity>> WHIPPED_SOLIDERS = register(
			"whipped_soliders",
			EntityType.Builder.<WhippedSolidersEntity>m_20704_(WhippedSolidersEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WhippedSolidersEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The range and ice versions are registered as separate types, each with its own class, not as
	 * options on one type. Their behaviour therefore cannot be switched from this registration.
	 */
	public static final RegistryObject<EntityType<WhippedSolidersRangeEntity>> WHIPPED_SOLIDERS_RANGE = register(
			"whipped_soliders_range",
			EntityType.Builder.<WhippedSolidersRangeEntity>m_20704_(WhippedSolidersRangeEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WhippedSolidersRangeEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Not related to DO_PUDDING_SHOUMA_GOCHIZO_ENTITY further down. "doppudding_gochizo_entity"
	 * and "do_pudding_shouma_gochizo_entity" are two unrelated keys with different classes.
	 */
	public static final RegistryObject<EntityType<DoppuddingGochizoEntityEntity>> DOPPUDDING_GOCHIZO_ENTITY = register(
			"doppudding_gochizo_entity",
			EntityType.Builder.<DoppuddingGochizoEntityEntity>m_20704_(DoppuddingGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DoppuddingGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Distinct from PRU_JELLY_GOCHIZO_ENTITY ("pru_jelly_gochizo_entity"). Both have separate
	 * keys, classes, init() calls and attribute puts. Folding them into one would orphan saved
	 * entities under whichever key was dropped.
	 */
	public static final RegistryObject<EntityType<PurujellyGochizoEntityEntity>> PURUJELLY_GOCHIZO_ENTITY = register(
			"purujelly_gochizo_entity",
			EntityType.Builder.<PurujellyGochizoEntityEntity>m_20704_(PurujellyGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PurujellyGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The key has no "_entity" suffix. Unlike the gatling bullet, this vrocan type is living, so
	 * it goes through both the init() list and registerAttributes.
	 */
	public static final RegistryObject<EntityType<VrocanBuggySpicyEntity>> VROCAN_BUGGY_SPICY = register(
			"vrocan_buggy_spicy",
			EntityType.Builder.<VrocanBuggySpicyEntity>m_20704_(VrocanBuggySpicyEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VrocanBuggySpicyEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * With the shared tracking range of 64 and a server view distance of 8, the effective radius
	 * for this type is (8 − 1) × 16 = 112 blocks.
	 */
	public static final RegistryObject<EntityType<BlizzardsorbeiEntityEntity>> BLIZZARDSORBEI_ENTITY = register(
			"blizzardsorbei_entity",
			EntityType.Builder.<BlizzardsorbeiEntityEntity>m_20704_(BlizzardsorbeiEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BlizzardsorbeiEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Only three categories are used in this class: MONSTER for 105 types, AMBIENT for 2 and MISC
	 * for the 5 projectiles. Changing the category here would move this type to a different spawn
	 * group.
	 */
	public static final RegistryObject<EntityType<CaramelmelEntityEntity>> CARAMELMEL_ENTITY = register(
			"caramelmel_entity",
			EntityType.Builder.<CaramelmelEntityEntity>m_20704_(CaramelmelEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CaramelmelEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The init() call and attribute put for this type are the 34th entries of their lists. That
	 * matches its place among the living types here, since three MISC types are declared before
	 * it.
	 */
	public static final RegistryObject<EntityType<PopburnEntityEntity>> POPBURN_ENTITY = register("popburn_entity",
			EntityType.Builder.<PopburnEntityEntity>m_20704_(PopburnEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PopburnEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Some keys run a name together ("eleganmacaron_entity"), others split it with underscores.
	 * The registry compares only the full string, not how the class name is divided.
	 */
	public static final RegistryObject<EntityType<EleganmacaronEntityEntity>> ELEGANMACARON_ENTITY = register(
			"eleganmacaron_entity",
			EntityType.Builder.<EleganmacaronEntityEntity>m_20704_(EleganmacaronEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EleganmacaronEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BoonboomgerGochizoEntityEntity>> BOONBOOMGER_GOCHIZO_ENTITY = register(
			"boonboomger_gochizo_entity",
			EntityType.Builder.<BoonboomgerGochizoEntityEntity>m_20704_(BoonboomgerGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BoonboomgerGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Declared well after the base and range whipped types, with other entries in between. The
	 * lists follow declaration order, not names, so the ice pair also sits later in init() and in
	 * registerAttributes.
	 */
	public static final RegistryObject<EntityType<WhippedSolidersIceEntity>> WHIPPED_SOLIDERS_ICE = register(
			"whipped_soliders_ice",
			EntityType.Builder.<WhippedSolidersIceEntity>m_20704_(WhippedSolidersIceEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WhippedSolidersIceEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Fourth whipped type. Each of the four whipped keys appears once in init() and once in
	 * registerAttributes.
	 */
	public static final RegistryObject<EntityType<WhippedSolidersRangeIceEntity>> WHIPPED_SOLIDERS_RANGE_ICE = register(
			"whipped_soliders_range_ice",
			EntityType.Builder.<WhippedSolidersRangeIceEntity>m_20704_(WhippedSolidersRangeIceEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WhippedSolidersRangeIceEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BreacookieEntityEntity>> BREACOOKIE_ENTITY = register(
			"breacookie_entity",
			EntityType.Builder.<BreacookieEntityEntity>m_20704_(BreacookieEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BreacookieEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Second and last AMBIENT type. The field has no _ENTITY suffix and the class has no doubled
	 * "Entity", so searching by the key "shouma" finds it more reliably.
	 */
	public static final RegistryObject<EntityType<ShoumaEntity>> SHOUMA = register("shouma",
			EntityType.Builder.<ShoumaEntity>m_20704_(ShoumaEntity::new, MobCategory.AMBIENT)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShoumaEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The field and key say kamen_rider_gavv, but the class is PriraDorEntityEntity. The attribute
	 * put pairs this field with that class, so renaming either side must keep that pairing.
	 */
	public static final RegistryObject<EntityType<PriraDorEntityEntity>> KAMEN_RIDER_GAVV_ENTITY = register(
			"kamen_rider_gavv_entity",
			EntityType.Builder.<PriraDorEntityEntity>m_20704_(PriraDorEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PriraDorEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The three Frappe entries pass 0.9f as the first float, where the other mob entries pass
	 * 0.6f. A replacement entry must keep the values of the type it stands for, not those of the
	 * entry it was copied from.
	 */
	public static final RegistryObject<EntityType<FrappeisEntityEntity>> FRAPPEIS_ENTITY = register(
			"frappeis_entity",
			EntityType.Builder.<FrappeisEntityEntity>m_20704_(FrappeisEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FrappeisEntityEntity::new).m_20699_(0.9f, 1.8f));
	/**
	 * Second of the three 0.9f entries. The second float stays at 1.8f, as in the common mob
	 * pattern.
	 */
	public static final RegistryObject<EntityType<FrappeIchiroEntityEntity>> FRAPPE_ICHIRO_ENTITY = register(
			"frappe_ichiro_entity",
			EntityType.Builder.<FrappeIchiroEntityEntity>m_20704_(FrappeIchiroEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FrappeIchiroEntityEntity::new).m_20699_(0.9f, 1.8f));
	/**
	 * Last of the 0.9f entries. TIROL_CHOCOLATE_ENTITY right below returns to 0.6f, so it is the
	 * wrong template for a Frappe-like type.
	 */
	public static final RegistryObject<EntityType<FrappeJiroEntityEntity>> FRAPPE_JIRO_ENTITY = register(
			"frappe_jiro_entity",
			EntityType.Builder.<FrappeJiroEntityEntity>m_20704_(FrappeJiroEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FrappeJiroEntityEntity::new).m_20699_(0.9f, 1.8f));
	/**
	 * Base of nine tirol types: this one plus eight gochizo flavours declared later (white
	 * cookies, strawberry jelly, almond, milk, bis blue, bis pink, zakutrio and milk nougat).
	 */
	public static final RegistryObject<EntityType<TirolChocolateEntityEntity>> TIROL_CHOCOLATE_ENTITY = register(
			"tirol_chocolate_entity",
			EntityType.Builder.<TirolChocolateEntityEntity>m_20704_(TirolChocolateEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TirolChocolateEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * First of nine umaibo types declared back to back. Their init() calls and attribute puts form
	 * the same unbroken run of nine in both lists.
	 */
	public static final RegistryObject<EntityType<UmaiboCheeseEntityEntity>> UMAIBO_CHEESE_ENTITY = register(
			"umaibo_cheese_entity",
			EntityType.Builder.<UmaiboCheeseEntityEntity>m_20704_(UmaiboCheeseEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UmaiboCheeseEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<UmaiboMentaiEntityEntity>> UMAIBO_MENTAI_ENTITY = register(
			"umaibo_mentai_entity",
			EntityType.Builder.<UmaiboMentaiEntityEntity>m_20704_(UmaiboMentaiEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UmaiboMentaiEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Multi-word flavours get underscores in the key ("umaibo_corn_potage_entity"), but the
	 * takoyaki entry below runs words together as "umaibotakoyaki_entity". Each key is matched
	 * literally.
	 */
	public static final RegistryObject<EntityType<UmaiboCornPotageEntityEntity>> UMAIBO_CORN_POTAGE_ENTITY = register(
			"umaibo_corn_potage_entity",
			EntityType.Builder.<UmaiboCornPotageEntityEntity>m_20704_(UmaiboCornPotageEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UmaiboCornPotageEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The field UMAIBOTAKOYAKI_ENTITY and the class UmaibotakoyakiEntityEntity follow the
	 * run-together key, unlike the other eight umaibo entries.
	 */
	public static final RegistryObject<EntityType<UmaibotakoyakiEntityEntity>> UMAIBOTAKOYAKI_ENTITY = register(
			"umaibotakoyaki_entity",
			EntityType.Builder.<UmaibotakoyakiEntityEntity>m_20704_(UmaibotakoyakiEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UmaibotakoyakiEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<UmaiboTonkatsuEntityEntity>> UMAIBO_TONKATSU_ENTITY = register(
			"umaibo_tonkatsu_entity",
			EntityType.Builder.<UmaiboTonkatsuEntityEntity>m_20704_(UmaiboTonkatsuEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UmaiboTonkatsuEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<UmaiboSalamiEntityEntity>> UMAIBO_SALAMI_ENTITY = register(
			"umaibo_salami_entity",
			EntityType.Builder.<UmaiboSalamiEntityEntity>m_20704_(UmaiboSalamiEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UmaiboSalamiEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<UmaiboVegetableEntityEntity>> UMAIBO_VEGETABLE_ENTITY = register(
			"umaibo_vegetable_entity",
			EntityType.Builder.<UmaiboVegetableEntityEntity>m_20704_(UmaiboVegetableEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UmaiboVegetableEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<UmaiboNattoEntityEntity>> UMAIBO_NATTO_ENTITY = register(
			"umaibo_natto_entity",
			EntityType.Builder.<UmaiboNattoEntityEntity>m_20704_(UmaiboNattoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UmaiboNattoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Closes the run of nine umaibo entries. A new flavour added here keeps the group together in
	 * both lists only if its init() call and attribute put go in at the matching place.
	 */
	public static final RegistryObject<EntityType<UmaiboTeriyakiEntityEntity>> UMAIBO_TERIYAKI_ENTITY = register(
			"umaibo_teriyaki_entity",
			EntityType.Builder.<UmaiboTeriyakiEntityEntity>m_20704_(UmaiboTeriyakiEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UmaiboTeriyakiEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KungfuRamenGochizoEntityEntity>> KUNGFU_RAMEN_GOCHIZO_ENTITY = register(
			"kungfu_ramen_gochizo_entity",
			EntityType.Builder.<KungfuRamenGochizoEntityEntity>m_20704_(KungfuRamenGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(KungfuRamenGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CrepunaGochizoEntityEntity>> CREPUNA_GOCHIZO_ENTITY = register(
			"crepuna_gochizo_entity",
			EntityType.Builder.<CrepunaGochizoEntityEntity>m_20704_(CrepunaGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CrepunaGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HotcakenEntityEntity>> HOTCAKEN_ENTITY = register("hotcaken_entity",
			EntityType.Builder.<HotcakenEntityEntity>m_20704_(HotcakenEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HotcakenEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MofupachiEntityEntity>> MOFUPACHI_ENTITY = register(
			"mofupachi_entity",
			EntityType.Builder.<MofupachiEntityEntity>m_20704_(MofupachiEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MofupachiEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WafusakuEntityEntity>> WAFUSAKU_ENTITY = register(
			"wafusaku_entity",
			EntityType.Builder.<WafusakuEntityEntity>m_20704_(WafusakuEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WafusakuEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HagigoroEntityEntity>> HAGIGORO_ENTITY = register(
			"hagigoro_entity",
			EntityType.Builder.<HagigoroEntityEntity>m_20704_(HagigoroEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HagigoroEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AmondcokikieEntityEntity>> AMONDCOKIKIE_ENTITY = register(
			"amondcokikie_entity",
			EntityType.Builder.<AmondcokikieEntityEntity>m_20704_(AmondcokikieEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AmondcokikieEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * A short key with no suffix, like "dente" and "granute". Summoning uses
	 * kamen_rider_gavv_rework:agents.
	 */
	public static final RegistryObject<EntityType<AgentsEntity>> AGENTS = register("agents",
			EntityType.Builder.<AgentsEntity>m_20704_(AgentsEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AgentsEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DenteEntity>> DENTE = register("dente",
			EntityType.Builder.<DenteEntity>m_20704_(DenteEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DenteEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The key keeps the spelling "entiy". Saved entities refer to the key, so changing its
	 * spelling to match the other entries would orphan them.
	 */
	public static final RegistryObject<EntityType<BubbleramuneGochizoEntiyEntity>> BUBBLERAMUNE_GOCHIZO_ENTIY = register(
			"bubbleramune_gochizo_entiy",
			EntityType.Builder.<BubbleramuneGochizoEntiyEntity>m_20704_(BubbleramuneGochizoEntiyEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BubbleramuneGochizoEntiyEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ParteaSconeGochizoEntityEntity>> PARTEA_SCONE_GOCHIZO_ENTITY = register(
			"partea_scone_gochizo_entity",
			EntityType.Builder.<ParteaSconeGochizoEntityEntity>m_20704_(ParteaSconeGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ParteaSconeGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * A second type, KAMEN_RIDER_BAKE_ENTITY_2, is declared later with key
	 * "kamen_rider_bake_entity_2" and class KamenRiderBakeEntity2Entity. Each of the two needs its
	 * own attribute put.
	 */
	public static final RegistryObject<EntityType<KamenRiderBakeEntityEntity>> KAMEN_RIDER_BAKE_ENTITY = register(
			"kamen_rider_bake_entity",
			EntityType.Builder.<KamenRiderBakeEntityEntity>m_20704_(KamenRiderBakeEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(KamenRiderBakeEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The key has an underscore after "zakuzaku" ("zakuzaku_finisher_entity"), unlike
	 * "zakuzakuchips_entity". References by id must use this exact form.
	 */
	public static final RegistryObject<EntityType<ZakuzakuFinisherEntityEntity>> ZAKUZAKU_FINISHER_ENTITY = register(
			"zakuzaku_finisher_entity",
			EntityType.Builder
					.<ZakuzakuFinisherEntityEntity>m_20704_(ZakuzakuFinisherEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZakuzakuFinisherEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The only tirol variant whose key lacks "_entity" and whose class ends in a single Entity.
	 * The other seven variant keys end in "_entity".
	 */
	public static final RegistryObject<EntityType<TirolChocolateGochizoWhiteCookiesEntity>> TIROL_CHOCOLATE_GOCHIZO_WHITE_COOKIES = register(
			"tirol_chocolate_gochizo_white_cookies",
			EntityType.Builder.<TirolChocolateGochizoWhiteCookiesEntity>m_20704_(TirolChocolateGochizoWhiteCookiesEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TirolChocolateGochizoWhiteCookiesEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TirolChocolateGochizoStrawberryJellyEntityEntity>> TIROL_CHOCOLATE_GOCHIZO_STRAWBERRY_JELLY_ENTITY = register(
			"tirol_chocolate_gochizo_strawberry_jelly_entity",
			EntityType.Builder.<TirolChocolateGochizoStrawberryJellyEntityEntity>m_20704_(TirolChocolateGochizoStrawberryJellyEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TirolChocolateGochizoStrawberryJellyEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TirolChocolateGochizoAlmondEntityEntity>> TIROL_CHOCOLATE_GOCHIZO_ALMOND_ENTITY = register(
			"tirol_chocolate_gochizo_almond_entity",
			EntityType.Builder.<TirolChocolateGochizoAlmondEntityEntity>m_20704_(TirolChocolateGochizoAlmondEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TirolChocolateGochizoAlmondEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TirolChocolateGochizoMilkEntityEntity>> TIROL_CHOCOLATE_GOCHIZO_MILK_ENTITY = register(
			"tirol_chocolate_gochizo_milk_entity",
			EntityType.Builder.<TirolChocolateGochizoMilkEntityEntity>m_20704_(TirolChocolateGochizoMilkEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TirolChocolateGochizoMilkEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TirolChocolateGochizoBisBlueEntityEntity>> TIROL_CHOCOLATE_GOCHIZO_BIS_BLUE_ENTITY = register(
			"tirol_chocolate_gochizo_bis_blue_entity",
			EntityType.Builder.<TirolChocolateGochizoBisBlueEntityEntity>m_20704_(TirolChocolateGochizoBisBlueEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TirolChocolateGochizoBisBlueEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TirolChocolateGochizoBisPinkEntityEntity>> TIROL_CHOCOLATE_GOCHIZO_BIS_PINK_ENTITY = register(
			"tirol_chocolate_gochizo_bis_pink_entity",
			EntityType.Builder.<TirolChocolateGochizoBisPinkEntityEntity>m_20704_(TirolChocolateGochizoBisPinkEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TirolChocolateGochizoBisPinkEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TirolChocolateGochizoZakutrioEntityEntity>> TIROL_CHOCOLATE_GOCHIZO_ZAKUTRIO_ENTITY = register(
			"tirol_chocolate_gochizo_zakutrio_entity",
			EntityType.Builder.<TirolChocolateGochizoZakutrioEntityEntity>m_20704_(TirolChocolateGochizoZakutrioEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TirolChocolateGochizoZakutrioEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Last of the eight tirol gochizo variants. All eight sit together here, and their init()
	 * calls and attribute puts form the same run in both lists.
	 */
	public static final RegistryObject<EntityType<TirolChocolateGochizoMilkNougatEntityEntity>> TIROL_CHOCOLATE_GOCHIZO_MILK_NOUGAT_ENTITY = register(
			"tirol_chocolate_gochizo_milk_nougat_entity",
			EntityType.Builder.<TirolChocolateGochizoMilkNougatEntityEntity>m_20704_(TirolChocolateGochizoMilkNougatEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TirolChocolateGochizoMilkNougatEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BakibakiSticksEntityEntity>> BAKIBAKI_STICKS_ENTITY = register(
			"bakibaki_sticks_entity",
			EntityType.Builder.<BakibakiSticksEntityEntity>m_20704_(BakibakiSticksEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BakibakiSticksEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CustomGochizoEntityEntity>> CUSTOM_GOCHIZO_ENTITY = register(
			"custom_gochizo_entity",
			EntityType.Builder.<CustomGochizoEntityEntity>m_20704_(CustomGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CustomGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DoPuddingShoumaGochizoEntityEntity>> DO_PUDDING_SHOUMA_GOCHIZO_ENTITY = register(
			"do_pudding_shouma_gochizo_entity",
			EntityType.Builder.<DoPuddingShoumaGochizoEntityEntity>m_20704_(DoPuddingShoumaGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DoPuddingShoumaGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The pru jelly type, kept separate from PURUJELLY_GOCHIZO_ENTITY declared earlier. Each has
	 * its own key, so both entries must stay.
	 */
	public static final RegistryObject<EntityType<PruJellyGochizoEntityEntity>> PRU_JELLY_GOCHIZO_ENTITY = register(
			"pru_jelly_gochizo_entity",
			EntityType.Builder.<PruJellyGochizoEntityEntity>m_20704_(PruJellyGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PruJellyGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This is the only entry with the extra m_20719_() call before the final builder call.
	 * Rebuilding it by copying a neighbouring entry would silently drop that call.
	 */
	public static final RegistryObject<EntityType<ShadowFigureEntity>> SHADOW_FIGURE = register("shadow_figure",
			EntityType.Builder.<ShadowFigureEntity>m_20704_(ShadowFigureEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShadowFigureEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PuddinteGochizoEntityEntity>> PUDDINTE_GOCHIZO_ENTITY = register(
			"puddinte_gochizo_entity",
			EntityType.Builder.<PuddinteGochizoEntityEntity>m_20704_(PuddinteGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PuddinteGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MarbleBreakcookieGochizoEntityEntity>> MARBLE_BREAKCOOKIE_GOCHIZO_ENTITY = register(
			"marble_breakcookie_gochizo_entity",
			EntityType.Builder.<MarbleBreakcookieGochizoEntityEntity>m_20704_(MarbleBreakcookieGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MarbleBreakcookieGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MitaramottiEntityEntity>> MITARAMOTTI_ENTITY = register(
			"mitaramotti_entity",
			EntityType.Builder.<MitaramottiEntityEntity>m_20704_(MitaramottiEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MitaramottiEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MogimaruEntityEntity>> MOGIMARU_ENTITY = register("mogimaru_entity",
			EntityType.Builder.<MogimaruEntityEntity>m_20704_(MogimaruEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MogimaruEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DoranosukeEntityEntity>> DORANOSUKE_ENTITY = register(
			"doranosuke_entity",
			EntityType.Builder.<DoranosukeEntityEntity>m_20704_(DoranosukeEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DoranosukeEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The poppin gummy flavours are not declared together. Peach and honey come here, and muscat
	 * comes after GRANUTE and the second bake type. Both lists repeat that same scattered order.
	 */
	public static final RegistryObject<EntityType<PoppinGummyGochizoPeachEntityEntity>> POPPIN_GUMMY_GOCHIZO_PEACH_ENTITY = register(
			"poppin_gummy_gochizo_peach_entity",
			EntityType.Builder.<PoppinGummyGochizoPeachEntityEntity>m_20704_(PoppinGummyGochizoPeachEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PoppinGummyGochizoPeachEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PoppinGummyGochizoHoneyEntityEntity>> POPPIN_GUMMY_GOCHIZO_HONEY_ENTITY = register(
			"poppin_gummy_gochizo_honey_entity",
			EntityType.Builder.<PoppinGummyGochizoHoneyEntityEntity>m_20704_(PoppinGummyGochizoHoneyEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PoppinGummyGochizoHoneyEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GranuteEntity>> GRANUTE = register("granute",
			EntityType.Builder.<GranuteEntity>m_20704_(GranuteEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GranuteEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KamenRiderBakeEntity2Entity>> KAMEN_RIDER_BAKE_ENTITY_2 = register(
			"kamen_rider_bake_entity_2",
			EntityType.Builder.<KamenRiderBakeEntity2Entity>m_20704_(KamenRiderBakeEntity2Entity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(KamenRiderBakeEntity2Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PoppinGummyGochizoMuscatEntityEntity>> POPPIN_GUMMY_GOCHIZO_MUSCAT_ENTITY = register(
			"poppin_gummy_gochizo_muscat_entity",
			EntityType.Builder.<PoppinGummyGochizoMuscatEntityEntity>m_20704_(PoppinGummyGochizoMuscatEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PoppinGummyGochizoMuscatEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ZakuzakuchipsGarlicEntityEntity>> ZAKUZAKUCHIPS_GARLIC_ENTITY = register(
			"zakuzakuchips_garlic_entity",
			EntityType.Builder.<ZakuzakuchipsGarlicEntityEntity>m_20704_(ZakuzakuchipsGarlicEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZakuzakuchipsGarlicEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The key spells "bbq" in lowercase while the class spells BBQ in capitals. Resource-location
	 * paths reject uppercase letters, so the key cannot copy the class name.
	 */
	public static final RegistryObject<EntityType<ZakuzakuchipsBBQEntityEntity>> ZAKUZAKUCHIPS_BBQ_ENTITY = register(
			"zakuzakuchips_bbq_entity",
			EntityType.Builder.<ZakuzakuchipsBBQEntityEntity>m_20704_(ZakuzakuchipsBBQEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZakuzakuchipsBBQEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FuwamallowGochizoLemonEntityEntity>> FUWAMALLOW_GOCHIZO_LEMON_ENTITY = register(
			"fuwamallow_gochizo_lemon_entity",
			EntityType.Builder.<FuwamallowGochizoLemonEntityEntity>m_20704_(FuwamallowGochizoLemonEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FuwamallowGochizoLemonEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ChocodanStrawberryEntityEntity>> CHOCODAN_STRAWBERRY_ENTITY = register(
			"chocodan_strawberry_entity",
			EntityType.Builder.<ChocodanStrawberryEntityEntity>m_20704_(ChocodanStrawberryEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ChocodanStrawberryEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ChocodanMatchaEntityEntity>> CHOCODAN_MATCHA_ENTITY = register(
			"chocodan_matcha_entity",
			EntityType.Builder.<ChocodanMatchaEntityEntity>m_20704_(ChocodanMatchaEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ChocodanMatchaEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GurucanMatchaMilkEntityEntity>> GURUCAN_MATCHA_MILK_ENTITY = register(
			"gurucan_matcha_milk_entity",
			EntityType.Builder.<GurucanMatchaMilkEntityEntity>m_20704_(GurucanMatchaMilkEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GurucanMatchaMilkEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GurucanOrangeEntityEntity>> GURUCAN_ORANGE_ENTITY = register(
			"gurucan_orange_entity",
			EntityType.Builder.<GurucanOrangeEntityEntity>m_20704_(GurucanOrangeEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GurucanOrangeEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<UehouseEntityEntity>> UEHOUSE_ENTITY = register("uehouse_entity",
			EntityType.Builder.<UehouseEntityEntity>m_20704_(UehouseEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UehouseEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TerrorEntityEntity>> TERROR_ENTITY = register("terror_entity",
			EntityType.Builder.<TerrorEntityEntity>m_20704_(TerrorEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TerrorEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HexenheimEntityEntity>> HEXENHEIM_ENTITY = register(
			"hexenheim_entity",
			EntityType.Builder.<HexenheimEntityEntity>m_20704_(HexenheimEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HexenheimEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * DUMMY_PLE_ENTITY and DUMMY_OPE_ENTITY below differ only in the middle letters of their keys.
	 * Both are ordinary MONSTER types with attributes and init() calls.
	 */
	public static final RegistryObject<EntityType<DummyPLEEntityEntity>> DUMMY_PLE_ENTITY = register(
			"dummy_ple_entity",
			EntityType.Builder.<DummyPLEEntityEntity>m_20704_(DummyPLEEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DummyPLEEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DummyOPEEntityEntity>> DUMMY_OPE_ENTITY = register(
			"dummy_ope_entity",
			EntityType.Builder.<DummyOPEEntityEntity>m_20704_(DummyOPEEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DummyOPEEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * One of the two arrow types. As MISC projectiles, they appear in neither init() nor
	 * registerAttributes, and their keys have no "_entity" suffix.
	 */
	public static final RegistryObject<EntityType<EuphoricNeurotoxinArrowEntity>> EUPHORIC_NEUROTOXIN_ARROW = register(
			"euphoric_neurotoxin_arrow",
			EntityType.Builder.<EuphoricNeurotoxinArrowEntity>m_20704_(EuphoricNeurotoxinArrowEntity::new, MobCategory.MISC)
					.setCustomClientFactory(EuphoricNeurotoxinArrowEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Last MISC entry. Entries declared after the arrows go back to the mob pattern and appear
	 * again in both lists.
	 */
	public static final RegistryObject<EntityType<HypnosisArrowEntity>> HYPNOSIS_ARROW = register("hypnosis_arrow",
			EntityType.Builder.<HypnosisArrowEntity>m_20704_(HypnosisArrowEntity::new, MobCategory.MISC)
					.setCustomClientFactory(HypnosisArrowEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Adding a type takes three edits in this class: a field here, a line in init(), and, for a
	 * living type, a line in registerAttributes. Nothing checks that the three stay in step.
	 */
	public static final RegistryObject<EntityType<AmazinggummyEntityEntity>> AMAZINGGUMMY_ENTITY = register("amazinggummy_entity",
			EntityType.Builder.<AmazinggummyEntityEntity>m_20704_(AmazinggummyEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AmazinggummyEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KuugaGochizoEntityEntity>> KUUGA_GOCHIZO_ENTITY = register(
			"kuuga_gochizo_entity",
			EntityType.Builder.<KuugaGochizoEntityEntity>m_20704_(KuugaGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(KuugaGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ZeztzGochizoEntityEntity>> ZEZTZ_GOCHIZO_ENTITY = register(
			"zeztz_gochizo_entity",
			EntityType.Builder.<ZeztzGochizoEntityEntity>m_20704_(ZeztzGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZeztzGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KinChocoGochizoEntityEntity>> KIN_CHOCO_GOCHIZO_ENTITY = register(
			"kin_choco_gochizo_entity",
			EntityType.Builder.<KinChocoGochizoEntityEntity>m_20704_(KinChocoGochizoEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(KinChocoGochizoEntityEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Last field declared. Its init() call and attribute put are the last lines of their lists, so
	 * a type appended after it keeps the order by adding its lines at the ends.
	 */
	public static final RegistryObject<EntityType<GavvMasterorOverEntity>> GAVV_MASTEROR_OVER = register(
			"gavv_masteror_over",
			EntityType.Builder.<GavvMasterorOverEntity>m_20704_(GavvMasterorOverEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GavvMasterorOverEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * Wraps DeferredRegister.register so that the builder's final call runs inside the supplier,
	 * not when this class is loaded. Each EntityType is therefore built only when Forge fires the
	 * entity-type registry event. Each builder is handed to exactly one supplier, so a single
	 * builder must never be passed for two names, or both types would share its settings.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// The same registryname is used both as the registry key and as the argument to the
		// builder's final call, so the two always agree. Passing different strings at these two
		// points would let them drift apart. Keys must be unique in this namespace, since
		// DeferredRegister throws on a second registration under the same name. They must also be
		// valid resource-location paths: lowercase letters, digits, '_', '-', '.' and '/'.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs once during common setup. FML may run mods' setup handlers on worker threads in
	 * parallel. enqueueWork moves this lambda onto the main thread, so the init() calls run one
	 * after another and never alongside other mods' setup work.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The calls follow the declaration order of the fields above, and the five MISC types are
		// again absent. Nothing in this class calls init() for a type that is left off this list.
		event.enqueueWork(() -> {
			// This lambda runs on the main thread after registry events have finished, so code
			// inside these init() methods can read the RegistryObject fields. If one init()
			// throws, the statements after it in this lambda are skipped, and every later type
			// misses its init().
			PoppinGummyGochizoEntityEntity.init();
			KickinGummyGochizoEntityEntity.init();
			PunchingGummyGochizoEntityEntity.init();
			ZakuzakuchipsEntityEntity.init();
			SparkinGummyGochizoEntityEntity.init();
			TsuriGummyGochizoEntityEntity.init();
			HirihirichipsGochizoEntityEntity.init();
			FuwamallowGochizoEntityEntity.init();
			MarumallowGochizoEntityEntity.init();
			ChocodanEntityEntity.init();
			ChocodonGochizoEntityEntity.init();
			// Follows the Chocodon call directly. The two chocolate bullets declared between these
			// types in the fields have no init() call.
			CharapakiGochizoEntityEntity.init();
			CharapakiGochizoSpecialEntityEntity.init();
			GurucanGochizoEntityEntity.init();
			VrocanGochizoEntityEntity.init();
			VrocanbuggyEntity.init();
			VrocanBuggyBikeEntity.init();
			// The vrocan gatling bullet, declared between the buggy bike and this type, has no
			// call here.
			BakucanGochizoEntityEntity.init();
			ChococoldGochizoGochizoEntity.init();
			DoumaruGochizoEntityEntity.init();
			BushelEntityEntity.init();
			CookikkieEntityEntity.init();
			ByunbeiEntityEntity.init();
			// AMBIENT types are mixed into the same list. The init() calls are not grouped by
			// spawn category.
			MysteryPersonEntity.init();
			VrocanSpicyGochizoEntityEntity.init();
			CakingGochizoEntityEntity.init();
			WhippedSolidersEntity.init();
			WhippedSolidersRangeEntity.init();
			DoppuddingGochizoEntityEntity.init();
			PurujellyGochizoEntityEntity.init();
			VrocanBuggySpicyEntity.init();
			BlizzardsorbeiEntityEntity.init();
			CaramelmelEntityEntity.init();
			PopburnEntityEntity.init();
			EleganmacaronEntityEntity.init();
			BoonboomgerGochizoEntityEntity.init();
			WhippedSolidersIceEntity.init();
			WhippedSolidersRangeIceEntity.init();
			BreacookieEntityEntity.init();
			ShoumaEntity.init();
			// Pairs with the field KAMEN_RIDER_GAVV_ENTITY. This list uses class names, so the
			// field's name does not appear here.
			PriraDorEntityEntity.init();
			FrappeisEntityEntity.init();
			FrappeIchiroEntityEntity.init();
			FrappeJiroEntityEntity.init();
			TirolChocolateEntityEntity.init();
			UmaiboCheeseEntityEntity.init();
			UmaiboMentaiEntityEntity.init();
			UmaiboCornPotageEntityEntity.init();
			UmaibotakoyakiEntityEntity.init();
			UmaiboTonkatsuEntityEntity.init();
			UmaiboSalamiEntityEntity.init();
			UmaiboVegetableEntityEntity.init();
			UmaiboNattoEntityEntity.init();
			UmaiboTeriyakiEntityEntity.init();
			KungfuRamenGochizoEntityEntity.init();
			CrepunaGochizoEntityEntity.init();
			HotcakenEntityEntity.init();
			MofupachiEntityEntity.init();
			WafusakuEntityEntity.init();
			HagigoroEntityEntity.init();
			AmondcokikieEntityEntity.init();
			AgentsEntity.init();
			DenteEntity.init();
			// The class keeps the same "Entiy" spelling as the key. Renaming the class means
			// changing this call, the field's type and its attribute put together.
			BubbleramuneGochizoEntiyEntity.init();
			ParteaSconeGochizoEntityEntity.init();
			KamenRiderBakeEntityEntity.init();
			ZakuzakuFinisherEntityEntity.init();
			TirolChocolateGochizoWhiteCookiesEntity.init();
			TirolChocolateGochizoStrawberryJellyEntityEntity.init();
			TirolChocolateGochizoAlmondEntityEntity.init();
			TirolChocolateGochizoMilkEntityEntity.init();
			TirolChocolateGochizoBisBlueEntityEntity.init();
			TirolChocolateGochizoBisPinkEntityEntity.init();
			TirolChocolateGochizoZakutrioEntityEntity.init();
			TirolChocolateGochizoMilkNougatEntityEntity.init();
			BakibakiSticksEntityEntity.init();
			CustomGochizoEntityEntity.init();
			DoPuddingShoumaGochizoEntityEntity.init();
			PruJellyGochizoEntityEntity.init();
			// The extra m_20719_() in this type's builder does not change where its init() call
			// goes; it follows declaration order like the rest.
			ShadowFigureEntity.init();
			PuddinteGochizoEntityEntity.init();
			MarbleBreakcookieGochizoEntityEntity.init();
			MitaramottiEntityEntity.init();
			MogimaruEntityEntity.init();
			DoranosukeEntityEntity.init();
			PoppinGummyGochizoPeachEntityEntity.init();
			PoppinGummyGochizoHoneyEntityEntity.init();
			GranuteEntity.init();
			KamenRiderBakeEntity2Entity.init();
			PoppinGummyGochizoMuscatEntityEntity.init();
			ZakuzakuchipsGarlicEntityEntity.init();
			ZakuzakuchipsBBQEntityEntity.init();
			FuwamallowGochizoLemonEntityEntity.init();
			ChocodanStrawberryEntityEntity.init();
			ChocodanMatchaEntityEntity.init();
			GurucanMatchaMilkEntityEntity.init();
			GurucanOrangeEntityEntity.init();
			UehouseEntityEntity.init();
			TerrorEntityEntity.init();
			HexenheimEntityEntity.init();
			DummyPLEEntityEntity.init();
			DummyOPEEntityEntity.init();
			// Comes directly after DummyOPEEntityEntity because the two arrow types declared
			// between them have no entry in this list.
			AmazinggummyEntityEntity.init();
			KuugaGochizoEntityEntity.init();
			ZeztzGochizoEntityEntity.init();
			KinChocoGochizoEntityEntity.init();
			// Last of 107 calls, one for each living type registered above: 112 fields minus the
			// five MISC ones.
			GavvMasterorOverEntity.init();
		});
	}
	/**
	 * Posted on the mod bus after registration has finished, so .get() on each RegistryObject is
	 * valid here. event.put only accepts EntityType<? extends LivingEntity>, so every type listed
	 * must be a living entity. A living type that is registered above but missing here gets no
	 * default attributes, and creating such an entity then fails. Each type should be put exactly
	 * once.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Follows the order of the field declarations. The five MISC bullet and arrow types are
		// the only registered types left out.
		event.put(POPPIN_GUMMY_GOCHIZO_ENTITY.get(), PoppinGummyGochizoEntityEntity.createAttributes().m_22265_());
		// Each line fetches the built type with .get() and takes the value from m_22265_ on that
		// class's createAttributes(). Only the line itself matches the two halves, since event.put
		// accepts any living type with any attribute set.
		event.put(KICKIN_GUMMY_GOCHIZO_ENTITY.get(), KickinGummyGochizoEntityEntity.createAttributes().m_22265_());
		event.put(PUNCHING_GUMMY_GOCHIZO_ENTITY.get(), PunchingGummyGochizoEntityEntity.createAttributes().m_22265_());
		event.put(ZAKUZAKUCHIPS_ENTITY.get(), ZakuzakuchipsEntityEntity.createAttributes().m_22265_());
		event.put(SPARKIN_GUMMY_GOCHIZO_ENTITY.get(), SparkinGummyGochizoEntityEntity.createAttributes().m_22265_());
		event.put(TSURI_GUMMY_GOCHIZO_ENTITY.get(), TsuriGummyGochizoEntityEntity.createAttributes().m_22265_());
		event.put(HIRIHIRICHIPS_GOCHIZO_ENTITY.get(), HirihirichipsGochizoEntityEntity.createAttributes().m_22265_());
		event.put(FUWAMALLOW_GOCHIZO_ENTITY.get(), FuwamallowGochizoEntityEntity.createAttributes().m_22265_());
		event.put(MARUMALLOW_GOCHIZO_ENTITY.get(), MarumallowGochizoEntityEntity.createAttributes().m_22265_());
		event.put(CHOCODAN_ENTITY.get(), ChocodanEntityEntity.createAttributes().m_22265_());
		// CHOCODON pairs with ChocodonGochizoEntityEntity, not with the chocodan class one line
		// above. A copied line that kept the wrong class would still compile.
		event.put(CHOCODON_GOCHIZO_ENTITY.get(), ChocodonGochizoEntityEntity.createAttributes().m_22265_());
		event.put(CHARAPAKI_GOCHIZO_ENTITY.get(), CharapakiGochizoEntityEntity.createAttributes().m_22265_());
		event.put(CHARAPAKI_GOCHIZO_SPECIAL_ENTITY.get(), CharapakiGochizoSpecialEntityEntity.createAttributes().m_22265_());
		event.put(GURUCAN_GOCHIZO_ENTITY.get(), GurucanGochizoEntityEntity.createAttributes().m_22265_());
		event.put(VROCAN_GOCHIZO_ENTITY.get(), VrocanGochizoEntityEntity.createAttributes().m_22265_());
		// Names the field VROCANBUGGY. The vrocangatling bullet, declared two entries later, is
		// skipped here because it is a MISC projectile.
		event.put(VROCANBUGGY.get(), VrocanbuggyEntity.createAttributes().m_22265_());
		event.put(VROCAN_BUGGY_BIKE.get(), VrocanBuggyBikeEntity.createAttributes().m_22265_());
		event.put(BAKUCAN_GOCHIZO_ENTITY.get(), BakucanGochizoEntityEntity.createAttributes().m_22265_());
		event.put(CHOCOCOLD_GOCHIZO_GOCHIZO.get(), ChococoldGochizoGochizoEntity.createAttributes().m_22265_());
		event.put(DOUMARU_GOCHIZO_ENTITY.get(), DoumaruGochizoEntityEntity.createAttributes().m_22265_());
		event.put(BUSHEL_ENTITY.get(), BushelEntityEntity.createAttributes().m_22265_());
		event.put(COOKIKKIE_ENTITY.get(), CookikkieEntityEntity.createAttributes().m_22265_());
		event.put(BYUNBEI_ENTITY.get(), ByunbeiEntityEntity.createAttributes().m_22265_());
		// AMBIENT types need attributes too. The spawn category does not decide whether a living
		// type has to appear here.
		event.put(MYSTERY_PERSON.get(), MysteryPersonEntity.createAttributes().m_22265_());
		event.put(VROCAN_SPICY_GOCHIZO_ENTITY.get(), VrocanSpicyGochizoEntityEntity.createAttributes().m_22265_());
		event.put(CAKING_GOCHIZO_ENTITY.get(), CakingGochizoEntityEntity.createAttributes().m_22265_());
		event.put(WHIPPED_SOLIDERS.get(), WhippedSolidersEntity.createAttributes().m_22265_());
		event.put(WHIPPED_SOLIDERS_RANGE.get(), WhippedSolidersRangeEntity.createAttributes().m_22265_());
		event.put(DOPPUDDING_GOCHIZO_ENTITY.get(), DoppuddingGochizoEntityEntity.createAttributes().m_22265_());
		event.put(PURUJELLY_GOCHIZO_ENTITY.get(), PurujellyGochizoEntityEntity.createAttributes().m_22265_());
		event.put(VROCAN_BUGGY_SPICY.get(), VrocanBuggySpicyEntity.createAttributes().m_22265_());
		event.put(BLIZZARDSORBEI_ENTITY.get(), BlizzardsorbeiEntityEntity.createAttributes().m_22265_());
		event.put(CARAMELMEL_ENTITY.get(), CaramelmelEntityEntity.createAttributes().m_22265_());
		event.put(POPBURN_ENTITY.get(), PopburnEntityEntity.createAttributes().m_22265_());
		event.put(ELEGANMACARON_ENTITY.get(), EleganmacaronEntityEntity.createAttributes().m_22265_());
		event.put(BOONBOOMGER_GOCHIZO_ENTITY.get(), BoonboomgerGochizoEntityEntity.createAttributes().m_22265_());
		event.put(WHIPPED_SOLIDERS_ICE.get(), WhippedSolidersIceEntity.createAttributes().m_22265_());
		event.put(WHIPPED_SOLIDERS_RANGE_ICE.get(), WhippedSolidersRangeIceEntity.createAttributes().m_22265_());
		event.put(BREACOOKIE_ENTITY.get(), BreacookieEntityEntity.createAttributes().m_22265_());
		event.put(SHOUMA.get(), ShoumaEntity.createAttributes().m_22265_());
		// Here the field and the class names diverge. The field says kamen rider gavv, while the
		// attribute source is PriraDorEntityEntity, the same class used in that type's constructor
		// references.
		event.put(KAMEN_RIDER_GAVV_ENTITY.get(), PriraDorEntityEntity.createAttributes().m_22265_());
		// The 0.9f in this type's builder plays no part here. The attribute entry comes only from
		// the class's createAttributes().
		event.put(FRAPPEIS_ENTITY.get(), FrappeisEntityEntity.createAttributes().m_22265_());
		event.put(FRAPPE_ICHIRO_ENTITY.get(), FrappeIchiroEntityEntity.createAttributes().m_22265_());
		event.put(FRAPPE_JIRO_ENTITY.get(), FrappeJiroEntityEntity.createAttributes().m_22265_());
		event.put(TIROL_CHOCOLATE_ENTITY.get(), TirolChocolateEntityEntity.createAttributes().m_22265_());
		// Start of the nine umaibo puts, one for each umaibo field, in declaration order.
		event.put(UMAIBO_CHEESE_ENTITY.get(), UmaiboCheeseEntityEntity.createAttributes().m_22265_());
		event.put(UMAIBO_MENTAI_ENTITY.get(), UmaiboMentaiEntityEntity.createAttributes().m_22265_());
		event.put(UMAIBO_CORN_POTAGE_ENTITY.get(), UmaiboCornPotageEntityEntity.createAttributes().m_22265_());
		event.put(UMAIBOTAKOYAKI_ENTITY.get(), UmaibotakoyakiEntityEntity.createAttributes().m_22265_());
		event.put(UMAIBO_TONKATSU_ENTITY.get(), UmaiboTonkatsuEntityEntity.createAttributes().m_22265_());
		event.put(UMAIBO_SALAMI_ENTITY.get(), UmaiboSalamiEntityEntity.createAttributes().m_22265_());
		event.put(UMAIBO_VEGETABLE_ENTITY.get(), UmaiboVegetableEntityEntity.createAttributes().m_22265_());
		event.put(UMAIBO_NATTO_ENTITY.get(), UmaiboNattoEntityEntity.createAttributes().m_22265_());
		event.put(UMAIBO_TERIYAKI_ENTITY.get(), UmaiboTeriyakiEntityEntity.createAttributes().m_22265_());
		event.put(KUNGFU_RAMEN_GOCHIZO_ENTITY.get(), KungfuRamenGochizoEntityEntity.createAttributes().m_22265_());
		event.put(CREPUNA_GOCHIZO_ENTITY.get(), CrepunaGochizoEntityEntity.createAttributes().m_22265_());
		event.put(HOTCAKEN_ENTITY.get(), HotcakenEntityEntity.createAttributes().m_22265_());
		event.put(MOFUPACHI_ENTITY.get(), MofupachiEntityEntity.createAttributes().m_22265_());
		event.put(WAFUSAKU_ENTITY.get(), WafusakuEntityEntity.createAttributes().m_22265_());
		event.put(HAGIGORO_ENTITY.get(), HagigoroEntityEntity.createAttributes().m_22265_());
		event.put(AMONDCOKIKIE_ENTITY.get(), AmondcokikieEntityEntity.createAttributes().m_22265_());
		event.put(AGENTS.get(), AgentsEntity.createAttributes().m_22265_());
		event.put(DENTE.get(), DenteEntity.createAttributes().m_22265_());
		// The field BUBBLERAMUNE_GOCHIZO_ENTIY keeps the "ENTIY" spelling, as the key and the
		// class do. All three names must be used exactly as written.
		event.put(BUBBLERAMUNE_GOCHIZO_ENTIY.get(), BubbleramuneGochizoEntiyEntity.createAttributes().m_22265_());
		event.put(PARTEA_SCONE_GOCHIZO_ENTITY.get(), ParteaSconeGochizoEntityEntity.createAttributes().m_22265_());
		event.put(KAMEN_RIDER_BAKE_ENTITY.get(), KamenRiderBakeEntityEntity.createAttributes().m_22265_());
		event.put(ZAKUZAKU_FINISHER_ENTITY.get(), ZakuzakuFinisherEntityEntity.createAttributes().m_22265_());
		// The white cookies field and class lack the doubled "Entity" used by the other tirol
		// variants, so this line cannot be produced by copying a neighbour and changing only the
		// flavour.
		event.put(TIROL_CHOCOLATE_GOCHIZO_WHITE_COOKIES.get(), TirolChocolateGochizoWhiteCookiesEntity.createAttributes().m_22265_());
		event.put(TIROL_CHOCOLATE_GOCHIZO_STRAWBERRY_JELLY_ENTITY.get(), TirolChocolateGochizoStrawberryJellyEntityEntity.createAttributes().m_22265_());
		event.put(TIROL_CHOCOLATE_GOCHIZO_ALMOND_ENTITY.get(), TirolChocolateGochizoAlmondEntityEntity.createAttributes().m_22265_());
		event.put(TIROL_CHOCOLATE_GOCHIZO_MILK_ENTITY.get(), TirolChocolateGochizoMilkEntityEntity.createAttributes().m_22265_());
		event.put(TIROL_CHOCOLATE_GOCHIZO_BIS_BLUE_ENTITY.get(), TirolChocolateGochizoBisBlueEntityEntity.createAttributes().m_22265_());
		event.put(TIROL_CHOCOLATE_GOCHIZO_BIS_PINK_ENTITY.get(), TirolChocolateGochizoBisPinkEntityEntity.createAttributes().m_22265_());
		event.put(TIROL_CHOCOLATE_GOCHIZO_ZAKUTRIO_ENTITY.get(), TirolChocolateGochizoZakutrioEntityEntity.createAttributes().m_22265_());
		event.put(TIROL_CHOCOLATE_GOCHIZO_MILK_NOUGAT_ENTITY.get(), TirolChocolateGochizoMilkNougatEntityEntity.createAttributes().m_22265_());
		event.put(BAKIBAKI_STICKS_ENTITY.get(), BakibakiSticksEntityEntity.createAttributes().m_22265_());
		event.put(CUSTOM_GOCHIZO_ENTITY.get(), CustomGochizoEntityEntity.createAttributes().m_22265_());
		event.put(DO_PUDDING_SHOUMA_GOCHIZO_ENTITY.get(), DoPuddingShoumaGochizoEntityEntity.createAttributes().m_22265_());
		// PRU_JELLY pairs with PruJellyGochizoEntityEntity. The purujelly type has its own put
		// earlier, and swapping the two classes would still compile.
		event.put(PRU_JELLY_GOCHIZO_ENTITY.get(), PruJellyGochizoEntityEntity.createAttributes().m_22265_());
		// The extra builder call on this type leaves attribute registration unchanged. The put has
		// the same form as every other line.
		event.put(SHADOW_FIGURE.get(), ShadowFigureEntity.createAttributes().m_22265_());
		event.put(PUDDINTE_GOCHIZO_ENTITY.get(), PuddinteGochizoEntityEntity.createAttributes().m_22265_());
		event.put(MARBLE_BREAKCOOKIE_GOCHIZO_ENTITY.get(), MarbleBreakcookieGochizoEntityEntity.createAttributes().m_22265_());
		event.put(MITARAMOTTI_ENTITY.get(), MitaramottiEntityEntity.createAttributes().m_22265_());
		event.put(MOGIMARU_ENTITY.get(), MogimaruEntityEntity.createAttributes().m_22265_());
		event.put(DORANOSUKE_ENTITY.get(), DoranosukeEntityEntity.createAttributes().m_22265_());
		event.put(POPPIN_GUMMY_GOCHIZO_PEACH_ENTITY.get(), PoppinGummyGochizoPeachEntityEntity.createAttributes().m_22265_());
		event.put(POPPIN_GUMMY_GOCHIZO_HONEY_ENTITY.get(), PoppinGummyGochizoHoneyEntityEntity.createAttributes().m_22265_());
		event.put(GRANUTE.get(), GranuteEntity.createAttributes().m_22265_());
		// The second bake type takes its attributes from KamenRiderBakeEntity2Entity. Using
		// KamenRiderBakeEntityEntity here would compile, but both types would then get the first
		// class's values.
		event.put(KAMEN_RIDER_BAKE_ENTITY_2.get(), KamenRiderBakeEntity2Entity.createAttributes().m_22265_());
		event.put(POPPIN_GUMMY_GOCHIZO_MUSCAT_ENTITY.get(), PoppinGummyGochizoMuscatEntityEntity.createAttributes().m_22265_());
		event.put(ZAKUZAKUCHIPS_GARLIC_ENTITY.get(), ZakuzakuchipsGarlicEntityEntity.createAttributes().m_22265_());
		event.put(ZAKUZAKUCHIPS_BBQ_ENTITY.get(), ZakuzakuchipsBBQEntityEntity.createAttributes().m_22265_());
		event.put(FUWAMALLOW_GOCHIZO_LEMON_ENTITY.get(), FuwamallowGochizoLemonEntityEntity.createAttributes().m_22265_());
		event.put(CHOCODAN_STRAWBERRY_ENTITY.get(), ChocodanStrawberryEntityEntity.createAttributes().m_22265_());
		event.put(CHOCODAN_MATCHA_ENTITY.get(), ChocodanMatchaEntityEntity.createAttributes().m_22265_());
		event.put(GURUCAN_MATCHA_MILK_ENTITY.get(), GurucanMatchaMilkEntityEntity.createAttributes().m_22265_());
		event.put(GURUCAN_ORANGE_ENTITY.get(), GurucanOrangeEntityEntity.createAttributes().m_22265_());
		event.put(UEHOUSE_ENTITY.get(), UehouseEntityEntity.createAttributes().m_22265_());
		event.put(TERROR_ENTITY.get(), TerrorEntityEntity.createAttributes().m_22265_());
		event.put(HEXENHEIM_ENTITY.get(), HexenheimEntityEntity.createAttributes().m_22265_());
		event.put(DUMMY_PLE_ENTITY.get(), DummyPLEEntityEntity.createAttributes().m_22265_());
		event.put(DUMMY_OPE_ENTITY.get(), DummyOPEEntityEntity.createAttributes().m_22265_());
		// Follows DUMMY_OPE_ENTITY directly because the two arrows declared between them are MISC
		// and get no attributes.
		event.put(AMAZINGGUMMY_ENTITY.get(), AmazinggummyEntityEntity.createAttributes().m_22265_());
		event.put(KUUGA_GOCHIZO_ENTITY.get(), KuugaGochizoEntityEntity.createAttributes().m_22265_());
		event.put(ZEZTZ_GOCHIZO_ENTITY.get(), ZeztzGochizoEntityEntity.createAttributes().m_22265_());
		event.put(KIN_CHOCO_GOCHIZO_ENTITY.get(), KinChocoGochizoEntityEntity.createAttributes().m_22265_());
		// Last of 107 puts. The count matches the init() list and equals the 112 registered types
		// minus the five MISC ones.
		event.put(GAVV_MASTEROR_OVER.get(), GavvMasterorOverEntity.createAttributes().m_22265_());
	}
}
