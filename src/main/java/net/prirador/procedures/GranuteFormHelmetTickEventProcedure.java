/*
 * Per-tick helmet logic that first runs PriraDorPowerupsProcedure and then applies form-based
 * potion effects. On a server level it reads every granute_effect JSON file from all server-data
 * namespaces. It matches each file's targetform against the helmet's granute_form_overwrite tag
 * or, when that tag is empty, the player's granute_form variable, and each match issues one effect
 * command per entry of effects. It then puts the nearest player in a team with hidden name tags
 * and replaces a Vrastumgear chestplate held in granute_Vrastumgear_slot when that stack's two
 * compared values are equal.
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class GranuteFormHelmetTickEventProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack newbelt = ItemStack.f_41583_;
		JsonArray data = new JsonArray();
		JsonArray data2 = new JsonArray();
		JsonObject subjsonobject = new JsonObject();
		double num = 0;
		// Runs before the effect lookup and whatever the level type.
		PriraDorPowerupsProcedure.execute(world, entity, itemstack);
		if (world instanceof ServerLevel _server) {
			{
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

					public void accept(ResourceLocation resourceLocation, IoSupplier<InputStream> ioSupplier) {
						try (BufferedReader reader = new BufferedReader(new InputStreamReader(ioSupplier.m_247737_(), StandardCharsets.UTF_8))) {
							JsonObject jsonObject = new Gson().fromJson(
									reader.lines()
											.collect(Collectors.joining("\n")),
									JsonObject.class);
							// An empty file makes Gson return null; such results are not added, so
							// the loop below only sees parsed objects.
							if (jsonObject != null)
								jsonObjects.add(jsonObject);
						} catch (Exception ignored) {
						}
					}
				}

				Output output = new Output(jsons);
				ResourceManager rm = _server.m_7654_().m_177941_();
				// Each pack's copy of a granute_effect file is read separately, so the same path
				// in two packs yields two entries in jsons.
				rm.m_7536_().forEach((resource) -> {
					for (String namespace : resource.m_5698_(PackType.SERVER_DATA)) {
						output.setPackResources(resource);
						resource.m_8031_(PackType.SERVER_DATA, namespace, "granute_effect", output);
					}
				});
				for (JsonObject jsoniterator : jsons) {
					subjsonobject = jsoniterator;
					// && binds tighter than ||, so a file matches in two cases: the helmet tag
					// granute_form_overwrite is empty and targetform equals the player's
					// granute_form, or the tag is non-empty and targetform equals it. With
					// granute_form "a" and overwrite "b", only targetform "b" matches; with the
					// overwrite empty, "a" matches. Non-living entities use an empty stack, and
					// entities without the capability compare against a default PlayerVariables.
					if (subjsonobject.get("targetform").getAsString()
							.equals((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_form)
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
									.m_128461_("granute_form_overwrite").equals("")
							|| subjsonobject.get("targetform").getAsString()
									.equals((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
											.m_41784_().m_128461_("granute_form_overwrite"))
									&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
											.m_41784_().m_128461_("granute_form_overwrite").equals("")) {
						// effectlength is indexed in step with effects, so it needs at least as
						// many entries. Each entry is rounded to give the amplifier: 0.4 gives 0,
						// and 2.5 gives 3.
						data = subjsonobject.get("effects").getAsJsonArray();
						data2 = subjsonobject.get("effectlength").getAsJsonArray();
						num = 0;
						for (int index0 = 0; index0 < data.size(); index0++) {
							{
								Entity _ent = entity;
								// Runs only off the client and with a server present, from a
								// permission-4 source at the entity's position, so @p targets the
								// player nearest the entity. Each effect lasts 8 seconds with
								// particles hidden.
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
		{
			// These three team commands run on every call, whether or not an effect file matched.
			// They place the nearest player in team hide with name tags set to never show.
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
						_ent.m_9236_().m_7654_(), _ent), "/team add hide");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
						_ent.m_9236_().m_7654_(), _ent), "/team join hide @p");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
						_ent.m_9236_().m_7654_(), _ent), "/team modify hide nametagVisibility never");
			}
		}
		// Fires when the stored slot holds VRASTUMGEAR_CHESTPLATE and its m_41773_ value equals
		// its m_41776_ value. Each read fetches the capability again and falls back to a default
		// PlayerVariables.
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE
						.get()
				&& ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot.m_41773_() == (entity
								.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot.m_41776_())) {
			newbelt = new ItemStack(PriraDorReworkModItems.VRASTUMGEAR_DAMAGED.get());
			CompoundTag nbtTag = (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_Vrastumgear_slot.m_41783_();
			// The replacement keeps the old stack's tag when it has one.
			if (nbtTag != null)
				newbelt.m_41751_(nbtTag.m_6426_());
			ItemStack _setstack = new ItemStack(Blocks.f_50016_);
			// The slot is emptied and synced before the replacement is handed out, so the check
			// above no longer matches that slot on the next call.
			entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.granute_Vrastumgear_slot = _setstack;
				capability.syncPlayerVariables(entity);
			});
			// Only players receive the VRASTUMGEAR_DAMAGED stack, as a single item; for other
			// entities the slot is still cleared.
			if (entity instanceof Player _player) {
				ItemStack _setstack2 = newbelt.m_41777_();
				_setstack2.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack2);
			}
		}
	}
}
