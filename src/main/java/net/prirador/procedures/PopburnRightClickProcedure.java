/*
 * Handles a right-click with the Pop Burn gochizo in either of its two forms. While sneaking, the
 * main-hand item swaps between the closed and open form and keeps the old stack's tag. Otherwise
 * the player must be transformed and wear a qualifying helmet. Then "pop_burn" is written into the
 * first empty one of six powerup keys on the helmet's tag, a sound plays and the held item is
 * removed. Popcorn blocks are then placed around the first solid block in the player's line of
 * sight. Nothing happens if the form is already stored or all six keys are taken.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModBlocks;
import net.prirador.init.PriraDorReworkModGameRules;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class PopburnRightClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack test = ItemStack.f_41583_;
		double Number = 0;
		boolean powerupslot_free = false;
		String slot = "";
		String form = "";
		boolean already_using_gochizo = false;
		double RandomNumber = 0;
		boolean check = false;
		double num = 0;
		Entity Player1 = null;
		double speed = 0;
		double yaw = 0;
		if (entity.m_6144_()) {
			// Sneaking toggles between the closed and open gochizo, carrying the item's tag over
			test = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			// Only the two gochizo forms are swapped; any other held item falls through both
			// branches and nothing changes.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.POPBURN_GOCHIZO.get()) {
				if (entity instanceof LivingEntity livingEntity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.POPBURN_OPEN.get()).m_41777_();
					_setstack.m_41764_(1);
					livingEntity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (livingEntity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					// test still refers to the stack held before the swap, so its tag is copied
					// onto the new one-item stack now in the main hand. Without that earlier
					// capture the tag would be lost, and an old stack with no tag leaves the new
					// one without a tag.
					CompoundTag _nbtTag = test.m_41783_();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
				}
			} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.POPBURN_OPEN.get()) {
				if (entity instanceof LivingEntity livingEntity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.POPBURN_GOCHIZO.get()).m_41777_();
					_setstack.m_41764_(1);
					livingEntity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (livingEntity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					CompoundTag _nbtTag = test.m_41783_();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
				}
			}
		} else {
			// All three must hold. The main hand holds either gochizo form, and one of the two
			// transform flags in the player-variables capability is set, with a default
			// PlayerVariables read when the capability is absent. The head slot holds the Gavv
			// helmet, or the Bitter Gavv helmet only while the BITTER_GAVV_CAN_USE_GAVV_FORMS game
			// rule is on.
			if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.POPBURN_GOCHIZO.get())
					|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.POPBURN_OPEN.get()))
					&& ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PriraDorReworkModVariables.PlayerVariables())).gavv_transform
							|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new PriraDorReworkModVariables.PlayerVariables())).Bitter_gavv_transform)
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET
							.get()
							|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET
									.get() && world.m_6106_().m_5470_().m_46207_(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS)))) {
				slot = "powerup";
				form = "pop_burn";
				powerupslot_free = false;
				already_using_gochizo = false;
				// getOrCreateTag gives the helmet a tag if it has none, and a missing key reads as
				// an empty string, so unset keys never match. Finding pop_burn under any of the
				// six keys blocks a second insertion.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup").equals(form)) {
					already_using_gochizo = true;
				} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup2").equals(form)) {
					already_using_gochizo = true;
				} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup3").equals(form)) {
					already_using_gochizo = true;
				} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup4").equals(form)) {
					already_using_gochizo = true;
				} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup5").equals(form)) {
					already_using_gochizo = true;
				} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup6").equals(form)) {
					already_using_gochizo = true;
				}
				// Keys are tried in order powerup, powerup2 up to powerup6, and the first empty
				// one wins. For example, with powerup holding another form and powerup2 unset,
				// slot becomes powerup2. If all six hold values, powerupslot_free stays false and
				// the gochizo stays in hand.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup").equals("")) {
					slot = "powerup";
					powerupslot_free = true;
				} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup2").equals("")) {
					slot = "powerup2";
					powerupslot_free = true;
				} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup3").equals("")) {
					slot = "powerup3";
					powerupslot_free = true;
				} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup4").equals("")) {
					slot = "powerup4";
					powerupslot_free = true;
				} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup5").equals("")) {
					slot = "powerup5";
					powerupslot_free = true;
				} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("powerup6").equals("")) {
					slot = "powerup6";
					powerupslot_free = true;
				}
				if (powerupslot_free) {
					// The two checks are independent, so a free key is not used while pop_burn
					// already sits in any other key.
					if (!already_using_gochizo) {
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_(slot, form);
						if (world instanceof Level _level) {
							// On the server the sound is sent to nearby players with nobody
							// excluded; on the client it is only played locally.
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:hirihirichips")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:hirihirichips")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// The gochizo is used up by setting the main hand to air, and the off-hand
						// swing follows.
						if (entity instanceof LivingEntity livingEntity) {
							ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
							_setstack.m_41764_(1);
							livingEntity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (livingEntity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						Number += 0.1;
						Player1 = entity;
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.OFF_HAND, true);
						// Extend the reach until the looked-at block is solid, then fill the air around that point with popcorn
						for (int index0 = 0; index0 < (int) (49 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PriraDorReworkModVariables.PlayerVariables())).level); index0++) {
							// Each step casts a ray of length RandomNumber from the eyes along the
							// view direction, ignoring fluids. It tests whether the block at the
							// hit, or at the ray's end on a miss, occludes. A non-occluding block
							// such as air lengthens the next ray by one block.
							if (!world.m_8055_(new BlockPos(
									entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(RandomNumber)),
											ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
									entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(RandomNumber)),
											ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
									entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(RandomNumber)),
											ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()))
									.m_60815_()) {
								RandomNumber = RandomNumber + 1;
							} else {
								// Once an occluding block is reached, RandomNumber stops growing,
								// so all remaining steps target the same 3x3x3 cube and place
								// nothing new after the first. If nothing occludes within 49 +
								// level steps, no popcorn is placed. For example, level 1 gives 50
								// steps, enough to reach a wall about six blocks ahead.
								int _xradius = (int) 1;
								int _yradius = (int) 1;
								int _zradius = (int) 1;
								for (int _xi = -_xradius; _xi <= _xradius; _xi++) {
									for (int _yi = -_yradius; _yi <= _yradius; _yi++) {
										for (int _zi = -_zradius; _zi <= _zradius; _zi++) {
											// The cube is centred RandomNumber blocks along the
											// look vector from eye height, next to the occluding
											// block, so positions that are not air are skipped.
											// Flag 3 makes the placement update neighbours and
											// clients.
											if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + (entity.m_20154_()).f_82479_ * RandomNumber + _xi,
													entity.m_20186_() + entity.m_20192_() + (entity.m_20154_()).f_82480_ * RandomNumber + _yi,
													entity.m_20189_() + (entity.m_20154_()).f_82481_ * RandomNumber + _zi))).m_60734_() == Blocks.f_50016_) {
												world.m_7731_(BlockPos.m_274561_(entity.m_20185_() + (entity.m_20154_()).f_82479_ * RandomNumber + _xi,
														entity.m_20186_() + entity.m_20192_() + (entity.m_20154_()).f_82480_ * RandomNumber + _yi,
														entity.m_20189_() + (entity.m_20154_()).f_82481_ * RandomNumber + _zi),
														PriraDorReworkModBlocks.POPCORN_BLOCK.get().m_49966_(), 3);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
