/*
 * Looks up the entity whose UUID string is stored under "uuid" on the crafted or smelted stack. If
 * that entity is found in this server level and passes the level check, m_146870_ is called on it.
 */
package net.prirador.procedures;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class HumanPressItemIsCraftedsmeltedProcedure {
	public static void execute(LevelAccessor world, ItemStack itemstack) {
		Entity mob = null;
		mob = new Object() {
			Entity entityFromStringUUID(String uuid, Level world) {
				Entity _uuidentity = null;
				if (world instanceof ServerLevel _server) {
					try {
						// An empty or malformed "uuid" makes UUID.fromString throw; the catch
						// turns this into null, so nothing happens.
						_uuidentity = _server.m_8791_(UUID.fromString(uuid));
					} catch (Exception e) {
					}
				}
				return _uuidentity;
			}
		}.entityFromStringUUID(itemstack.m_41784_().m_128461_("uuid"), (Level) world);
		if (mob != null && !mob.m_9236_().m_5776_())
			mob.m_146870_();
	}
}
