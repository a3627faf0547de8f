// Stand-in for Minecraft 1.20.1 (not its code): the default attribute supplier of each living entity type (Forge's map first).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeHooks;

public class DefaultAttributes {
	private static AttributeSupplier playerSupplier;
	private static AttributeSupplier livingSupplier;

	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
		AttributeSupplier s = ForgeHooks.getAttributesView().get(type);
		if (s != null)
			return s;
		if (type == EntityType.f_20532_) {
			if (playerSupplier == null)
				playerSupplier = Player.m_36340_().m_22265_();
			return playerSupplier;
		}
		// Any other type shares one mob supplier here; Minecraft looks up each vanilla type's own.
		if (livingSupplier == null)
			livingSupplier = Mob.m_21552_().m_22266_(Attributes.f_22281_).m_22265_();
		return livingSupplier;
	}

	public static boolean m_22301_(EntityType<?> type) { return ForgeHooks.getAttributesView().containsKey(type) || type == EntityType.f_20532_; }
}
