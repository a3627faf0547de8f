// Stand-in for Minecraft 1.20.1 (not its code): a scoreboard team with its members.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class PlayerTeam extends Team {
	private final String name;
	private final Set<String> players = new LinkedHashSet<>();

	public PlayerTeam(Scoreboard scoreboard, String name) {
		this.name = name;
	}

	@Override
	public String m_5758_() { return name; }

	public Collection<String> m_6809_() { return players; }

	public void m_83358_(Team.Visibility visibility) { }
}
