/*
 * Resets an entity's persistent data to "target_player" as empty text and "command" as "follow"; a
 * null entity is ignored.
 */
package net.prirador.procedures;

import net.minecraft.world.entity.Entity;

public class HypnosisNeurotoxinEffectExpiresProcedure
{
    public static void execute(Entity entity)
    {
        if (entity == null)
            return;
        entity.getPersistentData().m_128359_("target_player", "");
        entity.getPersistentData().m_128359_("command", "follow");
    }
}
