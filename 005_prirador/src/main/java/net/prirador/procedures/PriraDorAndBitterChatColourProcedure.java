/*
 * Picks a chat formatting code for an entity from the "form" string stored on the item in its head
 * slot. A fixed chain of known form names is checked first, each returning its own code. If none
 * matches and the world is a ServerLevel, every server data pack is scanned for JSON files under
 * "gochizo", and the "chatcolour" of a file whose "form" equals the item's form is used. The
 * result is "" when the entity is null, when nothing matches, or when the fallback cannot run. No
 * state is kept between calls, and each call re-reads the data packs.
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
 * Stateless holder for one static procedure; callers use execute directly and never create an
 * instance.
 */
public class PriraDorAndBitterChatColourProcedure {
	/**
	 * The world is needed only for the data-pack fallback. The entity supplies the head-slot item
	 * whose "form" value drives every branch, and callers get either a formatting code or "".
	 */
	public static String execute(LevelAccessor world, Entity entity) {
		// A null entity returns "" before any item is read, so the checks below may assume a
		// non-null entity.
		if (entity == null)
			return "";
		// Both locals matter only to the data-pack fallback; customstr stays "" unless a matching
		// file supplies a colour.
		JsonObject subjsonobject = new JsonObject();
		String customstr = "";
		// Each test reads the head slot again; an entity that is not a LivingEntity is tested
		// against ItemStack.f_41583_ instead. The form names are all different, so at most one
		// branch matches, and reordering the tests does not change the result.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("poppin")) {
			return "§5";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("master")) {
			return "§5";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("over")) {
			return "§6";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("sparkin")) {
			return "§0";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("zakuzakuchips")) {
			return "§e";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("umaibo")) {
			return "§e";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("kungfu")) {
			return "§6";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("fuwamallow")) {
			return "§f";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("chocodan")) {
			return "§6";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("tirol-choco")) {
			return "§6";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("chocodon")) {
			return "§4";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("chocold")) {
			return "§1";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("gurucan")) {
			return "§d";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("doumaru")) {
			return "§1";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("bushel")) {
			return "§2";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("caking")) {
			return "§f";
		}
		// From here the tests form one if/else chain. Each branch returns, so this behaves the
		// same as the separate ifs above; both pudding variants share a code.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("dopudding")
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("dopudding2")) {
			return "§6";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("purujelly")) {
			// For this form the helmet itself also counts: with form "purujelly" and
			// KAMEN_RIDER_GAVV_HELMET or KAMEN_RIDER_BITTER_GAVV_HELMET worn, the result is "§1".
			// Any other head item with the same form gives "§d".
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
					.m_41720_() != PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41720_() != PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()) {
				return "§d";
			} else {
				return "§1";
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("prujelly")) {
			// Same helmet test as the branch above: "prujelly" on either Gavv helmet gives "§1",
			// and on any other head item "§a".
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
					.m_41720_() != PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41720_() != PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()) {
				return "§a";
			} else {
				return "§1";
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("blizzardsorbei")) {
			return "§b";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("estogen")) {
			return "§b";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("bakibaki")) {
			return "§e";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("breacookie")) {
			return "§6";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("cookie")
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("cookikkie")) {
			return "§6";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("byunbei")) {
			return "§6";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("bubble_ramune")) {
			return "§b";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("oshiruko")) {
			return "§4";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("caramelmel")) {
			return "§e";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("popburn")) {
			return "§e";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("eleganmacaron")) {
			return "§d";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("frappe")) {
			return "§6";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("cookie_2")
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("amondcokikie")) {
			return "§4";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("crepuna")) {
			return "§e";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("hagigoro")) {
			return "§8";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("hotcaken")) {
			return "§c";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("mofupachi")) {
			return "§d";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("wafusaku")) {
			return "§6";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("alamode")) {
			return "§e";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form").equals("marbel_breacookie")) {
			return "§6";
		} else {
			// Fall back to custom forms defined in "gochizo" data files
			if (world instanceof ServerLevel _level) {
				// Collects the parsed JSON objects from every pack and namespace before any is
				// matched against the form.
				List<JsonObject> jsons = new ArrayList<>();

				// Callback passed to each pack's resource listing; it parses every listed file as
				// one whole JSON object and appends it to the shared list.
				class Output implements PackResources.ResourceOutput {
					private List<JsonObject> jsonObjects;
					private PackResources packResources;

					public Output(List<JsonObject> jsonObjects) {
						this.jsonObjects = jsonObjects;
					}

					public void setPackResources(PackResources packResources) {
						this.packResources = packResources;
					}

					@Override
					public void accept(ResourceLocation resourceLocation, IoSupplier<InputStream> ioSupplier) {
						// The file is read as UTF-8 lines joined with "\n" and parsed by Gson.
						// Try-with-resources closes the stream even when parsing fails. An empty
						// file makes Gson return null, which the matching loop below skips.
						try (BufferedReader reader = new BufferedReader(new InputStreamReader(ioSupplier.m_247737_(), StandardCharsets.UTF_8))) {
							JsonObject jsonObject = new Gson().fromJson(
									reader.lines().collect(Collectors.joining("\n")),
									JsonObject.class);
							jsonObjects.add(jsonObject);
						} catch (Exception exception) {
							// unreadable or malformed files are skipped
						}
					}
				}
				// One Output is shared by every pack and namespace, so all results end up in the
				// same jsons list.
				Output output = new Output(jsons);
				ResourceManager resourceManager = _level.m_7654_().m_177941_();
				// For each pack, each namespace it offers for server data is listed under the
				// "gochizo" path, and every file found is passed to output. jsons therefore
				// follows pack order, then namespace order.
				resourceManager.m_7536_().forEach(resource -> {
					for (String namespace : resource.m_5698_(PackType.SERVER_DATA)) {
						output.setPackResources(resource);
						resource.m_8031_(PackType.SERVER_DATA, namespace, "gochizo", output);
					}
				});
				// The loop has no break, so the last matching file wins. For example, if two packs
				// both define form "x" with chatcolour "§a" and then "§c", the result is "§c".
				for (JsonObject jsonObject : jsons) {
					subjsonobject = jsonObject;
					// Entries that failed to parse as objects or lack a "form" key are skipped;
					// the comparison uses the same head-slot form value as the fixed checks above.
					if (subjsonobject != null && subjsonobject.has("form") && (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("form")
							.equals(subjsonobject.get("form").getAsString())) {
						customstr = subjsonobject.get("chatcolour").getAsString();
					}
				}
			}
			// A matching file whose "chatcolour" is "" cannot be told apart from no match; both
			// end up returning "".
			if (!customstr.equals(""))
				return customstr;
			return "";
		}
	}
}
