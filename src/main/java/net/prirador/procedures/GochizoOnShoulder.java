/*
 * Puts an entity onto a player's shoulder: it saves the entity into NBT, stores that tag through
 * the player's shoulder setters and removes the original. tryMount reads the player's level field
 * and the setters by reflection. It works only on the server side and only for entity types in the
 * forge:gochizo tag. The left shoulder is tried before the right, and each refusal is logged to
 * standard error.
 */
package net.prirador.procedures;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GochizoOnShoulder {
	/* ---------- MOUNT WHEN THE SOURCE IS A PLAYER --------- */
	public static void tryMount(Entity entity, Entity sourceentity) {
		// Only continue if the “sourceentity” is actually a Player
		if (sourceentity instanceof Player player) {
			if (entity == null) {
				System.err.println("[GochizoOnShoulder] Entity to mount is null");
				return;
			}

			/* -- Safely get the player’s private “level” field via reflection -- */
			Level level = null;
			try {
				// The field is looked up by the name "level" on Entity. If no field has that name,
				// the exception is caught, its trace is printed, and level stays null, so the
				// check below returns.
				Field levelField = Entity.class.getDeclaredField("level");
				levelField.setAccessible(true);
				level = (Level) levelField.get(player);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (level == null) {
				System.err.println("[GochizoOnShoulder] Could not get player's level");
				return;
			}

			// The mount rewrites shoulder data and removes the entity, so it is refused when
			// m_5776_ is true, which the message reports as the client side.
			if (level.m_5776_()) {
				System.err.println("[GochizoOnShoulder] Aborting: called on client side");
				return;
			}

			/* -- Make sure the entity type is tagged as “forge:gochizo” -- */
			var gochizoTag = TagKey.m_203882_(BuiltInRegistries.f_256780_.m_123023_(), new ResourceLocation("forge", "gochizo"));
			// The tag key is built on the entity-type registry, so membership is checked for the
			// entity's type, not the instance.
			if (!entity.m_6095_().m_204039_(gochizoTag)) {
				System.err.println("[GochizoOnShoulder] Entity type is not tagged as 'forge:gochizo'");
				return;
			}

			try {
				CompoundTag entityData = new CompoundTag();
				// The entity is saved before anything else changes, so the shoulder copy holds its
				// state at this moment.
				entity.m_20223_(entityData);

				// Check which shoulder is free
				var leftShoulder = player.m_36331_();
				var rightShoulder = player.m_36332_();

				// Try to invoke the shoulder‐setter methods via reflection
				Method setLeft = Player.class.getDeclaredMethod("setShoulderEntityLeft", CompoundTag.class);
				Method setRight = Player.class.getDeclaredMethod("setShoulderEntityRight", CompoundTag.class);
				setLeft.setAccessible(true);
				setRight.setAccessible(true);

				// Going by the log messages, m_128456_ being true means that shoulder is free. The
				// original entity is removed only after invoke returns, so an exception from the
				// setter leaves it in the world.
				if (leftShoulder.m_128456_()) {
					setLeft.invoke(player, entityData);
					entity.m_146870_();
					// Only a ServerPlayer is sent the packet carrying the player's id and
					// m_252804_ data, over its own connection.
					if (player instanceof ServerPlayer sp)
						sp.f_8906_.m_9829_(new ClientboundSetEntityDataPacket(player.m_19879_(), player.m_20088_().m_252804_()));
					System.out.println("[GochizoOnShoulder] Mounted entity on left shoulder");
				} else if (rightShoulder.m_128456_()) {
					setRight.invoke(player, entityData);
					entity.m_146870_();
					if (player instanceof ServerPlayer sp)
						sp.f_8906_.m_9829_(new ClientboundSetEntityDataPacket(player.m_19879_(), player.m_20088_().m_252804_()));
					System.out.println("[GochizoOnShoulder] Mounted entity on right shoulder");
				} else {
					// When both shoulders are taken, the player gets the warning as well as the
					// log, and the entity is left untouched.
					player.m_5661_(Component.m_237113_("Both shoulders are occupied!"), true);
					System.err.println("[GochizoOnShoulder] Both shoulders occupied, cannot mount entity");
				}

			} catch (NoSuchMethodException nsme) {
				System.err.println("[GochizoOnShoulder] Reflection error: Method not found - " + nsme.getMessage());
				nsme.printStackTrace();
			} catch (Exception e) {
				System.err.println("[GochizoOnShoulder] Failed to mount entity on shoulder: " + e.getMessage());
				e.printStackTrace();
			}
		} else {
			System.err.println("[GochizoOnShoulder] Source entity is not a Player");
		}
	}
}
