/*
 * Acts on an item that stores another entity's "uuid" and its "x" and "z" values, and runs only
 * when the user passes the m_6144_ check. If the item from m_21206_ is in the
 * forge:granute_freeing_weapons tag, the stored entity is renamed, moved to the given coordinates,
 * has "capture" set false and gets a short effect. Otherwise the entity is removed and the user
 * receives two shard items. Both branches stop force-loading the chunk at the stored x and z, and
 * replace the main-hand item with a one-count stack of Blocks.f_50016_.
 */
package net.prirador.procedures;

import com.mojang.util.UUIDTypeAdapter;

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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class HumanPressRightclickedProcedure {
    /**
     * The coordinates x, y and z are the destination used only by the tagged branch, and itemstack
     * must carry the stored NBT. A user that is not a LivingEntity is tested against
     * ItemStack.f_41583_ instead of a held item.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        Entity mob = null;
        if (entity.m_6144_()) {
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:granute_freeing_weapons")))) {
                // The anonymous helper turns the stored UUID string into a loaded entity. It
                // returns null when the world is not a ServerLevel, when the string is not a valid
                // UUID, or when m_8791_ finds nothing, and in each of those cases the branch does
                // nothing.
                mob = new Object() {
                    Entity getEntity(String uuid) {
                        Entity uuidEntity = null;
                        if (world instanceof ServerLevel) {
                            ServerLevel server = (ServerLevel) world;
                            try {
                                uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
                            } catch (IllegalArgumentException e) {
                                // Invalid UUID format, do nothing
                            }
                        }
                        return uuidEntity;
                    }
                }.getEntity(itemstack.m_41784_().m_128461_("uuid"));
                if (mob != null) {
                    mob.m_6593_(Component.m_237113_(" "));
                    {
                        Entity _ent = mob;
                        // The command runs on the server side only, with the recovered entity as
                        // @s at permission level 4. It teleports the entity in place, but into the
                        // dimension of the world passed in. Level.f_46428_ is the fallback key
                        // when that world is neither a Level nor a WorldGenLevel.
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                            _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                    _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                    "/execute in " + (world instanceof Level _lvl ? _lvl.m_46472_()
                                            : world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_).m_135782_() + " run tp @s ~ ~ ~");
                        }
                    }
                    {
                        Entity _ent = mob;
                        // Lifts forced loading at the coordinates saved in the item. The doubles
                        // are floored before the int cast, so negative values round down: -3.5
                        // becomes -4, not -3.
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                            _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                    _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                    "/forceload remove " + (int) Math.floor(itemstack.m_41784_().m_128459_("x")) + " " + (int) Math.floor(itemstack.m_41784_().m_128459_("z")));
                        }
                    }
                    {
                        Entity _ent = mob;
                        // Moves the entity to the passed coordinates. A ServerPlayer also has its
                        // connection told the new position, keeping its current m_146908_ and
                        // m_146909_ values.
                        _ent.m_6021_(x, y, z);
                        if (_ent instanceof ServerPlayer _serverPlayer)
                            _serverPlayer.f_8906_.m_9774_(x, y, z, _ent.m_146908_(), _ent.m_146909_());
                    }
                    // This clears the stored-entity flag before the user and the entity are
                    // changed below. m_21219_ is called on the user, not on the recovered entity.
                    mob.getPersistentData().m_128379_("capture", false);
                    if (entity instanceof LivingEntity _entity)
                        _entity.m_21219_();
                    if (mob instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 1, false, false));
                    if (mob instanceof Mob _entity)
                        _entity.m_21557_(false);
                    if (entity instanceof LivingEntity _entity) {
                        // Replacing the main-hand item with a single Blocks.f_50016_ stack uses up
                        // the item that triggered this. For a player, m_6596_ is then called on
                        // the inventory.
                        ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
                        _setstack.m_41764_(1);
                        _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player)
                            _player.m_150109_().m_6596_();
                    }
                }
            } else {
                // The same lookup runs in this branch, but the entity is destroyed instead of
                // being moved back.
                mob = new Object() {
                    Entity getEntity(String uuid) {
                        Entity uuidEntity = null;
                        if (world instanceof ServerLevel) {
                            ServerLevel server = (ServerLevel) world;
                            try {
                                uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
                            } catch (IllegalArgumentException e) {
                                // Invalid UUID format, do nothing
                            }
                        }
                        return uuidEntity;
                    }
                }.getEntity(itemstack.m_41784_().m_128461_("uuid"));
                if (mob != null) {
                    {
                        Entity _ent = mob;
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                            // Forced loading is lifted before the entity is removed, using the
                            // same floored x and z as the other branch.
                            _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                    _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                    "/forceload remove " + (int) Math.floor(itemstack.m_41784_().m_128459_("x")) + " " + (int) Math.floor(itemstack.m_41784_().m_128459_("z")));
                        }
                    }
                    // m_146870_ only runs on the server side.
                    if (!mob.m_9236_().m_5776_())
                        mob.m_146870_();
                    if (entity instanceof LivingEntity _entity) {
                        ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
                        _setstack.m_41764_(1);
                        _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                        if (_entity instanceof Player _player)
                            _player.m_150109_().m_6596_();
                    }
                    // The two grants are separate, one per shard; giveItemToPlayer puts each into
                    // the inventory or drops it near the player when there is no room.
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(PriraDorReworkModItems.HUMAN_PRESS_SHARD_1.get()).m_41777_();
                        _setstack.m_41764_(1);
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(PriraDorReworkModItems.HUMAN_PRESS_SHARD_2.get()).m_41777_();
                        _setstack.m_41764_(1);
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                }
            }
        }
    }
}
