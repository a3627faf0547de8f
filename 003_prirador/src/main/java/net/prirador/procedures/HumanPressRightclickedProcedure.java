/*
 * Handles use of a stack that stores an entity's "uuid" plus "x" and "z" numbers. It looks that
 * entity up in the server level and either brings it back to the given x, y, z or removes it and
 * pays out two shard items. Nothing happens unless m_6144_ on the using entity is true. The
 * release path then runs when the stack from m_21206_ has the forge:granute_freeing_weapons item
 * tag. Otherwise the destroy path runs, but only when this stack's item is the same item as the
 * one from m_21205_. Both paths end by putting a new one-count stack into the user's main hand.
 */
package net.prirador.procedures;

import java.util.UUID;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class HumanPressRightclickedProcedure
{
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack)
    {
        if (entity == null)
            return;
        // Stays null unless the stored uuid resolves to an entity, and in that case neither path
        // does anything further.
        Entity mob = null;
        if (entity.m_6144_())
            if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:granute_freeing_weapons"))))
            {
                mob = (new Object()
                {
                    // Returns null when the world isn't a ServerLevel. It also returns null when
                    // UUID.fromString rejects the stored text or the lookup throws, because every
                    // exception is caught and dropped here.
                    Entity entityFromStringUUID(String uuid, Level world)
                    {
                        Entity foundEntity = null;
                        if (world instanceof ServerLevel serverLevel)
                        {
                            try
                            {
                                foundEntity = serverLevel.m_8791_(UUID.fromString(uuid));
                            }
                            catch (Exception e)
                            {
                            }
                        }
                        return foundEntity;
                    }
                }).entityFromStringUUID((itemstack.m_41784_().m_128461_("uuid")), (Level) world);
                if (mob != null)
                {
                    mob.m_6593_(Component.m_237113_(" "));
                    {
                        Entity _ent = mob;
                        // Runs as the found entity at permission level 4, so @s moves that entity
                        // into the user's dimension.
                        String command = ("/execute in " + String.valueOf((world instanceof Level _lvl ? _lvl.m_46472_() : world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_).m_135782_()) + " run tp @s ~ ~ ~");
                        // Both commands are sent only when m_5776_ on the found entity's level is
                        // false and m_20194_ gives a server. The source is built at the found
                        // entity's position with permission level 4, the highest vanilla level,
                        // and uses a null level when the entity's level isn't a ServerLevel.
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                            _ent.m_20194_().m_129892_()
                            .m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
                            _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4,
                            _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                            command);
                    }
                    {
                        // Runs second, after the entity has been moved into the user's dimension,
                        // and releases the forced chunk at the stored x and z.
                        Entity _ent = mob;
                        // Uses the "x" and "z" stored on the stack, floored to whole block
                        // coordinates, e.g. 12 and 34.
                        String command = "/forceload remove " + ((int) Math.floor(itemstack.m_41784_().m_128459_("x"))) + " " + ((int) Math.floor(itemstack.m_41784_().m_128459_("z")));
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                            _ent.m_20194_().m_129892_()
                            .m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
                            _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4,
                            _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                            command);
                    }
                    // The tp above only changes dimension, because ~ ~ ~ keeps the entity's own
                    // coordinates; this call then places it at the procedure's x, y, z. A
                    // ServerPlayer also gets that position and its m_146908_ and m_146909_ values
                    // sent through f_8906_.
                    mob.m_6021_(x, y, z);
                    if (mob instanceof ServerPlayer _serverPlayer)
                        _serverPlayer.f_8906_.m_9774_(x, y, z, mob.m_146908_(), mob.m_146909_());
                    mob.getPersistentData().m_128379_("capture", false);
                    if (entity instanceof LivingEntity _entity)
                        _entity.m_21219_();
                    // The effect lasts 60 ticks at amplifier 1, which is level 2, with both
                    // boolean flags off, so it is not ambient and shows no particles.
                    if (mob instanceof LivingEntity _livingEntity10 && !_livingEntity10.m_9236_().m_5776_())
                        _livingEntity10.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 1, false, false));
                    if (mob instanceof Mob _entity)
                        _entity.m_21557_(false);
                    if (entity instanceof LivingEntity _setstack)
                    {
                        // Builds a count-1 stack of Blocks.f_50016_ and sets it into the main
                        // hand, replacing whatever was there; for a player, m_6596_ is then called
                        // on the inventory after the change.
                        ItemStack _setstack_stack = new ItemStack(Blocks.f_50016_).m_41777_();
                        _setstack_stack.m_41764_(1);
                        _setstack.m_21008_(InteractionHand.MAIN_HAND, _setstack_stack);
                        if (_setstack instanceof Player _player)
                            _player.m_150109_().m_6596_();
                    }
                }
            }
            else if ((itemstack.m_41720_()) == ((entity instanceof LivingEntity _livEnt30 ? _livEnt30.m_21205_() : ItemStack.f_41583_).m_41720_()))
            {
                // Same lookup as in the release path: the result is null unless the world is a
                // ServerLevel and the stored uuid parses and resolves.
                mob = (new Object()
                {
                    Entity entityFromStringUUID(String uuid, Level world)
                    {
                        Entity foundEntity = null;
                        if (world instanceof ServerLevel serverLevel)
                        {
                            try
                            {
                                foundEntity = serverLevel.m_8791_(UUID.fromString(uuid));
                            }
                            catch (Exception e)
                            {
                            }
                        }
                        return foundEntity;
                    }
                }).entityFromStringUUID((itemstack.m_41784_().m_128461_("uuid")), (Level) world);
                if (mob != null)
                {
                    // m_146870_ is only called when m_5776_ on the found entity's level is false;
                    // the hand swap and the shards below happen either way.
                    if (!mob.m_9236_().m_5776_())
                        mob.m_146870_();
                    if (entity instanceof LivingEntity _setstack)
                    {
                        ItemStack _setstack_stack = new ItemStack(Blocks.f_50016_).m_41777_();
                        _setstack_stack.m_41764_(1);
                        _setstack.m_21008_(InteractionHand.MAIN_HAND, _setstack_stack);
                        if (_setstack instanceof Player _player)
                            _player.m_150109_().m_6596_();
                    }
                    // Each shard is given as its own count-1 stack through giveItemToPlayer, which
                    // inserts it into the inventory and drops what doesn't fit. A player thus
                    // receives one HUMAN_PRESS_SHARD_1 and one HUMAN_PRESS_SHARD_2 per use, while
                    // a non-player user gets nothing but still loses its main-hand item.
                    if (entity instanceof Player)
                    {
                        ItemStack _setstack = new ItemStack((ItemLike) PriraDorReworkModItems.HUMAN_PRESS_SHARD_1.get()).m_41777_();
                        _setstack.m_41764_(1);
                        ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
                    }
                    if (entity instanceof Player)
                    {
                        ItemStack _setstack = new ItemStack((ItemLike) PriraDorReworkModItems.HUMAN_PRESS_SHARD_2.get()).m_41777_();
                        _setstack.m_41764_(1);
                        ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
                    }
                }
            }
    }
}
