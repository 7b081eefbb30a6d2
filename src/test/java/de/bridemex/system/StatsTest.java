/*
 * Checks /stats after one kill. It covers the player's own stats, the stats of another player
 * after that player has quit, and the usage line for too many arguments.
 */
package de.bridemex.system;

import de.bridemex.system.coins.CoinsAPI;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** J21: /stats of oneself and of another player, online or not. */
class StatsTest extends PluginTest {

	@Test
	void ownAndOthersStats() {
		CraftPlayer k = join("Zaehler"), v = join("Opfer");
		server.command(k.getName(), "/clan create Tstats");
		server.kill(v.getName(), k.getName());
		server.tick(20);
		seen(k);
		server.command(k.getName(), "/stats");
		String own = seen(k);
		assertSaw(own, "Deine Stats");
		assertSaw(own, "Kills ┃ 1 Kills");
		assertSaw(own, "Tode ┃ 0 Tode");
		assertSaw(own, "Clan ┃ Tstats");
		assertSaw(own, "Coins ┃ " + CoinsAPI.getPoints(k));
		assertSaw(own, "ELO-RANG ┃ UNRANK");
		assertSaw(own, "Ranking ┃ #");
		// The killer leaves here, so the lookup below is of an offline player; its kills, clan and
		// coins must still be found.
		server.quit(k.getName());
		server.command(v.getName(), "/stats " + k.getName());
		String other = seen(v);
		assertSaw(other, "Stats von " + k.getName());
		assertSaw(other, "Kills ┃ 1 Kills");
		assertSaw(other, "Clan ┃ Tstats");
		assertSaw(other, "Coins ┃ " + CoinsAPI.getPoints(k));
		// Two arguments are more than /stats takes, so the usage line is shown.
		server.command(v.getName(), "/stats a b");
		assertSaw(seen(v), "Nutze ● /Stats <Spieler>");
	}
}
