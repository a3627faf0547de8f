/*
 * Declares three mob effects in a deferred register under the kamen_rider_gavv_rework namespace,
 * each exposed as a RegistryObject handle.
 */
package net.prirador.init;

import net.prirador.potion.DenteAntidoteMobEffect;
import net.prirador.potion.EuphoricNeurotoxinMobEffect;
import net.prirador.potion.HypnosisNeurotoxinMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PriraDorReworkModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "kamen_rider_gavv_rework");
	/**
	 * Each supplier runs when the registry event fires rather than at class load, so an effect
	 * object exists only after REGISTRY has been attached to the mod event bus.
	 */
	public static final RegistryObject<MobEffect> EUPHORIC_NEUROTOXIN = REGISTRY.register("euphoric_neurotoxin", () -> new EuphoricNeurotoxinMobEffect());
	public static final RegistryObject<MobEffect> HYPNOSIS_NEUROTOXIN = REGISTRY.register("hypnosis_neurotoxin", () -> new HypnosisNeurotoxinMobEffect());
	public static final RegistryObject<MobEffect> DENTE_ANTIDOTE = REGISTRY.register("dente_antidote", () -> new DenteAntidoteMobEffect());
}
