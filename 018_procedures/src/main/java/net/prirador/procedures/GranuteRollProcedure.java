/*
 * Picks a random granute skin name from data packs, falling back to "dente". Each call rebuilds
 * the shared granute_skins list from the "skins" arrays of every granute JSON in the loaded packs,
 * then returns one entry chosen by a random index.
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
		JsonObject subJsonObject = new JsonObject();
		double number = 0;
		double num = 0;
		// Clearing first stops names from piling up over repeated calls; on a level that is not a
		// ServerLevel the list stays empty and "dente" is returned.
		PriraDorReworkModVariables.granute_skins.clear();
		if (world instanceof ServerLevel serverLevelObj) {
			List<JsonObject> jsons = new ArrayList<>();
			// Collects every granute JSON file found in the loaded data packs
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
				public void accept(ResourceLocation resourceLocation, IoSupplier<InputStream> resource) {
					try (InputStream inputStream = resource.m_247737_();
							BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
						String jsonString = reader.lines().collect(Collectors.joining("\n"));

						JsonObject jsonObject = new Gson().fromJson(jsonString, JsonObject.class);
						jsonObjects.add(jsonObject);
					} catch (Exception e) {
					}
				}
			}
			Output output = new Output(jsons);
			ResourceManager rm = serverLevelObj.m_7654_().m_177941_();
			rm.m_7536_().forEach(packResources -> {
				for (String namespace : packResources.m_5698_(PackType.SERVER_DATA)) {
					output.setPackResources(packResources);
					// Every pack and namespace is searched, so a skin listed in two files is added
					// twice.
					packResources.m_8031_(PackType.SERVER_DATA, namespace, "granute", output);
				}
			});
			for (JsonObject json : jsons) {
				subJsonObject = json;
				// Every collected file must hold a "skins" array of strings.
				data = subJsonObject.get("skins").getAsJsonArray();
				num = 0;
				for (int index0 = 0; index0 < data.size(); index0++) {
					PriraDorReworkModVariables.granute_skins.add(data.get((int) num).getAsString());
					num = num + 1;
				}
			}
		}
		if (PriraDorReworkModVariables.granute_skins.isEmpty())
			return "dente";
		// The bounds 0 and size - 1 keep the index inside the list; with 3 skins the bounds are 0
		// and 2.
		return PriraDorReworkModVariables.granute_skins.get(Mth.m_216271_(RandomSource.m_216327_(), 0, PriraDorReworkModVariables.granute_skins.size() - 1)) instanceof String _retval
				? _retval
				: "";
	}
}
