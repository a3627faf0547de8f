// Stand-in for Minecraft 1.20.1 (not its code): a texture made from an image in memory.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class DynamicTexture extends AbstractTexture {
	private NativeImage pixels;

	public DynamicTexture(NativeImage pixels) {
		this.pixels = pixels;
	}

	@Override
	public void close() {
		if (pixels != null)
			pixels.close();
		pixels = null;
	}
}
