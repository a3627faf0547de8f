/*
 * Keeps per-player state in a Forge capability and one world flag in saved data, and copies the
 * player state to that player's client. Each real player gets a PlayerVariablesProvider, which
 * owns a single PlayerVariables. That object is saved with the player through writeNBT and
 * readNBT. It is carried over to the new player entity on clone. On login, respawn and dimension
 * change it is sent as one compound tag in PlayerVariablesSyncMessage. The client handler copies
 * that tag into the local player's capability. Sync and clone both go through the same NBT pair,
 * so a field missing from either method is lost on save, clone and sync alike.
 */
package net.prirador.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.prirador.PriraDorReworkMod;
import net.prirador.configuration.GavvConfigConfiguration;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Subscribed on the mod bus, so both init overloads below run during mod loading.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PriraDorReworkModVariables {
	// Filled from the data packs' "mimic_skins" folder by the procedure that rolls from it.
	public static List<Object> mimic_skins = new ArrayList<>();

	/**
	 * Adds the sync message to the channel at common setup; syncPlayerVariables can only send
	 * after this.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		PriraDorReworkMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registering the class lets the capability handle below be resolved for attachment and
	 * lookup.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * No bus is named here, so these player events come from Forge's default game bus, not the mod
	 * bus of the outer class.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * A player without the capability gets a fresh default object from orElse, so in that case
		 * default values are what gets synced.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		// Every variable is persistent: the new player after death (or the return from the End) gets them all.
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original entity is revived first so that its capability can still be read;
			// without this, the lookup can come back empty and orElse would hand over a blank
			// default.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The clone's values are rebuilt from the original's tag, so both entities end up with
			// separate ItemStack objects and not shared ones.
			clone.readNBT(original.writeNBT());
		}
	}

	/**
	 * Saved data for the whole world, with the single ReverseGrip flag; on the server it is stored
	 * under DATA_NAME.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * The saved file is looked up by this key, so changing it leaves earlier saved values
		 * unread.
		 */
		public static final String DATA_NAME = "kamen_rider_gavv_rework_mapvars";
		public boolean ReverseGrip = false;

		/**
		 * Builds a new instance from the stored tag; the key read here must match the one the save
		 * method writes.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.ReverseGrip = tag.m_128471_("ReverseGrip");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("ReverseGrip", ReverseGrip);
			return nbt;
		}

		/**
		 * One static instance is shared by every client-side caller, since the client has no saved
		 * data to load from.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			// On a server-side accessor the data comes from the storage of one fixed level reached
			// through the server, found by DATA_NAME with load for stored data and the constructor
			// otherwise, so every dimension shares the same instance.
			MapVariables data = world instanceof ServerLevelAccessor serverLevelAcc
					? serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME)
					: clientSide;
			// On the client, ReverseGrip is the player's "weapon.ReverseGrip" choice of the client config, taken whenever
			// it is read; the server's is set from each press of the summon key (GavvgabladeSummonMessage).
			if (data == clientSide && GavvConfigConfiguration.SPEC.isLoaded())
				data.ReverseGrip = GavvConfigConfiguration.REVERSE_GRIP.get();
			return data;
		}
	}

	/**
	 * The handle is resolved from the type token; getCapability compares against it by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		/**
		 * Only real players get a provider; fake players and other entities have no capability, so
		 * lookups on them fall back to a fresh PlayerVariables whose changes are not kept.
		 */
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("kamen_rider_gavv_rework", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One PlayerVariables per provider, and the LazyOptional always hands back that same
		 * object, so every caller edits the player's state in place.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; any other capability yields an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saves and loads go through writeNBT and readNBT, so the player's variables are
			// stored with the player's own data.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * The defaults hold for new players and for any key missing when read. For example, level
	 * starts at 1 and agent_limit at 2, while the strings start empty, the numbers at 0 and the
	 * stacks as the empty stack.
	 */
	public static class PlayerVariables {
		public String specie = "";
		public String agent_colour = "";
		public String granute_form = "";
		public String gochipod_option = "";
		public String caries_name = "";
		public String gavv_name = "";
		public String bitter_gavv_name = "";
		public String valen_name = "";
		public String vram_name = "";
		public String bake_name = "";
		public boolean gavv_transform = false;
		public boolean Bitter_gavv_transform = false;
		public boolean Valen_Transform = false;
		public boolean Vram_Transform = false;
		public boolean bake_transform = false;
		public boolean breed_gavv_transform = false;
		public boolean Caries_transform = false;
		public boolean Granute_Transform = false;
		public boolean Gavvgablade = false;
		public boolean GranuteOrganTransplant = false;
		public boolean StomachFamilyRoll = false;
		public boolean granute_roll = false;
		public boolean mimic_key_setup = false;
		public boolean antidote_rain = false;
		public boolean blizz_cake_upgrade = false;
		public boolean chocold_valen_use = false;
		public boolean rainbow_agent = false;
		public boolean rider_power_active = false;
		public double xp = 0;
		public double level = 1;
		public double agent_limit = 2;
		public double agent_summon = 0;
		public double agent_creation_cooldown = 0;
		public double chocold_timer = 0;
		public double rider_power_timer = 0;
		public double rider_power_activeX = 0;
		public double rider_power_activeY = 0;
		public double rider_power_activeZ = 0;
		public double special_day = 0;
		public double valen_rng = 0;
		public ItemStack slot0 = ItemStack.f_41583_;
		public ItemStack slot1 = ItemStack.f_41583_;
		public ItemStack slot2 = ItemStack.f_41583_;
		public ItemStack slot3 = ItemStack.f_41583_;
		public ItemStack Granute_slot0 = ItemStack.f_41583_;
		public ItemStack Granute_slot1 = ItemStack.f_41583_;
		public ItemStack Granute_slot2 = ItemStack.f_41583_;
		public ItemStack Granute_slot3 = ItemStack.f_41583_;
		public ItemStack granute_Vrastumgear_slot = ItemStack.f_41583_;
		public ItemStack granute_hide_gavv = ItemStack.f_41583_;
		public ItemStack Gavv_Save = ItemStack.f_41583_;
		public ItemStack mimic_key = ItemStack.f_41583_;
		public ItemStack gochipod = ItemStack.f_41583_;
		public ItemStack gochizo_creation_custom = ItemStack.f_41583_;

		/**
		 * Sends only for a ServerPlayer, and only to that player; for any other entity this does
		 * nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PriraDorReworkMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			// Each field goes under its own key. A new field must be added here and in readNBT
			// with the identical key, or it is dropped on save, clone and sync.
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("specie", specie);
			nbt.m_128359_("agent_colour", agent_colour);
			nbt.m_128359_("granute_form", granute_form);
			nbt.m_128359_("gochipod_option", gochipod_option);
			nbt.m_128359_("caries_name", caries_name);
			nbt.m_128359_("gavv_name", gavv_name);
			nbt.m_128359_("bitter_gavv_name", bitter_gavv_name);
			nbt.m_128359_("valen_name", valen_name);
			nbt.m_128359_("vram_name", vram_name);
			nbt.m_128359_("bake_name", bake_name);
			nbt.m_128379_("gavv_transform", gavv_transform);
			nbt.m_128379_("Bitter_gavv_transform", Bitter_gavv_transform);
			nbt.m_128379_("Valen_Transform", Valen_Transform);
			nbt.m_128379_("Vram_Transform", Vram_Transform);
			nbt.m_128379_("bake_transform", bake_transform);
			nbt.m_128379_("breed_gavv_transform", breed_gavv_transform);
			nbt.m_128379_("Caries_transform", Caries_transform);
			nbt.m_128379_("Granute_Transform", Granute_Transform);
			nbt.m_128379_("Gavvgablade", Gavvgablade);
			nbt.m_128379_("GranuteOrganTransplant", GranuteOrganTransplant);
			nbt.m_128379_("StomachFamilyRoll", StomachFamilyRoll);
			nbt.m_128379_("granute_roll", granute_roll);
			nbt.m_128379_("mimic_key_setup", mimic_key_setup);
			nbt.m_128379_("antidote_rain", antidote_rain);
			nbt.m_128379_("blizz_cake_upgrade", blizz_cake_upgrade);
			nbt.m_128379_("chocold_valen_use", chocold_valen_use);
			nbt.m_128379_("rainbow_agent", rainbow_agent);
			nbt.m_128379_("rider_power_active", rider_power_active);
			nbt.m_128347_("xp", xp);
			nbt.m_128347_("level", level);
			nbt.m_128347_("agent_limit", agent_limit);
			nbt.m_128347_("agent_summon", agent_summon);
			nbt.m_128347_("agent_creation_cooldown", agent_creation_cooldown);
			nbt.m_128347_("chocold_timer", chocold_timer);
			nbt.m_128347_("rider_power_timer", rider_power_timer);
			nbt.m_128347_("rider_power_activeX", rider_power_activeX);
			nbt.m_128347_("rider_power_activeY", rider_power_activeY);
			nbt.m_128347_("rider_power_activeZ", rider_power_activeZ);
			nbt.m_128347_("special_day", special_day);
			nbt.m_128347_("valen_rng", valen_rng);
			// Item stacks are stored as nested compound tags, one per slot field.
			nbt.m_128365_("slot0", slot0.m_41739_(new CompoundTag()));
			nbt.m_128365_("slot1", slot1.m_41739_(new CompoundTag()));
			nbt.m_128365_("slot2", slot2.m_41739_(new CompoundTag()));
			nbt.m_128365_("slot3", slot3.m_41739_(new CompoundTag()));
			nbt.m_128365_("Granute_slot0", Granute_slot0.m_41739_(new CompoundTag()));
			nbt.m_128365_("Granute_slot1", Granute_slot1.m_41739_(new CompoundTag()));
			nbt.m_128365_("Granute_slot2", Granute_slot2.m_41739_(new CompoundTag()));
			nbt.m_128365_("Granute_slot3", Granute_slot3.m_41739_(new CompoundTag()));
			nbt.m_128365_("granute_Vrastumgear_slot", granute_Vrastumgear_slot.m_41739_(new CompoundTag()));
			nbt.m_128365_("granute_hide_gavv", granute_hide_gavv.m_41739_(new CompoundTag()));
			nbt.m_128365_("Gavv_Save", Gavv_Save.m_41739_(new CompoundTag()));
			nbt.m_128365_("mimic_key", mimic_key.m_41739_(new CompoundTag()));
			nbt.m_128365_("gochipod", gochipod.m_41739_(new CompoundTag()));
			nbt.m_128365_("gochizo_creation_custom", gochizo_creation_custom.m_41739_(new CompoundTag()));			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast holds for tags from writeNBT, which always builds a CompoundTag.
			CompoundTag nbt = (CompoundTag) tag;
			specie = nbt.m_128461_("specie");
			agent_colour = nbt.m_128461_("agent_colour");
			granute_form = nbt.m_128461_("granute_form");
			gochipod_option = nbt.m_128461_("gochipod_option");
			caries_name = nbt.m_128461_("caries_name");
			gavv_name = nbt.m_128461_("gavv_name");
			bitter_gavv_name = nbt.m_128461_("bitter_gavv_name");
			valen_name = nbt.m_128461_("valen_name");
			vram_name = nbt.m_128461_("vram_name");
			bake_name = nbt.m_128461_("bake_name");
			gavv_transform = nbt.m_128471_("gavv_transform");
			Bitter_gavv_transform = nbt.m_128471_("Bitter_gavv_transform");
			Valen_Transform = nbt.m_128471_("Valen_Transform");
			Vram_Transform = nbt.m_128471_("Vram_Transform");
			bake_transform = nbt.m_128471_("bake_transform");
			breed_gavv_transform = nbt.m_128471_("breed_gavv_transform");
			Caries_transform = nbt.m_128471_("Caries_transform");
			Granute_Transform = nbt.m_128471_("Granute_Transform");
			Gavvgablade = nbt.m_128471_("Gavvgablade");
			GranuteOrganTransplant = nbt.m_128471_("GranuteOrganTransplant");
			StomachFamilyRoll = nbt.m_128471_("StomachFamilyRoll");
			granute_roll = nbt.m_128471_("granute_roll");
			mimic_key_setup = nbt.m_128471_("mimic_key_setup");
			antidote_rain = nbt.m_128471_("antidote_rain");
			blizz_cake_upgrade = nbt.m_128471_("blizz_cake_upgrade");
			chocold_valen_use = nbt.m_128471_("chocold_valen_use");
			rainbow_agent = nbt.m_128471_("rainbow_agent");
			rider_power_active = nbt.m_128471_("rider_power_active");
			xp = nbt.m_128459_("xp");
			level = nbt.m_128459_("level");
			agent_limit = nbt.m_128459_("agent_limit");
			agent_summon = nbt.m_128459_("agent_summon");
			agent_creation_cooldown = nbt.m_128459_("agent_creation_cooldown");
			chocold_timer = nbt.m_128459_("chocold_timer");
			rider_power_timer = nbt.m_128459_("rider_power_timer");
			rider_power_activeX = nbt.m_128459_("rider_power_activeX");
			rider_power_activeY = nbt.m_128459_("rider_power_activeY");
			rider_power_activeZ = nbt.m_128459_("rider_power_activeZ");
			special_day = nbt.m_128459_("special_day");
			valen_rng = nbt.m_128459_("valen_rng");
			// Each stack is rebuilt from its nested tag through ItemStack's static factory, giving
			// new stack objects.
			slot0 = ItemStack.m_41712_(nbt.m_128469_("slot0"));
			slot1 = ItemStack.m_41712_(nbt.m_128469_("slot1"));
			slot2 = ItemStack.m_41712_(nbt.m_128469_("slot2"));
			slot3 = ItemStack.m_41712_(nbt.m_128469_("slot3"));
			Granute_slot0 = ItemStack.m_41712_(nbt.m_128469_("Granute_slot0"));
			Granute_slot1 = ItemStack.m_41712_(nbt.m_128469_("Granute_slot1"));
			Granute_slot2 = ItemStack.m_41712_(nbt.m_128469_("Granute_slot2"));
			Granute_slot3 = ItemStack.m_41712_(nbt.m_128469_("Granute_slot3"));
			granute_Vrastumgear_slot = ItemStack.m_41712_(nbt.m_128469_("granute_Vrastumgear_slot"));
			granute_hide_gavv = ItemStack.m_41712_(nbt.m_128469_("granute_hide_gavv"));
			Gavv_Save = ItemStack.m_41712_(nbt.m_128469_("Gavv_Save"));
			mimic_key = ItemStack.m_41712_(nbt.m_128469_("mimic_key"));
			gochipod = ItemStack.m_41712_(nbt.m_128469_("gochipod"));
			gochizo_creation_custom = ItemStack.m_41712_(nbt.m_128469_("gochizo_creation_custom"));		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decoding fills a fresh PlayerVariables from the single compound tag buffer wrote.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * Keeps a reference to the sender's object, not a copy.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The whole variable set goes as one compound tag, so the message size grows with the
			// stored item stacks.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied only on the receiving client; if the packet arrives on the server, it is
				// marked handled and nothing else happens.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player has no capability, the data is read into a throwaway
					// object and so not kept.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// The values are copied into the existing object instead of replacing it, so
					// other references to the client's capability keep seeing current data.
					variables.readNBT(message.data.writeNBT());
				}
			});
			context.setPacketHandled(true);
		}
	}
}
