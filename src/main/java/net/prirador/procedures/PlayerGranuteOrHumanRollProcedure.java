/*
 * Gives a player a species, matching armor and advancements the first time the player variables
 * capability holds an empty species, and then runs three one-time setup steps guarded by flags in
 * that same capability. On each login, or when the public overload is called, a chain of up to
 * three random draws picks human, granute or half granute. The chosen chestplate goes into the
 * chest slot and the matching advancements are granted. The later steps are: creating a tagged
 * mimic key, which can also swap a granute's armor for an enchanted granute form set; rolling
 * granute_form; and, for stomatch chestplate wearers, rolling granute_form again through the
 * family roll. Each step reads the chest slot after earlier steps may have changed it, so their
 * order decides the outcome.
 */
package net.prirador.procedures;

import javax.annotation.Nullable;

import net.prirador.init.PriraDorReworkModGameRules;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerGranuteOrHumanRollProcedure {
	/**
	 * Login hook: passes the player's own level as the world, so the game rules checked later are
	 * read from that level.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; the event argument is never read in the body, so
	 * both routes behave the same.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Every read goes through the capability with orElse, falling back to a fresh PlayerVariables
	 * when the capability is absent; every write goes through ifPresent and is dropped in that
	 * case.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// roll is reused for up to three successive draws, and a later plain if tests its final
		// value, so reassigning it changes which outcomes reach the roll == 3 check.
		double roll = 0;
		// Armor slot index read by the enchant loop, counting up from 0 to 3.
		double slot = 0;
		// Species is rolled only once, while it is still unset
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PriraDorReworkModVariables.PlayerVariables())).specie.equals("") || (entity
						.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables())).specie.equals("\"\"")) {
			// First draw, with bounds 1 and 3, picks the main path: 1 leads to a second draw among
			// stomatch-family kinds, 2 makes a plain granute, and any other value makes a human.
			roll = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (roll == 1) {
				roll = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				// A player whose display name matches this name in any letter case is forced to 2
				// on this path, so they always become a half granute and never reach the roll == 3
				// granute outcome.
				if (entity.m_5446_().getString().toLowerCase().equals("sample_player".toLowerCase()))
					roll = 2;
				// Second draw 1: a half granute wearing the AKA chestplate.
				if (roll == 1) {
					{
						String _setval = ("half granute");
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.specie = _setval;
									// syncPlayerVariables follows every field write in this
									// method, so each change is pushed on its own rather than
									// batched.
									capability.syncPlayerVariables(entity);
								});
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get());
						// Armor list index 2 is the chest slot, matching the CHEST slot used for
						// living entities that are not players.
						_player.m_150109_().f_35975_.set(2, _setstack);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _living) {
						(_living).m_8061_(EquipmentSlot.CHEST,
								new ItemStack(PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get()));
					}
					if (entity instanceof ServerPlayer _player) {
						// Looks up the advancement by id on the server and awards each remaining
						// criterion unless progress is already complete, so repeated calls grant
						// nothing twice; the later blocks follow the same pattern.
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:born_into_stomatch_family"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					if (entity instanceof ServerPlayer _player) {
						// Half granutes get this advancement in addition to the stomatch family
						// one.
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:born_as_a_half_granute"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else if (roll == 2) {
					// Third draw, with bounds 1 and 2: 1 gives the bitter chestplate, anything
					// else the AKA chestplate. Either way roll ends as 1 or 2, so the roll == 3
					// check below cannot fire after this branch.
					roll = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					if (roll == 1) {
						{
							String _setval = ("half granute");
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.specie = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						if (entity instanceof Player _player) {
							// This branch is the only one in this method that hands out the bitter
							// chestplate.
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get());
							_player.m_150109_().f_35975_.set(2, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _living) {
							(_living).m_8061_(EquipmentSlot.CHEST,
									new ItemStack(PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get()));
						}
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:born_into_stomatch_family"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:born_as_a_half_granute"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					} else {
						{
							// Same result as a second draw of 1: a half granute in the AKA
							// chestplate, with the same two advancements.
							String _setval = ("half granute");
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.specie = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get());
							_player.m_150109_().f_35975_.set(2, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _living) {
							(_living).m_8061_(EquipmentSlot.CHEST,
									new ItemStack(PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get()));
						}
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:born_into_stomatch_family"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:born_as_a_half_granute"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				}
				// A separate if, not an else branch, reached only when the second draw itself was
				// 3: roll stays 1 after the first branch and becomes 1 or 2 in the second.
				// Example: draws 1 then 3 give a granute in the stomatch chestplate.
				if (roll == 3) {
					{
						String _setval = ("granute");
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.specie = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(PriraDorReworkModItems.STOMATCH_GAVV_CHESTPLATE.get());
						_player.m_150109_().f_35975_.set(2, _setstack);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _living) {
						(_living).m_8061_(EquipmentSlot.CHEST,
								new ItemStack(PriraDorReworkModItems.STOMATCH_GAVV_CHESTPLATE.get()));
					}
					// Stomatch granutes get only the family advancement, not the half granute one.
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:born_into_stomatch_family"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			} else if (roll == 2) {
				{
					// First draw 2: a plain granute in the Gavv chestplate, the only path in this
					// method that yields GAVV_CHESTPLATE for the armor swap below.
					String _setval = ("granute");
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.specie = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.GAVV_CHESTPLATE.get());
					_player.m_150109_().f_35975_.set(2, _setstack);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _living) {
					(_living).m_8061_(EquipmentSlot.CHEST,
							new ItemStack(PriraDorReworkModItems.GAVV_CHESTPLATE.get()));
				}
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:born_as_a_granute"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else {
				// Any other first draw makes a human. No armor is given, and the advancement is
				// granted before the species is stored.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:born_as_a_human"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				{
					String _setval = ("human");
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.specie = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
		// One-time mimic key setup. It does not depend on species, so it runs on the first call
		// for every player, even when the species was already set and the roll above was skipped.
		if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PriraDorReworkModVariables.PlayerVariables())).mimic_key_setup) {
			{
				boolean _setval = (true);
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.mimic_key_setup = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// The new key is stored first and then read back through the capability, so the
				// form tag lands on the stored stack; without the capability it would land on the
				// throwaway fallback object.
				ItemStack _setval = new ItemStack(PriraDorReworkModItems.MIMIC_KEY.get());
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.mimic_key = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PriraDorReworkModVariables.PlayerVariables())).mimic_key.m_41784_()
					.m_128359_("form", "you");
			// Only granutes still wearing one of the two granute chestplates given above qualify;
			// half granutes and humans fail the species check. Because this sits inside the
			// one-time setup, a player who later becomes a granute never reaches it.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == PriraDorReworkModItems.GAVV_CHESTPLATE.get()
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == PriraDorReworkModItems.STOMATCH_GAVV_CHESTPLATE
							.get())
					&& (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PriraDorReworkModVariables.PlayerVariables())).specie.equals("granute")) {
				// The armor swap happens only while this game rule is on; with it off the player
				// keeps the rolled chestplate and the tagged key.
				if ((world.m_6106_().m_5470_()).m_46207_(PriraDorReworkModGameRules.GRANUTE_SPAWN_WITH_NO_MIMIC_KEY)) {
					{
						// The worn pieces are copied into the capability before the swap replaces
						// them, head into slot3 down to feet into slot0, so these reads must stay
						// ahead of the equip calls.
						ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Granute_slot3 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Granute_slot2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Granute_slot1 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Granute_slot0 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = (true);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Granute_Transform = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// The Gavv check runs first and replaces the chestplate, so the stomatch check
					// after it matches only players who started in the stomatch chestplate, and
					// never both.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))
							.m_41720_() == PriraDorReworkModItems.GAVV_CHESTPLATE.get()) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_HELMET.get());
							// Index 3 is the head slot; 2, 1 and 0 below are chest, legs and feet,
							// mirroring the EquipmentSlot used for living entities that are not
							// players.
							_player.m_150109_().f_35975_.set(3, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _living) {
							(_living).m_8061_(EquipmentSlot.HEAD,
									new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_HELMET.get()));
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_CHESTPLATE.get());
							_player.m_150109_().f_35975_.set(2, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _living) {
							(_living).m_8061_(EquipmentSlot.CHEST,
									new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_CHESTPLATE.get()));
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_LEGGINGS.get());
							_player.m_150109_().f_35975_.set(1, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _living) {
							(_living).m_8061_(EquipmentSlot.LEGS,
									new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_LEGGINGS.get()));
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_BOOTS.get());
							_player.m_150109_().f_35975_.set(0, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _living) {
							(_living).m_8061_(EquipmentSlot.FEET,
									new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_BOOTS.get()));
						}
					}
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))
							.m_41720_() == PriraDorReworkModItems.STOMATCH_GAVV_CHESTPLATE
									.get()) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_HELMET.get());
							_player.m_150109_().f_35975_.set(3, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _living) {
							(_living).m_8061_(EquipmentSlot.HEAD,
									new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_HELMET.get()));
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_CHESTPLATE.get());
							_player.m_150109_().f_35975_.set(2, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _living) {
							(_living).m_8061_(EquipmentSlot.CHEST,
									new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_CHESTPLATE.get()));
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_LEGGINGS.get());
							_player.m_150109_().f_35975_.set(1, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _living) {
							(_living).m_8061_(EquipmentSlot.LEGS,
									new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_LEGGINGS.get()));
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_BOOTS.get());
							_player.m_150109_().f_35975_.set(0, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _living) {
							(_living).m_8061_(EquipmentSlot.FEET,
									new ItemStack(PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_BOOTS.get()));
						}
					}
					// Enchant each of the four armor pieces
					slot = 0;
					// ARMOR indexes 0 to 3 run from feet to head, so each newly equipped form
					// piece gets two enchantments at level 10; for an entity that is not living,
					// the calls act on the fallback stack.
					for (int index0 = 0; index0 < (int) (4); index0++) {
						(entity instanceof LivingEntity _entGetArmor
								? _entGetArmor.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) slot))
								: ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 10);
						(entity instanceof LivingEntity _entGetArmor
								? _entGetArmor.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) slot))
								: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
						// slot, not index0, selects the piece; both advance together from 0.
						slot = slot + 1;
					}
				}
				if ((world.m_6106_().m_5470_()).m_46207_(PriraDorReworkModGameRules.GRANUTE_SPAWN_WITH_NO_MIMIC_KEY)) {
					// This runs only when the game rule is enabled, so otherwise the key stored and
					// tagged above is kept.
					ItemStack _setval = new ItemStack(Blocks.f_50016_);
					// A qualifying granute ends up storing a stack of a block in place of the
					// mimic key it was just given.
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.mimic_key = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
		// One-time granute_form roll, run for every player whatever their species; the flag is
		// stored before the value.
		if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PriraDorReworkModVariables.PlayerVariables())).granute_roll) {
			{
				boolean _setval = (true);
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.granute_roll = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				String _setval = (GranuteRollProcedure.execute());
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.granute_form = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// This is checked after the armor swap above, so the granute-form stomatch chestplate that
		// the swap puts on counts as the stomatch chestplate.
		if (!(entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PriraDorReworkModVariables.PlayerVariables())).StomachFamilyRoll) {
			// A player in neither stomatch chestplate leaves the flag unset, so this check repeats
			// on every later call until they wear one.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))
					.m_41720_() == PriraDorReworkModItems.STOMATCH_GAVV_CHESTPLATE.get()
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))
							.m_41720_() == PriraDorReworkModItems.GRANUTE_FORM_STOMATCH_CHESTPLATE.get()) {
				{
					boolean _setval = (true);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.StomachFamilyRoll = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// Overwrites the granute_form written by the granute roll above, so on a first
					// call a stomatch granute keeps the family roll's result.
					String _setval = (FamilyRollProcedure.execute());
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.granute_form = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
