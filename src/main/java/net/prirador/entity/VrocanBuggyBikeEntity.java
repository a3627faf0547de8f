/*
 * Defines a PathfinderMob whose only added goal is FloatGoal and whose right-click hands both the
 * entity and the clicking player to VrocanBuggyRightClickedOnEntityProcedure. The packet
 * constructor forwards to the type registered in PriraDorReworkModEntities, and createAttributes
 * supplies five base attribute values.
 */
package net.prirador.entity;

import net.prirador.init.PriraDorReworkModEntities;
import net.prirador.procedures.VrocanBuggyRightClickedOnEntityProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Vrocan buggy (PathfinderMob) that stays where it is put; clicking it runs VrocanBuggyRightClickedOnEntityProcedure.
 */
public class VrocanBuggyBikeEntity extends PathfinderMob {
	/**
	 * The packet is not read; the type comes from the registry holder.
	 */
	public VrocanBuggyBikeEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(PriraDorReworkModEntities.VROCAN_BUGGY_BIKE.get(), world);
	}

	public VrocanBuggyBikeEntity(EntityType<VrocanBuggyBikeEntity> type, Level world) {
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
		this.f_21345_.m_25352_(1, new FloatGoal(this));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The result is fixed here from m_5776_() before anything else runs, so neither the parent
		// nor the procedure can change what is returned.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		// The parent's result is discarded; it runs before the procedure.
		super.m_6071_(sourceentity, hand);
		Entity entity = this;
		// Runs on every click, for either value of m_5776_() and whatever the player holds.
		VrocanBuggyRightClickedOnEntityProcedure.execute(entity, sourceentity);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob base set, adds 0.3, 10, 0, 3 and 16 for five attributes, and returns
		// the builder unbuilt.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
