/*
 * Turns item entities found around a point into summoned entities. execute queries every entity in
 * a box around (x, y, z) and walks them in sorted order. It checks each entity's stack against
 * nineteen items, and each item is paired with one entity type from PriraDorReworkModEntities. A
 * matching item entity has m_146870_ called on it when its level's m_5776_() is false. One task
 * per unit of its stack count is then handed to PriraDorReworkMod.queueServerWork with the
 * argument 20, and each task summons the paired type. Nothing is stored between calls; the queued
 * lambdas capture world and the coordinates.
 */
package net.prirador.procedures;

import java.util.Comparator;
import java.util.List;

import net.prirador.PriraDorReworkMod;
import net.prirador.init.PriraDorReworkModEntities;
import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ShoumaOnEntityTickUpdateProcedure {
	/**
	 * x, y and z serve both as the center of the search and as the position for every summon.
	 * Items found anywhere in the box therefore produce entities at this one point, not where the
	 * item lay.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The anonymous object only wraps the query helper, and it is built and used once per
		// call. Stream.toList builds the list before any entity is touched, so work done inside
		// the loop does not change which entities are visited.
		for (Entity entityiterator : new Object() {
			public List<Entity> getEntitiesInAABBvisualExcept(Vec3 center, Entity except) {
				// The box is made from center twice and then passed through m_82400_(2.0). The
				// predicate e -> true keeps every Entity the query returns. The list is sorted
				// ascending by m_20238_(center), so entities scoring 1.0 and 4.0 are visited in
				// that order.
				return world.m_6443_(Entity.class, new AABB(center, center).m_82400_(2.0), e -> true).stream().sorted(Comparator.comparingDouble(entity -> entity.m_20238_(center))).toList();
			}
		}.getEntitiesInAABBvisualExcept(new Vec3(x, y, z), null)) {
			// Only the first five item checks are inside this instanceof guard. The fourteen
			// checks from the white marshmallow onward repeat the same ternary outside it, so for
			// a non-ItemEntity they compare the item of ItemStack.f_41583_.
			if (entityiterator instanceof ItemEntity) {
				// Every check declares its own _itemEnt pattern variable and reads the stack again
				// instead of caching it. GRAPE_GUMMY pairs with POPPIN_GUMMY_GOCHIZO_ENTITY.
				if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.GRAPE_GUMMY.get()) {
					// m_146870_ is gated on m_5776_() of the entity's own level. The loop below
					// queues its tasks whatever that call returns, and the summon itself is gated
					// separately inside the lambda.
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
					// The bound m_41613_ is read from the stack again on every pass, after
					// m_146870_ has already run. A count of 3 queues three tasks and so three
					// summons, while a count of 0 queues none.
					for (int index0 = 0; index0 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index0++) {
						// All tasks for one stack are queued in the same call with the same
						// argument 20, so this code does not space them apart from each other.
						PriraDorReworkMod.queueServerWork(20, () -> {
							// The ServerLevel test runs inside the lambda. On any other
							// LevelAccessor the tasks are still queued, but they summon nothing
							// when run.
							if (world instanceof ServerLevel _level)
								((EntityType<?>) PriraDorReworkModEntities.POPPIN_GUMMY_GOCHIZO_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						});
					}
				}
				// SODA_GUMMY pairs with PUNCHING_GUMMY_GOCHIZO_ENTITY. Each check is a separate if
				// with no else, so after a match every later check still runs on the same entity.
				if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.SODA_GUMMY.get()) {
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
					for (int index1 = 0; index1 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index1++) {
						PriraDorReworkMod.queueServerWork(20, () -> {
							if (world instanceof ServerLevel _level)
								((EntityType<?>) PriraDorReworkModEntities.PUNCHING_GUMMY_GOCHIZO_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						});
					}
				}
				// ORANGE_GUMMY pairs with KICKIN_GUMMY_GOCHIZO_ENTITY and follows the same
				// remove-then-queue steps.
				if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.ORANGE_GUMMY.get()) {
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
					for (int index2 = 0; index2 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index2++) {
						PriraDorReworkMod.queueServerWork(20, () -> {
							if (world instanceof ServerLevel _level)
								((EntityType<?>) PriraDorReworkModEntities.KICKIN_GUMMY_GOCHIZO_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						});
					}
				}
				// CHIP pairs with ZAKUZAKUCHIPS_ENTITY.
				if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CHIP.get()) {
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
					for (int index3 = 0; index3 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index3++) {
						PriraDorReworkMod.queueServerWork(20, () -> {
							if (world instanceof ServerLevel _level)
								((EntityType<?>) PriraDorReworkModEntities.ZAKUZAKUCHIPS_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						});
					}
				}
				// FLAME_CHIP pairs with HIRIHIRICHIPS_GOCHIZO_ENTITY. It is the last check inside
				// the ItemEntity guard.
				if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.FLAME_CHIP.get()) {
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
					for (int index4 = 0; index4 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index4++) {
						PriraDorReworkMod.queueServerWork(20, () -> {
							if (world instanceof ServerLevel _level)
								((EntityType<?>) PriraDorReworkModEntities.HIRIHIRICHIPS_GOCHIZO_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						});
					}
				}
			}
			// This is the first check outside the guard. WHITE_MARSHMALLOW pairs with
			// FUWAMALLOW_GOCHIZO_ENTITY, and this check and each one after it uses the same
			// ternary for its stack.
			if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.WHITE_MARSHMALLOW.get()) {
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
				for (int index5 = 0; index5 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index5++) {
					PriraDorReworkMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							((EntityType<?>) PriraDorReworkModEntities.FUWAMALLOW_GOCHIZO_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					});
				}
			}
			// PINK_MARSHMALLOW pairs with MARUMALLOW_GOCHIZO_ENTITY.
			if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.PINK_MARSHMALLOW.get()) {
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
				for (int index6 = 0; index6 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index6++) {
					PriraDorReworkMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							((EntityType<?>) PriraDorReworkModEntities.MARUMALLOW_GOCHIZO_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					});
				}
			}
			// MILK_CHOCOLATE_BALL pairs with CHOCODAN_ENTITY, and WHITE_CHOCOLATE_BALL below pairs
			// with a different type, CHOCODON_GOCHIZO_ENTITY.
			if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.MILK_CHOCOLATE_BALL.get()) {
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
				for (int index7 = 0; index7 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index7++) {
					PriraDorReworkMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							((EntityType<?>) PriraDorReworkModEntities.CHOCODAN_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					});
				}
			}
			if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.WHITE_CHOCOLATE_BALL.get()) {
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
				for (int index8 = 0; index8 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index8++) {
					PriraDorReworkMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							((EntityType<?>) PriraDorReworkModEntities.CHOCODON_GOCHIZO_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					});
				}
			}
			// CANDY_POP pairs with VROCAN_GOCHIZO_ENTITY. The two checks after it map LOLIPOP and
			// CANDY_DROP to GURUCAN and BAKUCAN.
			if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CANDY_POP.get()) {
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
				for (int index9 = 0; index9 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index9++) {
					PriraDorReworkMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							((EntityType<?>) PriraDorReworkModEntities.VROCAN_GOCHIZO_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					});
				}
			}
			if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.LOLIPOP.get()) {
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
				for (int index10 = 0; index10 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index10++) {
					PriraDorReworkMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							((EntityType<?>) PriraDorReworkModEntities.GURUCAN_GOCHIZO_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					});
				}
			}
			if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CANDY_DROP.get()) {
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
				for (int index11 = 0; index11 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index11++) {
					PriraDorReworkMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							((EntityType<?>) PriraDorReworkModEntities.BAKUCAN_GOCHIZO_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					});
				}
			}
			// SENBEI pairs with BYUNBEI_ENTITY.
			if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.SENBEI.get()) {
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
				for (int index12 = 0; index12 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index12++) {
					PriraDorReworkMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							((EntityType<?>) PriraDorReworkModEntities.BYUNBEI_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					});
				}
			}
			// DONUT pairs with DOUMARU_GOCHIZO_ENTITY.
			if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.DONUT.get()) {
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
				for (int index13 = 0; index13 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index13++) {
					PriraDorReworkMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							((EntityType<?>) PriraDorReworkModEntities.DOUMARU_GOCHIZO_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					});
				}
			}
			// BUSHEL_SLICE pairs with BUSHEL_ENTITY.
			if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.BUSHEL_SLICE.get()) {
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
				for (int index14 = 0; index14 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index14++) {
					PriraDorReworkMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							((EntityType<?>) PriraDorReworkModEntities.BUSHEL_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					});
				}
			}
			// CARAMEL pairs with CARAMELMEL_ENTITY.
			if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CARAMEL.get()) {
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
				for (int index15 = 0; index15 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index15++) {
					PriraDorReworkMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							((EntityType<?>) PriraDorReworkModEntities.CARAMELMEL_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					});
				}
			}
			// POPCORN pairs with POPBURN_ENTITY.
			if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.POPCORN.get()) {
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
				for (int index16 = 0; index16 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index16++) {
					PriraDorReworkMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							((EntityType<?>) PriraDorReworkModEntities.POPBURN_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					});
				}
			}
			// MACARON pairs with ELEGANMACARON_ENTITY.
			if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.MACARON.get()) {
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
				for (int index17 = 0; index17 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index17++) {
					PriraDorReworkMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							((EntityType<?>) PriraDorReworkModEntities.ELEGANMACARON_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					});
				}
			}
			// CHOCOLATE_FRAPPE pairs with FRAPPEIS_ENTITY, and it is the last check. An entity
			// whose item matches none of the nineteen checks is left as it is and queues nothing.
			if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.CHOCOLATE_FRAPPE.get()) {
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
				for (int index18 = 0; index18 < ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_()); index18++) {
					PriraDorReworkMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							((EntityType<?>) PriraDorReworkModEntities.FRAPPEIS_ENTITY.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					});
				}
			}
		}
	}
}
