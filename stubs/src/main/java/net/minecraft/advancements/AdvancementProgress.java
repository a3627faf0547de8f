// Stand-in for Minecraft 1.20.1 (not its code): which criteria of an advancement are done.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> criteria;
	private final Set<String> done = new LinkedHashSet<>();

	public AdvancementProgress(Set<String> criteria) {
		this.criteria = criteria;
	}

	/**
	 * Needs every criterion done; vanilla needs one per requirement group.
	 */
	public boolean m_8193_() { return !criteria.isEmpty() && done.containsAll(criteria); }

	public boolean m_8196_(String criterion) { return criteria.contains(criterion) && done.add(criterion); }

	public Iterable<String> m_8219_() {
		List<String> out = new ArrayList<>(criteria);
		out.removeAll(done);
		return out;
	}
}
