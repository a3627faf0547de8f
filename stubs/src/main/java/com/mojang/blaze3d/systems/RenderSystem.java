// Stand-in for Minecraft 1.20.1 (not its code): holds the shader colour that GUI drawing is tinted with.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	private static final float[] shaderColor = {1, 1, 1, 1};

	public static void setShaderColor(float r, float g, float b, float a) {
		shaderColor[0] = r; shaderColor[1] = g; shaderColor[2] = b; shaderColor[3] = a;
	}

	public static float[] getShaderColor() {
		return shaderColor;
	}
}
