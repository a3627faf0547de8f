// Stand-in for Minecraft 1.20.1 (not its code): a level holding entities, blocks (air by default), game rules and a random; sounds and particles are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final ResourceKey<Level> dimension;
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final GameRules gameRules = new GameRules();
	private final LevelData levelData = () -> gameRules;
	private final Scoreboard scoreboard = new Scoreboard();
	private DamageSources damageSources;
	protected long gameTime;
	private Difficulty difficulty = Difficulty.NORMAL;

	// Not the vanilla constructor: a level is its dimension and its side.
	public Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.f_46443_ = clientSide;
	}

	@Override
	public boolean m_5776_() { return f_46443_; }

	public boolean isClientSide() { return m_5776_(); }

	/**
	 * Every position counts as loaded, where vanilla asks its chunk source.
	 */
	public boolean m_46805_(BlockPos pos) { return true; }

	public ResourceKey<Level> m_46472_() { return dimension; }

	/**
	 * Always null, even for a server-side level, so m_9598_ falls back to the built-in registries.
	 */
	@Nullable
	@Override
	public MinecraftServer m_7654_() { return null; }

	@Nullable
	public MinecraftServer getServer() { return m_7654_(); }

	@Override
	public LevelData m_6106_() { return levelData; }

	public GameRules m_46469_() { return gameRules; }

	@Override
	public RegistryAccess m_9598_() {
		MinecraftServer server = m_7654_();
		return server != null ? server.m_206579_() : MinecraftServer.builtinRegistryAccess();
	}

	public DamageSources m_269111_() {
		if (damageSources == null)
			damageSources = new DamageSources(m_9598_());
		return damageSources;
	}

	@Override
	public RandomSource m_213780_() { return f_46441_; }

	public Scoreboard m_6188_() { return scoreboard; }

	@Override
	public Difficulty m_46791_() { return difficulty; }

	public long m_46467_() { return gameTime; }

	// ---- blocks

	@Override
	public BlockState m_8055_(BlockPos pos) {
		// An unset position reads as air even outside the build height, where vanilla gives void
		// air.
		BlockState s = blocks.get(pos.m_7949_());
		return s != null ? s : Blocks.f_50016_.m_49966_();
	}

	// setBlock: recorded on the server.
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored, no neighbours or clients are updated, and the call succeeds at any
		// height, where vanilla refuses outside the build limits.
		if (!f_46443_)
			Main.record("block " + (state == null ? Blocks.f_50016_.m_49966_() : state) + " at " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_());
		if (state == null || state.m_60734_() == Blocks.f_50016_)
			blocks.remove(pos.m_7949_());
		else
			blocks.put(pos.m_7949_(), state);
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

	@Override
	public BlockHitResult m_45547_(ClipContext ctx) {
		Vec3 from = ctx.m_45693_(), to = ctx.m_45702_();
		Vec3 d = to.m_82546_(from);
		// Vanilla traces exactly against block shapes. Here the ray is sampled eight times per
		// block of length (a 1.5-block ray gives 12 steps, 13 points), any non-empty block counts
		// as a hit at the sample point, and the face is always UP.
		int steps = Math.max(1, (int) Math.ceil(d.m_82553_() * 8));
		BlockPos last = null;
		for (int i = 0; i <= steps; i++) {
			Vec3 p = from.m_82549_(d.m_82490_((double) i / steps));
			BlockPos bp = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
			if (bp.equals(last))
				continue;
			last = bp;
			if (!m_46859_(bp))
				return new BlockHitResult(p, Direction.UP, bp, false);
		}
		return BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
	}

	// ---- entities

	public boolean addFreshEntity(Entity entity) { return m_7967_(entity); }

	@Override
	public boolean m_7967_(Entity entity) {
		// Returns true even for an entity the level already holds, which vanilla's server level
		// refuses with false.
		if (!entities.contains(entity))
			entities.add(entity);
		entity.onAddedToWorld();
		return true;
	}

	// Not in vanilla Level: every entity the level holds, in the order they were added.
	public List<Entity> allEntities() { return new ArrayList<>(entities); }

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities))
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				out.add(type.cast(e));
		return out;
	}

	@Override
	public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
		return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> out = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof Player p)
				out.add(p);
		return out;
	}

	// ---- sounds and particles (recorded)

	/** broadcastEntityEvent: the event only drives the clients' effects (taming hearts and smoke), which nothing draws here. */
	public void m_7605_(Entity entity, byte state) {
	}

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(player, pos, sound, source, volume, pitch);
	}

	public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (!f_46443_)
			Main.record("sound " + soundName(sound) + " at " + fmt(x, y, z) + " volume " + volume + " pitch " + pitch);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (f_46443_)
			Main.record("sound (client) " + soundName(sound) + " at " + fmt(x, y, z) + " volume " + volume + " pitch " + pitch);
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		if (f_46443_)
			Main.record("particle " + particle + " at " + fmt(x, y, z));
	}

	public Explosion explode(@Nullable Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
		return m_255391_(source, x, y, z, radius, interaction);
	}

	// explode: recorded; living entities within twice the radius take damage falling off with distance.
	public Explosion m_255391_(@Nullable Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(this, source, x, y, z, radius);
		if (!f_46443_) {
			Main.record("explosion at " + fmt(x, y, z) + " radius " + radius);
			double r2 = radius * 2.0;
			Vec3 center = new Vec3(x, y, z);
			for (Entity e : m_6443_(Entity.class, new AABB(x - r2, y - r2, z - r2, x + r2, y + r2, z + r2), Entity::m_6084_)) {
				// Unlike vanilla, the interaction is ignored, no blocks break, nothing is knocked
				// back, blocks shield no one and damage is not rounded down. Radius 2, entity 2
				// away: d = 0.5, impact 0.5, damage 0.375 × 7 × 4 + 1 = 11.5 (vanilla at most 11).
				double d = Math.sqrt(e.m_20238_(center)) / r2;
				if (d <= 1.0) {
					double impact = 1.0 - d;
					e.m_6469_(m_269111_().m_269093_(explosion, source), (float) ((impact * impact + impact) / 2.0 * 7.0 * r2 + 1.0));
				}
			}
		}
		return explosion;
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB
	}

	protected static String soundName(SoundEvent sound) {
		return sound == null ? "null" : String.valueOf(sound.m_11660_());
	}

	// Not in vanilla: a position as text for records.
	public static String fmtPos(double x, double y, double z) { return fmt(x, y, z); }

	protected static String fmt(double x, double y, double z) {
		return String.format(java.util.Locale.ROOT, "%.1f %.1f %.1f", x, y, z);
	}

	@Override
	public String toString() { return (f_46443_ ? "ClientLevel" : "ServerLevel") + "[" + dimension.m_135782_() + "]"; }
}
