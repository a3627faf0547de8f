// Stand-in for Minecraft 1.20.1 (not its code): makes the common damage sources of a level's registries.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private final Registry<DamageType> damageTypes;

	public DamageSources(RegistryAccess registries) {
		this.damageTypes = registries.m_175515_(Registries.f_268580_);
	}

	public DamageSource m_269079_(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
		return new DamageSource(damageTypes.m_246971_(key), direct, causing);
	}

	private DamageSource vanilla(String name, @Nullable Entity direct, @Nullable Entity causing) {
		return m_269079_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name)), direct, causing);
	}

	public DamageSource m_269341_() { return vanilla("generic_kill", null, null); }

	public DamageSource m_269387_() { return vanilla("on_fire", null, null); }

	public DamageSource m_269333_(LivingEntity mob) { return vanilla("mob_attack", mob, mob); }

	public DamageSource m_269075_(Player player) { return vanilla("player_attack", player, player); }

	/**
	 * The explosion argument is ignored here and causing fills both entity slots; Minecraft takes
	 * both entities from the explosion itself.
	 */
	public DamageSource m_269093_(@Nullable net.minecraft.world.level.Explosion explosion, @Nullable Entity causing) {
		return vanilla(causing != null ? "player_explosion" : "explosion", causing, causing);
	}

	public DamageSource m_269418_(Entity arrow, @Nullable Entity owner) { return vanilla("arrow", arrow, owner); }
}
