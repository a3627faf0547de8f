/*
 * Builds a tamable creature that follows its owner and otherwise wanders, looks around and floats.
 * m_6071_ handles clicks in order: spawn eggs to super, then a PASS-or-flag result when
 * m_9236_().m_5776_() holds, then the tamed or untamed logic. m_6898_ accepts no stack in this
 * class, so the feed and tame steps of that logic hinge on it returning true. createAttributes and
 * m_5654_ provide attribute values and Forge's spawn packet.
 */
package net.prirador.entity;

import java.util.List;

import net.prirador.init.PriraDorReworkModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Tamable gochizo creature: its owner can take it into a Gochipod (GochipodFillEntityProcedure).
 */
public class ParteaSconeGochizoEntityEntity extends TamableAnimal {
	/**
	 * The packet is unused; the entity is built with PARTEA_SCONE_GOCHIZO_ENTITY.
	 */
	public ParteaSconeGochizoEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(PriraDorReworkModEntities.PARTEA_SCONE_GOCHIZO_ENTITY.get(), world);
	}

	public ParteaSconeGochizoEntityEntity(EntityType<ParteaSconeGochizoEntityEntity> type, Level world) {
		super(type, world);
		// These setup values are repeated unchanged across the creature classes in this package.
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
		// super goals first, then follow owner at priority 1 (speed 1, start 10, stop 2, no
		// flying), stroll at 2, look at 3 and float at 4.
		this.f_21345_.m_25352_(1, new FollowOwnerGoal(this, 1, (float) 10, (float) 2, false));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
	}

	/**
	 * retval is returned as set on entry only from the two feeding branches. Other branches
	 * replace it.
	 */
	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.m_9236_().m_5776_()) {
			// Evaluated as (m_21824_() && m_21830_()) || m_6898_(). The food operand is always
			// false here, so non-owners get PASS.
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack)) ? InteractionResult.m_19078_(this.m_9236_().m_5776_()) : InteractionResult.PASS;
		} else {
			if (this.m_21824_()) {
				// Owner, accepted food and m_21223_() below m_21233_() are all required. Since
				// m_6898_ rejects everything here, super takes the click.
				if (this.m_21830_(sourceentity) && this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
					this.m_142075_(sourceentity, hand, itemstack);
					this.m_5634_(4);
				} else {
					retval = super.m_6071_(sourceentity, hand);
				}
			} else if (this.m_6898_(itemstack)) {
				this.m_142075_(sourceentity, hand, itemstack);
				// The tame event is consulted only after a roll of 0. A true (cancelled) result
				// leads to byte 6.
				if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.m_21828_(sourceentity);
					this.m_9236_().m_7605_(this, (byte) 7);
				} else {
					this.m_9236_().m_7605_(this, (byte) 6);
				}
				// Called after either outcome.
				this.m_21530_();
			} else {
				retval = super.m_6071_(sourceentity, hand);
				// Only SUCCESS or CONSUME from super triggers m_21530_.
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		// Nothing is in the empty list, so this always answers false.
		return List.of().contains(stack.m_41720_());
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Overrides five Mob.m_21552_() defaults with 0.3, 10, 0, 3 and 16, reassigning the
		// builder each m_22268_ returns.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
