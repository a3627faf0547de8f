// Stand-in for Minecraft 1.20.1 (not its code): the block renderer handed to entity renderers through their context.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
}
