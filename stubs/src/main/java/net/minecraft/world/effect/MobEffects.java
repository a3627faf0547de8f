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
	/** DAMAGE_BOOST (minecraft:strength) */
	public static final MobEffect f_19600_ = register("strength", MobEffectCategory.BENEFICIAL, 16762624);
	/** HEAL (minecraft:instant_health) */
	/** HARM (minecraft:instant_damage) */
	/** JUMP (minecraft:jump_boost) */
	public static final MobEffect f_19603_ = register("jump_boost", MobEffectCategory.BENEFICIAL, 16646020);
	/** CONFUSION (minecraft:nausea) */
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
	/** NIGHT_VISION (minecraft:night_vision) */
	public static final MobEffect f_19611_ = register("night_vision", MobEffectCategory.BENEFICIAL, 12779366);
	/** HUNGER (minecraft:hunger) */
	public static final MobEffect f_19612_ = register("hunger", MobEffectCategory.HARMFUL, 5797459);
	/** WEAKNESS (minecraft:weakness) */
	public static final MobEffect f_19613_ = register("weakness", MobEffectCategory.HARMFUL, 4738376);
	/** POISON (minecraft:poison) */
	public static final MobEffect f_19614_ = register("poison", MobEffectCategory.HARMFUL, 8889187);
	/** WITHER (minecraft:wither) */
	/** HEALTH_BOOST (minecraft:health_boost) */
	/** ABSORPTION (minecraft:absorption) */
	public static final MobEffect f_19617_ = register("absorption", MobEffectCategory.BENEFICIAL, 2445989);
	/** SATURATION (minecraft:saturation) */
	/** GLOWING (minecraft:glowing) */
	public static final MobEffect f_19619_ = register("glowing", MobEffectCategory.NEUTRAL, 9740385);
	/** LEVITATION (minecraft:levitation) */
	/** LUCK (minecraft:luck) */
	public static final MobEffect f_19621_ = register("luck", MobEffectCategory.BENEFICIAL, 5882118);
	/** UNLUCK (minecraft:unluck) */
	public static final MobEffect f_19590_ = register("unluck", MobEffectCategory.HARMFUL, 12624973);
	/** SLOW_FALLING (minecraft:slow_falling) */
	public static final MobEffect f_19591_ = register("slow_falling", MobEffectCategory.BENEFICIAL, 15978425);
	/** CONDUIT_POWER (minecraft:conduit_power) */
	/** DOLPHINS_GRACE (minecraft:dolphins_grace) */
	public static final MobEffect f_19593_ = register("dolphins_grace", MobEffectCategory.BENEFICIAL, 8954814);
	/** BAD_OMEN (minecraft:bad_omen) */
	public static final MobEffect f_19594_ = register("bad_omen", MobEffectCategory.NEUTRAL, 745784);
	/** HERO_OF_THE_VILLAGE (minecraft:hero_of_the_village) */
	public static final MobEffect POISON = f_19614_;

	private static MobEffect register(String id, MobEffectCategory category, int color) {
		return Registry.m_122965_(BuiltInRegistries.f_256974_, new ResourceLocation(id), new MobEffect(category, color) {
		});
	}
}
