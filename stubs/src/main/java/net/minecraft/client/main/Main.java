// Stand-in for Minecraft 1.20.1 (not its code): the host; loads the mod, builds a world with one player and runs typed actions (README's example).
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;
import java.util.UUID;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.library.load.registration.RecipeRegistration;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Main {
	private static final String MOD_PACKAGE = "net.prirador";
	private static final List<String> recorded = new ArrayList<>();
	private static StringBuilder out = new StringBuilder();
	private static String modId;
	private static IEventBus modBus;
	private static final List<KeyMapping> keyMappings = new ArrayList<>();
	private static MinecraftServer server;
	private static ServerLevel level;
	private static ServerPlayer player;
	/** The natural spawns that the data packs' forge:add_spawns biome modifiers add: type, weight, min and max count. */
	private record Spawner(EntityType<?> type, int weight, int minCount, int maxCount) {
	}

	private static final List<Spawner> spawners = new ArrayList<>();
	/** What the JEI plugins registered. */
	public static RecipeRegistration jei;

	public static void record(String line) {
		recorded.add(line);
	}

	private static void print(String line) {
		out.append(line).append('\n');
	}

	/**
	 * Unlike the game's launcher, takes no arguments and opens no window: it prints the start-up
	 * lines, then runs each non-blank line of standard input as one action and prints what that
	 * action printed.
	 */
	public static void main(String[] args) throws IOException {
		System.out.print(boot());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank())
				System.out.print(run(line.strip()));
	}

	/** The first call loads the mod; every call builds a fresh world. Returns the start-up lines. */
	public static String boot() {
		out = new StringBuilder();
		if (modId == null)
			loadMod();
		buildWorld();
		return out.toString();
	}

	// ---- loading

	private static void loadMod() {
		List<Class<?>> classes = scan();
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("no @Mod class in " + MOD_PACKAGE));
		modId = modClass.getAnnotation(Mod.class).value();
		ModList.get().add(modId);
		ModLoadingContext.get().setActiveNamespace(modId);
		modBus = new EventBus("mod");
		FMLJavaModLoadingContext.get().setModEventBus(modBus);
		try {
			modClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("could not build " + modClass.getName(), e);
		}
		print("mod " + modId + ": built " + modClass.getSimpleName());
		int subscribers = 0;
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub == null || !sub.modid().isEmpty() && !sub.modid().equals(modId) || !List.of(sub.value()).contains(net.minecraftforge.api.distmarker.Dist.CLIENT))
				continue;
			try { // Forge loads each subscriber class with its static initialiser
				Class.forName(c.getName(), true, c.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
			(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			subscribers++;
		}
		print("event bus subscribers: " + subscribers);
		for (ResourceLocation name : DeferredRegister.registriesToFire()) {
			IForgeRegistry<?> registry = ForgeRegistries.byName(name);
			int before = registry.getKeys().size();
			modBus.post(new RegisterEvent(ForgeRegistries.byName(name)));
			int added = registry.getKeys().size() - before;
			if (added > 0)
				print("registry " + name.m_135815_() + ": " + added + " entries");
		}
		post(modBus, new RegisterCapabilitiesEvent());
		post(modBus, new EntityAttributeCreationEvent(ForgeHooks.modifiableAttributes()));
		post(modBus, new FMLCommonSetupEvent());
		post(modBus, new FMLClientSetupEvent());
		Minecraft mc = Minecraft.m_91087_();
		RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent(mc.f_91066_);
		post(modBus, keys);
		keyMappings.addAll(List.of(mc.f_91066_.f_92059_));
		post(modBus, new EntityRenderersEvent.RegisterLayerDefinitions());
		post(modBus, new EntityRenderersEvent.RegisterRenderers());
		print("entity types of the mod: " + ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(k -> k.m_135827_().equals(modId)).count() + ", " + ForgeHooks.getAttributesView().size() + " with attributes, " + net.minecraft.client.renderer.entity.EntityRenderers.providers().size() + " with renderers");
		List<IModPlugin> plugins = new ArrayList<>();
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(JeiPlugin.class))
				try {
					plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("could not build JEI plugin " + c.getName(), e);
				}
		jei = RecipeRegistration.load(plugins);
		print("jei plugins: " + plugins.size() + ", information pages " + jei.getIngredientInfo().size() + " on " + jei.getIngredientInfo().stream().mapToInt(i -> i.ingredients().size()).sum() + " items");
		jei.getRecipes().forEach((type, list) -> print("jei " + type + ": " + list.size() + " recipes"));
	}

	private static void post(IEventBus bus, Event event) {
		bus.post(event);
		if (event instanceof ParallelDispatchEvent p)
			p.runEnqueuedWork();
		print("posted " + event.getClass().getSimpleName());
	}

	/** The classes of the mod's package on the class path (directories and jars), loaded without running them. */
	private static List<Class<?>> scan() {
		List<String> names = new ArrayList<>();
		String path = MOD_PACKAGE.replace('.', '/');
		try {
			Enumeration<URL> roots = Main.class.getClassLoader().getResources(path);
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				if (url.getProtocol().equals("file"))
					walk(new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8)), MOD_PACKAGE, names);
				else if (url.getProtocol().equals("jar"))
					try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
						for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements();) {
							String n = en.nextElement().getName();
							if (n.startsWith(path + "/") && n.endsWith(".class"))
								names.add(n.substring(0, n.length() - 6).replace('/', '.'));
						}
					}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String n : names.stream().distinct().sorted().toList())
			try {
				classes.add(Class.forName(n, false, Main.class.getClassLoader()));
			} catch (ClassNotFoundException | LinkageError e) {
				print("skipped class " + n + ": " + e);
			}
		return classes;
	}

	private static void walk(File dir, String pkg, List<String> names) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File f : files)
			if (f.isDirectory())
				walk(f, pkg + "." + f.getName(), names);
			else if (f.getName().endsWith(".class"))
				names.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
	}

	// ---- the world

	private static void buildWorld() {
		if (server != null)
			ServerLifecycleHooks.handleServerStopped(server);
		server = new MinecraftServer();
		ServerLifecycleHooks.handleServerAboutToStart(server);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
		level = server.m_129783_();
		level.m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, server); // the world starts without natural spawns
		loadSpawners();
		// The player is named Player with a fresh random UUID on every build, not the signed-in
		// account's profile the game uses.
		player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "Player"));
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		server.m_6846_().m_11261_(player);
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91073_ = new ClientLevel();
		mc.f_91074_ = new LocalPlayer(mc.f_91073_, player.m_36316_());
		mc.f_91074_.m_7678_(0.5, 64, 0.5, 0, 0);
		mc.f_91073_.m_7967_(mc.f_91074_);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		// the client fills the creative tabs once it has joined (the integrated server is running)
		int tabs = 0;
		for (Map.Entry<ResourceKey<CreativeModeTab>, CreativeModeTab> tab : BuiltInRegistries.f_279662_.m_6579_()) {
			tab.getValue().m_269498_(new CreativeModeTab.ItemDisplayParameters(true));
			int own = tab.getValue().m_261235_().size();
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab.getValue(), tab.getKey());
			modBus.post(event);
			tab.getValue().m_261235_().addAll(event.getEntries());
			if (!tab.getValue().m_261235_().isEmpty())
				print("creative tab " + tab.getKey().m_135782_() + " \"" + tab.getValue().m_40786_().getString() + "\": " + own + " items, " + event.getEntries().size() + " stacks added by events");
			tabs++;
		}
		print("posted BuildCreativeModeTabContentsEvent for " + tabs + " tabs");
		print("world: server level " + level.m_46472_().m_135782_() + " with player " + player.m_7755_().getString() + "; client level with its own player");
	}

	/** Reads the data packs' forge:add_spawns biome modifiers; the host's one level stands for every biome. */
	private static void loadSpawners() {
		spawners.clear();
		server.m_177941_().m_214159_("forge/biome_modifier", id -> id.m_135815_().endsWith(".json")).forEach((id, resource) -> {
			try (java.io.Reader reader = resource.m_215508_()) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				if (!json.get("type").getAsString().equals("forge:add_spawns"))
					return;
				JsonElement list = json.get("spawners");
				for (JsonElement e : list.isJsonArray() ? list.getAsJsonArray() : List.of(list)) {
					JsonObject o = e.getAsJsonObject();
					EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(o.get("type").getAsString()));
					if (type != null)
						spawners.add(new Spawner(type, o.get("weight").getAsInt(), o.get("minCount").getAsInt(), o.get("maxCount").getAsInt()));
				}
			} catch (IOException | RuntimeException e) {
				print("biome modifier " + id + " not read: " + e);
			}
		});
	}

	/**
	 * Natural spawning, plainly: with doMobSpawning on, each tick one spawner chosen by weight tries a pack 24 to 32 blocks from the
	 * player, unless its category is at its cap; each member asks its type's spawn rule.
	 */
	private static void spawnNaturally() {
		int total = spawners.stream().mapToInt(Spawner::weight).sum();
		if (!level.m_46469_().m_46207_(GameRules.f_46134_) || total <= 0)
			return;
		RandomSource random = level.m_213780_();
		int roll = random.m_188503_(total);
		Spawner spawner = spawners.get(0);
		for (Spawner s : spawners)
			if ((roll -= s.weight()) < 0) {
				spawner = s;
				break;
			}
		MobCategory category = spawner.type().m_20674_();
		double angle = random.m_188500_() * Math.PI * 2, distance = 24 + random.m_188500_() * 8;
		int count = spawner.minCount() + random.m_188503_(spawner.maxCount() - spawner.minCount() + 1);
		for (int i = 0; i < count; i++) {
			// The cap is the category's per-chunk limit applied to the whole level, counting every
			// entity of the category that is alive; vanilla scales that limit by the number of
			// chunks near players where mobs can spawn.
			if (level.allEntities().stream().filter(e -> e.m_6084_() && e.m_6095_().m_20674_() == category).count() >= category.m_21608_())
				return;
			// Each member stands at the player's own height, around a pack centre 24 to 32 blocks
			// off, shifted up to 5 blocks in x and z; vanilla picks the pack's height at random up
			// to the chunk's surface.
			BlockPos pos = BlockPos.m_274561_(player.m_20185_() + Math.cos(angle) * distance + random.m_188503_(11) - 5, player.m_20186_(), player.m_20189_() + Math.sin(angle) * distance + random.m_188503_(11) - 5);
			if (!SpawnPlacements.m_217074_(spawner.type(), level, MobSpawnType.NATURAL, pos, random))
				continue;
			Entity e = spawner.type().m_20615_(level);
			e.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, random.m_188501_() * 360.0F, 0);
			if (e instanceof Mob mob)
				mob.m_6518_(level, new DifficultyInstance(level.m_46791_(), level.m_46467_(), 0L, 0.0F), MobSpawnType.NATURAL, null, null);
			level.m_7967_(e);
			print("spawned naturally " + name(e) + " as #" + entities().indexOf(e) + " at " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_());
		}
	}

	// ---- actions

	/** Runs one typed action and returns what it printed. */
	public static String run(String action) {
		out = new StringBuilder();
		String[] a = action.strip().split("\\s+");
		try {
			if (action.startsWith("/"))
				command(action.substring(1));
			else
				switch (a[0]) {
					case "give" -> give(a);
					case "wear" -> wear(a);
					case "sneak" -> sneak(a);
					case "swap" -> swap();
					case "use" -> use(a.length > 1 && a[1].equals("off") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
					case "spawn" -> spawn(a);
					case "interact" -> interact(a);
					case "attack" -> attack(a);
					case "kill" -> kill(a);
					case "key" -> key(a);
					case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
					case "chat" -> chat(action.strip().substring(4).strip());
					case "anvil" -> anvil(a);
					case "brew" -> brew(a);
					case "show" -> show();
					default -> print("unknown action: " + a[0]);
				}
		} catch (RuntimeException e) {
			print("error: " + e);
		}
		return out.toString();
	}

	private static ResourceLocation id(IForgeRegistry<?> registry, String name) {
		if (name.contains(":"))
			return registry.containsKey(new ResourceLocation(name)) ? new ResourceLocation(name) : null;
		for (String ns : new String[] {modId, "minecraft"})
			if (registry.containsKey(new ResourceLocation(ns, name)))
				return new ResourceLocation(ns, name);
		return null;
	}

	/** {@code id}, {@code id*count} or {@code id{snbt}}, as /give takes an item. */
	private static ItemStack stack(String spec) {
		int brace = spec.indexOf('{');
		String[] p = (brace < 0 ? spec : spec.substring(0, brace)).split("\\*");
		ResourceLocation rl = id(ForgeRegistries.ITEMS, p[0]);
		if (rl == null)
			return null;
		ItemStack s = new ItemStack(ForgeRegistries.ITEMS.getValue(rl), p.length > 1 ? Integer.parseInt(p[1]) : 1);
		if (brace >= 0)
			s.m_41751_(net.minecraft.nbt.TagParser.m_129359_(spec.substring(brace)));
		return s;
	}

	private static void give(String[] a) {
		ItemStack s = a.length > 1 ? stack(a[1]) : null;
		if (s == null) {
			print("unknown item: " + (a.length > 1 ? a[1] : ""));
			return;
		}
		if (a.length > 2)
			s.m_41764_(Integer.parseInt(a[2]));
		print("gave " + describe(s));
		ItemHandlerHelper.giveItemToPlayer(player, s);
	}

	private static void wear(String[] a) {
		ItemStack s = a.length > 1 ? stack(a[1]) : null;
		if (s == null) {
			print("unknown item: " + (a.length > 1 ? a[1] : ""));
			return;
		}
		EquipmentSlot slot = a.length > 2 ? EquipmentSlot.m_20747_(a[2]) : s.m_41720_() instanceof Equipable eq ? eq.m_40402_() : EquipmentSlot.MAINHAND;
		player.m_8061_(slot, s);
		print("wearing " + describe(s) + " on " + slot.m_20751_());
	}

	private static void sneak(String[] a) {
		boolean on = a.length > 1 && a[1].equals("on");
		player.m_20260_(on);
		Minecraft.m_91087_().f_91074_.m_20260_(on);
		com.mojang.blaze3d.platform.InputConstants.setKeyDown(340, on); // the sneak key is left shift
		print("sneaking " + (on ? "on" : "off"));
	}

	/** The swap-hands key: main hand and off hand change places. */
	private static void swap() {
		ItemStack main = player.m_21205_();
		player.m_21008_(InteractionHand.MAIN_HAND, player.m_21206_());
		player.m_21008_(InteractionHand.OFF_HAND, main);
		print("swapped hands: main " + describe(player.m_21205_()) + ", off " + describe(player.m_21206_()));
	}

	private static void use(InteractionHand hand) {
		ItemStack held = player.m_21120_(hand);
		if (held.m_41619_()) {
			print("nothing in " + hand);
			return;
		}
		Item item = held.m_41720_();
		if (player.m_36335_().m_41519_(item)) { // the game does not use an item on cooldown
			print("used " + describe(held) + ": on cooldown");
			return;
		}
		InteractionResultHolder<ItemStack> result = item.m_7203_(level, player, hand);
		print("used " + describe(held) + ": " + result.m_19089_());
		if (result.m_19095_() != player.m_21120_(hand) && result.m_19089_() != InteractionResult.PASS && result.m_19089_() != InteractionResult.FAIL)
			player.m_21008_(hand, result.m_19095_());
		ItemStack using = player.m_21120_(hand);
		UseAnim anim = using.m_41780_();
		// Food and drink finish in the same call with no use ticks passing, where the game holds
		// the item for its whole use duration before finishing it.
		if (result.m_19089_().m_19077_() && (anim == UseAnim.EAT || anim == UseAnim.DRINK)) {
			ItemStack copy = using.m_41777_();
			ItemStack done = ForgeEventFactory.onItemUseFinish(player, copy, 0, using.m_41671_(level, player));
			if (done != player.m_21120_(hand))
				player.m_21008_(hand, done);
			print("finished using " + describe(copy) + " -> " + describe(player.m_21120_(hand)));
		}
	}

	/** {@code id} or {@code id{snbt}}: as /summon, the tag is loaded into the new entity, and a mob given no tag is finalized. */
	private static void spawn(String[] a) {
		String spec = a.length > 1 ? a[1] : "";
		int brace = spec.indexOf('{');
		ResourceLocation rl = id(ForgeRegistries.ENTITY_TYPES, brace < 0 ? spec : spec.substring(0, brace));
		if (rl == null) {
			print("unknown entity: " + spec);
			return;
		}
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(rl);
		Entity e = type.m_20615_(level);
		if (e == null) {
			print("entity " + rl + " can't be created");
			return;
		}
		if (brace >= 0)
			e.m_20258_(net.minecraft.nbt.TagParser.m_129359_(spec.substring(brace)));
		// Placed two blocks along +x from the player with no rotation, where /summon without a
		// position uses the command source's own position.
		e.m_7678_(player.m_20185_() + 2, player.m_20186_(), player.m_20189_(), 0, 0);
		if (brace < 0 && e instanceof Mob mob)
			mob.m_6518_(level, new DifficultyInstance(level.m_46791_(), level.m_46467_(), 0L, 0.0F), MobSpawnType.COMMAND, null, null);
		level.m_7967_(e);
		print("spawned " + rl + " as #" + entities().indexOf(e) + ", uuid " + e.m_20149_());
	}

	private static List<Entity> entities() {
		List<Entity> list = new ArrayList<>();
		for (Entity e : level.allEntities())
			if (e != player)
				list.add(e);
		return list;
	}

	private static Entity entity(String[] a) {
		List<Entity> list = entities();
		int n = a.length > 1 ? Integer.parseInt(a[1]) : -1;
		if (n < 0 || n >= list.size()) {
			print("no entity #" + (a.length > 1 ? a[1] : ""));
			return null;
		}
		return list.get(n);
	}

	private static void interact(String[] a) {
		Entity e = entity(a);
		if (e == null)
			return;
		InteractionResult r = e.m_6096_(player, InteractionHand.MAIN_HAND);
		if (!r.m_19077_() && e instanceof LivingEntity living && !player.m_21205_().m_41619_())
			r = player.m_21205_().m_41647_(player, living, InteractionHand.MAIN_HAND);
		print("interacted with #" + a[1] + " " + name(e) + ": " + r);
	}

	private static void attack(String[] a) {
		Entity e = entity(a);
		if (e == null)
			return;
		// Deals the bare attack-damage attribute; the game's player attack also adds enchantment
		// damage, scales by the attack cooldown and may crit, knock back or sweep.
		float damage = (float) player.m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_);
		boolean hurt = e.m_6469_(player.m_269291_().m_269075_(player), damage);
		print("attacked #" + a[1] + " " + name(e) + " for " + damage + (hurt ? "" : " (no damage taken)") + health(e));
	}

	private static void kill(String[] a) {
		Entity e = entity(a);
		if (e == null)
			return;
		// A player-attack hit of the largest float, not /kill's own damage source, so the target
		// may still refuse it, which the message reports as surviving.
		e.m_6469_(player.m_269291_().m_269075_(player), Float.MAX_VALUE);
		print("killed #" + a[1] + " " + name(e) + (e instanceof LivingEntity l && !l.m_21224_() ? " (it survived)" : ""));
	}

	private static void key(String[] a) {
		String name = a.length > 1 ? a[1] : "";
		KeyMapping km = keyMappings.stream().filter(k -> k.m_90860_().equals(name) || k.m_90860_().endsWith("." + name)).findFirst().orElse(null);
		if (km == null) {
			print("unknown key mapping: " + name);
			return;
		}
		long held = a.length > 2 ? Long.parseLong(a[2]) : 0;
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		for (EquipmentSlot s : EquipmentSlot.values()) // the client's copy of the equipment, kept in step by the game, is what its run of the key sees
			client.m_8061_(s, player.m_6844_(s).m_41777_());
		long start = System.currentTimeMillis();
		km.m_7249_(true);
		clientTick();
		// One game tick per 50 ms held, the game's 20 a second: 1000 ms runs 20 ticks, 30 ms runs
		// none; then the thread sleeps out whatever wall-clock time of the hold is left.
		tick((int) (held / 50));
		long rest = held - (System.currentTimeMillis() - start);
		if (rest > 0)
			try {
				Thread.sleep(rest);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		km.m_7249_(false);
		clientTick();
		print("pressed " + km.m_90860_() + " for " + held + " ms");
	}

	private static void clientTick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	private static void tick(int n) {
		for (int i = 0; i < n; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, server));
			level.m_8793_(() -> true);
			spawnNaturally();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
			// On the client side only the local player is ticked; the game's client level also
			// ticks its other entities.
			LocalPlayer client = Minecraft.m_91087_().f_91074_;
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			client.f_19797_++;
			client.m_8119_();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		}
		print("ticked " + n);
	}

	private static void chat(String text) {
		ServerChatEvent event = new ServerChatEvent(player, text, Component.m_237113_(text));
		if (MinecraftForge.EVENT_BUS.post(event)) {
			print("chat cancelled");
			return;
		}
		String line = "<" + player.m_5446_().getString() + "> " + event.getMessage().getString();
		record("chat " + line);
		print(line);
	}

	private static void anvil(String[] a) {
		ItemStack left = a.length > 1 ? stack(a[1]) : null;
		ItemStack right = a.length > 2 ? stack(a[2]) : null;
		if (left == null || right == null) {
			print("unknown item: " + (left == null ? (a.length > 1 ? a[1] : "") : a[2]));
			return;
		}
		// Only event handlers can give a result: when none sets an output this reports none, while
		// the game's anvil then does its own repairing and enchantment merging.
		AnvilUpdateEvent event = new AnvilUpdateEvent(left, right, "", 0, player);
		if (MinecraftForge.EVENT_BUS.post(event))
			print("anvil " + describe(left) + " + " + describe(right) + ": blocked");
		else if (event.getOutput().m_41619_())
			print("anvil " + describe(left) + " + " + describe(right) + ": no output");
		else {
			print("anvil " + describe(left) + " + " + describe(right) + ": output " + describe(event.getOutput()) + ", cost " + event.getCost() + ", material cost " + event.getMaterialCost());
			ItemHandlerHelper.giveItemToPlayer(player, event.getOutput().m_41777_()); // taken from the result slot
		}
	}

	/** The inventory slot holding what the spec names (with its tag, where the spec gives one), or -1. */
	private static int slot(String spec) {
		ItemStack want = stack(spec);
		List<ItemStack> inv = player.m_150109_().f_35974_;
		for (int i = 0; want != null && i < inv.size(); i++)
			if (inv.get(i).m_41720_() == want.m_41720_() && (!want.m_41782_() || ItemStack.m_150942_(inv.get(i), want)))
				return i;
		return -1;
	}

	/** A brewing stand with one ingredient and one bottle, both from the inventory: the bottle becomes the output. */
	private static void brew(String[] a) {
		int ingredient = a.length > 1 ? slot(a[1]) : -1;
		int bottle = a.length > 2 ? slot(a[2]) : -1;
		if (ingredient < 0 || bottle < 0) {
			print("not in the inventory: " + (ingredient < 0 ? (a.length > 1 ? a[1] : "") : (a.length > 2 ? a[2] : "")));
			return;
		}
		List<ItemStack> inv = player.m_150109_().f_35974_;
		// Brews at once from one bottle with no blaze-powder fuel, while the game's stand holds up
		// to three bottles and takes 400 ticks.
		ItemStack output = BrewingRecipeRegistry.getOutput(inv.get(bottle), inv.get(ingredient));
		print("brew " + describe(inv.get(ingredient)) + " into " + describe(inv.get(bottle)) + ": " + (output.m_41619_() ? "no recipe" : describe(output)));
		if (!output.m_41619_()) {
			inv.get(ingredient).m_41774_(1);
			inv.set(bottle, output);
		}
	}

	private static void command(String line) {
		String[] g = line.split("\\s+");
		net.minecraft.world.level.GameRules.Key<?> rule = g[0].equals("gamerule") && g.length > 1 ? net.minecraft.world.level.GameRules.byName(g[1]) : null;
		if (rule != null) { // vanilla's /gamerule <rule> [value]
			net.minecraft.world.level.GameRules.Value<?> value = level.m_46469_().m_46170_(rule);
			if (g.length > 2)
				value.setFromString(g[2]);
			print("gamerule " + g[1] + " = " + value);
			return;
		}
		if (g[0].equals("setblock") && g.length > 4) { // vanilla's /setblock <x> <y> <z> <block>[<property>=<value>,...]
			BlockState state = blockState(g[4]);
			if (state == null) {
				print("unknown block: " + g[4]);
				return;
			}
			level.m_7731_(BlockPos.m_274561_(Double.parseDouble(g[1]), Double.parseDouble(g[2]), Double.parseDouble(g[3])), state, 3);
			print("/" + line + " -> 1");
			return;
		}
		int r = server.m_129892_().m_230957_(player.m_20203_(), line);
		print("/" + line + " -> " + r);
	}

	private static BlockState blockState(String spec) {
		int bracket = spec.indexOf('[');
		ResourceLocation rl = id(ForgeRegistries.BLOCKS, bracket < 0 ? spec : spec.substring(0, bracket));
		if (rl == null)
			return null;
		Block block = ForgeRegistries.BLOCKS.getValue(rl);
		BlockState state = block.m_49966_();
		if (bracket >= 0)
			for (String pair : spec.substring(bracket + 1, spec.length() - 1).split(",")) {
				String[] kv = pair.split("=");
				state = with(state, block.m_49965_().m_61081_(kv[0]), kv[1]);
			}
		return state;
	}

	private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, String value) {
		if (property == null)
			throw new IllegalArgumentException("no such property in " + state);
		return state.m_61124_(property, property.m_6908_().stream().filter(v -> v.toString().equals(value)).findFirst().orElseThrow(() -> new IllegalArgumentException(value + " is no value of " + property)));
	}

	// ---- show

	private static void show() {
		net.minecraft.client.renderer.GameRenderer.renderFrame(level.allEntities(), 1.0F);
		print("main hand: " + describe(player.m_21205_()) + "; off hand: " + describe(player.m_21206_()));
		net.minecraft.client.renderer.item.ItemProperties.of(player.m_21205_().m_41720_()).forEach((name, f) -> print("  property " + name + " = " + f.m_141951_(player.m_21205_(), Minecraft.m_91087_().f_91073_, Minecraft.m_91087_().f_91074_, 0)));
		StringBuilder armour = new StringBuilder("armour:");
		for (EquipmentSlot s : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET})
			armour.append(' ').append(s.m_20751_()).append('=').append(describe(player.m_6844_(s)));
		if (!player.m_21205_().m_41619_()) { // the held item's tooltip, as a hovered slot shows it
			List<net.minecraft.network.chat.Component> tip = new ArrayList<>();
			// The tooltip list starts empty, so only lines added by handlers show; the game fills
			// it first with the name, the item's own hover text and its enchantments.
			MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.ItemTooltipEvent(player.m_21205_(), player, tip, net.minecraft.world.item.TooltipFlag.f_256752_));
			tip.forEach(c -> print("  tooltip " + c.getString()));
		}
		print(armour.toString());
		StringBuilder inv = new StringBuilder("inventory:");
		for (int i = 0; i < player.m_150109_().f_35974_.size(); i++)
			if (!player.m_150109_().f_35974_.get(i).m_41619_())
				inv.append(" [").append(i).append("] ").append(describe(player.m_150109_().f_35974_.get(i)));
		print(inv.toString());
		StringBuilder fx = new StringBuilder("effects:");
		for (MobEffectInstance i : player.m_21220_())
			fx.append(' ').append(ForgeRegistries.MOB_EFFECTS.getKey(i.m_19544_())).append(" amp ").append(i.m_19564_()).append(" for ").append(i.m_19557_());
		print(fx.toString());
		print("health: " + player.m_21223_() + "/" + player.m_21233_());
		showCapabilities(player);
		print("persistent data: " + player.getPersistentData());
		List<Entity> list = entities();
		print("entities: " + list.size());
		for (int i = 0; i < list.size(); i++) {
			Entity e = list.get(i);
			String holds = e instanceof net.minecraft.world.entity.item.ItemEntity item ? ": " + describe(item.m_32055_())
					: e instanceof LivingEntity l && !(l.m_21205_().m_41619_() && l.m_21206_().m_41619_()) ? ", holds " + describe(l.m_21205_()) + " and " + describe(l.m_21206_()) : "";
			print(String.format("  #%d %s at %.1f %.1f %.1f%s%s", i, name(e), e.m_20185_(), e.m_20186_(), e.m_20189_(), health(e), holds));
		}
		print("since last show:");
		recorded.forEach(l -> print("  " + l));
		recorded.clear();
	}

	/** Lists the fields of every capability object of the mod attached to the entity (those not at their default). */
	private static void showCapabilities(Entity e) {
		for (Capability<?> cap : CapabilityManager.INSTANCE.getAll()) {
			Object v = e.getCapability(cap, null).orElse(null);
			if (v == null || !v.getClass().getName().startsWith(MOD_PACKAGE))
				continue;
			Object fresh = null;
			try {
				var ctor = v.getClass().getDeclaredConstructor();
				ctor.setAccessible(true);
				fresh = ctor.newInstance();
			} catch (ReflectiveOperationException ignored) {
			}
			StringBuilder sb = new StringBuilder(v.getClass().getSimpleName() + (fresh != null ? " (fields not at default):" : ":"));
			for (Field f : v.getClass().getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()))
					continue;
				try {
					f.setAccessible(true);
					Object val = f.get(v);
					if (fresh == null || !String.valueOf(val).equals(String.valueOf(f.get(fresh))))
						sb.append(' ').append(f.getName()).append('=').append(val instanceof ItemStack s ? describe(s) : val);
				} catch (ReflectiveOperationException | RuntimeException ignored) {
				}
			}
			print(sb.toString());
		}
	}

	private static String name(Entity e) {
		return String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()));
	}

	private static String health(Entity e) {
		return e instanceof LivingEntity l ? " health " + l.m_21223_() + "/" + l.m_21233_() + (l.m_21224_() ? " (dead)" : "") : "";
	}

	private static String describe(ItemStack s) {
		if (s == null || s.m_41619_())
			return "empty";
		String d = s.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(s.m_41720_());
		if (s.m_41768_())
			d += " damage " + s.m_41773_() + "/" + s.m_41776_();
		if (s.m_41782_())
			d += " " + s.m_41783_();
		return d;
	}
}
