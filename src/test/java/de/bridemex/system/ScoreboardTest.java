package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.scoreboard.CraftScoreboard;
import org.junit.jupiter.api.Test;

/** J47: Main's 8-tick timer gives each player the sidebar, the tab prefix by rank and clan tag, and the event/date action bar. */
class ScoreboardTest extends PluginTest {

	@Test
	void timerRefreshesBoardTabAndActionBar() {
		CraftPlayer leader = join("TabLeader");
		CraftPlayer gold = join("TabGold");
		grant(gold, "chat.Gold");
		String clan = "Tab" + leader.getName().replaceAll("\\D", "");
		server.command(leader.getName(), "/clan create " + clan);
		server.command(leader.getName(), "/clan tag TB");
		server.tick(8 * 35);
		List<String> board = server.board(leader.getName());
		assertEquals("§9§lSKYRAZIX§8.§9§lEU", board.get(0));
		String lines = ChatColor.stripColor(String.join("\n", board));
		assertTrue(lines.contains(" ➜ " + leader.getName()), lines);
		assertTrue(lines.contains(" ➜ " + clan), lines);
		assertEquals("§aS §8» §7" + leader.getName() + " §8[§9TB§8]", leader.getPlayerListName());
		assertEquals("§6G §8» §7" + gold.getName(), gold.getPlayerListName());
		String date = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
		assertEquals("§8» §7Event §8× §918 Uhr §8┃ §7Datum §8× §9" + date + " §8«", gold.actionBar);
	}

	/** J47: a display name set by another plugin (a nickname) leaves the team entry on the account name. */
	@Test
	void nicknamedPlayerStaysInTheTeam() throws Exception {
		CraftPlayer p = join("TabNick");
		grant(p, "chat.Gold");
		Field displayName = CraftPlayer.class.getDeclaredField("displayName");
		displayName.setAccessible(true);
		displayName.set(p, "Spitzname");
		server.tick(8 * 35);
		assertEquals("§6G §8» §7", ((CraftScoreboard) p.getScoreboard()).getEntryTeam(p.getName()).getPrefix());
	}
}
