/*
 * Gives a mimic key its look the first time it ticks with an empty "form" value. It rolls a random
 * "mimic_key_look", rebuilds the shared static skin list from JSON files under "mimic_skins" in
 * the server's data packs, and stores one random entry as "form". Once "form" is filled, later
 * calls skip all of this. If no skins are found, a player holder is sent the text below and "form"
 * stays empty, so the whole pass repeats on the next call.
 */
package net.prirador.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MimicKeyItemInInventoryTickProcedure {
	/**
	 * Synchronized on the class because every call clears and refills the one shared mimic_skins
	 * list, and two keys resolving at once would otherwise interleave their clears and adds.
	 */
	public static synchronized void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		JsonArray data = new JsonArray();
		JsonArray subdata = new JsonArray();
		JsonObject subjsonobject = new JsonObject();
		double skins = 0;
		double num = 0;
		if (itemstack.m_41784_().m_128461_("form").equals("")) {
			itemstack.m_41784_().m_128347_("mimic_key_look", Mth.m_216271_(RandomSource.m_216327_(), 0, 3));
			if (entity.m_5446_().getString().equals("Example_Player"))
				itemstack.m_41784_().m_128347_("mimic_key_look", 4);
			// Cleared first so that skins from earlier passes are not counted again; each pass
			// holds only what the packs hold now.
			PriraDorReworkModVariables.mimic_skins.clear();
			// Collect skin names from every data pack's "mimic_skins" files
			if (world instanceof ServerLevel srvlvl_) {
				List<JsonObject> jsons = new ArrayList<JsonObject>();
				// Parses each listed resource as one JSON object and appends it to jsons. A file
				// that cannot be read or parsed is dropped silently, so one bad file does not stop
				// the others from loading.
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
						try (BufferedReader reader = new BufferedReader(new InputStreamReader(ioSupplier.m_247737_(), StandardCharsets.UTF_8))) {
							JsonObject jsonObject = new Gson()
									.fromJson(reader.lines()
											.collect(Collectors.joining("\n")), JsonObject.class);
							jsonObjects.add(jsonObject);
						} catch (Exception e) {
						}
					}
				}
				Output output = new Output(jsons);
				ResourceManager rm = srvlvl_.m_7654_().m_177941_();
				rm.m_7536_().forEach(resource -> {
					for (String namespace : resource.m_5698_(PackType.SERVER_DATA)) {
						output.setPackResources(resource);
						resource.m_8031_(PackType.SERVER_DATA, namespace, "mimic_skins", output);
					}
				});
				for (JsonObject jsoniterator : jsons) {
					subjsonobject = jsoniterator;
					// Skips files that parsed to null or whose "skins" field is missing or not an
					// array; for example, {"skins": "a"} adds nothing.
					if (subjsonobject == null || !(subjsonobject.get("skins") instanceof JsonArray))
						continue;
					data = subjsonobject.get("skins").getAsJsonArray();
					num = 0;
					for (int index0 = 0; index0 < (int) data.size(); index0++) {
						// num and index0 advance together, so every array element is added in
						// order. Duplicates are kept, so a name listed in two files is twice as
						// likely to be picked.
						PriraDorReworkModVariables.mimic_skins.add(data.get((int) num).getAsString());
						num = num + 1;
					}
				}
			}
			if (!PriraDorReworkModVariables.mimic_skins.isEmpty()) {
				// The index range passed is 0 to size - 1; for example, with 3 skins the choice is
				// index 0, 1 or 2. Writing the name to "form" is what stops later calls from
				// rerunning this branch, unless the chosen name is itself empty.
				itemstack.m_41784_().m_128359_("form", PriraDorReworkModVariables.mimic_skins
						.get(Mth.m_216271_(RandomSource.m_216327_(), 0, PriraDorReworkModVariables.mimic_skins.size() - 1)) instanceof String _s ? _s : "");
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							"no valid skin exist please report this bug or if it being caused by cuustom skins please fix it mimic key will no longer be useable."),
							false);
			}
		}
	}
}
