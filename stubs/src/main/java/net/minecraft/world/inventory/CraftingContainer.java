// Stand-in for Minecraft 1.20.1 (not its code): the crafting grid of a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public interface CraftingContainer extends Container {
}
