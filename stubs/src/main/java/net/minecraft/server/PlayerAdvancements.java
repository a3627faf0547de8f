// Stand-in for Minecraft 1.20.1 (not its code): a player's advancement progress; awarding a criterion is remembered and recorded.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();
	private ServerPlayer player;

	public void m_135979_(ServerPlayer player) { this.player = player; }

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.m_138325_()));
	}

	/**
	 * Awarding here only updates progress and records it; unlike vanilla, it grants no rewards and
	 * broadcasts no announcement.
	 */
	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress p = m_135996_(advancement);
		boolean wasDone = p.m_8193_();
		if (!p.m_8196_(criterion))
			return false;
		Main.record("advancement " + advancement.m_138327_() + " criterion " + criterion + " awarded to " + player.m_7755_().getString());
		if (!wasDone && p.m_8193_())
			Main.record("advancement " + advancement.m_138327_() + " made by " + player.m_7755_().getString());
		return true;
	}
}
