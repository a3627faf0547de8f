// Stand-in for Minecraft 1.20.1 (not its code): a GUI screen; its static checks read the held keys.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component f_96539_; // title

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	// hasShiftDown
	public static boolean m_96638_() {
		return InputConstants.m_84830_(0L, 340) || InputConstants.m_84830_(0L, 344);
	}
}
