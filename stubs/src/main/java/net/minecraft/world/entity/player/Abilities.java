// Stand-in for Minecraft 1.20.1 (not its code): what a player may do (invulnerable, build instantly).
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35934_;
	public boolean f_35937_;
}
