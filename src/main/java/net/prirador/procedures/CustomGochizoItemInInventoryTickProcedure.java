/*
 * Refreshes a Gochizo stack's display name and tags from JSON definitions found in server data
 * packs. On a ServerLevel it gathers every parseable JSON object under each pack namespace's
 * gochizo folder through a local ResourceOutput. It then copies fields from each object whose id
 * equals the stack's id tag. All packs are rescanned on every call, and on other levels nothing
 * happens.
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

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CustomGochizoItemInInventoryTickProcedure {

	public static void execute(LevelAccessor world, ItemStack itemstack) {

		JsonObject subJsonObject = new JsonObject();
		if(world instanceof ServerLevel serverLevel) {
			List<JsonObject> jsons = new ArrayList<>();
			// Output appends each parsed object to the list handed to its constructor. A resource
			// that cannot be read or parsed is silently skipped, and a null parse result is
			// dropped.
			class Output implements PackResources.ResourceOutput{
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
						JsonObject jsonObject = new Gson().fromJson(reader.lines().collect(Collectors.joining("\n")),JsonObject.class);
						if (jsonObject != null) {
							this.jsonObjects.add(jsonObject);
						}
					}catch (Exception ignored) {
					}
				}
			}
			Output output = new Output(jsons);
			ResourceManager rm = serverLevel.m_7654_().m_177941_();
			// Packs are visited in the order m_7536_ yields them and namespaces in each pack's own
			// order. That order fixes the order of jsons, and so which match is applied last.
			rm.m_7536_().forEach(resource -> {
				for (String namespace : resource.m_5698_(PackType.SERVER_DATA)) {
					output.setPackResources(resource);
					resource.m_8031_(PackType.SERVER_DATA, namespace, "gochizo",output);
				}
			});
			for(JsonObject object : jsons) {
				subJsonObject = object;
				// Every object needs a string id, and every matching object needs all the keys
				// read below, since each is read unconditionally. If several objects share an id,
				// each one overwrites the previous, so the last one listed wins; the id tag is
				// rewritten with the same value.
				if (subJsonObject.get("id").getAsString().equals(itemstack.m_41784_().m_128461_("id"))) {
					itemstack.m_41714_(Component.m_237113_(subJsonObject.get("name").getAsString()));
					itemstack.m_41784_().m_128359_("id",subJsonObject.get("id").getAsString());
					// custom_model_data is read as a double and stored under CustomModelData.
					itemstack.m_41784_().m_128347_("CustomModelData", subJsonObject.get("custom_model_data").getAsDouble());
					itemstack.m_41784_().m_128359_("form",subJsonObject.get("form").getAsString());
					itemstack.m_41784_().m_128359_("formtoassist",subJsonObject.get("formtoassist").getAsString());
					itemstack.m_41784_().m_128359_("formaudio",subJsonObject.get("formaudio").getAsString());
					itemstack.m_41784_().m_128359_("weapon",subJsonObject.get("weapon").getAsString());
					itemstack.m_41784_().m_128359_("kickaudio",subJsonObject.get("kickaudio").getAsString());
					itemstack.m_41784_().m_128379_("assist",subJsonObject.get("assist").getAsBoolean());
					itemstack.m_41784_().m_128379_("gavv",subJsonObject.get("gavv").getAsBoolean());
					itemstack.m_41784_().m_128379_("bitter",subJsonObject.get("bitter").getAsBoolean());
					itemstack.m_41784_().m_128379_("valen",subJsonObject.get("valen").getAsBoolean());
					itemstack.m_41784_().m_128379_("vram",subJsonObject.get("vram").getAsBoolean());
					itemstack.m_41784_().m_128379_("bake",subJsonObject.get("bake").getAsBoolean());
					itemstack.m_41784_().m_128379_("custom",subJsonObject.get("custom").getAsBoolean());
					itemstack.m_41784_().m_128379_("deleteafteruse",subJsonObject.get("deleteafteruse").getAsBoolean());
				}
			}
		}
	}
}
