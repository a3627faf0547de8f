/*
 * Declares three potions in a deferred Forge potion registry, each wrapping one custom mob effect
 * that the suppliers look up only when the registry builds the potions.
 */
package net.prirador.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PriraDorReworkModPotions {
	/**
	 * Every potion id here is namespaced under this mod id.
	 */
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS,
			"kamen_rider_gavv_rework");
	/**
	 * 3600 ticks is three minutes at 20 ticks per second; amplifier 0 means level I, not ambient,
	 * with particles shown.
	 */
	public static final RegistryObject<Potion> EUPHORIC_NEUROTOXIN_POTION = REGISTRY.register("euphoric_neurotoxin_potion",

			() -> new Potion(

					new MobEffectInstance((MobEffect) PriraDorReworkModMobEffects.EUPHORIC_NEUROTOXIN.get(), 3600,
							0, false, true)));
	/**
	 * Same duration and flags as above.
	 */
	public static final RegistryObject<Potion> HYPNOSIS_NEUROTOXIN_POTION = REGISTRY.register("hypnosis_neurotoxin_potion",

			() -> new Potion(

					new MobEffectInstance((MobEffect) PriraDorReworkModMobEffects.HYPNOSIS_NEUROTOXIN.get(), 3600,
							0, false, true)));
	/**
	 * Same duration and flags as above.
	 */
	public static final RegistryObject<Potion> DENTE_ANTIDOTE_POTION = REGISTRY.register("dente_antidote_potion",

			() -> new Potion(

					new MobEffectInstance((MobEffect) PriraDorReworkModMobEffects.DENTE_ANTIDOTE.get(), 3600, 0,
							false, true)));
}
