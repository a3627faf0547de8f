// Stand-in for Minecraft 1.20.1 (not its code): HUD drawing, recorded (text with its place and colour, textured rectangles with the shader tint).
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	// drawString: returns the x after the text
	public int m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
		Main.record(String.format(java.util.Locale.ROOT, "  gui text \"%s\" at %d,%d colour #%06X", text, x, y, colour & 0xFFFFFF));
		return x + font.m_92895_(text);
	}

	// blit(texture, x, y, width, height, u, v, uWidth, vHeight, textureWidth, textureHeight)
	public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {
		float[] c = RenderSystem.getShaderColor();
		String tint = c[0] == 1 && c[1] == 1 && c[2] == 1 && c[3] == 1 ? "" : String.format(java.util.Locale.ROOT, " tint %.2f,%.2f,%.2f", c[0], c[1], c[2]);
		Main.record(String.format(java.util.Locale.ROOT, "  gui blit %s at %d,%d size %dx%d from %d,%d%s", texture, x, y, width, height, (int) u, (int) v, tint));
	}
}
