/*
 * Handles a right-click with a buster item for an entity whose player variables mark it as
 * "granute", either by species string or by the GranuteOrganTransplant flag, and branches on the
 * item of the stack returned by m_21206_. When ReturnAllTransformationProcedure.execute returns
 * true and Valen_Transform is false, it fires an arrow or hands off to
 * FrappeValenBusterFinisherProcedure. Otherwise a chain of item-pair checks picks a form. In each
 * form, a transform saves the four worn armor stacks into slot3..slot0, sets Valen_Transform,
 * equips the Valen set, tags the helmet, enchants it and plays a sound. When Valen_Transform is
 * already true and the Valen helmet is worn, a lighter refresh runs instead. State is shared
 * through the PriraDorReworkModVariables capability, read with orElse over a fresh default and
 * written with ifPresent followed by syncPlayerVariables.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point and keeps no fields of its own, so anything carried from one
 * click to the next lives in the capability or in item stack tags.
 */
public class ValenbusterRightclickedProcedure {

	/**
	 * x, y and z are used only as the sound position and are passed on to the custom-gochizo
	 * procedure. itemstack is the clicked buster stack; only the shooting and finisher paths touch
	 * it, for its "damageincrease" value, durability calls and cooldown. Nothing is returned;
	 * every result is a side effect on the world, the entity or its stacks.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
			ItemStack itemstack) {
		// A null entity ends the call before any capability lookup, since every branch below reads
		// or writes data on it.
		if (entity == null)
			return;
		ItemStack test = ItemStack.f_41583_;
		// Counter for the four-slot enchant loops; each loop resets it to 0 first and casts it to
		// int when it picks an armor slot.
		double num = 0;
		// Gate for the whole procedure. Each read falls back to a new PlayerVariables when the
		// capability is absent, so such an entity is tested against that class's defaults. If the
		// species string does not contain "granute" and GranuteOrganTransplant is false, the
		// method does nothing.
		if (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PriraDorReworkModVariables.PlayerVariables()).specie.contains("granute")
				|| entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PriraDorReworkModVariables.PlayerVariables()).GranuteOrganTransplant) {
			// The left operand is always evaluated, so ReturnAllTransformationProcedure.execute
			// runs on every click that passes the gate, whatever Valen_Transform holds. This
			// branch is taken only when it returns true and Valen_Transform is false. Any other
			// combination falls through to the item-pair chain, including every click made while
			// Valen_Transform is true.
			if (ReturnAllTransformationProcedure.execute(entity)
					&& !entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PriraDorReworkModVariables.PlayerVariables()).Valen_Transform) {
				// already transformed: the off-hand item decides between a normal shot and the finisher
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
						.m_41720_() != PriraDorReworkModItems.FRAPPE_ICHIRO.get()
						&& (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
								.m_41720_() != PriraDorReworkModItems.FRAPPE_ICHIRO_TRANSFORM.get()) {
					// When m_6144_ returns true this path does nothing at all: no arrow, no
					// durability call and no cooldown, so the click is silently ignored.
					if (!entity.m_6144_()) {
						{
							// The entity is the projectile origin; its level, its x and z, the
							// m_20188_ height and the m_20154_ vector place and aim the arrow.
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							// The arrow is built and added only when m_5776_ is false. The
							// durability and cooldown steps after this block sit outside the check
							// and run whichever way it goes.
							if (!projectileLevel.m_5776_()) {
								// Anonymous helper that builds the arrow so damage and knockback
								// are set before positioning. The damage argument is 3 plus the
								// double stored under "damageincrease" in itemstack's m_41784_
								// tag; with 4.5 stored it becomes 7.5f. Knockback is fixed at 1.
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										// The new Arrow of EntityType.f_20548_ has its owner set
										// to the shooter through m_5602_. The damage parameter
										// goes to m_36781_ and the knockback parameter to
										// m_36735_.
										AbstractArrow entityToSpawn = new Arrow(EntityType.f_20548_, level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										// CREATIVE_ONLY pickup keeps players outside creative mode
										// from collecting these arrows, so each shot does not hand
										// out an arrow item.
										entityToSpawn.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity,
										(float) (3 + ((itemstack).m_41784_().m_128459_("damageincrease"))), 1);
								// Starts the arrow at the shooter's x and z, 0.1 below the value
								// from m_20188_.
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
								// Aims along the three components of the shooter's m_20154_
								// vector, with 2 and 0 as fixed trailing arguments. Every shot
								// therefore uses the same values whatever the item data holds.
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_,
										_shootFrom.m_20154_().f_82481_, 2, 0);
								// Adds the arrow to the level; until this call the object exists
								// only in memory and takes no part in the world.
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
						{
							// Durability step. m_220157_ receives a random amount drawn by
							// Mth.m_216271_ with bounds 1 and 10, plus a second fresh
							// RandomSource. Only when it returns true does the stack get
							// m_41774_(1) and then m_41721_(0). The finisher path uses bounds 20
							// and 30 instead, so it costs more per use.
							ItemStack _ist = (itemstack);
							if (_ist.m_220157_(Mth.m_216271_(RandomSource.m_216327_(), 1, 10), RandomSource.m_216327_(), null)) {
								_ist.m_41774_(1);
								_ist.m_41721_(0);
							}
						}
						// Only players get the 20 registered against the buster item through
						// m_36335_().m_41524_; other living entities skip this step.
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_((itemstack).m_41720_(), 20);
					}
				} else {
					// Finisher path, chosen when m_21206_ holds FRAPPE_ICHIRO or
					// FRAPPE_ICHIRO_TRANSFORM. FrappeValenBusterFinisherProcedure gets only the
					// world and entity, and the crouch check does not apply here.
					FrappeValenBusterFinisherProcedure.execute(world, entity);
					{
						ItemStack _ist = (itemstack);
						// Same durability step as the normal shot but with random bounds 20 and
						// 30, and no cooldown follows it.
						if (_ist.m_220157_(Mth.m_216271_(RandomSource.m_216327_(), 20, 30), RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				}
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
					.m_41720_() != PriraDorReworkModItems.CHOCODON_GOCHIZO.get()
					&& (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
							.m_41720_() != PriraDorReworkModItems.CHOCODON_OPEN.get()) {
				// Each level of this chain tests m_21206_'s item against one closed/open pair; a
				// match skips the deeper levels and runs that level's else branch. The resulting
				// order is CHOCODON, CUSTOM, CHOCOCOLD, DOUMARU, BUSHEL, then the forge:tirol tag,
				// then Frappe. A CUSTOM match only delegates to
				// CustomGochizoRightClickValenProcedure.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
						.m_41720_() != PriraDorReworkModItems.CUSTOM_GOCHIZO.get()
						&& (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
								.m_41720_() != PriraDorReworkModItems.CUSTOM_GOCHIZO_OPEN.get()) {
					// A match on CHOCOCOLD_GOCHIZO or its open variant leads to the "chocold"
					// transform or refresh branch.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
							.m_41720_() != PriraDorReworkModItems.CHOCOCOLD_GOCHIZO.get()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
									.m_41720_() != PriraDorReworkModItems.CHOCOCOLD_GOCHIZO_OPEN.get()) {
						// A match on the DOUMARU pair leads to the "doumaru" branch, which uses
						// the valen_donut sound.
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
								.m_41720_() != PriraDorReworkModItems.DOUMARU_GOCHIZO.get()
								&& (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
										.m_41720_() != PriraDorReworkModItems.DOUMARU_GOCHIZO_OPEN.get()) {
							// A match on the BUSHEL pair leads to the "bushel" branch. Unlike
							// every other form, it leaves an XMAX_VALEN stack in the hand instead
							// of the Blocks.f_50016_ stack.
							if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
									.m_41720_() != PriraDorReworkModItems.BUSHEL_GOCHIZO.get()
									&& (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
											.m_41720_() != PriraDorReworkModItems.BUSHEL_OPEN.get()) {
								// The tag is created from the forge:tirol ResourceLocation on
								// every click, and m_204117_ tests the stack against it. Any item
								// carrying that tag, rather than one fixed item, selects the
								// "tirol-choco" form.
								if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
										.m_204117_(ItemTags.create(new ResourceLocation("forge:tirol")))) {
									// Transform only while Valen_Transform is false. When it is
									// true, the refresh below applies instead, and only if the
									// stack m_6844_ returns for HEAD is the Valen helmet.
									if (!entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new PriraDorReworkModVariables.PlayerVariables()).Valen_Transform) {
										// store the currently worn armor in the player variables
										{
											// Armor is saved before the Valen pieces are equipped;
											// done the other way round, the saved slots would hold
											// the Valen armor itself. HEAD goes to slot3, CHEST to
											// slot2, LEGS to slot1 and FEET to slot0. A non-living
											// entity stores ItemStack.f_41583_.
											ItemStack _setval = (entity instanceof LivingEntity
													? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
													: ItemStack.f_41583_);
											// The write goes through ifPresent, so an entity
											// without the capability skips it while the armor swap
											// below still runs. syncPlayerVariables is called
											// after each single field, five times per transform.
											entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.slot3 = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
										{
											ItemStack _setval = (entity instanceof LivingEntity
													? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST)
													: ItemStack.f_41583_);
											entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.slot2 = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
										{
											ItemStack _setval = (entity instanceof LivingEntity
													? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS)
													: ItemStack.f_41583_);
											entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.slot1 = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
										{
											ItemStack _setval = (entity instanceof LivingEntity
													? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET)
													: ItemStack.f_41583_);
											entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.slot0 = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
										{
											// Set after all four saves and before the armor swap.
											// Once true, later clicks take the refresh branches
											// rather than a transform, and the shooting branch at
											// the top is no longer taken.
											boolean _setval = true;
											entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.Valen_Transform = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
										{
											// Players get the piece written directly into f_35975_
											// at index 3, the index paired with EquipmentSlot.HEAD
											// in the m_8061_ call for other living entities. The
											// player's inventory then gets m_6596_.
											ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET.get());
											if (entity instanceof Player _player)
												_player.m_150109_().f_35975_.set(3, _setstack);
											else if (entity instanceof LivingEntity _entity)
												_entity.m_8061_(EquipmentSlot.HEAD, _setstack);
											if (entity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
										{
											// Chest piece at index 2, paired with
											// EquipmentSlot.CHEST, following the same 3-2-1-0
											// numbering as slot3..slot0.
											ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_CHESTPLATE.get());
											if (entity instanceof Player _player)
												_player.m_150109_().f_35975_.set(2, _setstack);
											else if (entity instanceof LivingEntity _entity)
												_entity.m_8061_(EquipmentSlot.CHEST, _setstack);
											if (entity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
										{
											// Leggings at index 1, paired with EquipmentSlot.LEGS.
											ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_LEGGINGS.get());
											if (entity instanceof Player _player)
												_player.m_150109_().f_35975_.set(1, _setstack);
											else if (entity instanceof LivingEntity _entity)
												_entity.m_8061_(EquipmentSlot.LEGS, _setstack);
											if (entity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
										{
											// Boots at index 0, paired with EquipmentSlot.FEET.
											// From here on, all four worn slots hold freshly built
											// Valen stacks, which the tag write and enchant loop
											// below rely on.
											ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_BOOTS.get());
											if (entity instanceof Player _player)
												_player.m_150109_().f_35975_.set(0, _setstack);
											else if (entity instanceof LivingEntity _entity)
												_entity.m_8061_(EquipmentSlot.FEET, _setstack);
											if (entity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
										(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
												: ItemStack.f_41583_).m_41784_().m_128359_("form", "tirol-choco");
										// The "form" string was written into the m_41784_ tag of
										// the stack now returned for HEAD, so it lands on the
										// helmet just placed and must come after it. The hand then
										// gets a fresh count-1 stack built from Blocks.f_50016_,
										// copied by m_41777_ and sized by m_41764_(1).
										if (entity instanceof LivingEntity _entity) {
											ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
											_setstack.m_41764_(1);
											_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
											if (_entity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
										// Sound at the click position, looked up by name in
										// ForgeRegistries.SOUND_EVENTS on each call. When m_5776_
										// is false, m_5594_ gets a null first argument and a
										// BlockPos from m_274561_. Otherwise m_7785_ gets the raw
										// coordinates and false. Both pass SoundSource.PLAYERS and
										// the two 1 arguments.
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
																new ResourceLocation("kamen_rider_gavv_rework:valen_bushel")),
														SoundSource.PLAYERS, 1, 1);
											} else {
												_level.m_7785_(x, y, z,
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
																new ResourceLocation("kamen_rider_gavv_rework:valen_bushel")),
														SoundSource.PLAYERS, 1, 1, false);
											}
										}
										// num runs 0 to 3, and EquipmentSlot.m_20744_ with
										// Type.ARMOR turns each value into an armor slot. Each
										// worn piece gets Enchantments.f_44963_ and f_44975_ with
										// 10 through m_41663_. Because the pieces were built just
										// above, this adds each enchantment once per transform.
										num = 0;
										for (int index4 = 0; index4 < 4; index4++) {
											(entity instanceof LivingEntity
													? ((LivingEntity) entity).m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (num)))
													: ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 10);
											(entity instanceof LivingEntity
													? ((LivingEntity) entity).m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (num)))
													: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
											// num advances in step with index4, and only num is
											// used to pick the slot.
											num = num + 1;
										}
									} else if ((entity instanceof LivingEntity
											? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
											: ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET.get()) {
										(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
												: ItemStack.f_41583_).m_41784_().m_128359_("form", "tirol-choco");
										{
											// Refresh path. It rewrites "form" and calls
											// m_41721_(0) on each of the four worn stacks. It does
											// not save armor, touch Valen_Transform or enchant.
											ItemStack _ist = (entity instanceof LivingEntity
													? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
													: ItemStack.f_41583_);
											_ist.m_41721_(0);
										}
										{
											ItemStack _ist = (entity instanceof LivingEntity
													? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST)
													: ItemStack.f_41583_);
											_ist.m_41721_(0);
										}
										{
											ItemStack _ist = (entity instanceof LivingEntity
													? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS)
													: ItemStack.f_41583_);
											_ist.m_41721_(0);
										}
										{
											ItemStack _ist = (entity instanceof LivingEntity
													? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET)
													: ItemStack.f_41583_);
											_ist.m_41721_(0);
										}
										// The hand stack is replaced in the refresh path too, so
										// the tirol item is used up whether it transformed or
										// refreshed.
										if (entity instanceof LivingEntity _entity) {
											ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
											_setstack.m_41764_(1);
											_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
											if (_entity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
										// Same valen_bushel sound as the tirol transform, chosen
										// by the same m_5776_ check.
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
																new ResourceLocation("kamen_rider_gavv_rework:valen_bushel")),
														SoundSource.PLAYERS, 1, 1);
											} else {
												_level.m_7785_(x, y, z,
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
																new ResourceLocation("kamen_rider_gavv_rework:valen_bushel")),
														SoundSource.PLAYERS, 1, 1, false);
											}
										}
									}
									// Runs after whichever of transform or refresh applied, or
									// after neither. It reads m_21206_ again, after those branches
									// may have replaced that stack.
									if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
											.m_41720_() == PriraDorReworkModItems.FRAPPE_ICHIRO.get()
											|| (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
													.m_41720_() == PriraDorReworkModItems.FRAPPE_ICHIRO_TRANSFORM.get()) {
										FrappeValenBusterFinisherProcedure.execute(world, entity);
									}
									if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
											.m_41720_() == PriraDorReworkModItems.FRAPPE_ICHIRO.get()
											|| (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
													.m_41720_() == PriraDorReworkModItems.FRAPPE_ICHIRO_TRANSFORM.get()) {
										FrappeValenBusterFinisherProcedure.execute(world, entity);
									}
								} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
										.m_41720_() != PriraDorReworkModItems.FRAPPE_ICHIRO.get()
										&& (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_)
												.m_41720_() != PriraDorReworkModItems.FRAPPE_ICHIRO_TRANSFORM.get()) {
									// Fallback for an item that matches no pair, no tag and no
									// Frappe item: the same arrow shot as the top branch. It is
									// reached when ReturnAllTransformationProcedure returned false
									// or Valen_Transform is true.
									if (!entity.m_6144_()) {
										{
											Entity _shootFrom = entity;
											Level projectileLevel = _shootFrom.m_9236_();
											if (!projectileLevel.m_5776_()) {
												// Same construction as the top branch: damage of 3
												// plus "damageincrease" (0.5 stored gives 3.5f),
												// knockback 1 and CREATIVE_ONLY pickup.
												Projectile _entityToSpawn = new Object() {
													public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
														AbstractArrow entityToSpawn = new Arrow(EntityType.f_20548_, level);
														entityToSpawn.m_5602_(shooter);
														entityToSpawn.m_36781_(damage);
														entityToSpawn.m_36735_(knockback);
														entityToSpawn.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
														return entityToSpawn;
													}
												}.getArrow(projectileLevel, entity,
														(float) (3 + ((itemstack).m_41784_().m_128459_("damageincrease"))), 1);
												// Same spawn point: shooter x and z, 0.1 below the
												// m_20188_ value.
												_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1,
														_shootFrom.m_20189_());
												_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_,
														_shootFrom.m_20154_().f_82481_, 2, 0);
												projectileLevel.m_7967_(_entityToSpawn);
											}
										}
										{
											// Same 1-to-10 random durability step; m_41774_(1) and
											// m_41721_(0) run only when m_220157_ returns true.
											ItemStack _ist = (itemstack);
											if (_ist.m_220157_(Mth.m_216271_(RandomSource.m_216327_(), 1, 10), RandomSource.m_216327_(), null)) {
												_ist.m_41774_(1);
												_ist.m_41721_(0);
											}
										}
										// Same 20 registered against the buster item, for players
										// only.
										if (entity instanceof Player _player)
											_player.m_36335_().m_41524_((itemstack).m_41720_(), 20);
									}
								} else {
									// Frappe item in this chain: the finisher runs with the
									// 20-to-30 durability step. There is no crouch check and no
									// cooldown.
									FrappeValenBusterFinisherProcedure.execute(world, entity);
									{
										ItemStack _ist = (itemstack);
										if (_ist.m_220157_(Mth.m_216271_(RandomSource.m_216327_(), 20, 30), RandomSource.m_216327_(), null)) {
											_ist.m_41774_(1);
											_ist.m_41721_(0);
										}
									}
								}
							} else if (!entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new PriraDorReworkModVariables.PlayerVariables()).Valen_Transform) {
								{
									// Bushel transform, reached when m_21206_ holds BUSHEL_GOCHIZO
									// or BUSHEL_OPEN and Valen_Transform is false. It saves the
									// four worn stacks into slot3..slot0 before anything is
									// replaced.
									ItemStack _setval = (entity instanceof LivingEntity
											? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
											: ItemStack.f_41583_);
									entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.slot3 = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								{
									ItemStack _setval = (entity instanceof LivingEntity
											? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST)
											: ItemStack.f_41583_);
									entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.slot2 = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								{
									ItemStack _setval = (entity instanceof LivingEntity
											? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS)
											: ItemStack.f_41583_);
									entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.slot1 = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								{
									ItemStack _setval = (entity instanceof LivingEntity
											? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET)
											: ItemStack.f_41583_);
									entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.slot0 = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								{
									// Flags the transformation so the next bushel click takes the
									// refresh branch instead.
									boolean _setval = true;
									entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.Valen_Transform = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								{
									// Equips the Valen helmet at index 3 or EquipmentSlot.HEAD.
									// The chest, legs and boots follow at indices 2, 1 and 0.
									ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET.get());
									if (entity instanceof Player _player)
										_player.m_150109_().f_35975_.set(3, _setstack);
									else if (entity instanceof LivingEntity _entity)
										_entity.m_8061_(EquipmentSlot.HEAD, _setstack);
									if (entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
								{
									ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_CHESTPLATE.get());
									if (entity instanceof Player _player)
										_player.m_150109_().f_35975_.set(2, _setstack);
									else if (entity instanceof LivingEntity _entity)
										_entity.m_8061_(EquipmentSlot.CHEST, _setstack);
									if (entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
								{
									ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_LEGGINGS.get());
									if (entity instanceof Player _player)
										_player.m_150109_().f_35975_.set(1, _setstack);
									else if (entity instanceof LivingEntity _entity)
										_entity.m_8061_(EquipmentSlot.LEGS, _setstack);
									if (entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
								{
									ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_BOOTS.get());
									if (entity instanceof Player _player)
										_player.m_150109_().f_35975_.set(0, _setstack);
									else if (entity instanceof LivingEntity _entity)
										_entity.m_8061_(EquipmentSlot.FEET, _setstack);
									if (entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
								(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
										: ItemStack.f_41583_).m_41784_().m_128359_("form", "bushel");
								// Bushel writes "bushel" as the form and puts a count-1 XMAX_VALEN
								// stack in the off hand, where the other forms put the
								// Blocks.f_50016_ stack.
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = new ItemStack(PriraDorReworkModItems.XMAX_VALEN.get()).m_41777_();
									_setstack.m_41764_(1);
									_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
								// Bushel shares the valen_bushel sound name with the tirol form.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
														new ResourceLocation("kamen_rider_gavv_rework:valen_bushel")),
												SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z,
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
														new ResourceLocation("kamen_rider_gavv_rework:valen_bushel")),
												SoundSource.PLAYERS, 1, 1, false);
									}
								}
								// Same four-slot enchant loop, run after the new armor is in place
								// so the Valen pieces receive it.
								num = 0;
								for (int index3 = 0; index3 < 4; index3++) {
									(entity instanceof LivingEntity
											? ((LivingEntity) entity).m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (num)))
											: ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 10);
									(entity instanceof LivingEntity
											? ((LivingEntity) entity).m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (num)))
											: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
									num = num + 1;
								}
							} else if ((entity instanceof LivingEntity
									? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
									: ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET.get()) {
								(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
										: ItemStack.f_41583_).m_41784_().m_128359_("form", "bushel");
								{
									// Bushel refresh: rewrites "form" to "bushel" and applies
									// m_41721_(0) to each worn piece. If the helmet is not the
									// Valen helmet, nothing runs for this click.
									ItemStack _ist = (entity instanceof LivingEntity
											? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
											: ItemStack.f_41583_);
									_ist.m_41721_(0);
								}
								{
									ItemStack _ist = (entity instanceof LivingEntity
											? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST)
											: ItemStack.f_41583_);
									_ist.m_41721_(0);
								}
								{
									ItemStack _ist = (entity instanceof LivingEntity
											? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS)
											: ItemStack.f_41583_);
									_ist.m_41721_(0);
								}
								{
									ItemStack _ist = (entity instanceof LivingEntity
											? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET)
											: ItemStack.f_41583_);
									_ist.m_41721_(0);
								}
								// The refresh also puts XMAX_VALEN in the off hand, so the hand
								// ends the same way after either path.
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = new ItemStack(PriraDorReworkModItems.XMAX_VALEN.get()).m_41777_();
									_setstack.m_41764_(1);
									_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
								// Refresh sound, identical to the transform's, with the same
								// m_5776_ split.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
														new ResourceLocation("kamen_rider_gavv_rework:valen_bushel")),
												SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z,
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
														new ResourceLocation("kamen_rider_gavv_rework:valen_bushel")),
												SoundSource.PLAYERS, 1, 1, false);
									}
								}
							}
						} else if (!entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PriraDorReworkModVariables.PlayerVariables()).Valen_Transform) {
							{
								// Doumaru transform: the same save order, HEAD to slot3 through
								// FEET to slot0, done before the Valen pieces overwrite them.
								ItemStack _setval = (entity instanceof LivingEntity
										? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
										: ItemStack.f_41583_);
								entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.slot3 = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							{
								ItemStack _setval = (entity instanceof LivingEntity
										? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST)
										: ItemStack.f_41583_);
								entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.slot2 = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							{
								ItemStack _setval = (entity instanceof LivingEntity
										? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS)
										: ItemStack.f_41583_);
								entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.slot1 = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							{
								ItemStack _setval = (entity instanceof LivingEntity
										? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET)
										: ItemStack.f_41583_);
								entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.slot0 = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							{
								// Set after the saves, so the saved slots always describe the
								// armor worn before this transform.
								boolean _setval = true;
								entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.Valen_Transform = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							{
								// Helmet first, so the later "form" write reaches it; chest, legs
								// and boots follow at indices 2, 1 and 0.
								ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET.get());
								if (entity instanceof Player _player)
									_player.m_150109_().f_35975_.set(3, _setstack);
								else if (entity instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.HEAD, _setstack);
								if (entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							{
								ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_CHESTPLATE.get());
								if (entity instanceof Player _player)
									_player.m_150109_().f_35975_.set(2, _setstack);
								else if (entity instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.CHEST, _setstack);
								if (entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							{
								ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_LEGGINGS.get());
								if (entity instanceof Player _player)
									_player.m_150109_().f_35975_.set(1, _setstack);
								else if (entity instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.LEGS, _setstack);
								if (entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							{
								ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_BOOTS.get());
								if (entity instanceof Player _player)
									_player.m_150109_().f_35975_.set(0, _setstack);
								else if (entity instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.FEET, _setstack);
								if (entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
									: ItemStack.f_41583_).m_41784_().m_128359_("form", "doumaru");
							// Doumaru writes "doumaru" as the form and clears the off hand with
							// the Blocks.f_50016_ stack.
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							// Doumaru uses the valen_donut sound in both the transform and the
							// refresh.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
													new ResourceLocation("kamen_rider_gavv_rework:valen_donut")),
											SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z,
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
													new ResourceLocation("kamen_rider_gavv_rework:valen_donut")),
											SoundSource.PLAYERS, 1, 1, false);
								}
							}
							// Enchant loop over the four armor slots with Enchantments.f_44963_
							// and f_44975_, each with 10.
							num = 0;
							for (int index2 = 0; index2 < 4; index2++) {
								(entity instanceof LivingEntity
										? ((LivingEntity) entity).m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (num)))
										: ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 10);
								(entity instanceof LivingEntity
										? ((LivingEntity) entity).m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (num)))
										: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
								num = num + 1;
							}
						} else if ((entity instanceof LivingEntity
								? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_).m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET.get()) {
							(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
									: ItemStack.f_41583_).m_41784_().m_128359_("form", "doumaru");
							{
								// Doumaru refresh: "form" becomes "doumaru" and each worn piece
								// gets m_41721_(0); no armor is saved or enchanted.
								ItemStack _ist = (entity instanceof LivingEntity
										? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
										: ItemStack.f_41583_);
								_ist.m_41721_(0);
							}
							{
								ItemStack _ist = (entity instanceof LivingEntity
										? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST)
										: ItemStack.f_41583_);
								_ist.m_41721_(0);
							}
							{
								ItemStack _ist = (entity instanceof LivingEntity
										? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS)
										: ItemStack.f_41583_);
								_ist.m_41721_(0);
							}
							{
								ItemStack _ist = (entity instanceof LivingEntity
										? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET)
										: ItemStack.f_41583_);
								_ist.m_41721_(0);
							}
							// Off hand replaced by the count-1 Blocks.f_50016_ stack, as in the
							// transform.
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
													new ResourceLocation("kamen_rider_gavv_rework:valen_donut")),
											SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z,
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
													new ResourceLocation("kamen_rider_gavv_rework:valen_donut")),
											SoundSource.PLAYERS, 1, 1, false);
								}
							}
						}
					} else if (!entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PriraDorReworkModVariables.PlayerVariables()).Valen_Transform) {
						{
							// Chocold transform, reached for CHOCOCOLD_GOCHIZO or its open variant
							// while Valen_Transform is false; worn armor is saved first.
							ItemStack _setval = (entity instanceof LivingEntity
									? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
									: ItemStack.f_41583_);
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.slot3 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							ItemStack _setval = (entity instanceof LivingEntity
									? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST)
									: ItemStack.f_41583_);
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.slot2 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							ItemStack _setval = (entity instanceof LivingEntity
									? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS)
									: ItemStack.f_41583_);
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.slot1 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							ItemStack _setval = (entity instanceof LivingEntity
									? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET)
									: ItemStack.f_41583_);
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.slot0 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							// Flag write, one sync of the five in this transform.
							boolean _setval = true;
							entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.Valen_Transform = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							// Equips the helmet the "chocold" form string is later written to.
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET.get());
							if (entity instanceof Player _player)
								_player.m_150109_().f_35975_.set(3, _setstack);
							else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.HEAD, _setstack);
							if (entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						{
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_CHESTPLATE.get());
							if (entity instanceof Player _player)
								_player.m_150109_().f_35975_.set(2, _setstack);
							else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.CHEST, _setstack);
							if (entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						{
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_LEGGINGS.get());
							if (entity instanceof Player _player)
								_player.m_150109_().f_35975_.set(1, _setstack);
							else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.LEGS, _setstack);
							if (entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						{
							ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_BOOTS.get());
							if (entity instanceof Player _player)
								_player.m_150109_().f_35975_.set(0, _setstack);
							else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.FEET, _setstack);
							if (entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_).m_41784_().m_128359_("form", "chocold");
						// Chocold writes "chocold" as the form and clears the off hand with the
						// Blocks.f_50016_ stack.
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						// The chocold transform passes SoundSource.NEUTRAL with the hyphenated
						// "valen-chocold" name. The chocold refresh passes SoundSource.PLAYERS
						// with the same name.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
												new ResourceLocation("kamen_rider_gavv_rework:valen-chocold")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
												new ResourceLocation("kamen_rider_gavv_rework:valen-chocold")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Same four-slot enchant loop, with num reset to 0 before it starts.
						num = 0;
						for (int index1 = 0; index1 < 4; index1++) {
							(entity instanceof LivingEntity
									? ((LivingEntity) entity).m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (num)))
									: ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 10);
							(entity instanceof LivingEntity
									? ((LivingEntity) entity).m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (num)))
									: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
							num = num + 1;
						}
					} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET.get()) {
						(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_).m_41784_().m_128359_("form", "chocold");
						{
							// Chocold refresh: form rewritten, m_41721_(0) applied to each worn
							// piece, and nothing saved or enchanted.
							ItemStack _ist = (entity instanceof LivingEntity
									? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
									: ItemStack.f_41583_);
							_ist.m_41721_(0);
						}
						{
							ItemStack _ist = (entity instanceof LivingEntity
									? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST)
									: ItemStack.f_41583_);
							_ist.m_41721_(0);
						}
						{
							ItemStack _ist = (entity instanceof LivingEntity
									? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS)
									: ItemStack.f_41583_);
							_ist.m_41721_(0);
						}
						{
							ItemStack _ist = (entity instanceof LivingEntity
									? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET)
									: ItemStack.f_41583_);
							_ist.m_41721_(0);
						}
						// Off hand cleared as in the transform.
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						// Refresh sound on the PLAYERS source.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
												new ResourceLocation("kamen_rider_gavv_rework:valen-chocold")),
										SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
												new ResourceLocation("kamen_rider_gavv_rework:valen-chocold")),
										SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
				} else {
					// All handling for a custom gochizo, including any form change, is left to
					// CustomGochizoRightClickValenProcedure with the click position. This method
					// touches no capability, armor or off hand in this case.
					CustomGochizoRightClickValenProcedure.execute(world, x, y, z, entity);
				}
			} else if (!entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PriraDorReworkModVariables.PlayerVariables()).Valen_Transform) {
				{
					// Chocodon transform, reached for CHOCODON_GOCHIZO or CHOCODON_OPEN when the
					// shooting branch was not taken and Valen_Transform is false. Worn armor is
					// saved before the swap.
					ItemStack _setval = (entity instanceof LivingEntity
							? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _setval = (entity instanceof LivingEntity
							? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _setval = (entity instanceof LivingEntity
							? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS)
							: ItemStack.f_41583_);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _setval = (entity instanceof LivingEntity
							? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_);
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slot0 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Sets the flag after the four saves, as in every other transform.
					boolean _setval = true;
					entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Valen_Transform = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Helmet at index 3 or HEAD; the later "chocodon" tag write depends on it
					// being in place.
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET.get());
					if (entity instanceof Player _player)
						_player.m_150109_().f_35975_.set(3, _setstack);
					else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.HEAD, _setstack);
					if (entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_CHESTPLATE.get());
					if (entity instanceof Player _player)
						_player.m_150109_().f_35975_.set(2, _setstack);
					else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.CHEST, _setstack);
					if (entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_LEGGINGS.get());
					if (entity instanceof Player _player)
						_player.m_150109_().f_35975_.set(1, _setstack);
					else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.LEGS, _setstack);
					if (entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.KAMEN_RIDER_VALEN_BOOTS.get());
					if (entity instanceof Player _player)
						_player.m_150109_().f_35975_.set(0, _setstack);
					else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.FEET, _setstack);
					if (entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_).m_41784_().m_128359_("form", "chocodon");
				// Chocodon writes "chocodon" as the form and leaves a count-1 Blocks.f_50016_
				// stack in the off hand.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				// Chocodon uses the valen_chocodon sound for both transform and refresh.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
										new ResourceLocation("kamen_rider_gavv_rework:valen_chocodon")),
								SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
										new ResourceLocation("kamen_rider_gavv_rework:valen_chocodon")),
								SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// Enchant loop applied to the freshly equipped Valen pieces.
				num = 0;
				for (int index0 = 0; index0 < 4; index0++) {
					(entity instanceof LivingEntity
							? ((LivingEntity) entity).m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (num)))
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 10);
					(entity instanceof LivingEntity
							? ((LivingEntity) entity).m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (num)))
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
					// Increments num so the next iteration reaches the next armor slot index.
					num = num + 1;
				}
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_VALEN_HELMET.get()) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41784_().m_128359_("form", "chocodon");
				{
					// Chocodon refresh: requires the Valen helmet on HEAD; rewrites "form" and
					// gives each worn piece m_41721_(0).
					ItemStack _ist = (entity instanceof LivingEntity
							? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_);
					_ist.m_41721_(0);
				}
				{
					ItemStack _ist = (entity instanceof LivingEntity
							? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_);
					_ist.m_41721_(0);
				}
				{
					ItemStack _ist = (entity instanceof LivingEntity
							? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS)
							: ItemStack.f_41583_);
					_ist.m_41721_(0);
				}
				{
					ItemStack _ist = (entity instanceof LivingEntity
							? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_);
					_ist.m_41721_(0);
				}
				// Off hand replaced by the count-1 Blocks.f_50016_ stack, as in the transform.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				// Refresh sound: m_5594_ when m_5776_ is false, otherwise m_7785_ at the raw
				// coordinates.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
										new ResourceLocation("kamen_rider_gavv_rework:valen_chocodon")),
								SoundSource.PLAYERS, 1, 1);
					} else {
						// The client-side variant passes false as its last argument, like every
						// other sound call in this method.
						_level.m_7785_(x, y, z,
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(
										new ResourceLocation("kamen_rider_gavv_rework:valen_chocodon")),
								SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
		}
	}
}
