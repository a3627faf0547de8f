// Stand-in for Minecraft 1.20.1 (not its code): the living entity renderer for mobs; a mob shows its name tag only when its custom name is visible.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends LivingEntityRenderer<T, M> {
	public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context, model, shadowRadius);
	}

	@Override
	protected boolean m_6512_(T entity) {
		return super.m_6512_(entity) && entity.m_20151_() && entity.m_8077_();
	}
}
