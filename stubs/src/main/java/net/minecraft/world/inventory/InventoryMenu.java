// Stand-in for Minecraft 1.20.1 (not its code): the player's own inventory screen menu; it holds the 2x2 crafting grid.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;

public class InventoryMenu {
	private final CraftingContainer craftSlots = new Grid();
	private final Player owner;

	public InventoryMenu(Player owner) {
		this.owner = owner;
	}

	public CraftingContainer m_39730_() { return craftSlots; }

	public CraftingContainer getCraftSlots() { return m_39730_(); }

	private static class Grid extends SimpleContainer implements CraftingContainer {
		Grid() {
			super(4);
		}

		@Override
		public int m_39347_() { return 2; }

		@Override
		public int m_39346_() { return 2; }
	}
}
