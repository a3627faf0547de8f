/*
 * Extends AbstractArrow with a Forge spawn packet and two hooks around the superclass. After its
 * hit handling, m_7761_ calls m_21317_ on the struck entity with m_21234_ minus one, and m_8119_
 * removes the arrow as described in the class note. m_7846_ supplies the ItemSupplier stack on the
 * client, and m_7941_ returns ItemStack.f_41583_.
 */
package net.prirador.entity;

import net.prirador.init.PriraDorReworkModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Projectile shot as an arrow (AbstractArrow); it is dropped from the world once it sticks in a block.
 */
public class EuphoricNeurotoxinArrowEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * The packet is not read; the type comes from the EUPHORIC_NEUROTOXIN_ARROW registry object.
	 */
	public EuphoricNeurotoxinArrowEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(PriraDorReworkModEntities.EUPHORIC_NEUROTOXIN_ARROW.get(), world);
	}

	public EuphoricNeurotoxinArrowEntity(EntityType<? extends EuphoricNeurotoxinArrowEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return new ItemStack(Items.f_42412_);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		// The superclass runs first, then the value drops by one: an m_21234_ of 3 leads to
		// m_21317_(2).
		super.m_7761_(entity);
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_8119_() {
		// The superclass tick runs before the check, so the f_36703_ value from this tick is the
		// one tested.
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}
}
