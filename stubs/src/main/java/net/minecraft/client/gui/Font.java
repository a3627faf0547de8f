// Stand-in for Minecraft 1.20.1 (not its code): the text font; text is 6 pixels a character, 9 high.
package net.minecraft.client.gui;

public class Font {
	public final int f_92710_ = 9; // lineHeight

	// width
	public int m_92895_(String text) {
		return text.replaceAll("\u00a7.", "").length() * 6;
	}
}
