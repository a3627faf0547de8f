// Stand-in for Minecraft 1.20.1 (not its code): an advancement: its id and criteria names.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final Set<String> criteria;

	// Not the vanilla constructor: an id and its criteria names.
	public Advancement(ResourceLocation id, Set<String> criteria) {
		this.id = id;
		this.criteria = Set.copyOf(criteria);
	}

	public ResourceLocation m_138327_() { return id; }

	public Set<String> m_138325_() { return criteria; }

	@Override
	public String toString() { return id.toString(); }
}
