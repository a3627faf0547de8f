// Stand-in for Minecraft 1.20.1 (not its code): the player's own inventory screen menu; it holds the 2x2 crafting grid.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;

public class InventoryMenu {
	private final CraftingContainer craftSlots = new Grid();

	public InventoryMenu(Player owner) {
	}

	public CraftingContainer m_39730_() { return craftSlots; }

	public CraftingContainer getCraftSlots() { return m_39730_(); }

	private static class Grid extends SimpleContainer implements CraftingContainer {
		Grid() {
			super(4);
		}
	}
}
