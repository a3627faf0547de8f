// Stand-in for Minecraft 1.20.1 (not its code): shared block state properties.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
	public static final BooleanProperty HAS_RECORD = BooleanProperty.m_61465_("has_record");
}
