/*
 * Applies form-specific buffs and upkeep to an entity, based on the "form" string stored in the
 * item stack's tag, and each call repeats the whole pass. Fixed mob effects and a "scale reset"
 * command come first, then the "invis"/"timer" countdown and the frappe "transformation_timer"
 * kept in the same tag. Control then passes to PriraDorPowerupsProcedure. After that, every
 * "vram_armor" JSON from the server data packs is loaded and matching entries become /effect
 * commands, and the nearest player is put into a "hide" team.
 * DetransformationOnKeyPressedProcedure runs when a chestplate slot counter hits its limit or the
 * frappe timer runs out, and advancements are granted from the player's transform flags.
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

import net.prirador.init.PriraDorReworkModGameRules;
import net.prirador.init.PriraDorReworkModItems;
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
 * Stateless holder; all state lives in the stack's tag and the entity's
 * PLAYER_VARIABLES_CAPABILITY.
 */
public class KamenRiderVramHelmetTickEventProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		// A null entity returns before any tag write, so a null caller leaves the stack untouched.
		if (entity == null)
			return;
		// These locals are only used by the data-pack loop below; newbelt is never read
		// afterwards.
		JsonArray data = new JsonArray();
		JsonArray data2 = new JsonArray();
		JsonObject subjsonobject = new JsonObject();
		double num = 0;
		ItemStack newbelt = ItemStack.f_41583_;
		// Both spellings share one effect set; note this stack then also fails the jelly test
		// below and falls into its else.
		if ((itemstack.m_41784_().m_128461_("form")).equals("dopudding")
				|| (itemstack.m_41784_().m_128461_("form")).equals("dopudding2")) {
			// Amplifier grows with the player's level: at level 120 it is (int)(3 + 120/50) = 5. A
			// missing capability falls back to a fresh PlayerVariables.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 4, (int) (3 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).level / 50)), false, false));
			// Every effect here lasts 4 ticks with ambient and visible false, so it only stays
			// active while this method keeps being called.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 4, 3, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 4, 2, false, false));
			{
				Entity _ent = entity;
				// Runs as the entity with permission level 4; skipped when the m_20194_() server
				// is null.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"scale reset");
			}
		}
		// Jelly forms raise the first two amplifiers by one over the pudding set; the else below
		// belongs to this test alone.
		if ((itemstack.m_41784_().m_128461_("form")).equals("purujelly")
				|| (itemstack.m_41784_().m_128461_("form")).equals("prujelly")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 4, (int) (4 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).level / 50)), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 4, 4, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 4, 2, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"scale reset");
			}
		} else {
			// Any form that is not a jelly form, including dopudding, frappe, alamode or none,
			// clears "invis" and zeroes "timer" on every call, so the countdown further down only
			// progresses for jelly forms.
			itemstack.m_41784_().m_128379_("invis", false);
			itemstack.m_41784_().m_128347_("timer", 0);
		}
		// Frappe matches pudding amplifiers except the third effect, which uses 3 instead of 2.
		if ((itemstack.m_41784_().m_128461_("form")).equals("frappe")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 4, (int) (3 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).level / 50)), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 4, 3, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 4, 3, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"scale reset");
			}
			// The frappe time limit only applies while the BLIZZARDSORBEI_TIMER game rule is set.
			if (world.m_6106_().m_5470_().m_46207_(PriraDorReworkModGameRules.BLIZZARDSORBEI_TIMER)) {
				// Drops 0.001 per call while the value is at or above zero: starting at 1.0 it
				// takes about a thousand calls to go negative, and the call after that
				// detransforms.
				if (itemstack.m_41784_().m_128459_("transformation_timer") >= 0) {
					itemstack.m_41784_().m_128347_("transformation_timer", (itemstack.m_41784_().m_128459_("transformation_timer") - 0.001));
				} else if (itemstack.m_41784_().m_128459_("transformation_timer") <= 0) {
					DetransformationOnKeyPressedProcedure.execute(world, entity);
				}
			}
		}
		// Alamode is the strongest set: at level 120 the first amplifier is (int)(5 + 2.4) = 7,
		// and the other two are fixed at 5.
		if ((itemstack.m_41784_().m_128461_("form")).equals("alamode")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 4, (int) (5 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).level / 50)), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 4, 5, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 4, 5, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"scale reset");
			}
		}
		// "invis" counts "timer" down by one per call: a timer of 3 goes 2, 1, 0, then the next
		// call turns "invis" off.
		if (itemstack.m_41784_().m_128471_("invis")) {
			if (itemstack.m_41784_().m_128459_("timer") != 0) {
				itemstack.m_41784_().m_128347_("timer", (itemstack.m_41784_().m_128459_("timer") - 1));
			} else if (itemstack.m_41784_().m_128459_("timer") >= 0) {
				itemstack.m_41784_().m_128379_("invis", false);
				itemstack.m_41784_().m_128347_("timer", 0);
			} else {
				itemstack.m_41784_().m_128379_("invis", false);
			}
		}
		// Runs after the built-in form effects and before the data-pack effects, on the same stack
		// and entity.
		PriraDorPowerupsProcedure.execute(world, entity, itemstack);
		// Data-pack effects need a ServerLevel; every call re-reads the "vram_armor" files from
		// all packs.
		if (world instanceof ServerLevel _level) {
			List<JsonObject> jsons = new ArrayList<>();

			// Collects each listed resource as a JsonObject into the shared list handed to the
			// constructor.
			class Output implements PackResources.ResourceOutput {
				public void setPackResources(PackResources packResources) {
					this.packResources = packResources;
				}

				private List<JsonObject> jsonObjects;
				private PackResources packResources;

				public Output(List<JsonObject> jsonObjects) {
					this.jsonObjects = jsonObjects;
				}

				@Override
				public void accept(ResourceLocation resourceLocation, IoSupplier<InputStream> ioSupplier) {
					// Reads the whole file as UTF-8 and parses it; a read or parse exception drops
					// that file silently, and a null parse result is skipped.
					try (BufferedReader reader = new BufferedReader(new InputStreamReader(ioSupplier.m_247737_(), StandardCharsets.UTF_8))) {
						JsonObject jsonObject = new Gson().fromJson(reader.lines().collect(Collectors.joining("\n")), JsonObject.class);
						if (jsonObject != null)
							jsonObjects.add(jsonObject);
					} catch (Exception e) {
					}
				}
			}

			Output output = new Output(jsons);
			ResourceManager rm = _level.m_7654_().m_177941_();
			// Walks each pack from the resource manager, and for each server-data namespace it
			// reports, lists the "vram_armor" resources into the same output, so jsons ends up in
			// pack order.
			rm.m_7536_().forEach(resource -> {
				for (String namespace : resource.m_5698_(PackType.SERVER_DATA)) {
					// Records the current pack on the output before that pack's resources are
					// listed.
					output.setPackResources(resource);
					resource.m_8031_(PackType.SERVER_DATA, namespace, "vram_armor", output);
				}
			});
			// Every file is checked, so several matching files all add their effects.
			for (JsonObject json : jsons) {
				subjsonobject = json;
				// A file applies when its "targetform" equals the stack's form and "assist" is
				// false. Each file must carry both keys, since Gson's get returns null for a
				// missing key.
				if (subjsonobject.get("targetform").getAsString().equals(itemstack.m_41784_().m_128461_("form")) && !subjsonobject.get("assist").getAsBoolean()) {
					data = subjsonobject.get("effects").getAsJsonArray();
					data2 = subjsonobject.get("effectlength").getAsJsonArray();
					num = 0;
					// "effects" and "effectlength" are parallel arrays indexed by num, so
					// effectlength needs at least as many entries as effects.
					for (int index0 = 0; index0 < data.size(); index0++) {
						{
							Entity _ent = entity;
							// Builds "/effect give @p <effect> 16 <amplifier> true", giving 16
							// seconds with particles hidden. For example, an effectlength of 1.6
							// rounds to amplifier 2.
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"/effect give @p" + " " + (data.get((int) num).getAsString()) + " " + "16" + " " + Math.round((float) (data2.get((int) num).getAsDouble())) + " " + "true");
						}
						num = num + 1;
					}
				}
			}
		}
		{
			// Creates the "hide" team on every call, whatever the form.
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"/team add hide");
		}
		{
			// @p resolves from the entity's position, so for a player wearer it selects that
			// player.
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"/team join hide @p");
		}
		{
			// Hides name tags for every member of "hide".
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"/team modify hide nametagVisibility never");
		}
		// The slot2 chestplate triggers detransformation once its m_41773_ value reaches or passes
		// m_41776_.
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).slot2.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get())) {
			if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).slot2.m_41773_()) >= (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).slot2.m_41776_())) {
				DetransformationOnKeyPressedProcedure.execute(world, entity);
			}
		} else if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).granute_Vrastumgear_slot.m_41720_() == PriraDorReworkModItems.VRASTUMGEAR_CHESTPLATE.get())
				&& ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).granute_Vrastumgear_slot.m_41773_()) == (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).granute_Vrastumgear_slot
						.m_41776_()))) {
			// Reached only when slot2 lacks the chestplate; this slot needs m_41773_ to equal
			// m_41776_ exactly, not pass it.
			DetransformationOnKeyPressedProcedure.execute(world, entity);
		}
		// Vram_Transform takes priority; the Valen advancement is only checked when Vram_Transform
		// is false.
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).Vram_Transform)) {
			if (entity instanceof ServerPlayer _player) {
				// Looks up the advancement by id in the server's advancement list; only
				// ServerPlayer wearers get one.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:transform_into_vram"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// If m_8193_ reports the progress unfinished, each criterion name from m_8219_ is
				// passed to m_135988_.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		} else if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).Valen_Transform)) {
			if (entity instanceof ServerPlayer _player) {
				// Same grant as above, using the Valen advancement id and the Valen_Transform
				// flag.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:transform_into_valen"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
