// Stand-in for Minecraft 1.20.1 (not its code): an entity with level, position, rotation, motion, synched data, persistent data, tags, name, riding and Forge capabilities.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class Entity implements ICapabilityProvider, net.minecraft.commands.CommandSource {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private Level level;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID f_19820_ = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	/** yRotO, xRotO: the rotation at the start of this tick, for drawing between ticks. */
	public float f_19859_, f_19860_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	public int f_19797_;
	protected final SynchedEntityData f_19804_;
	private CompoundTag persistentData;
	private final Set<String> tags = new HashSet<>();
	private Component customName;
	private boolean customNameVisible;
	private boolean onGround = true;
	private boolean shiftKeyDown;
	private boolean silent;
	private boolean noGravity;
	private boolean invulnerable;
	private boolean invisible;
	private int remainingFireTicks;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;
	@Nullable
	private Entity.RemovalReason removalReason;
	private CapabilityDispatcher capabilities;
	private boolean capsValid = true;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		this.capabilities = ForgeEventFactory.gatherCapabilities(Entity.class, this, null);
	}

	protected abstract void m_8097_();

	protected abstract void m_7378_(CompoundTag tag);

	protected abstract void m_7380_(CompoundTag tag);

	/**
	 * Returns null here; in Minecraft each entity class supplies its own spawn packet.
	 */
	public Packet<ClientGamePacketListener> m_5654_() { return null; }

	// ---- identity

	public EntityType<?> m_6095_() { return type; }

	public int m_19879_() { return id; }

	public UUID m_20148_() { return f_19820_; }

	public String m_20149_() { return f_19820_.toString(); }

	public String getStringUUID() { return m_20149_(); }

	public Level m_9236_() { return level; }

	public Level level() { return level; }

	@Nullable
	public MinecraftServer m_20194_() { return level.m_7654_(); }

	@Nullable
	public MinecraftServer getServer() { return m_20194_(); }

	public SynchedEntityData m_20088_() { return f_19804_; }

	public SynchedEntityData getEntityData() { return m_20088_(); }

	public RandomSource m_217043_() { return f_19796_; }

	public DamageSources m_269291_() { return level.m_269111_(); }

	// ---- position, rotation, motion

	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }

	public Vec3 m_20182_() { return new Vec3(x, y, z); }

	public Vec3 position() { return m_20182_(); }

	public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }

	public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }

	public void teleportTo(double x, double y, double z) { m_6021_(x, y, z); }

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
	}

	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public float getYRot() { return m_146908_(); }
	public float getXRot() { return m_146909_(); }
	/**
	 * Keeps the remainder mod 360 here, so 370 gives 10 and -370 gives -10; Minecraft stores the
	 * angle as given, and this stub also clamps xRot to [-90, 90].
	 */
	public void m_146922_(float yRot) { this.yRot = yRot % 360.0F; }
	public void m_146926_(float xRot) { this.xRot = Math.max(-90.0F, Math.min(90.0F, xRot)); }
	/**
	 * The partial tick is ignored here; Minecraft blends last tick's angle with the current one.
	 */
	public float m_5675_(float partialTick) { return m_146908_(); }
	public float m_5686_(float partialTick) { return m_146909_(); }

	public Vec2 m_20155_() { return new Vec2(m_146909_(), m_146908_()); }

	public Vec2 getRotationVector() { return m_20155_(); }

	public Direction m_6350_() { return Direction.m_122364_(m_146908_()); }

	public Vec3 m_20154_() { return m_20252_(1.0F); }

	public Vec3 m_20252_(float partialTick) {
		float f = m_146909_() * ((float) Math.PI / 180F);
		float f1 = -m_146908_() * ((float) Math.PI / 180F);
		float f2 = (float) Math.cos(f1), f3 = (float) Math.sin(f1);
		float f4 = (float) Math.cos(f), f5 = (float) Math.sin(f);
		return new Vec3(f3 * f4, -f5, f2 * f4);
	}

	public float m_20192_() { return m_20206_() * 0.85F; }

	public double m_20188_() { return y + m_20192_(); }

	public Vec3 m_20299_(float partialTick) { return new Vec3(x, m_20188_(), z); }

	public Vec3 m_20184_() { return deltaMovement; }

	public void m_20256_(Vec3 v) { this.deltaMovement = v; }

	public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

	public void m_5997_(double x, double y, double z) { m_20256_(deltaMovement.m_82520_(x, y, z)); }

	public float m_20205_() { return type.m_20678_(); }

	public float m_20206_() { return type.m_20679_(); }

	public AABB m_20191_() {
		double w = m_20205_() / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(Vec3 v) { return m_20238_(v); }

	public double m_20238_(Vec3 v) { return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_); }

	public double m_20280_(Entity e) { return m_20275_(e.x, e.y, e.z); }

	public void m_6853_(boolean onGround) { this.onGround = onGround; }

	// ---- ticking

	public void m_8119_() { m_6075_(); }

	public void m_6075_() {
		f_19859_ = yRot;
		f_19860_ = xRot;
		if (remainingFireTicks > 0) {
			remainingFireTicks--;
			if (remainingFireTicks % 20 == 0 && !level.m_5776_())
				m_6469_(m_269291_().m_269387_(), 1.0F);
		}
		// Gravity, movement and 0.91 drag run in the base tick here; in Minecraft they are applied
		// by move and travel, not the base tick.
		if (!noGravity && !onGround)
			deltaMovement = deltaMovement.m_82520_(0, -0.04, 0);
		if (deltaMovement.m_82556_() > 1.0E-7) {
			m_6034_(x + deltaMovement.f_82479_, y + deltaMovement.f_82480_, z + deltaMovement.f_82481_);
			deltaMovement = deltaMovement.m_82490_(0.91);
		}
		// Discards below -128 here; Minecraft uses 64 under the level's minimum build height.
		if (y < -128)
			m_146870_();
	}

	public void m_6083_() {
		m_20256_(Vec3.f_82478_);
		m_8119_();
		if (vehicle != null)
			m_6034_(vehicle.x, vehicle.y + vehicle.m_20206_() * 0.75, vehicle.z);
	}

	// ---- removal and life

	public void m_146870_() { m_142687_(Entity.RemovalReason.DISCARDED); }

	public void m_142687_(Entity.RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
		m_20153_();
		m_8127_();
		invalidateCaps();
	}

	public boolean m_213877_() { return removalReason != null; }

	public boolean m_6084_() { return !m_213877_(); }

	public void m_6074_() { m_142687_(Entity.RemovalReason.KILLED); }

	public void onAddedToWorld() { }

	public void revive() {
		removalReason = null;
		reviveCaps();
	}

	public boolean m_6469_(DamageSource source, float amount) { return false; }

	public boolean hurt(DamageSource source, float amount) { return m_6469_(source, amount); }

	/**
	 * The source is ignored here; Minecraft lets some sources bypass invulnerability and spares
	 * fire-immune types from fire.
	 */
	public boolean m_6673_(DamageSource source) { return m_213877_() || invulnerable; }

	public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

	// ---- flags

	public boolean m_6144_() { return shiftKeyDown; }

	public boolean isShiftKeyDown() { return m_6144_(); }

	public void m_20260_(boolean down) { this.shiftKeyDown = down; }

	public void m_20225_(boolean silent) { this.silent = silent; }

	public boolean m_20068_() { return noGravity; }

	public boolean m_20145_() { return invisible; }

	public void m_20254_(int seconds) {
		// Fire protection does not shorten the time here, as it does for living entities in
		// Minecraft.
		if (remainingFireTicks < seconds * 20)
			remainingFireTicks = seconds * 20;
	}

	public int m_20094_() { return remainingFireTicks; }

	public boolean m_6060_() { return remainingFireTicks > 0; }

	// ---- names

	public Component m_7755_() {
		return customName != null ? customName : type.m_20676_();
	}

	public Component getName() { return m_7755_(); }

	public Component m_5446_() { return m_7755_(); }

	public Component getDisplayName() { return m_5446_(); }

	public void m_6593_(@Nullable Component name) { this.customName = name; }

	public boolean m_8077_() { return customName != null; }

	public boolean m_20151_() { return customNameVisible; }

	@Override
	public void m_213846_(Component message) { }

	@Override
	public boolean m_6999_() { return false; }

	@Override
	public boolean m_7028_() { return false; }

	@Override
	public boolean m_6102_() { return false; }

	/**
	 * Any player on a server gets 4 here; Minecraft's base returns 0 and a player's level follows
	 * operator status.
	 */
	protected int m_8088_() { return this instanceof Player p && p.m_20194_() != null ? 4 : 0; }

	public net.minecraft.commands.CommandSourceStack m_20203_() {
		return new net.minecraft.commands.CommandSourceStack(this, m_20182_(), m_20155_(), level instanceof net.minecraft.server.level.ServerLevel sl ? sl : null, m_8088_(),
				m_7755_().getString(), m_5446_(), m_20194_(), this);
	}

	// ---- tags, team, persistent data

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	@Nullable
	public PlayerTeam m_5647_() { return level.m_6188_().m_83500_(m_6302_()); }

	public String m_6302_() { return m_20149_(); }

	public boolean m_7307_(Entity other) {
		PlayerTeam team = m_5647_();
		return team != null && team == other.m_5647_();
	}

	// ---- riding

	public boolean m_20159_() { return vehicle != null; }

	@Nullable
	public Entity m_20202_() { return vehicle; }

	public List<Entity> m_20197_() { return new ArrayList<>(passengers); }

	public boolean m_7998_(Entity vehicle, boolean force) {
		// Only riding itself or its current vehicle is refused here and force is ignored;
		// Minecraft also asks the vehicle whether it takes the rider.
		if (vehicle == this || vehicle == this.vehicle)
			return false;
		m_8127_();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		m_6034_(vehicle.x, vehicle.y + vehicle.m_20206_() * 0.75, vehicle.z);
		return true;
	}

	public void m_8127_() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public void m_20153_() {
		for (Entity p : new ArrayList<>(passengers))
			p.m_8127_();
	}

	// ---- saving

	public CompoundTag m_20240_(CompoundTag tag) {
		// Position and rotation go under single keys and the name as plain text here; Minecraft
		// writes Pos and Rotation lists and the name as JSON.
		tag.m_128347_("PosX", x);
		tag.m_128347_("PosY", y);
		tag.m_128347_("PosZ", z);
		tag.m_128350_("YRot", yRot);
		tag.m_128350_("XRot", xRot);
		tag.m_128362_("UUID", f_19820_);
		tag.m_128379_("OnGround", onGround);
		tag.m_128379_("Silent", silent);
		tag.m_128379_("NoGravity", noGravity);
		tag.m_128379_("Invulnerable", invulnerable);
		tag.m_128376_("Fire", (short) remainingFireTicks);
		if (customName != null)
			tag.m_128359_("CustomName", customName.getString());
		// Tags are a compound of true flags here; Minecraft saves them as a list of strings.
		CompoundTag tagList = new CompoundTag();
		for (String t : tags)
			tagList.m_128379_(t, true);
		tag.m_128365_("Tags", tagList);
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData.m_6426_());
		if (capabilities != null)
			tag.m_128365_("ForgeCaps", capabilities.serializeNBT());
		m_7380_(tag);
		return tag;
	}

	public boolean m_20223_(CompoundTag tag) {
		// Always writes and returns true here; Minecraft returns false for passengers and for
		// removed or unsaveable entities.
		tag.m_128359_("id", EntityType.m_20613_(type).toString());
		m_20240_(tag);
		return true;
	}

	public void m_20258_(CompoundTag tag) {
		if (tag.m_128441_("PosX"))
			m_6034_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"));
		if (tag.m_128441_("YRot")) {
			m_146922_(tag.m_128457_("YRot"));
			m_146926_(tag.m_128457_("XRot"));
		}
		if (tag.m_128403_("UUID"))
			f_19820_ = tag.m_128342_("UUID");
		onGround = !tag.m_128441_("OnGround") || tag.m_128471_("OnGround");
		silent = tag.m_128471_("Silent");
		noGravity = tag.m_128471_("NoGravity");
		invulnerable = tag.m_128471_("Invulnerable");
		remainingFireTicks = tag.m_128448_("Fire");
		if (tag.m_128441_("CustomName"))
			customName = Component.m_237113_(tag.m_128461_("CustomName"));
		if (tag.m_128441_("Tags")) {
			tags.clear();
			tags.addAll(tag.m_128469_("Tags").m_128431_());
		}
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData").m_6426_();
		if (capabilities != null && tag.m_128441_("ForgeCaps"))
			capabilities.deserializeNBT(tag.m_128469_("ForgeCaps"));
		m_7378_(tag);
	}

	// ---- Forge capabilities

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		if (!capsValid || capabilities == null)
			return LazyOptional.empty();
		return capabilities.getCapability(cap, side);
	}

	public void invalidateCaps() { capsValid = false; }

	public void reviveCaps() { capsValid = true; }

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + m_7755_().getString() + "'/" + id + ", " + Level.fmtPos(x, y, z) + "]";
	}

	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
