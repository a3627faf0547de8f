// Stand-in for Minecraft 1.20.1 (not its code): a team and its name-tag visibility rule.
package net.minecraft.world.scores;

public abstract class Team {
	public abstract String m_5758_();

	public enum Visibility {
		ALWAYS, NEVER
	}
}
