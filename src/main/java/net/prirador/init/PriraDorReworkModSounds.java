/*
 * Declares a Forge DeferredRegister for sound events in the "kamen_rider_gavv_rework" namespace
 * and queues one RegistryObject per sound id, each built from a supplier that calls
 * SoundEvent.m_262824_ on a matching ResourceLocation. Touching REGISTRY initializes the class,
 * which runs every field initializer top to bottom and queues all entries at once; the suppliers
 * themselves run later, when Forge fires registration. REGISTRY is declared first on purpose,
 * because the initializers below call REGISTRY.register and would hit a null field if it were
 * moved beneath them. Calling get() on a field before registration has run fails, so other code
 * should read these values only after that point.
 */
package net.prirador.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * One SoundEvent per sound id under the mod namespace. Each field is resolved during registration,
 * not when the class loads.
 */
public class PriraDorReworkModSounds {
	/**
	 * Keep this namespace identical to the one in every ResourceLocation below. Otherwise an
	 * event's own id differs from the key it is registered under.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "kamen_rider_gavv_rework");
	/**
	 * Each id is written twice, as the registry name and as the ResourceLocation path, and both
	 * copies must match. It must also appear as a key in the mod's sounds.json, or playing the
	 * event produces no audible sound.
	 */
	public static final RegistryObject<SoundEvent> POPPIN_GUMMY = REGISTRY.register("poppin_gummy", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "poppin_gummy")));
	/**
	 * The first argument becomes a ResourceLocation as soon as register is called, so an illegal
	 * character such as an uppercase letter fails while the class is initializing. The same
	 * mistake in the second string only fails once the supplier runs during registration.
	 */
	public static final RegistryObject<SoundEvent> BAKUCAN = REGISTRY.register("bakucan", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "bakucan")));
	public static final RegistryObject<SoundEvent> BUSHEL = REGISTRY.register("bushel", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "bushel")));
	public static final RegistryObject<SoundEvent> CAKING = REGISTRY.register("caking", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "caking")));
	/**
	 * Each supplier builds a new ResourceLocation and captures no outside state, so entries can be
	 * reordered or removed one by one without affecting the others.
	 */
	public static final RegistryObject<SoundEvent> CHARAPAKI = REGISTRY.register("charapaki", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "charapaki")));
	public static final RegistryObject<SoundEvent> CHOCODAN = REGISTRY.register("chocodan", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "chocodan")));
	public static final RegistryObject<SoundEvent> CHOCODON = REGISTRY.register("chocodon", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "chocodon")));
	public static final RegistryObject<SoundEvent> DECORATION = REGISTRY.register("decoration", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "decoration")));
	public static final RegistryObject<SoundEvent> FUWAMALLOW = REGISTRY.register("fuwamallow", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "fuwamallow")));
	public static final RegistryObject<SoundEvent> GURUCAN = REGISTRY.register("gurucan", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "gurucan")));
	/**
	 * Ids are run together as single lowercase words here ("hirihirichips", "zakuzakuchips")
	 * rather than split with underscores, so a lookup has to use the exact spelling rather than
	 * one derived from the field name.
	 */
	public static final RegistryObject<SoundEvent> HIRIHIRICHIPS = REGISTRY.register("hirihirichips", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "hirihirichips")));
	public static final RegistryObject<SoundEvent> KICKIN_GUMMY = REGISTRY.register("kickin_gummy", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "kickin_gummy")));
	public static final RegistryObject<SoundEvent> MARUMALLOW = REGISTRY.register("marumallow", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "marumallow")));
	/**
	 * The gummy ids share a "_gummy" suffix, but they are separate events; adding a new variant
	 * means a new line here plus its own sounds.json key, not a change to an existing one.
	 */
	public static final RegistryObject<SoundEvent> PUNCHIN_GUMMY = REGISTRY.register("punchin_gummy", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "punchin_gummy")));
	/**
	 * Resource paths allow hyphens, so this id is "tsuri-gummy" while the field uses an
	 * underscore. The sounds.json key must keep the hyphen.
	 */
	public static final RegistryObject<SoundEvent> TSURI_GUMMY = REGISTRY.register("tsuri-gummy", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "tsuri-gummy")));
	/**
	 * The field and the id share the same spelling, and that spelling must match the asset key
	 * exactly.
	 */
	public static final RegistryObject<SoundEvent> VRAM_PUDDING_FORM = REGISTRY.register("vram_pudding_form", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "vram_pudding_form")));
	public static final RegistryObject<SoundEvent> VROCAN = REGISTRY.register("vrocan", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "vrocan")));
	public static final RegistryObject<SoundEvent> WHIP_PARTY = REGISTRY.register("whip_party", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "whip_party")));
	public static final RegistryObject<SoundEvent> ZAKUZAKUCHIPS = REGISTRY.register("zakuzakuchips", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "zakuzakuchips")));
	/**
	 * Code elsewhere refers to the field, while asset files refer to the id string. Renaming the
	 * field is a Java-only change, but renaming the id also means changing sounds.json.
	 */
	public static final RegistryObject<SoundEvent> GOCHIZO_CREATION = REGISTRY.register("gochizo_creation", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "gochizo_creation")));
	public static final RegistryObject<SoundEvent> SPARKIN_GUMMY = REGISTRY.register("sparkin_gummy", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "sparkin_gummy")));
	/**
	 * The three "valen_" entries here use underscores, while VALEN_CHOCOLD below uses a hyphen. An
	 * id cannot be guessed from its neighbours, so check each id string before referring to it in
	 * assets.
	 */
	public static final RegistryObject<SoundEvent> VALEN_CHOCODON = REGISTRY.register("valen_chocodon", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "valen_chocodon")));
	public static final RegistryObject<SoundEvent> VALEN_DONUT = REGISTRY.register("valen_donut", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "valen_donut")));
	public static final RegistryObject<SoundEvent> VALEN_BUSHEL = REGISTRY.register("valen_bushel", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "valen_bushel")));
	public static final RegistryObject<SoundEvent> PURUJELLY = REGISTRY.register("purujelly", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "purujelly")));
	public static final RegistryObject<SoundEvent> ICE_CREAM_FORM = REGISTRY.register("ice_cream_form", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "ice_cream_form")));
	/**
	 * Distinct from PURUJELLY: it has its own id and its own sounds.json entry, so playing one
	 * never triggers the other.
	 */
	public static final RegistryObject<SoundEvent> PURUJELLY_INVIS = REGISTRY.register("purujelly_invis", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "purujelly_invis")));
	/**
	 * A separate event from VROCAN. The "_spicy" suffix is part of the id, not a variant that the
	 * base event selects by itself.
	 */
	public static final RegistryObject<SoundEvent> VROCAN_SPICY = REGISTRY.register("vrocan_spicy", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "vrocan_spicy")));
	/**
	 * Like "tsuri-gummy", this id keeps its hyphen even though the field name does not.
	 */
	public static final RegistryObject<SoundEvent> VALEN_CHOCOLD = REGISTRY.register("valen-chocold", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "valen-chocold")));
	/**
	 * "bake" and "bakecan" would be different ids; similar names do not share entries, so each
	 * must appear in sounds.json on its own.
	 */
	public static final RegistryObject<SoundEvent> BAKE = REGISTRY.register("bake", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "bake")));
	public static final RegistryObject<SoundEvent> FRAPPE_CUSTOM = REGISTRY.register("frappe_custom", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "frappe_custom")));
	public static final RegistryObject<SoundEvent> KUNGFU = REGISTRY.register("kungfu", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "kungfu")));
	public static final RegistryObject<SoundEvent> UMIABO = REGISTRY.register("umiabo", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "umiabo")));
	/**
	 * GAVV_OVER_FORM and GAVV_MASTER_FORM each have their own id. The shared "gavv_" prefix does
	 * not group them in the registry, which is keyed by the full id.
	 */
	public static final RegistryObject<SoundEvent> GAVV_OVER_FORM = REGISTRY.register("gavv_over_form", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "gavv_over_form")));
	public static final RegistryObject<SoundEvent> GAVV_MASTER_FORM = REGISTRY.register("gavv_master_form", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "gavv_master_form")));
	public static final RegistryObject<SoundEvent> BITTER_GAVV_BREAKCOOKIE = REGISTRY.register("bitter_gavv_breakcookie", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "bitter_gavv_breakcookie")));
	public static final RegistryObject<SoundEvent> SCONE = REGISTRY.register("scone", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "scone")));
	/**
	 * Finisher sounds are separate events from their base sounds and need their own sounds.json
	 * entries.
	 */
	public static final RegistryObject<SoundEvent> PUNCHIN_GUMMY_FINISHER = REGISTRY.register("punchin_gummy_finisher", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "punchin_gummy_finisher")));
	/**
	 * Follows the "<base>_finisher" pattern used by PUNCHIN_GUMMY_FINISHER, unlike
	 * BAKIBAKIFINISHER further down.
	 */
	public static final RegistryObject<SoundEvent> KICKIN_GUMMY_FINISHER = REGISTRY.register("kickin_gummy_finisher", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "kickin_gummy_finisher")));
	/**
	 * BAKIBAKI and BAKIBAKIFINISHER are two registry entries; removing one leaves the other
	 * registered.
	 */
	public static final RegistryObject<SoundEvent> BAKIBAKI = REGISTRY.register("bakibaki", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "bakibaki")));
	/**
	 * This id has no underscore before "finisher", unlike the gummy finisher ids. Code and assets
	 * must use it exactly as written.
	 */
	public static final RegistryObject<SoundEvent> BAKIBAKIFINISHER = REGISTRY.register("bakibakifinisher", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "bakibakifinisher")));
	/**
	 * Adding entries at the end keeps the earlier field initializers unchanged. The only
	 * requirement is that each new id is unused in this register.
	 */
	public static final RegistryObject<SoundEvent> EAT_ME = REGISTRY.register("eat_me", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "eat_me")));
	/**
	 * To add a sound, append a line whose name is not yet used here. Forge rejects a second
	 * registration of the same name in one DeferredRegister.
	 */
	public static final RegistryObject<SoundEvent> VRAM_A_AL_MODE_MODE = REGISTRY.register("vram_a_al_mode_mode", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "vram_a_al_mode_mode")));
	/**
	 * The last queued entry. Any id added after it must also be a valid resource path and must be
	 * repeated unchanged in the ResourceLocation and in sounds.json.
	 */
	public static final RegistryObject<SoundEvent> MOFUPACHI = REGISTRY.register("mofupachi", () -> SoundEvent.m_262824_(new ResourceLocation("kamen_rider_gavv_rework", "mofupachi")));
}
