/*
 * Looks around a point for a Mob and ties it to the Human Press in the caller's main hand. It
 * writes the mob's string id and x/z into the stack's tag and sets "capture" in the mob's
 * persistent data. It then calls m_21557_(true) on the mob and, on a server, force-loads the chunk
 * at the stored x and z.
 */
package net.prirador.procedures;

import java.util.Comparator;
import java.util.List;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Loads the nearest mob into an empty Human Press held in the main hand: the inverse of
 * HumanPressRightclickedProcedure's release.
 */
public class CaptureOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack press = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
		// A press whose "uuid" is already filled is left alone, so a loaded press cannot be
		// overwritten.
		if (press.m_41720_() == PriraDorReworkModItems.HUMAN_PRESS.get() && press.m_41784_().m_128461_("uuid").equals("")) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The box is the point widened by 4, and the list is sorted ascending by m_20238_
				// to the centre, so the loop meets the nearest entity first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Entities that are not Mob, such as players or dropped items, are passed
					// over.
					if (entityiterator instanceof Mob _mobSetNoAi) {
						press.m_41784_().m_128359_("uuid", entityiterator.m_20149_());
						press.m_41784_().m_128347_("x", entityiterator.m_20185_());
						press.m_41784_().m_128347_("z", entityiterator.m_20189_());
						entityiterator.getPersistentData().m_128379_("capture", true);
						_mobSetNoAi.m_21557_(true);
						// The command uses the floors of the stored values, e.g. x = -3.4 and z =
						// 12.9 give "/forceload add -4 12".
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
											.m_81324_(),
									("/forceload add " + (int) Math.floor(press.m_41784_().m_128459_("x")) + " " + (int) Math.floor(press.m_41784_().m_128459_("z"))));
						// Only the first Mob is taken; without the break each further mob would
						// overwrite the press's tag.
						break;
					}
				}
			}
		}
	}
}
