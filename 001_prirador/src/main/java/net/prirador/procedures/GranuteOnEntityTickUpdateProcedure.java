/*
 * Gives a Granute entity its form once, then, on a server level, applies the potion effects tied
 * to that form. On a call where DATA_loaded is false, it stores a form from GranuteRollProcedure,
 * marks the entity loaded, and passes the form text to the entity as a component. It then reads
 * every JSON file under each server-data namespace's granute_effect folder. For each file whose
 * targetform equals the entity's form, it issues one effect command per listed effect. The files
 * are read again on every call.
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

import net.prirador.entity.GranuteEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GranuteOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		JsonArray data = new JsonArray();
		JsonArray data2 = new JsonArray();
		JsonObject subjsonobject = new JsonObject();
		double num = 0;
		ItemStack newbelt = ItemStack.f_41583_;
		// The test reads DATA_loaded, so the roll happens only until the flag is set. An entity
		// that is not a GranuteEntity also enters the block: it skips both writes and gets an
		// empty string as its component.
		if (!((entity instanceof GranuteEntity ? (boolean) ((entity instanceof GranuteEntity _datEntI
				? _datEntI.m_20088_().m_135370_(GranuteEntity.DATA_loaded)
				: true)) : false))) {
			if (entity instanceof GranuteEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(GranuteEntity.DATA_granute_form, GranuteRollProcedure.execute(world));
			if (entity instanceof GranuteEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(GranuteEntity.DATA_loaded, true);
			{
				entity.m_6593_(Component.m_237113_(entity instanceof GranuteEntity _datEntI
						? _datEntI.m_20088_().m_135370_(GranuteEntity.DATA_granute_form)
						: ""));
			}
		}
		if (world instanceof ServerLevel _server) {
			{
				List<JsonObject> jsons = new ArrayList<>();

				// Adds one parsed object per listed resource to the shared jsons list. A file that
				// cannot be read or parsed is dropped by the empty catch.
				class Output implements PackResources.ResourceOutput {
					private List<JsonObject> jsonObjects;
					private PackResources packResources;

					public Output(List<JsonObject> jsonObjects) {
						this.jsonObjects = jsonObjects;
					}

					public void setPackResources(PackResources packResources) {
						this.packResources = packResources;
					}

					public void accept(ResourceLocation resourceLocation, IoSupplier<InputStream> ioSupplier) {
						try (BufferedReader reader = new BufferedReader(new InputStreamReader(ioSupplier.m_247737_(), StandardCharsets.UTF_8))) {
							JsonObject jsonObject = new Gson().fromJson(
									reader.lines()
											.collect(Collectors.joining("\n")),
									JsonObject.class);
							jsonObjects.add(jsonObject);
						} catch (Exception ignored) {
						}
					}
				}

				Output output = new Output(jsons);
				ResourceManager rm = _server.m_7654_().m_177941_();
				// Visits each pack and each namespace it holds server data for, handing its
				// granute_effect resources to output, so files from several packs all land in
				// jsons.
				rm.m_7536_().forEach((resource) -> {
					for (String namespace : resource.m_5698_(PackType.SERVER_DATA)) {
						output.setPackResources(resource);
						resource.m_8031_(PackType.SERVER_DATA, namespace, "granute_effect", output);
					}
				});
				for (JsonObject jsoniterator : jsons) {
					subjsonobject = jsoniterator;
					// Each file must carry targetform, effects and effectlength, and effectlength
					// needs at least as many entries as effects because num indexes both. For
					// effects ["minecraft:speed"] and effectlength [1.6], the command is "/effect
					// give @p minecraft:speed 8 2 true": 8 seconds, amplifier 2 rounded from 1.6,
					// particles hidden.
					if (subjsonobject.get("targetform").getAsString()
							.equals((entity instanceof GranuteEntity _datEntI ? _datEntI.m_20088_().m_135370_(GranuteEntity.DATA_granute_form) : ""))) {
						data = subjsonobject.get("effects").getAsJsonArray();
						data2 = subjsonobject.get("effectlength").getAsJsonArray();
						num = 0;
						for (int index0 = 0; index0 < data.size(); index0++) {
							{
								Entity _ent = entity;
								// Commands run only off the client and with a server present, from
								// a permission-4 source at the entity's position, so @p picks the
								// player nearest the entity.
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "/effect give @p " + data.get((int) num).getAsString() + " 8 "
											+ (Math.round((float) data2.get((int) num).getAsDouble())) + " true");
								}
							}
							num = num + 1;
						}
					}
				}
			}
		}
	}
}
