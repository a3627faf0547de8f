/*
 * Gives a granute-form wearer the potion effects that data packs assign to its form, hides its
 * nametag through a team and turns a fully matching stored Vrastumgear chestplate into a damaged
 * item. PriraDorPowerupsProcedure runs first. On a ServerLevel every granute_effect JSON in every
 * loaded pack is read, and each file whose targetform equals the entity's granute_form issues its
 * effect commands. Team commands and the chestplate check follow on every call, whatever the level
 * type.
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

import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class GranuteFormHelmetTickEventProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack newbelt = ItemStack.f_41583_;
		JsonArray data = new JsonArray();
		JsonArray effectLengths = new JsonArray();
		JsonObject subJsonObject = new JsonObject();
		double num = 0;
		{
			PriraDorPowerupsProcedure.execute(world, entity, itemstack);
			// Pack scanning needs a ServerLevel; on any other LevelAccessor no effects are given
			// and the code goes straight to the team commands.
			if (world instanceof ServerLevel serverLevelObj) {
				List<JsonObject> jsons = new ArrayList<>();
				// Collects every granute_effect JSON file found in the loaded data packs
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
						try (InputStream inputStream = resource.m_247737_(); BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
							String jsonString = reader.lines().collect(Collectors.joining("\n"));

							JsonObject jsonObject = new Gson().fromJson(jsonString, JsonObject.class);
							// A file whose text parses to null, such as an empty file, is skipped;
							// read or parse errors are caught and that file is left out.
							if (jsonObject != null)
								jsonObjects.add(jsonObject);
						} catch (Exception e) {
						}
					}
				}
				Output output = new Output(jsons);
				ResourceManager rm = serverLevelObj.m_7654_().m_177941_();
				rm.m_7536_().forEach(packResources -> {
					// For each pack and each namespace it serves as server data, every resource
					// under granute_effect goes to output.accept, so matches from all packs are
					// gathered, duplicates included.
					for (String namespace : packResources.m_5698_(PackType.SERVER_DATA)) {
						output.setPackResources(packResources);
						packResources.m_8031_(PackType.SERVER_DATA, namespace, "granute_effect", output);
					}
				});
				for (JsonObject json : jsons) {
					subJsonObject = json;
					// Each file must have a string targetform, compared to granute_form from the
					// entity's player-variables capability, or from a fresh default when the
					// capability is absent.
					if (subJsonObject.get("targetform").getAsString().equals((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_form)) {
						data = subJsonObject.get("effects").getAsJsonArray();
						// effects and effectlength are parallel arrays read at the same index, so
						// effectlength needs at least as many entries as effects.
						effectLengths = subJsonObject.get("effectlength").getAsJsonArray();
						num = 0;
						for (int index0 = 0; index0 < data.size(); index0++) {
							{
								Entity _ent = entity;
								// Example: effects ["minecraft:speed"] with effectlength [1.6]
								// issues "/effect give @p minecraft:speed 8 2 true"; 8 is fixed
								// and the length is rounded as a float.
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.m_9236_().m_7654_(), _ent),
											("/effect give @p " + data.get((int) num).getAsString() + " 8 " + Math.round((float) effectLengths.get((int) num).getAsDouble()) + " true"));
							}
							num = num + 1;
						}
					}
				}
			}
		}
		{
			// Three team commands run in order: create team hide, put @p in it, then set its
			// nametag visibility to never; the last two need the team to exist.
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null,
								4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("/team add hide"));
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null,
								4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("/team join hide @p"));
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null,
								4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("/team modify hide nametagVisibility never"));
		}
		// Only when the stored slot holds VRASTUMGEAR_CHESTPLATE and its m_41773_ value equals its
		// m_41776_ value.
		if (((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot).m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get()
				&& (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()))
						.granute_Vrastumgear_slot
						.m_41773_() == (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()))
								.granute_Vrastumgear_slot
								.m_41776_()) {
			newbelt = new ItemStack((ItemLike) PriraDorReworkModItems.VRASTUMGEAR_DAMAGED.get());
			{
				// The replacement is built before the slot is overwritten, because its tag comes
				// from the stack still in the slot.
				CompoundTag _nbtTag = (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot
						.m_41783_();
				if (_nbtTag != null)
					newbelt.m_41751_(_nbtTag.m_6426_());
			}
			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				// The slot is cleared and synced for any entity, but only a Player gets the new
				// item below.
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.granute_Vrastumgear_slot = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				ItemStack setStack = (newbelt).m_41777_();
				// The given copy always has count 1.
				setStack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, setStack);
			}
		}
	}
}
