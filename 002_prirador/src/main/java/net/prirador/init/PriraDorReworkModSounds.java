/*
 * Declares the mod's sound events through a Forge DeferredRegister tied to the namespace
 * kamen_rider_gavv_rework. Each field registers a supplier under a name and, inside that supplier,
 * builds a ResourceLocation from the same namespace and the identical path, passing it to
 * SoundEvent.m_262824_. The suppliers run only after REGISTRY has been attached to an event bus
 * and the sound registry event fires. Until then the RegistryObject fields hold no value, so other
 * code must call get() only after registration. Each path is a registry key and must also appear
 * in the namespace's sound definitions for the sound to have audio.
 */
package net.prirador.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PriraDorReworkModSounds {
	/**
	 * The namespace string here and the one in each ResourceLocation have to agree; if they
	 * differed, a SoundEvent's location would not match its registry key.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"kamen_rider_gavv_rework");
	/**
	 * Pattern every entry follows: registry name "poppin_gummy" and location
	 * kamen_rider_gavv_rework:poppin_gummy, so changing one string without the other splits the
	 * two.
	 */
	public static final RegistryObject<SoundEvent> POPPIN_GUMMY = REGISTRY.register("poppin_gummy",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "poppin_gummy")));
	public static final RegistryObject<SoundEvent> BAKUCAN = REGISTRY.register("bakucan",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "bakucan")));
	public static final RegistryObject<SoundEvent> BUSHEL = REGISTRY.register("bushel",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "bushel")));
	public static final RegistryObject<SoundEvent> CAKING = REGISTRY.register("caking",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "caking")));
	public static final RegistryObject<SoundEvent> CHARAPAKI = REGISTRY.register("charapaki",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "charapaki")));
	public static final RegistryObject<SoundEvent> CHOCODAN = REGISTRY.register("chocodan",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "chocodan")));
	public static final RegistryObject<SoundEvent> CHOCODON = REGISTRY.register("chocodon",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "chocodon")));
	public static final RegistryObject<SoundEvent> DECORATION = REGISTRY.register("decoration",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "decoration")));
	public static final RegistryObject<SoundEvent> FUWAMALLOW = REGISTRY.register("fuwamallow",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "fuwamallow")));
	public static final RegistryObject<SoundEvent> GURUCAN = REGISTRY.register("gurucan",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "gurucan")));
	public static final RegistryObject<SoundEvent> HIRIHIRICHIPS = REGISTRY.register("hirihirichips",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "hirihirichips")));
	public static final RegistryObject<SoundEvent> KICKIN_GUMMY = REGISTRY.register("kickin_gummy",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "kickin_gummy")));
	public static final RegistryObject<SoundEvent> MARUMALLOW = REGISTRY.register("marumallow",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "marumallow")));
	public static final RegistryObject<SoundEvent> PUNCHIN_GUMMY = REGISTRY.register("punchin_gummy",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "punchin_gummy")));
	/**
	 * Hyphens are legal in ResourceLocation paths, so "tsuri-gummy" registers as written while its
	 * Java field uses an underscore; lookups by name must use the hyphenated form.
	 */
	public static final RegistryObject<SoundEvent> TSURI_GUMMY = REGISTRY.register("tsuri-gummy",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "tsuri-gummy")));
	public static final RegistryObject<SoundEvent> VRAM_PUDDING_FORM = REGISTRY.register("vram_pudding_form",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "vram_pudding_form")));
	public static final RegistryObject<SoundEvent> VROCAN = REGISTRY.register("vrocan",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "vrocan")));
	public static final RegistryObject<SoundEvent> WHIP_PARTY = REGISTRY.register("whip_party",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "whip_party")));
	public static final RegistryObject<SoundEvent> ZAKUZAKUCHIPS = REGISTRY.register("zakuzakuchips",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "zakuzakuchips")));
	/**
	 * Field order only sets the order in which suppliers are added to REGISTRY; no entry reads
	 * another, so entries can be reordered freely.
	 */
	public static final RegistryObject<SoundEvent> GOCHIZO_CREATION = REGISTRY.register("gochizo_creation",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "gochizo_creation")));
	public static final RegistryObject<SoundEvent> SPARKIN_GUMMY = REGISTRY.register("sparkin_gummy",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "sparkin_gummy")));
	public static final RegistryObject<SoundEvent> VALEN_CHOCODON = REGISTRY.register("valen_chocodon",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "valen_chocodon")));
	public static final RegistryObject<SoundEvent> VALEN_DONUT = REGISTRY.register("valen_donut",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "valen_donut")));
	public static final RegistryObject<SoundEvent> VALEN_BUSHEL = REGISTRY.register("valen_bushel",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "valen_bushel")));
	public static final RegistryObject<SoundEvent> PURUJELLY = REGISTRY.register("purujelly",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "purujelly")));
	public static final RegistryObject<SoundEvent> ICE_CREAM_FORM = REGISTRY.register("ice_cream_form",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "ice_cream_form")));
	/**
	 * A separate event from PURUJELLY despite the shared prefix; each path is its own key, and
	 * registering the same name twice in REGISTRY would fail at registration.
	 */
	public static final RegistryObject<SoundEvent> PURUJELLY_INVIS = REGISTRY.register("purujelly_invis",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "purujelly_invis")));
	public static final RegistryObject<SoundEvent> VROCAN_SPICY = REGISTRY.register("vrocan_spicy",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "vrocan_spicy")));
	/**
	 * Another hyphenated path, so its resource location and any sound definition key keep
	 * "valen-chocold" with the hyphen.
	 */
	public static final RegistryObject<SoundEvent> VALEN_CHOCOLD = REGISTRY.register("valen-chocold",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "valen-chocold")));
	public static final RegistryObject<SoundEvent> BAKE = REGISTRY.register("bake",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "bake")));
	public static final RegistryObject<SoundEvent> FRAPPE_CUSTOM = REGISTRY.register("frappe_custom",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "frappe_custom")));
	public static final RegistryObject<SoundEvent> KUNGFU = REGISTRY.register("kungfu",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "kungfu")));
	public static final RegistryObject<SoundEvent> UMIABO = REGISTRY.register("umiabo",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "umiabo")));
	public static final RegistryObject<SoundEvent> GAVV_OVER_FORM = REGISTRY.register("gavv_over_form",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "gavv_over_form")));
	/**
	 * Last entry; a new sound needs one more field here with a matching name and path, plus a
	 * definition in the namespace's assets.
	 */
	public static final RegistryObject<SoundEvent> GAVV_MASTER_FORM = REGISTRY.register("gavv_master_form",
			() -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "gavv_master_form")));

}
