// Stand-in for Minecraft 1.20.1 (not its code): an RGBA pixel array, read from PNG with ImageIO.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class NativeImage implements AutoCloseable {
	private final int width;
	private final int height;
	private int[] pixels;

	/**
	 * The clear argument is ignored: a Java array always starts zeroed, while Minecraft's
	 * NativeImage clears its native memory only when clear is true.
	 */
	public NativeImage(int width, int height, boolean clear) {
		this.width = width;
		this.height = height;
		this.pixels = new int[width * height];
	}

	// read: pixels are kept as ABGR, as Minecraft's getPixelRGBA returns them
	public static NativeImage m_85058_(InputStream in) throws IOException {
		BufferedImage img = ImageIO.read(in);
		if (img == null)
			throw new IOException("not an image");
		NativeImage out = new NativeImage(img.getWidth(), img.getHeight(), false);
		for (int y = 0; y < out.height; y++)
			for (int x = 0; x < out.width; x++) {
				int argb = img.getRGB(x, y);
				int abgr = (argb & 0xFF00FF00) | ((argb >> 16) & 0xFF) | ((argb & 0xFF) << 16);
				out.pixels[y * out.width + x] = abgr;
			}
		return out;
	}

	// getWidth
	public int m_84982_() {
		return width;
	}

	// getHeight
	public int m_85084_() {
		return height;
	}

	// getPixelRGBA
	public int m_84985_(int x, int y) {
		check(x, y);
		return pixels[y * width + x];
	}

	// setPixelRGBA
	public void m_84988_(int x, int y, int abgr) {
		check(x, y);
		pixels[y * width + x] = abgr;
	}

	private void check(int x, int y) {
		if (pixels == null)
			throw new IllegalStateException("image is closed");
		if (x < 0 || y < 0 || x >= width || y >= height)
			throw new IllegalArgumentException("pixel " + x + "," + y + " outside " + width + "x" + height);
	}

	@Override
	public void close() {
		pixels = null;
	}
}
