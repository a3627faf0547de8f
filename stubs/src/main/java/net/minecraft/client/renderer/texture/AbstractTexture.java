// Stand-in for Minecraft 1.20.1 (not its code): a texture the texture manager holds.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture implements AutoCloseable {
	@Override
	public void close() {
	}
}
