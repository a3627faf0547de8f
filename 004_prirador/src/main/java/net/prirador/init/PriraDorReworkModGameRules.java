/*
 * Declares the mod's world rules as shared static GameRules.Key constants, each pairing a
 * camelCase rule id with the PLAYER category and a value object built from a literal boolean or
 * integer. Java builds all eleven keys during class initialization, so every one of them exists as
 * soon as any single field is first read.
 */
package net.prirador.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PriraDorReworkModGameRules {

    /**
     * The string passed first is the rule's name as typed in the gamerule command, so renaming it
     * changes what players and saved settings refer to, while the Java field name can change
     * freely.
     */
    public static final GameRules.Key<GameRules.BooleanValue> BITTER_GAVV_CAN_USE_GAVV_FORMS = GameRules.m_46189_("bitterGavvCanUseGavvForms", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));

    /**
     * Each integer rule gets its own value object from its own literal, so changing 50 here
     * affects only this rule even though the next rule uses the same number.
     */
    public static final GameRules.Key<GameRules.IntegerValue> CAKING_AGENTS_LIMIT = GameRules.m_46189_("cakingAgentsLimit", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(50));

    public static final GameRules.Key<GameRules.IntegerValue> CAKING_COOLDOWN = GameRules.m_46189_("cakingCooldown", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(50));

    public static final GameRules.Key<GameRules.BooleanValue> VRAM_LOCK_TO_GRANUTES = GameRules.m_46189_("vramLockToGranutes", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));

    /**
     * The on/off timer rule and its integer companion below are separate keys with distinct ids,
     * so one can be toggled without touching the other's number.
     */
    public static final GameRules.Key<GameRules.BooleanValue> BLIZZARDSORBEI_TIMER = GameRules.m_46189_("blizzardsorbeiTimer", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));

    public static final GameRules.Key<GameRules.IntegerValue> BLIZZARDSORBEI_TIMER_NUMBER = GameRules.m_46189_("blizzardsorbeiTimerNumber", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(5));

    public static final GameRules.Key<GameRules.BooleanValue> GRANUTE_SPAWN_WITH_NO_MIMIC_KEY = GameRules.m_46189_("granuteSpawnWithNoMimicKey", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));

    public static final GameRules.Key<GameRules.BooleanValue> MESSAGE_IN_CHAT_DISPLAY_FORM = GameRules.m_46189_("messageInChatDisplayForm", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));

    public static final GameRules.Key<GameRules.BooleanValue> RANDOM_AGENT_COLOUR = GameRules.m_46189_("randomAgentColour", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));

    public static final GameRules.Key<GameRules.BooleanValue> EXTRA_GAVV_SPAWNABLE = GameRules.m_46189_("extraGavvSpawnable", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));

    public static final GameRules.Key<GameRules.IntegerValue> RIDER_ATTACK_COOLDOWN_TIMER = GameRules.m_46189_("riderAttackCooldownTimer", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(5));

}
