// Stand-in for Minecraft 1.20.1 (not its code): the baked-model manager handed to the armour layer (for armour trims, which are not drawn here).
package net.minecraft.client.resources.model;

public class ModelManager {
}
