/*
 * Turns a dying custom gochizo entity into a dropped item by looking up its id in data pack JSON.
 * On a server level it first walks every loaded pack and each of its server-data namespaces, and
 * the local Output visitor parses files under the gochizo path into one shared list. It then scans
 * that list. For each object whose "id" equals the entity's synced id, it builds a CUSTOM_GOCHIZO
 * stack from the object's fields and spawns it at the given coordinates. Nothing happens on a
 * client level or for a null entity.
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

import net.prirador.entity.CustomGochizoEntityEntity;
import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CustomGochizoEntityEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		JsonObject subjsonobject = new JsonObject();
		if (world instanceof ServerLevel srvlvl_) {
			List<JsonObject> jsons = new ArrayList<JsonObject>();
			// Parses every JSON file found under the "gochizo" folder of the data packs
			class Output implements PackResources.ResourceOutput {
				/**
				 * This is the caller's list, so objects added while packs are listed are visible
				 * to the matching loop that follows.
				 */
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
					// The whole file is read as UTF-8 text. Any read or parse error, such as a
					// file that is not a JSON object, is swallowed so that one bad file does not
					// stop the listing.
					try (BufferedReader reader = new BufferedReader(new InputStreamReader(ioSupplier.get(), StandardCharsets.UTF_8))) {
						JsonObject jsonObject = new Gson().fromJson(reader.lines().collect(Collectors.joining("\n")), JsonObject.class);
						// Gson returns null for empty input, so blank files are skipped here.
						if (jsonObject != null)
							jsonObjects.add(jsonObject);
					} catch (Exception e) {
					}
				}
			}
			Output output = new Output(jsons);
			ResourceManager rm = srvlvl_.getServer().getResourceManager();
			rm.listPacks().forEach(resource -> {
				for (String namespace : resource.getNamespaces(PackType.SERVER_DATA)) {
					output.setPackResources(resource);
					// This is called once per namespace of each pack, so files from all packs land
					// in the list, including files at identical paths in several packs.
					resource.listResources(PackType.SERVER_DATA, namespace, "gochizo", output);
				}
			});

			// Every matching object spawns its own drop, so two files that share an id give two
			// items.
			for (JsonObject jsoniterator : jsons) {
				subjsonobject = jsoniterator;
				if ((entity instanceof CustomGochizoEntityEntity _datEntL0 ? _datEntL0.getEntityData().get(CustomGochizoEntityEntity.DATA_id) : "").equals((subjsonobject.get("id").getAsString()))) {
					// Each matched object must carry every key read below, since the values are
					// read with no presence check.
					item = new ItemStack(PriraDorReworkModItems.CUSTOM_GOCHIZO.get());
					item.setHoverName((Component.literal((subjsonobject.get("name").getAsString()))));
					item.getOrCreateTag().putString("id", (subjsonobject.get("id").getAsString()));
					item.getOrCreateTag().putDouble("CustomModelData", (subjsonobject.get("custom_model_data").getAsDouble()));
					item.getOrCreateTag().putString("form", (subjsonobject.get("form").getAsString()));
					item.getOrCreateTag().putString("formtoassist", (subjsonobject.get("formtoassist").getAsString()));
					item.getOrCreateTag().putString("formaudio", (subjsonobject.get("formaudio").getAsString()));
					item.getOrCreateTag().putString("weapon", (subjsonobject.get("weapon").getAsString()));
					item.getOrCreateTag().putBoolean("assist", (subjsonobject.get("assist").getAsBoolean()));
					item.getOrCreateTag().putBoolean("gavv", (subjsonobject.get("gavv").getAsBoolean()));
					item.getOrCreateTag().putBoolean("bitter", (subjsonobject.get("bitter").getAsBoolean()));
					item.getOrCreateTag().putBoolean("valen", (subjsonobject.get("valen").getAsBoolean()));
					item.getOrCreateTag().putBoolean("vram", (subjsonobject.get("vram").getAsBoolean()));
					item.getOrCreateTag().putBoolean("bake", (subjsonobject.get("bake").getAsBoolean()));
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, item);
						// Nobody can pick the item up for ten ticks, and unlimited lifetime keeps
						// it from despawning.
						entityToSpawn.setPickUpDelay(10);
						entityToSpawn.setUnlimitedLifetime();
						_level.addFreshEntity(entityToSpawn);
					}
				}
			}
		}
	}
}
