// Stand-in for Minecraft 1.20.1 (not its code): the teams and which entity (by name or UUID) is on which.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class Scoreboard {
	private final Map<String, PlayerTeam> teamsByName = new LinkedHashMap<>();
	private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

	@Nullable
	public PlayerTeam m_83489_(String name) { return teamsByName.get(name); }

	public PlayerTeam m_83492_(String name) {
		PlayerTeam team = m_83489_(name);
		if (team != null)
			throw new IllegalArgumentException("Team name '" + name + "' is already taken!");
		team = new PlayerTeam(this, name);
		teamsByName.put(name, team);
		return team;
	}

	public void m_83475_(PlayerTeam team) {
		teamsByName.remove(team.m_5758_());
		for (String p : team.m_6809_())
			teamsByPlayer.remove(p);
	}

	public boolean m_6546_(String player, PlayerTeam team) {
		if (m_83500_(player) != null)
			m_83495_(player);
		teamsByPlayer.put(player, team);
		return team.m_6809_().add(player);
	}

	public boolean m_83495_(String player) {
		PlayerTeam team = teamsByPlayer.remove(player);
		if (team == null)
			return false;
		team.m_6809_().remove(player);
		return true;
	}

	@Nullable
	public PlayerTeam m_83500_(String player) { return teamsByPlayer.get(player); }
}
