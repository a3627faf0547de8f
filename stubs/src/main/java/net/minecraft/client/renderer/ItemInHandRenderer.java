// Stand-in for Minecraft 1.20.1 (not its code): the first-person hand renderer handed to renderers through their context.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}
