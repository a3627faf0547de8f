/*
 * Applies powerups from string tags on the entity's head armor item. It makes seven passes, one
 * per tag key ("powerup", then "powerup1" to "powerup6"). Each pass compares that key's value with
 * built-in form names that grant effects, run a scale command or fire a projectile. On a
 * ServerLevel it then compares the same value with JSON entries from every data pack's gavv_armor
 * folder, and runs effect commands for matching entries with "assist" true. The itemstack argument
 * holds only the projectile cooldown "timer".
 */
package net.prirador.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.prirador.entity.VrocangatlingBulletEntity;
import net.prirador.init.PriraDorReworkModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class PriraDorPowerupsProcedure {
	/**
	 * The entity must be non-null. The data-pack part runs only when world is a ServerLevel.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// num counts passes from 0 to 6 and decides the tag key held in string. data and data2
		// hold the current JSON entry's arrays, and subjsonobject holds the entry being compared.
		double num = 0;
		String string = "";
		JsonArray data = new JsonArray();
		JsonArray data2 = new JsonArray();

		JsonObject subjsonobject = new JsonObject();
		// The loop stops once num reaches 7, so it makes exactly seven passes.
		while (true) {
			if (num == 7) {
				break;
			} else {
				if (num == 0) {
					string = "powerup";
				}
				// Each form check reads the head item's tag under the current key. Effects are
				// added only off the client side, for 60 ticks at amplifier 5, not ambient and
				// with particles hidden.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41784_().m_128461_(string).equals("kickin")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 60, 5, false, false));
				}
				if ((entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41784_().m_128461_(string).equals("punchin")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 5, false, false));
				}
				if ((entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41784_().m_128461_(string).equals("boonboomger")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 7, false, false));
				}
				if ((entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41784_().m_128461_(string).equals("fishin")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 60, 5, false, false));
					// The "fishin" form also hands off to TsuriGummyPowerupEffectProcedure with
					// the same world and entity.
					TsuriGummyPowerupEffectProcedure.execute(world, entity);
				}
				if ((entity instanceof LivingEntity _entGetArmor4 ? _entGetArmor4.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41784_().m_128461_(string).equals("marumallow")) {
					// The "marumallow" form runs "scale set 2.6" as a level-4 command from the
					// entity's position and rotation. It does so on every call while the form is
					// active, and three of its effects last only 32 ticks.
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
										entity.m_9236_().m_7654_(), entity),
								"scale set 2.6");
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 32, 5, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 32, 4, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 32, 10, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 2, false, false));
				}
				// Both "charapaki" and "charapaki2" grant the same pair of effects.
				if ((entity instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41784_().m_128461_(string).equals("charapaki")
						|| (entity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
								.m_41784_().m_128461_(string).equals("charapaki2")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 5, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 60, 5, false, false));
				}
				if ((entity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41784_().m_128461_(string).equals("bakucan")) {
					// The "bakucan" form fires only while sneaking and only when the stack's timer
					// is at or below 0.
					if (entity.m_6144_()) {
						if (itemstack.m_41784_().m_128459_("timer") <= 0) {
							{
								Entity _shootFrom = entity;
								Level projectileLevel = _shootFrom.m_9236_();
								if (!projectileLevel.m_5776_()) {
									// The anonymous helper builds a bullet entity owned by the
									// shooter, with base damage 5 and knockback 1.
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new VrocangatlingBulletEntity(
													(EntityType<? extends VrocangatlingBulletEntity>) PriraDorReworkModEntities.VROCANGATLING_BULLET.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, 5, 1);
									// The bullet starts 0.1 below eye height and is shot along the
									// look vector at speed 2 with zero inaccuracy.
									_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
									_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2f, 0);
									projectileLevel.m_7967_(_entityToSpawn);
								}
							}
							// Setting the timer to 1 blocks further shots from this branch until
							// the timer is at or below 0 again. This write also happens on the
							// client side, where no bullet is spawned.
							itemstack.m_41784_().m_128347_("timer", 1);
						}
					}
				}
				// Data-pack JSON is listed and parsed again on each of the seven passes.
				if (world instanceof ServerLevel srvlvl_) {
					// Collects the JSON definitions from every data pack's gavv_armor folder
					List<JsonObject> jsons = new ArrayList<JsonObject>();
					// Collects the parsed JSON objects into the shared list. A file that fails to
					// read or parse is skipped without notice, and a null parse result is not
					// added.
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
							try (BufferedReader reader = new BufferedReader(new InputStreamReader(ioSupplier.m_247737_(), StandardCharsets.UTF_8))) {
								JsonObject jsonObject = new Gson().fromJson(reader.lines()
										.collect(Collectors.joining("\n")), JsonObject.class);
								if (jsonObject != null)
									jsonObjects.add(jsonObject);
							} catch (Exception exception) {
							}
						}
					}
					Output output = new Output(jsons);

					// Goes through every pack the server's resource manager lists, and for each
					// server-data namespace lists the resources under "gavv_armor" into the same
					// collector.
					ResourceManager rm = srvlvl_.m_7654_().m_177941_();

					rm.m_7536_().forEach(resource -> {
						for (String namespace : resource.m_5698_(PackType.SERVER_DATA)) {
							output.setPackResources(resource);
							resource.m_8031_(PackType.SERVER_DATA, namespace, "gavv_armor", output);
						}
					});
					for (JsonObject jsoniterator : jsons) {
						subjsonobject = jsoniterator;
						// Each entry needs a "targetform" string; a missing key makes get return
						// null, and the getAsString call then throws.
						if ((entity instanceof LivingEntity _entGetArmor8 ? _entGetArmor8.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
								.m_128461_(string).equals(subjsonobject.get("targetform").getAsString())) {
							// "assist" must be present and boolean. A matching player gets the
							// literal chat text "Message" once per matching entry on each pass.
							if (subjsonobject.get("assist").getAsBoolean()) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Message"), false);
								// effects and effectlength are paired by index, so effectlength
								// needs at least as many elements as effects.
								data = subjsonobject.get("effects").getAsJsonArray();
								data2 = subjsonobject.get("effectlength").getAsJsonArray();
								for (int index1 = 0; index1 < data.size(); index1++) {
									if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
										// Each effect gets a 16-second duration, with its
										// amplifier rounded from effectlength; for example 1.6
										// rounds to 2, giving "... 16 2 true". The @p selector
										// resolves from the entity's position.
										entity.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
														entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
														entity.m_9236_().m_7654_(), entity),
												"/effect give @p " + data.get(index1).getAsString() + " 16 " + Math.round((float) data2.get(index1).getAsDouble()) + " true");
									}
								}
							}
						}
					}
				}
				num = num + 1;
				// DecimalFormat("##") formats 1 as "1", so passes two to seven read "powerup1" to
				// "powerup6". "powerup7" is built but never read, because the loop stops at num 7.
				string = "powerup" + new DecimalFormat("##").format(num);
			}
		}
	}
}
