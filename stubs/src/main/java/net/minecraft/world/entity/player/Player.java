// Stand-in for Minecraft 1.20.1 (not its code): a player: inventory, abilities, cooldowns, shoulders, experience; its tick posts Forge PlayerTickEvent START/END around the living tick and the inventory tick; messages are recorded.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.items.wrapper.PlayerInvWrapper;

public abstract class Player extends LivingEntity {
	public final Inventory f_36093_ = new Inventory(this);
	public final InventoryMenu f_36095_;
	public final InventoryMenu inventoryMenu;
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final GameProfile gameProfile;
	private CompoundTag shoulderLeft = new CompoundTag();
	private CompoundTag shoulderRight = new CompoundTag();
	public int f_36078_;
	public int f_36079_;
	private Component displayname;

	public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = profile;
		this.f_19820_ = profile.getId();
		this.f_36095_ = new InventoryMenu(this);
		this.inventoryMenu = f_36095_;
		this.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0.0F);
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
	}

	public GameProfile m_36316_() { return gameProfile; }

	public Inventory m_150109_() { return f_36093_; }

	public Inventory getInventory() { return m_150109_(); }

	@Override
	public String m_6302_() { return gameProfile.getName(); }

	public Abilities m_150110_() { return abilities; }

	public ItemCooldowns m_36335_() { return cooldowns; }

	public ItemCooldowns getCooldowns() { return m_36335_(); }

	// ---- food

	private final net.minecraft.world.food.FoodData foodData = new net.minecraft.world.food.FoodData();

	public net.minecraft.world.food.FoodData m_36324_() { return foodData; }

	public boolean m_36391_(boolean canAlwaysEat) { return abilities.f_35934_ || canAlwaysEat || foodData.m_38721_(); }

	@Override
	public ItemStack m_5584_(Level level, ItemStack stack) {
		foodData.m_38712_(stack.m_41720_(), stack);
		return super.m_5584_(level, stack);
	}

	/**
	 * Fixed false here; in Minecraft each concrete player class decides from its game mode.
	 */
	public boolean m_5833_() { return false; }

	// ---- names and messages

	@Override
	public Component m_7755_() { return Component.m_237113_(gameProfile.getName()); }

	@Override
	public Component m_5446_() {
		if (displayname == null)
			refreshDisplayName();
		// Minecraft also formats this for the team and adds hover and click events; here the
		// event's name returns as is.
		return displayname;
	}

	public void refreshDisplayName() {
		PlayerEvent.NameFormat event = new PlayerEvent.NameFormat(this, m_7755_());
		MinecraftForge.EVENT_BUS.post(event);
		displayname = event.getDisplayname();
	}

	public void m_5661_(Component message, boolean actionBar) {
		Main.record((actionBar ? "actionbar " : "message ") + m_7755_().getString() + ": " + message.getString());
	}

	public void displayClientMessage(Component message, boolean actionBar) { m_5661_(message, actionBar); }

	@Override
	public void m_213846_(Component message) {
		Main.record("system message " + m_7755_().getString() + ": " + message.getString());
	}

	// ---- equipment through the inventory

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND)
			return f_36093_.m_36056_();
		if (slot == EquipmentSlot.OFFHAND)
			return f_36093_.f_35976_.get(0);
		return f_36093_.f_35975_.get(slot.m_20749_());
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			f_36093_.f_35974_.set(f_36093_.f_35977_, stack);
		else if (slot == EquipmentSlot.OFFHAND)
			f_36093_.f_35976_.set(0, stack);
		else
			f_36093_.f_35975_.set(slot.m_20749_(), stack);
	}

	@Override
	public Iterable<ItemStack> m_6168_() { return f_36093_.f_35975_; }

	// Forge: with no side, the whole inventory is the player's item handler.
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		// Sided requests go to the parent here; Forge gives main slots for vertical and equipment
		// for horizontal sides.
		if (cap == ForgeCapabilities.ITEM_HANDLER && side == null && m_6084_())
			return LazyOptional.of(() -> new PlayerInvWrapper(f_36093_)).cast();
		return super.getCapability(cap, side);
	}

	@Nullable
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) { return m_7197_(stack, false, includeThrower); }

	@Nullable
	public ItemEntity m_7197_(ItemStack stack, boolean dropAround, boolean includeThrower) {
		if (stack.m_41619_())
			return null;
		// No motion is given and the thrower is never set here, unlike Minecraft.
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
		item.m_32010_(40);
		if (!m_9236_().m_5776_())
			m_9236_().m_7967_(item);
		return item;
	}

	// ---- shoulders

	public CompoundTag m_36331_() { return shoulderLeft; }

	public CompoundTag m_36332_() { return shoulderRight; }

	protected void m_36362_(CompoundTag tag) { this.shoulderLeft = tag; }

	protected void m_36364_(CompoundTag tag) { this.shoulderRight = tag; }

	// Mojang names of the two setters above; the mod looks them up by reflection.
	protected void setShoulderEntityLeft(CompoundTag tag) { m_36362_(tag); }

	protected void setShoulderEntityRight(CompoundTag tag) { m_36364_(tag); }

	// ---- experience

	// ---- actions

	public void m_6135_() {
		m_20334_(m_20184_().f_82479_, 0.42, m_20184_().f_82481_);
		m_6853_(false);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Minecraft spares invulnerable players unless the source is tagged to bypass
		// invulnerability, whatever the amount; here any amount below Float.MAX_VALUE is refused.
		if (abilities.f_35934_ && amount < Float.MAX_VALUE)
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		boolean wasDead = f_20890_;
		super.m_6667_(source);
		// Minecraft first destroys items with the curse of vanishing; here all are dropped.
		if (!wasDead && f_20890_ && !m_9236_().m_5776_() && !m_9236_().m_6106_().m_5470_().m_46207_(GameRules.f_46133_))
			f_36093_.m_36071_();
	}

	// ---- tick

	@Override
	public void m_8119_() {
		ForgeEventFactory.onPlayerPreTick(this);
		super.m_8119_();
		cooldowns.m_41518_();
		ForgeEventFactory.onPlayerPostTick(this);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		f_36093_.m_36068_();
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		// Only these three are saved here; Minecraft also saves the inventory, food, abilities and
		// ender chest.
		super.m_7380_(tag);
		tag.m_128405_("XpLevel", f_36078_);
		tag.m_128405_("XpTotal", f_36079_);
		tag.m_128405_("SelectedItemSlot", f_36093_.f_35977_);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		f_36078_ = tag.m_128451_("XpLevel");
		f_36079_ = tag.m_128451_("XpTotal");
		f_36093_.f_35977_ = tag.m_128451_("SelectedItemSlot");
	}
}
