/*
 * Rebuilds the shared granute_skins list from the JSON files that each data pack lists under its
 * "granute" folder, then returns one entry picked at random. It returns "dente" when the list ends
 * up empty or the pick throws. The local Output class parses each file into jsons, and the loop
 * after the pack scan adds every string of each object's "skins" array. Only a ServerLevel can
 * reach the packs, so on any other world the cleared list stays empty and the result is "dente".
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class GranuteRollProcedure {
	public static String execute(LevelAccessor world) {
		JsonArray data = new JsonArray();
		JsonObject subjsonobject = new JsonObject();
		double number = 0;
		double num = 0;
		String granute_form = "";
		// Clearing first means each call reflects only the packs loaded now. A skin named in
		// several files appears several times and is picked more often.
		PriraDorReworkModVariables.granute_skins.clear();
		if (world instanceof ServerLevel serverLevel) {
			List<JsonObject> jsons = new ArrayList<>();
			class Output implements PackResources.ResourceOutput {
				private List<JsonObject> jsonObjects;
				private PackResources packResources;

				public Output(List<JsonObject> jsonObjects) {
					this.jsonObjects = jsonObjects;
				}

				public void setPackResources(PackResources packResources) {
					this.packResources = packResources;
				}

				/**
				 * Reads the whole resource as UTF-8, joins its lines with newlines and parses the
				 * text as one JSON object. A file that fails to open or parse is dropped without
				 * notice, so one bad file does not stop the scan.
				 */
				@Override
				public void accept(ResourceLocation resourceLocation, IoSupplier<InputStream> ioSupplier) {
					try (BufferedReader reader = new BufferedReader(new InputStreamReader(ioSupplier.m_247737_(), StandardCharsets.UTF_8))) {
						JsonObject jsonObject = new Gson()
								.fromJson(reader
										.lines().collect(Collectors.joining("\n")), JsonObject.class);
						jsonObjects.add(jsonObject);
					} catch (Exception e) {
					}
				}
			}

			Output output = new Output(jsons);
			ResourceManager rm = serverLevel.m_7654_().m_177941_();
			rm.m_7536_().forEach(resource -> {
				for (String namespace : resource.m_5698_(PackType.SERVER_DATA)) {
					output.setPackResources(resource);
					resource.m_8031_(PackType.SERVER_DATA, namespace, "granute", output);
				}
			});
			for (JsonObject jsoniterator : jsons) {
				subjsonobject = jsoniterator;
				data = subjsonobject.get("skins").getAsJsonArray();
				num = 0;
				for (int index0 = 0; index0 < data.size(); index0++) {
					PriraDorReworkModVariables.granute_skins.add(data.get((int) num).getAsString());
					num = num + 1;
				}
			}
		}
		if (!PriraDorReworkModVariables.granute_skins.isEmpty()) {
			try {
				// Both bounds of Mth.m_216271_ are inclusive, so with three skins the index is 0,
				// 1 or 2. An element that is not a String yields an empty form, and any exception
				// falls back to "dente".
				granute_form = PriraDorReworkModVariables.granute_skins
						.get(Mth.m_216271_(RandomSource.m_216327_(), 0, PriraDorReworkModVariables.granute_skins.size() - 1))
						instanceof String stringTest ? stringTest : "";
			} catch (Exception exception) {
				exception.printStackTrace();
				granute_form = "dente";
			}
		} else {
			return "dente";
		}
		return granute_form;
	}
}
