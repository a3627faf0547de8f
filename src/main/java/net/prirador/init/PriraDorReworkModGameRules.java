/*
 * Declares fourteen game rule keys, nine boolean and five integer, each created once in a static
 * field initializer with its name, the PLAYER category and a default value. The keys are public
 * constants that other code can use to read the rule values. The string names are the identifiers
 * used with the gamerule command, so changing a string changes how the rule is addressed.
 */
package net.prirador.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PriraDorReworkModGameRules {
	/**
	 * This boolean rule defaults to false. All nine boolean rules use m_46250_ for their value,
	 * and only blizzardsorbeiTimer, randomAgentColour and extraGavvSpawnable default to true.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> BITTER_GAVV_CAN_USE_GAVV_FORMS = GameRules.m_46189_("bitterGavvCanUseGavvForms", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * This integer rule defaults to 50. The five integer rules all use m_46312_, with defaults of
	 * 50, 20, 5, 5 and 1 in declaration order.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> CAKING_AGENTS_LIMIT = GameRules.m_46189_("cakingAgentsLimit", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(50));
	public static final GameRules.Key<GameRules.IntegerValue> CAKING_COOLDOWN = GameRules.m_46189_("cakingCooldown", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(20));
	public static final GameRules.Key<GameRules.BooleanValue> VRAM_LOCK_TO_GRANUTES = GameRules.m_46189_("vramLockToGranutes", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> BLIZZARDSORBEI_TIMER = GameRules.m_46189_("blizzardsorbeiTimer", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * This is the integer companion to the boolean blizzardsorbeiTimer rule above, with a default
	 * of 5. The two are separate keys, so either can be changed without the other.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> BLIZZARDSORBEI_TIMER_NUMBER = GameRules.m_46189_("blizzardsorbeiTimerNumber", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(5));
	public static final GameRules.Key<GameRules.BooleanValue> GRANUTE_SPAWN_WITH_NO_MIMIC_KEY = GameRules.m_46189_("granuteSpawnWithNoMimicKey", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> MESSAGE_IN_CHAT_DISPLAY_FORM = GameRules.m_46189_("messageInChatDisplayForm", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> RANDOM_AGENT_COLOUR = GameRules.m_46189_("randomAgentColour", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> EXTRA_GAVV_SPAWNABLE = GameRules.m_46189_("extraGavvSpawnable", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.IntegerValue> RIDER_ATTACK_COOLDOWN_TIMER = GameRules.m_46189_("riderAttackCooldownTimer", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(5));
	public static final GameRules.Key<GameRules.BooleanValue> KAMEN_RIDER_BREED_GAVV_EXIST = GameRules.m_46189_("kamenRiderBreedGavvExist", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.IntegerValue> AMAZING_GUMMY_CHANCE = GameRules.m_46189_("amazingGummyChance", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1));
	public static final GameRules.Key<GameRules.BooleanValue> GRANUTE_SPAWN_IN_GRANUTE_WORLD = GameRules.m_46189_("granuteSpawnInGranuteWorld", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
}
