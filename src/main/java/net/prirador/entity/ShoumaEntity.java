/*
 * Defines a PathfinderMob that has only stroll, look and float goals, plus a hook on m_6075_.
 * After super's m_6075_ runs, the entity's level and coordinates go to
 * ShoumaOnEntityTickUpdateProcedure. The procedure receives no reference to the entity itself.
 */
package net.prirador.entity;

import net.prirador.init.PriraDorReworkModEntities;
import net.prirador.procedures.ShoumaOnEntityTickUpdateProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Humanoid creature (PathfinderMob) that wanders and does not attack.
 */
public class ShoumaEntity extends PathfinderMob {
	public ShoumaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(PriraDorReworkModEntities.SHOUMA.get(), world);
	}

	public ShoumaEntity(EntityType<ShoumaEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priorities 1 to 3 hold no attack or target goal, so nothing here gives it a target.
		this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(3, new FloatGoal(this));
	}

	@Override
	public void m_6075_() {
		// Super runs first, so the procedure sees the position as super's m_6075_ left it.
		super.m_6075_();
		Level world = this.m_9236_();
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		// Only the level and x, y, z are passed, so the procedure has no handle on this entity,
		// just its position.
		ShoumaOnEntityTickUpdateProcedure.execute(world, x, y, z);
	}

	/**
	 * Empty; no spawn placement is registered here.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		// Same values as ShadowFigureEntity, including f_22276_ at 20.
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
