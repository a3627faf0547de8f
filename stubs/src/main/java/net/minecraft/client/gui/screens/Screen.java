// Stand-in for Minecraft 1.20.1 (not its code): a GUI screen; its static checks read the held keys.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.platform.InputConstants;

public abstract class Screen {
	// hasShiftDown
	public static boolean m_96638_() {
		return InputConstants.m_84830_(0L, 340) || InputConstants.m_84830_(0L, 344);
	}
}
