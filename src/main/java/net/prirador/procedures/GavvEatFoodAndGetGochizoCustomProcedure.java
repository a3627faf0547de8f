/*
 * Rewards a player who finishes eating a food with a gochizo item, based on definitions loaded
 * from data packs. The Forge event handler passes the eater, its position and the eaten stack to
 * one private routine. That routine runs up to four passes over JSON entries: two for non-bitter
 * entries when the red Gavv state applies, and two for bitter entries when the Bitter Gavv state
 * applies. In each pass, an entry that matches the food and whose level the player meets stages an
 * item in the capability slot `gochizo_creation_custom`. A deferred task then plays a sound, hands
 * over one copy of the item and empties the slot.
 */
package net.prirador.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.prirador.PriraDorReworkMod;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus through the annotation, so the static handler below is found
 * without any manual registration.
 */
@Mod.EventBusSubscriber
public class GavvEatFoodAndGetGochizoCustomProcedure {
	/**
	 * `LivingEntityUseItemEvent.Finish` fires when a use such as eating completes, and `getItem()`
	 * supplies the stack that was used.
	 */
	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		if (event != null && event.getEntity() != null) {
			// The event is passed as the first argument, which picks the private overload; the
			// entity's level and current coordinates become the world and sound position.
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity(), event.getItem());
		}
	}

	/**
	 * Runs the same logic with no event, for callers that already have the world, position, entity
	 * and stack.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		execute(null, world, x, y, z, entity, itemstack);
	}

	/**
	 * The red block and the bitter block below are tested independently, so an entity that meets
	 * both conditions gets both kinds of passes for the same food.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// `subjsonobject` is reassigned to each entry in turn by every loop below, so its initial
		// empty object is never read for a match.
		ItemStack item = ItemStack.EMPTY;
		JsonObject subjsonobject = new JsonObject();
		// Any one of four sources enables the non-bitter passes: the `gavv_transform` flag, the
		// Aka Gavv chestplate worn in the chest slot, or that chestplate held in the capability's
		// `slot2` or `granute_hide_gavv`. Without the capability, the fresh `PlayerVariables` from
		// `orElse` supplies the default values.
		if (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).gavv_transform == true
				|| (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE.get())
						|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).slot2.getItem() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE
								.get())
						|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).granute_hide_gavv.getItem() == PriraDorReworkModItems.AKA_GAVV_CHESTPLATE
								.get()))) {
			// Pack data comes from the server's resource manager, so a client-side level skips the
			// whole pass.
			if (world instanceof ServerLevel _level) {
				List jsons = new ArrayList<>();
				// Local `ResourceOutput` that `listResources` calls once per file found, parsing
				// each file into the shared `jsons` list.
				class Output implements PackResources.ResourceOutput {
					private List jsonObjects;
					private PackResources packResources;

					public Output(List jsonObjects) {
						this.jsonObjects = jsonObjects;
					}

					public void setPackResources(PackResources packResources) {
						this.packResources = packResources;
					}

					/**
					 * The whole file is read as UTF-8 and joined into one string before Gson
					 * parses it as a single JSON object.
					 */
					public void accept(ResourceLocation resourceLocation, IoSupplier<InputStream> ioSupplier) {
						try (BufferedReader reader = new BufferedReader(new InputStreamReader(ioSupplier.get(), StandardCharsets.UTF_8))) {
							JsonObject jsonObject = new Gson().fromJson(reader.lines().collect(Collectors.joining("\n")), JsonObject.class);
							// Gson returns null for empty input, so empty files are left out.
							// Unreadable files, malformed JSON or a top-level value that is not an
							// object raise an exception that the catch swallows, and the file is
							// skipped.
							if (jsonObject != null)
								jsonObjects.add(jsonObject);
						} catch (Exception e) {
						}
					}
				}

				// Collect the gochizo definitions from every loaded data pack
				Output output = new Output(jsons);
				ResourceManager resourceManager = _level.getServer().getResourceManager();
				// Entries are appended in the order packs and namespaces are listed, and that
				// order is also the order in which matching entries queue their rewards.
				resourceManager.listPacks().forEach(resource -> {
					for (String namespace : resource.getNamespaces(PackType.SERVER_DATA)) {
						output.setPackResources(resource);
						// Searches `data/<namespace>/gochizo_creation` in every server-data
						// namespace of every pack, and hands each file found to `Output.accept`.
						resource.listResources(PackType.SERVER_DATA, namespace, "gochizo_creation", output);
					}
				});
				{
					// Each entry read here needs `bitter`, `foodtag`, `food`, `roughfood` and
					// `level`, and a matching entry also needs `id`.
					for (int index0 = 0; index0 < jsons.size(); index0++) {
						subjsonobject = (JsonObject) jsons.get(index0);
						// Only entries with `bitter` set to false are used while the red state
						// applies.
						if (subjsonobject.get("bitter").getAsBoolean() == false) {
							// Java binds this as `(foodtag && tag match) || id match || name
							// match`, so `foodtag` only gates the tag test. For example, with
							// `foodtag` false and `food` "minecraft:apple", eating an apple still
							// matches by item. The display name is lowercased but `roughfood` is
							// not, so a `roughfood` value containing capitals cannot match.
							if (subjsonobject.get("foodtag").getAsBoolean() == true && itemstack.is(ItemTags.create(new ResourceLocation(subjsonobject.get("food").getAsString().toLowerCase(Locale.ENGLISH))))
									|| itemstack.getItem() == ForgeRegistries.ITEMS.getValue(new ResourceLocation(subjsonobject.get("food").getAsString().toLowerCase(Locale.ENGLISH)))
									|| itemstack.getDisplayName().getString().toLowerCase().contains(subjsonobject.get("roughfood").getAsString())) {
								// The player's `level` must be at least the entry's `level`: with
								// a stored level of 3, an entry at 2 or 3 passes and an entry at 4
								// does not.
								if (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).level >= subjsonobject
										.get("level").getAsDouble()) {
									{
										// Custom entries always produce the generic
										// `CUSTOM_GOCHIZO` item, and which gochizo it is gets
										// recorded in its NBT below.
										ItemStack _ist = new ItemStack(PriraDorReworkModItems.CUSTOM_GOCHIZO.get());
										entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.gochizo_creation_custom = _ist;
											capability.syncPlayerVariables(entity);
										});
									}
									// The same stack just stored in the capability receives the
									// entry's `id` string under tag key "id". If the capability is
									// absent, the tag lands on a throwaway default object.
									entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).gochizo_creation_custom
											.getOrCreateTag().putString("id", subjsonobject.get("id").getAsString());
									// A copy is captured for the queued task. Every matching entry
									// queues its own reward, so one food that matches several
									// entries gives several items.
									ItemStack _gochizo = entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).gochizo_creation_custom.copy();
									// The sound, the give and the slot reset are deferred through
									// `queueServerWork` with a value of 20, rather than done in
									// this event call.
									PriraDorReworkMod.queueServerWork(20, () -> {
										if (world instanceof Level _level0) {
											// Inside this pass `world` is always a `ServerLevel`,
											// whose `isClientSide()` is false, so the server
											// `playSound` branch is the one that runs. A null
											// player argument makes the sound heard by everyone
											// nearby.
											if (!_level0.isClientSide()) {
												_level0.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:gochizo_creation")), SoundSource.NEUTRAL, 1,
														1);
											} else {
												_level0.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:gochizo_creation")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										if (entity instanceof Player _player) {
											// Uses the stack taken from the slot when the task was
											// queued, so later meals cannot change what is given.
											ItemStack _setstack = _gochizo.copy();
											// The count is forced to 1 so exactly one item is
											// handed over whatever the staged stack held.
											_setstack.setCount(1);
											// The Forge helper tries to put the item into the
											// player's inventory and drops it in the world if it
											// does not fit.
											ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
										}
										{
											// A stack of air is empty, so this clears the staging
											// slot and syncs the cleared value after the reward is
											// given.
											ItemStack _ist = new ItemStack(Blocks.AIR);
											entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.gochizo_creation_custom = _ist;
												capability.syncPlayerVariables(entity);
											});
										}
									});
								}
							}
						}
					}
				}
			}
			// Second red pass, over the "gochizo_creation/offical" folder. Here `id` names a
			// registered item directly instead of being written into a custom item's NBT.
			if (world instanceof ServerLevel _level) {
				List jsons = new ArrayList<>();
				class Output implements PackResources.ResourceOutput {
					private List jsonObjects;
					private PackResources packResources;

					public Output(List jsonObjects) {
						this.jsonObjects = jsonObjects;
					}

					public void setPackResources(PackResources packResources) {
						this.packResources = packResources;
					}

					public void accept(ResourceLocation resourceLocation, IoSupplier<InputStream> ioSupplier) {
						try (BufferedReader reader = new BufferedReader(new InputStreamReader(ioSupplier.get(), StandardCharsets.UTF_8))) {
							JsonObject jsonObject = new Gson().fromJson(reader.lines().collect(Collectors.joining("\n")), JsonObject.class);
							if (jsonObject != null)
								jsonObjects.add(jsonObject);
						} catch (Exception e) {
						}
					}
				}

				// Collect the gochizo definitions from every loaded data pack
				Output output = new Output(jsons);
				ResourceManager resourceManager = _level.getServer().getResourceManager();
				resourceManager.listPacks().forEach(resource -> {
					for (String namespace : resource.getNamespaces(PackType.SERVER_DATA)) {
						output.setPackResources(resource);
						// Only files under `gochizo_creation/offical` in each namespace are listed
						// for this pass.
						resource.listResources(PackType.SERVER_DATA, namespace, "gochizo_creation/offical", output);
					}
				});
				{
					for (int index1 = 0; index1 < jsons.size(); index1++) {
						subjsonobject = (JsonObject) jsons.get(index1);
						// Same food and level rules as the custom pass: non-bitter entries, a tag,
						// id or name match, and a level threshold.
						if (subjsonobject.get("bitter").getAsBoolean() == false) {
							if (subjsonobject.get("foodtag").getAsBoolean() == true && itemstack.is(ItemTags.create(new ResourceLocation(subjsonobject.get("food").getAsString().toLowerCase(Locale.ENGLISH))))
									|| itemstack.getItem() == ForgeRegistries.ITEMS.getValue(new ResourceLocation(subjsonobject.get("food").getAsString().toLowerCase(Locale.ENGLISH)))
									|| itemstack.getDisplayName().getString().toLowerCase().contains(subjsonobject.get("roughfood").getAsString())) {
								if (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).level >= subjsonobject
										.get("level").getAsDouble()) {
									{
										// The reward item is looked up in the Forge item registry
										// by the entry's `id` string exactly as written, with no
										// lowercasing, unlike `food`.
										ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(subjsonobject.get("id").getAsString())));
										entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.gochizo_creation_custom = _ist;
											capability.syncPlayerVariables(entity);
										});
									}
									// This copy carries the registry item as stored, with no extra
									// NBT added, and it is what the deferred task gives.
									ItemStack _gochizo = entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).gochizo_creation_custom.copy();
									PriraDorReworkMod.queueServerWork(20, () -> {
										if (world instanceof Level _level0) {
											if (!_level0.isClientSide()) {
												_level0.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:gochizo_creation")), SoundSource.NEUTRAL, 1,
														1);
											} else {
												_level0.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:gochizo_creation")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										if (entity instanceof Player _player) {
											// Copy and count of 1, as in the custom pass, so the
											// captured stack itself is never handed out.
											ItemStack _setstack = _gochizo.copy();
											_setstack.setCount(1);
											ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
										}
										{
											// Clears the staging slot again once the official item
											// has been given.
											ItemStack _ist = new ItemStack(Blocks.AIR);
											entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.gochizo_creation_custom = _ist;
												capability.syncPlayerVariables(entity);
											});
										}
									});
								}
							}
						}
					}
				}
			}
		}
		// The same four-way test as the red block, but against `Bitter_gavv_transform` and the
		// Bitter Gavv chestplate, and it enables the passes that use bitter entries.
		if (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).Bitter_gavv_transform == true
				|| (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE.get())
						|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).slot2.getItem() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE
								.get())
						|| (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).granute_hide_gavv.getItem() == PriraDorReworkModItems.BITTER_GAVV_CHESTPLATE
								.get()))) {
			// First bitter pass, over the same `gochizo_creation` folder the red block scanned,
			// read again from the packs.
			if (world instanceof ServerLevel _level) {
				List jsons = new ArrayList<>();
				class Output implements PackResources.ResourceOutput {
					private List jsonObjects;
					private PackResources packResources;

					public Output(List jsonObjects) {
						this.jsonObjects = jsonObjects;
					}

					public void setPackResources(PackResources packResources) {
						this.packResources = packResources;
					}

					public void accept(ResourceLocation resourceLocation, IoSupplier<InputStream> ioSupplier) {
						try (BufferedReader reader = new BufferedReader(new InputStreamReader(ioSupplier.get(), StandardCharsets.UTF_8))) {
							JsonObject jsonObject = new Gson().fromJson(reader.lines().collect(Collectors.joining("\n")), JsonObject.class);
							if (jsonObject != null)
								jsonObjects.add(jsonObject);
						} catch (Exception e) {
						}
					}
				}

				// Collect the gochizo definitions from every loaded data pack
				Output output = new Output(jsons);
				ResourceManager resourceManager = _level.getServer().getResourceManager();
				resourceManager.listPacks().forEach(resource -> {
					for (String namespace : resource.getNamespaces(PackType.SERVER_DATA)) {
						output.setPackResources(resource);
						// Lists the same folder as the first red pass, and only the `bitter`
						// filter below tells the two passes apart.
						resource.listResources(PackType.SERVER_DATA, namespace, "gochizo_creation", output);
					}
				});
				{
					for (int index2 = 0; index2 < jsons.size(); index2++) {
						subjsonobject = (JsonObject) jsons.get(index2);
						// Only entries with `bitter` true are used here, so a single entry never
						// serves both the red and the bitter passes.
						if (subjsonobject.get("bitter").getAsBoolean() == true) {
							if (subjsonobject.get("foodtag").getAsBoolean() == true && itemstack.is(ItemTags.create(new ResourceLocation(subjsonobject.get("food").getAsString().toLowerCase(Locale.ENGLISH))))
									|| itemstack.getItem() == ForgeRegistries.ITEMS.getValue(new ResourceLocation(subjsonobject.get("food").getAsString().toLowerCase(Locale.ENGLISH)))
									|| itemstack.getDisplayName().getString().toLowerCase().contains(subjsonobject.get("roughfood").getAsString())) {
								if (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).level >= subjsonobject
										.get("level").getAsDouble()) {
									{
										// Bitter custom entries also stage the generic
										// `CUSTOM_GOCHIZO` item, which is then marked with the
										// entry's `id`.
										ItemStack _ist = new ItemStack(PriraDorReworkModItems.CUSTOM_GOCHIZO.get());
										entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.gochizo_creation_custom = _ist;
											capability.syncPlayerVariables(entity);
										});
									}
									// Records the bitter entry's `id` in the staged stack's NBT
									// under "id", as the red custom pass does.
									entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).gochizo_creation_custom
											.getOrCreateTag().putString("id", subjsonobject.get("id").getAsString());
									ItemStack _gochizo = entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).gochizo_creation_custom.copy();
									// Deferred with the same value of 20 and the same sound as the
									// red passes, so red and bitter rewards behave alike apart
									// from the entries used.
									PriraDorReworkMod.queueServerWork(20, () -> {
										if (world instanceof Level _level0) {
											if (!_level0.isClientSide()) {
												_level0.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:gochizo_creation")), SoundSource.NEUTRAL, 1,
														1);
											} else {
												_level0.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:gochizo_creation")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										if (entity instanceof Player _player) {
											ItemStack _setstack = _gochizo.copy();
											_setstack.setCount(1);
											ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
										}
										{
											ItemStack _ist = new ItemStack(Blocks.AIR);
											entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.gochizo_creation_custom = _ist;
												capability.syncPlayerVariables(entity);
											});
										}
									});
								}
							}
						}
					}
				}
			}
			// Second bitter pass, over the "gochizo_creation/offical" folder, giving registry
			// items named by `id`.
			if (world instanceof ServerLevel _level) {
				List jsons = new ArrayList<>();
				class Output implements PackResources.ResourceOutput {
					private List jsonObjects;
					private PackResources packResources;

					public Output(List jsonObjects) {
						this.jsonObjects = jsonObjects;
					}

					public void setPackResources(PackResources packResources) {
						this.packResources = packResources;
					}

					public void accept(ResourceLocation resourceLocation, IoSupplier<InputStream> ioSupplier) {
						try (BufferedReader reader = new BufferedReader(new InputStreamReader(ioSupplier.get(), StandardCharsets.UTF_8))) {
							JsonObject jsonObject = new Gson().fromJson(reader.lines().collect(Collectors.joining("\n")), JsonObject.class);
							if (jsonObject != null)
								jsonObjects.add(jsonObject);
						} catch (Exception e) {
						}
					}
				}

				// Collect the gochizo definitions from every loaded data pack
				Output output = new Output(jsons);
				ResourceManager resourceManager = _level.getServer().getResourceManager();
				resourceManager.listPacks().forEach(resource -> {
					for (String namespace : resource.getNamespaces(PackType.SERVER_DATA)) {
						output.setPackResources(resource);
						// Official bitter entries come from the same folder as the official red
						// entries, split only by `bitter`.
						resource.listResources(PackType.SERVER_DATA, namespace, "gochizo_creation/offical", output);
					}
				});
				{
					for (int index3 = 0; index3 < jsons.size(); index3++) {
						subjsonobject = (JsonObject) jsons.get(index3);
						// A bitter official entry must still match the food and pass the level
						// threshold before any item is staged.
						if (subjsonobject.get("bitter").getAsBoolean() == true) {
							if (subjsonobject.get("foodtag").getAsBoolean() == true && itemstack.is(ItemTags.create(new ResourceLocation(subjsonobject.get("food").getAsString().toLowerCase(Locale.ENGLISH))))
									|| itemstack.getItem() == ForgeRegistries.ITEMS.getValue(new ResourceLocation(subjsonobject.get("food").getAsString().toLowerCase(Locale.ENGLISH)))
									|| itemstack.getDisplayName().getString().toLowerCase().contains(subjsonobject.get("roughfood").getAsString())) {
								if (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).level >= subjsonobject
										.get("level").getAsDouble()) {
									{
										// Stages the registered item named by `id`, which the
										// deferred task below hands out as a single item.
										ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(subjsonobject.get("id").getAsString())));
										entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.gochizo_creation_custom = _ist;
											capability.syncPlayerVariables(entity);
										});
									}
									// Captured before queuing, so clearing the slot at the end of
									// this task or another task cannot empty the reward.
									ItemStack _gochizo = entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables()).gochizo_creation_custom.copy();
									PriraDorReworkMod.queueServerWork(20, () -> {
										if (world instanceof Level _level0) {
											if (!_level0.isClientSide()) {
												_level0.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:gochizo_creation")), SoundSource.NEUTRAL, 1,
														1);
											} else {
												_level0.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:gochizo_creation")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										if (entity instanceof Player _player) {
											ItemStack _setstack = _gochizo.copy();
											_setstack.setCount(1);
											// Delivered through the Forge helper, which drops the
											// item in the world when the inventory has no room.
											ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
										}
										{
											// The final reset leaves `gochizo_creation_custom`
											// empty, whichever of the four passes queued this
											// task.
											ItemStack _ist = new ItemStack(Blocks.AIR);
											entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.gochizo_creation_custom = _ist;
												capability.syncPlayerVariables(entity);
											});
										}
									});
								}
							}
						}
					}
				}
			}
		}
	}
}
