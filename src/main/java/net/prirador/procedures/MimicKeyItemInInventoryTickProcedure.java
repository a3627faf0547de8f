/*
 * Gives a mimic key stack its form the first time it is seen without one. While the stack's "form"
 * tag is empty, each call rolls a "mimic_key_look" number and rebuilds the shared mimic_skins list
 * from data files under "mimic_skins" through the local Output class. It then stores a randomly
 * chosen skin as "form". Once a form is stored, later calls skip all of this, and if no skin is
 * found, form stays empty and the next call repeats the whole roll.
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
	public static synchronized void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		JsonArray data = new JsonArray();
		JsonArray indexfornumbers = new JsonArray();
		JsonObject subjsonobject = new JsonObject();
		double skins = 0;
		double num = 0;
		// m_41784_ creates the tag when the stack has none, and a missing "form" key reads as an
		// empty string, so a brand-new stack takes this branch.
		if (itemstack.m_41784_().m_128461_("form").equals("")) {
			// The look is stored as a double from 0 to 3 inclusive, giving four looks. The
			// display-name check below redraws it from 0 to 4, so only that name can get a fifth
			// look.
			itemstack.m_41784_().m_128347_("mimic_key_look", (Mth.m_216271_(RandomSource.m_216327_(), 0, 3)));
			if (entity.m_5446_().getString().equals("Sample_Player")) {
				itemstack.m_41784_().m_128347_("mimic_key_look", (Mth.m_216271_(RandomSource.m_216327_(), 0, 4)));
			}
			// The shared skin list is rebuilt from the "mimic_skins" folder of every data pack on
			// each roll, one roll at a time, as the client and server threads both roll. A skin
			// listed in several files gets extra weight.
			PriraDorReworkModVariables.mimic_skins.clear();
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
					 * Each file is read whole as UTF-8 and parsed as a single JSON object before
					 * being appended to the jsons list shared with the loop below.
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
						resource.m_8031_(PackType.SERVER_DATA, namespace, "mimic_skins", output);
					}
				});
				for (JsonObject jsoniterator : jsons) {
					subjsonobject = jsoniterator;
					// A parsed file adds its "skins" array of strings; an empty file or one
					// without the array adds nothing. Unreadable files were already dropped by
					// the try in accept.
					if (subjsonobject == null || !(subjsonobject.get("skins") instanceof JsonArray))
						continue;
					data = subjsonobject.get("skins").getAsJsonArray();
					num = 0;
					for (int index0 = 0; index0 < data.size(); index0++) {
						PriraDorReworkModVariables.mimic_skins.add(data.get((int) num).getAsString());
						num = num + 1;
					}
				}
			}
			// Worked example: with skins ["a","b","a"] the size is 3, the index is drawn from 0 to
			// 2, and "a" is stored two times in three. An element that is not a String stores an
			// empty form, so the roll repeats on the next call.
			if (!PriraDorReworkModVariables.mimic_skins.isEmpty()) {
				itemstack.m_41784_()
						.m_128359_("form",
								(PriraDorReworkModVariables.mimic_skins.get(Mth.m_216271_(RandomSource.m_216327_(), 0,
										PriraDorReworkModVariables.mimic_skins.size() - 1)) instanceof String stringTest ? stringTest : ""));
			} else {
				// On the client side, or for a non-player, no message is sent. Either way form
				// stays empty, so a player on the server sees this message again on every call
				// that finds no skins.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(
									"no valid skin exist please report this bug or if it being caused by cuustom skins please fix it mimic key will no longer be useable."),
							false);
			}
		}
	}
}
