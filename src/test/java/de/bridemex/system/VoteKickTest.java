/*
 * Runs /vk through both outcomes. "/vk aktiv" toggles the feature, so each test switches it on and
 * its finally block sends the same command again to switch it off, which leaves the next test
 * starting with it off. A vote is opened with start, gets ja or nein votes, and is decided after
 * 500 ticks. A ja win is checked in the Ban table and by the target's refused rejoin.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** J12: /vk aktiv, start, ja/nein, the result after 500 ticks. */
class VoteKickTest extends PluginTest {

	@Test
	void jaWinsTempbansAndKicksTheTarget() throws Exception {
		CraftPlayer admin = join("VkAdmin");
		CraftPlayer target = join("VkTarget");
		CraftPlayer voter = join("VkVoter");
		grant(admin, "VoteKick.admin", "VoteKick.use");
		server.command(admin.getName(), "/vk aktiv");
		assertSaw(seen(admin), "VoteKick ist aktiviert!");
		try {
			server.command(admin.getName(), "/vk start " + target.getName());
			assertSaw(seen(voter), "Spieler × " + target.getName());
			server.command(admin.getName(), "/vk ja");
			server.command(voter.getName(), "/vk ja");
			server.command(target.getName(), "/vk nein");
			assertSaw(seen(voter), "Du hast für Ja gestimmt!");
			// 500 ticks let the vote run to its end so the result is announced.
			server.tick(500);
			String shown = seen(voter);
			// Two ja votes (admin and voter) against the target's one nein.
			assertSaw(shown, "JA × 2 Stimmen");
			assertSaw(shown, "Er wird für 5 Minuten gebannt!");
			assertSaw(seen(target), "Grund ● VoteKick");
			assertFalse(target.isOnline());
			String uuid = target.getUniqueId().toString();
			assertEquals("VoteKick", queryOne("SELECT BanReason FROM Ban WHERE UUID=? AND Tempbanned", uuid));
			long end = Long.parseLong(queryOne("SELECT BanEnd FROM Ban WHERE UUID=?", uuid));
			// BanEnd must lie within 10 seconds of now plus 300000 ms, that is five minutes.
			assertTrue(Math.abs(end - System.currentTimeMillis() - 300_000L) < 10_000L, "ends in 5 minutes: " + end);
			// join returns null here because the tempbanned target is refused.
			assertNull(server.join(target.getName()));
		} finally {
			server.command(admin.getName(), "/vk aktiv");
		}
	}

	/** J12: refusals (off, no VoteKick.use, self, bypass, no vote open, double vote, one at a time, cooldown) and nein wins. */
	@Test
	void refusalsAndNeinKeepsThePlayer() {
		CraftPlayer admin = join("VkAdmin");
		CraftPlayer target = join("VkTarget");
		CraftPlayer guard = join("VkGuard");
		grant(admin, "VoteKick.admin", "VoteKick.use");
		grant(guard, "VoteKick.bypass", "VoteKick.use");
		// VoteKick is still off, so this start opens nothing and the ja below finds no open vote.
		server.command(admin.getName(), "/vk start " + target.getName());
		server.command(admin.getName(), "/vk ja");
		assertSaw(seen(admin), "Zurzeit ist kein VoteKick offen!");
		server.command(admin.getName(), "/vk aktiv");
		try {
			// The target has no VoteKick.use, so no start announcement may reach the guard.
			server.command(target.getName(), "/vk start " + admin.getName());
			assertFalse(seen(guard).contains("WURDE GESTARTET"), "started without VoteKick.use");
			server.command(admin.getName(), "/vk start " + admin.getName());
			assertSaw(seen(admin), "nicht selber VoteKicken");
			server.command(admin.getName(), "/vk start " + guard.getName());
			assertSaw(seen(admin), "Du darfst diese Person nicht kicken");
			server.command(admin.getName(), "/vk start " + target.getName());
			// A second start while the first vote is open is refused.
			server.command(guard.getName(), "/vk start " + admin.getName());
			assertSaw(seen(guard), "Zurzeit läuft schon ein Votekick!");
			server.command(guard.getName(), "/vk nein");
			// The guard already voted nein, so this ja is turned away.
			server.command(guard.getName(), "/vk ja");
			assertSaw(seen(guard), "Du hast schon eine Stimme abgegeben!");
			server.tick(500);
			// Only the guard's nein was cast, so the target stays online.
			assertSaw(seen(guard), "Er darf bleiben!");
			assertTrue(target.isOnline());
			// Right after a vote ends, a new start is held back by a waiting time.
			server.command(admin.getName(), "/vk start " + target.getName());
			assertSaw(seen(admin), "Du musst noch warten...!");
		} finally {
			server.command(admin.getName(), "/vk aktiv");
		}
	}
}
