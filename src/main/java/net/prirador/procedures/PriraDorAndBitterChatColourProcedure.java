/*
 * Maps an entity's head-slot stack to a §-prefixed chat formatting code string. The "form" string
 * read from that stack is compared with a fixed list of names, each tied to one code, and two of
 * those names also branch on which helmet item is worn. When no fixed name matches and the level
 * is a ServerLevel, each file under "gochizo" in every namespace of every loaded server data pack
 * is parsed as JSON, and a file whose "form" equals the head form supplies its "chatcolour". A
 * null entity or an unmatched form gives an empty string.
 */
package net.prirador.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Stateless holder for one static lookup; nothing is cached between calls, so the data packs are
 * listed and parsed again on every call that reaches the fallback.
 */
public class PriraDorAndBitterChatColourProcedure {
	/**
	 * world is used only by the data pack fallback, and entity supplies the head stack; every
	 * check below gives a non-living entity ItemStack.f_41583_ in place of a head stack.
	 */
	public static String execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any stack is read, with the same empty result as an
		// unmatched form.
		if (entity == null)
			return "";
		// Holds the JSON object visited in the fallback loop; this initial empty object is
		// replaced before it is ever read.
		JsonObject subJsonObject = new JsonObject();
		// Stays empty unless a data pack entry matches, and the empty string doubles as the
		// not-found signal tested at the end.
		String customChatColour = "";
		// Each condition reads the head stack and its "form" string again through m_6844_,
		// m_41784_ and m_128461_; the four poppin variants share one code and return before the
		// main chain.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("poppin")
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("poppin_honey")
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("poppin_muscat")
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("poppin_peach"))
			return "§5";
		// Names are tried in order and the first exact, case-sensitive match returns, so "Master"
		// falls through to the data pack lookup. Several names share a code, for example "over",
		// "kungfu" and "frappe" all give §6.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("master")) {
			return "§5";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("over")) {
			return "§6";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("sparkin")) {
			return "§0";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("zakuzakuchips")
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("zakuzakuchips_garlic")
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("zakuzakuchips_bbq")) {
			return "§e";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("umaibo")) {
			return "§e";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("kungfu")) {
			return "§6";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("fuwamallow")
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("fuwamallow_lemon")) {
			return "§f";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("chocodan")
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("chocodan_matcha")
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("chocodan_strawberry")) {
			return "§6";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("tirol-choco")) {
			return "§6";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("chocodon")) {
			return "§4";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("chocold")) {
			return "§1";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("gurucan")
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("gurucan_matcha")
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("gurucan_orange")) {
			return "§d";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("doumaru")) {
			return "§1";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("bushel")) {
			return "§2";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("caking")) {
			return "§f";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("dopudding")
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("dopudding2")) {
			return "§6";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("purujelly")) {
			// This code depends on the helmet as well as the form: a stack whose m_41720_ result
			// is neither KAMEN_RIDER_GAVV_HELMET nor KAMEN_RIDER_BITTER_GAVV_HELMET gives §d, and
			// either of those two items gives §1.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()
					&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()) {
				return "§d";
			} else {
				return "§1";
			}
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("prujelly")) {
			// Same helmet test as the "purujelly" branch, but other helmets get §a; this form on
			// either Gavv helmet still gives §1.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()
					&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()) {
				return "§a";
			} else {
				return "§1";
			}
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("blizzardsorbei")) {
			return "§b";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("estogen")) {
			return "§b";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("bakibaki")) {
			return "§e";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("breacookie")) {
			return "§6";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("cookie")
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("cookikkie")) {
			return "§6";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("byunbei")) {
			return "§6";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("bubble_ramune")) {
			return "§b";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("oshiruko")) {
			return "§4";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("caramelmel")) {
			return "§e";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("popburn")) {
			return "§e";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("eleganmacaron")) {
			return "§d";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("frappe")) {
			return "§6";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("cookie_2")
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("amondcokikie")) {
			return "§4";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("crepuna")) {
			return "§e";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("hagigoro")) {
			return "§8";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("hotcaken")) {
			return "§c";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("mofupachi")) {
			return "§d";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("wafusaku")) {
			return "§6";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("alamode")) {
			return "§e";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("terror")) {
			return "§0";
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("terror2")) {
			return "§5";
		} else {
			// Look up custom forms defined by data packs under "gochizo"
			if (world instanceof ServerLevel _level) {
				// Receives every parsed file; Output appends to this same list, so the loop below
				// sees what the pack listing added.
				List<JsonObject> jsons = new ArrayList<>();

				// Local callback handed to m_8031_; each file passed to accept is parsed as JSON
				// and appended to the list given to the constructor.
				class Output implements PackResources.ResourceOutput {
					/**
					 * Refers to the enclosing method's list itself, so additions here are visible
					 * to the loop after the listing.
					 */
					private List<JsonObject> jsonObjects;
					private PackResources packResources;

					public Output(List<JsonObject> jsonObjects) {
						this.jsonObjects = jsonObjects;
					}

					/**
					 * Called before each namespace is listed, so the field holds the pack whose
					 * files are arriving at that time.
					 */
					public void setPackResources(PackResources packResources) {
						this.packResources = packResources;
					}

					@Override
					public void accept(ResourceLocation resourceLocation, IoSupplier<InputStream> ioSupplier) {
						// The stream from m_247737_ is decoded as UTF-8, and try-with-resources
						// closes it even when parsing throws.
						try (BufferedReader reader = new BufferedReader(new InputStreamReader(ioSupplier.m_247737_(), StandardCharsets.UTF_8))) {
							// The whole file is joined into one string before Gson reads it; Gson
							// yields null for empty input, and that null is still added and
							// skipped later.
							JsonObject jsonObject = new Gson().fromJson(reader
									.lines().collect(Collectors.joining("\n")), JsonObject.class);
							// Reached only after a successful parse; malformed JSON throws first
							// and the empty catch drops that file, so the remaining files are
							// still read.
							jsonObjects.add(jsonObject);
						} catch (Exception e) {
						}
					}
				}

				// One Output instance is reused for every pack and namespace, accumulating into
				// jsons.
				Output output = new Output(jsons);

				// The packs come from the server's resource manager, which is why this lookup sits
				// inside the ServerLevel test.
				ResourceManager rm = _level.m_7654_().m_177941_();
				rm.m_7536_().forEach(resource -> {
					// Every namespace of the pack's server data is searched, so a "gochizo" file
					// is found whatever namespace it is placed in.
					for (String namespace : resource.m_5698_(PackType.SERVER_DATA)) {
						output.setPackResources(resource);
						// setPackResources must run before this call so the callback holds the
						// pack being listed while its files arrive.
						resource.m_8031_(PackType.SERVER_DATA, namespace, "gochizo", output);
					}
				});
				// A match does not stop the loop, so when several files name the same form the one
				// visited last wins; for files giving "§a" then "§c" for one form, the result is
				// §c.
				for (JsonObject jsonIterator : jsons) {
					// Entries are visited in the order the listing added them, which follows the
					// order of m_7536_ and of each pack's namespaces.
					subJsonObject = jsonIterator;
					// An empty file, or one without a "form" or a "chatcolour", is passed over.
					if (subJsonObject != null && subJsonObject.has("form") && subJsonObject.has("chatcolour") && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form")
							.equals(subJsonObject.get("form").getAsString())) {
						// The value is returned exactly as written, so a pack must include the §
						// prefix itself, for example "chatcolour": "§a"; a value of "a" would be
						// returned as the plain letter.
						customChatColour = subJsonObject.get("chatcolour").getAsString();
					}
				}
			}
			// Still empty when the level is not a ServerLevel, no file was found or parsed, or no
			// file's form matched; a matching entry whose chatcolour is itself empty also falls
			// through to the empty result.
			if (!customChatColour.equals("")) {
				return customChatColour;
			}
			return "";
		}
	}
}
