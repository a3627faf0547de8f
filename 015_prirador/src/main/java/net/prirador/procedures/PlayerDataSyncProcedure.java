/*
 * Runs at the end of each player tick to copy five transformation flags from the player-variables
 * capability into persistent data, run down the chocold timer, and keep level and xp in range.
 * Every read goes through orElse with a fresh PlayerVariables, so a missing capability yields
 * default values. Every write goes through ifPresent, so it is skipped in that case. Each write
 * syncs on its own. The checks run in a fixed order, so a later clamp sees the values left by an
 * earlier step.
 */
package net.prirador.procedures;

import javax.annotation.Nullable;

import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PlayerDataSyncProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the work runs once per tick rather than once per
		// phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Public entry for other procedures. It passes a null event, which the body never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each flag is copied under a short key. With no capability, the default from a new
		// PlayerVariables is written instead.
		entity.getPersistentData()
				.m_128379_("gavv",
						((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).gavv_transform));
		entity.getPersistentData()
				.m_128379_("valen",
						((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Valen_Transform));
		entity.getPersistentData()
				.m_128379_("vram",
						((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Vram_Transform));
		entity.getPersistentData()
				.m_128379_("bitter",
						((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).Bitter_gavv_transform));
		entity.getPersistentData()
				.m_128379_("bake",
						((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).bake_transform));
		// While chocold_valen_use is set, the result of ReturnAllTransformationProcedure decides
		// which branch may clear it.
		if (((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).chocold_valen_use)) {
			if (!ReturnAllTransformationProcedure.execute(entity)) {
				// The timer counts down by one per tick. Once it reaches 0 or below, the flag is
				// cleared and no more damage is rolled.
				if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).chocold_timer <= 0) {
					{
						boolean _setval = (boolean) (false);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chocold_valen_use = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// A roll from 1 to 3 must equal 3 to deal 5 damage with the
					// kamen_rider_gavv_rework:chocold_damage type. The timer falls by 1 whether or
					// not the hit lands.
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 3) {
						entity.m_6469_(new DamageSource(
								world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("kamen_rider_gavv_rework:chocold_damage")))),
								(float) 5);
					}
					{
						double _setval = (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).chocold_timer
								- 1;
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chocold_timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// When the transformation check returns true, the flag is cleared only if the head
				// slot holds the Vram helmet. A non-living entity is tested through the fallback
				// stack instead.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_VRAM_HELMET.get()) {
					{
						boolean _setval = (boolean) (false);
						entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chocold_valen_use = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// At most one level is gained per tick. Level is raised before xp is reduced, so the cost
		// uses the new level. For example, level 2 with xp 160 passes 160 > 150 and becomes level
		// 3, and xp becomes 160 - 200 = -40, which the next check resets to 0.
		if (((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).xp > 50
				* ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level + 1))) {
			{
				double _setval = (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level + 1;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).xp - 50
						* ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level + 1);
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.xp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The level-up sound plays at the given position only when the world is a Level and
			// its m_5776_ check passes.
			if (world instanceof Level _level) {
				if (_level.m_5776_()) {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Negative xp is reset to 0, including a negative value left by the level-up step.
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).xp < 0) {
			{
				double _setval = 0;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.xp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The cap test is level > 101, so level 101 stays. A level of 102 or more drops to 100 and
		// clears xp.
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level > 100 + 1) {
			{
				double _setval = 100;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.xp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Any level of 0 or below becomes 1. From level 1, the next level-up needs xp above 50 * 2
		// = 100.
		if ((entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level <= 0) {
			{
				double _setval = 1;
				entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
