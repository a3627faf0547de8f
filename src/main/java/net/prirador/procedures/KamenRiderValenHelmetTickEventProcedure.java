/*
 * Applies the armor's per-tick effects to the wearer, chosen by the "form" string in the helmet
 * stack's tag. Each known form adds a fixed set of 60-tick mob effects, one of them scaled by the
 * wearer's level, and runs a "scale reset" command. The chocold form also updates two synced
 * player variables. Data pack JSON files under "valen_armor" can then add commands for the same
 * form. Every call ends by issuing team commands and completing one advancement for server
 * players.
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
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only a static entry point, so all state lives in the entity, its capability and the item
 * tag, not in this class.
 */
public class KamenRiderValenHelmetTickEventProcedure {

	/**
	 * Does nothing for a null entity; a non-living entity skips the effect calls but still reaches
	 * the command, capability and data pack steps.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// These four locals are reused for each JSON file in the data pack loop below.
		JsonArray data = new JsonArray();
		JsonArray data2 = new JsonArray();
		JsonObject subjsonobject = new JsonObject();
		double num = 0;
		// The form checks are separate ifs on the same tag string, so at most one matches; an
		// absent or unknown form skips all fixed effects and goes straight to the data pack step.
		if (itemstack.m_41784_().m_128461_("form").equals("chocodon")) {
			// Amplifier is 2 plus level / 50, cast to int; with level 120 that is 2 + 2.4 = 4.4,
			// giving 4 whether level is integral or not. A missing capability falls back to a
			// fresh PlayerVariables.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, (int) (2 + (((PriraDorReworkModVariables.PlayerVariables) entity
						.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level
						/ 50)), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, (int) 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 60, (int) 1, false, false));
			{
				Entity _ent = entity;
				// Runs as the entity with permission level 4, at its position and rotation, and
				// only when a server is present.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"scale reset");
			}
		}
		// Same first three effects as chocodon, plus two more fixed-amplifier effects.
		if (itemstack.m_41784_().m_128461_("form").equals("doumaru")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, (int) (2 + (((PriraDorReworkModVariables.PlayerVariables) entity
						.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level
						/ 50)), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, (int) 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 60, (int) 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, (int) 3, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, (int) 1, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"scale reset");
			}
		}
		// Raises the level-scaled base to 3 and the two fixed amplifiers to 3 and 2.
		if (itemstack.m_41784_().m_128461_("form").equals("bushel")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, (int) (3 + (((PriraDorReworkModVariables.PlayerVariables) entity
						.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level
						/ 50)), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, (int) 3, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 60, (int) 2, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"scale reset");
			}
		}
		// Strongest fixed set: base 4 plus level / 50, with amplifiers 4 and 2.
		if (itemstack.m_41784_().m_128461_("form").equals("chocold")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, (int) (4 + (((PriraDorReworkModVariables.PlayerVariables) entity
						.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level
						/ 50)), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, (int) 4, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 60, (int) 2, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"scale reset");
			}
			{
				// Set to true on every tick this form is worn and synced to the client each time.
				final boolean _setval = true;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chocold_valen_use = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Reads the old timer (0 from the fallback if the capability is absent, in which
				// case the write below is skipped) and stores it plus one, so it counts the ticks
				// spent in this form.
				final double _setval = ((PriraDorReworkModVariables.PlayerVariables) entity
						.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).chocold_timer + 1;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chocold_timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Base 2 like chocodon, but with its last amplifier at 2.
		if (itemstack.m_41784_().m_128461_("form").equals("tirol-choco")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, (int) (2 + (((PriraDorReworkModVariables.PlayerVariables) entity
						.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level
						/ 50)), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, (int) 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 60, (int) 2, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"scale reset");
			}
		}
		// Extra effects for the current form, read from the "valen_armor" data pack files
		if (world instanceof ServerLevel _level) {
			// Rebuilt on every call, so the data pack files are listed and parsed again each tick.
			List<JsonObject> jsons = new ArrayList<>();
			// Collects each listed resource's contents as a JsonObject into the shared list.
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
					// Any read or parse error is caught below, so a broken file is skipped without
					// stopping the rest; a file that parses to null is also left out.
					try (BufferedReader reader = new BufferedReader(new InputStreamReader(ioSupplier.m_247737_(), StandardCharsets.UTF_8))) {
						JsonObject jsonObject = new Gson().fromJson(
								reader.lines().collect(Collectors.joining("\n")), JsonObject.class);
						if (jsonObject != null)
							jsonObjects.add(jsonObject);
					} catch (Exception e) {
					}
				}
			}
			Output output = new Output(jsons);
			// Walks every pack the server has loaded, and every SERVER_DATA namespace in each,
			// listing files under "valen_armor".
			ResourceManager rm = _level.m_7654_().m_177941_();
			rm.m_7536_().forEach(resource -> {
				for (String namespace : resource.m_5698_(PackType.SERVER_DATA)) {
					output.setPackResources(resource);
					resource.m_8031_(PackType.SERVER_DATA, namespace, "valen_armor", output);
				}
			});
			for (JsonObject json : jsons) {
				subjsonobject = json;
				// Each file must have "targetform" and "assist"; only files for the current form
				// with assist false are applied.
				if (subjsonobject.get("targetform").getAsString().equals(itemstack.m_41784_().m_128461_("form")) && !subjsonobject.get("assist").getAsBoolean()) {
					data = subjsonobject.get("effects").getAsJsonArray();
					data2 = subjsonobject.get("effectlength").getAsJsonArray();
					num = 0;
					// "effects" and "effectlength" are read by the same position, so
					// "effectlength" needs at least as many entries as "effects".
					for (int index0 = 0; index0 < data.size(); index0++) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _levelCommand ? _levelCommand : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("/effect give @p " + data.get((int) num).getAsString() + " 16 " + Math.round((float) data2.get((int) num).getAsDouble()) + " true"));
						}
						// Kept in step with index0 and used for both array lookups.
						num = num + 1;
					}
				}
			}
		}
		{
			// These three team commands run on every call whatever the form, even if the team
			// already exists.
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), ("/team add hide"));
		}
		{
			// "@p" is resolved from the entity's position, so it picks the nearest player to the
			// wearer.
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), ("/team join hide @p"));
		}
		{
			// Hides name tags for everyone on the "hide" team.
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("/team modify hide nametagVisibility never"));
		}
		{
			Entity _ent = entity;
			// Only server players have advancement progress here; other entities skip this step.
			if (_ent instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:transform_into_valen"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// When the advancement is not yet done, grants each remaining criterion, which
				// completes it; later calls find it done and skip the loop.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
