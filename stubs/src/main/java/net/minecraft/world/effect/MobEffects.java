// Stand-in for Minecraft 1.20.1 (not its code): the vanilla mob effects, registered by id (their own actions are not simulated).
package net.minecraft.world.effect;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
	/** MOVEMENT_SPEED (minecraft:speed) */
	public static final MobEffect f_19596_ = register("speed", MobEffectCategory.BENEFICIAL, 3402751);
	/** MOVEMENT_SLOWDOWN (minecraft:slowness) */
	public static final MobEffect f_19597_ = register("slowness", MobEffectCategory.HARMFUL, 9154528);
	/** DIG_SPEED (minecraft:haste) */
	public static final MobEffect f_19598_ = register("haste", MobEffectCategory.BENEFICIAL, 14270531);
	/** DIG_SLOWDOWN (minecraft:mining_fatigue) */
	public static final MobEffect f_19599_ = register("mining_fatigue", MobEffectCategory.HARMFUL, 4866583);
	/** DAMAGE_BOOST (minecraft:strength) */
	public static final MobEffect f_19600_ = register("strength", MobEffectCategory.BENEFICIAL, 16762624);
	/** HEAL (minecraft:instant_health) */
	public static final MobEffect f_19601_ = register("instant_health", MobEffectCategory.BENEFICIAL, 16262179);
	/** HARM (minecraft:instant_damage) */
	public static final MobEffect f_19602_ = register("instant_damage", MobEffectCategory.HARMFUL, 11101546);
	/** JUMP (minecraft:jump_boost) */
	public static final MobEffect f_19603_ = register("jump_boost", MobEffectCategory.BENEFICIAL, 16646020);
	/** CONFUSION (minecraft:nausea) */
	public static final MobEffect f_19604_ = register("nausea", MobEffectCategory.HARMFUL, 5578058);
	/** REGENERATION (minecraft:regeneration) */
	public static final MobEffect f_19605_ = register("regeneration", MobEffectCategory.BENEFICIAL, 13458603);
	/** DAMAGE_RESISTANCE (minecraft:resistance) */
	public static final MobEffect f_19606_ = register("resistance", MobEffectCategory.BENEFICIAL, 9520880);
	/** FIRE_RESISTANCE (minecraft:fire_resistance) */
	public static final MobEffect f_19607_ = register("fire_resistance", MobEffectCategory.BENEFICIAL, 16750848);
	/** WATER_BREATHING (minecraft:water_breathing) */
	public static final MobEffect f_19608_ = register("water_breathing", MobEffectCategory.BENEFICIAL, 10017472);
	/** INVISIBILITY (minecraft:invisibility) */
	public static final MobEffect f_19609_ = register("invisibility", MobEffectCategory.BENEFICIAL, 16185078);
	/** BLINDNESS (minecraft:blindness) */
	public static final MobEffect f_19610_ = register("blindness", MobEffectCategory.HARMFUL, 2039587);
	/** NIGHT_VISION (minecraft:night_vision) */
	public static final MobEffect f_19611_ = register("night_vision", MobEffectCategory.BENEFICIAL, 12779366);
	/** HUNGER (minecraft:hunger) */
	public static final MobEffect f_19612_ = register("hunger", MobEffectCategory.HARMFUL, 5797459);
	/** WEAKNESS (minecraft:weakness) */
	public static final MobEffect f_19613_ = register("weakness", MobEffectCategory.HARMFUL, 4738376);
	/** POISON (minecraft:poison) */
	public static final MobEffect f_19614_ = register("poison", MobEffectCategory.HARMFUL, 8889187);
	/** WITHER (minecraft:wither) */
	public static final MobEffect f_19615_ = register("wither", MobEffectCategory.HARMFUL, 7561558);
	/** HEALTH_BOOST (minecraft:health_boost) */
	public static final MobEffect f_19616_ = register("health_boost", MobEffectCategory.BENEFICIAL, 16284963);
	/** ABSORPTION (minecraft:absorption) */
	public static final MobEffect f_19617_ = register("absorption", MobEffectCategory.BENEFICIAL, 2445989);
	/** SATURATION (minecraft:saturation) */
	public static final MobEffect f_19618_ = register("saturation", MobEffectCategory.BENEFICIAL, 16262179);
	/** GLOWING (minecraft:glowing) */
	public static final MobEffect f_19619_ = register("glowing", MobEffectCategory.NEUTRAL, 9740385);
	/** LEVITATION (minecraft:levitation) */
	public static final MobEffect f_19620_ = register("levitation", MobEffectCategory.HARMFUL, 13565951);
	/** LUCK (minecraft:luck) */
	public static final MobEffect f_19621_ = register("luck", MobEffectCategory.BENEFICIAL, 5882118);
	/** UNLUCK (minecraft:unluck) */
	public static final MobEffect f_19590_ = register("unluck", MobEffectCategory.HARMFUL, 12624973);
	/** SLOW_FALLING (minecraft:slow_falling) */
	public static final MobEffect f_19591_ = register("slow_falling", MobEffectCategory.BENEFICIAL, 15978425);
	/** CONDUIT_POWER (minecraft:conduit_power) */
	public static final MobEffect f_19592_ = register("conduit_power", MobEffectCategory.BENEFICIAL, 1950417);
	/** DOLPHINS_GRACE (minecraft:dolphins_grace) */
	public static final MobEffect f_19593_ = register("dolphins_grace", MobEffectCategory.BENEFICIAL, 8954814);
	/** BAD_OMEN (minecraft:bad_omen) */
	public static final MobEffect f_19594_ = register("bad_omen", MobEffectCategory.NEUTRAL, 745784);
	/** HERO_OF_THE_VILLAGE (minecraft:hero_of_the_village) */
	public static final MobEffect f_19595_ = register("hero_of_the_village", MobEffectCategory.BENEFICIAL, 4521796);
	public static final MobEffect POISON = f_19614_;

	private static MobEffect register(String id, MobEffectCategory category, int color) {
		return Registry.m_122965_(BuiltInRegistries.f_256974_, new ResourceLocation(id), new MobEffect(category, color) {
		});
	}
}
