/*
 * Drives the clan commands and # clan chat as players type them on the test server, checking each
 * reply text. The clan helper builds a uniquely named clan with accepted members and drains
 * everyone's messages, so each test's assertions start clean. The fight test checks that melee,
 * arrow and splash events between members are cancelled except in listed worlds, and that kills
 * and deaths reach the clan stats. Two tests read plugins/Clan/settings.yml to see a world entry
 * written and removed.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** The clan system as players type /clan and chat with a leading #. */
class ClanTest extends PluginTest {

	/**
	 * Shared across all tests in the class so each clan() call gets a new name: Tz1, Tz2, and so
	 * on. "Tz" plus the count stays within the 8-character limit while the count is below 1000000.
	 */
	private static int clans;

	/** A new clan led by the leader, with the members invited and accepted. */
	private static String clan(CraftPlayer leader, CraftPlayer... members) {
		String name = "Tz" + (++clans);
		server.command(leader.getName(), "/clan create " + name);
		for (CraftPlayer m : members) {
			server.command(leader.getName(), "/clan invite " + m.getName());
			server.command(m.getName(), "/clan accept");
		}
		// Draining these lists keeps the creation, invite and accept replies out of the caller's
		// assertions.
		seen(leader);
		for (CraftPlayer m : members) {
			seen(m);
		}
		return name;
	}

	/** J04: create, info, level list, stats own and named, tag, delete. */
	@Test
	void createInfoLevelStatsTagDelete() {
		CraftPlayer a = join("Leiter");
		server.command(a.getName(), "/clan create Rudel");
		assertSaw(seen(a), "Du hast den Clan Rudel erstellt");
		server.command(a.getName(), "/clan info");
		assertSaw(seen(a), "Author");
		server.command(a.getName(), "/clan level");
		// The level list runs up to level 10 at 25000 kills.
		assertSaw(seen(a), "Level 10 ➤ 25000 Kills");
		server.command(a.getName(), "/clan stats");
		String own = seen(a);
		assertSaw(own, "ClanStats von Rudel");
		assertSaw(own, "Größe × 1 Spieler");
		server.command(a.getName(), "/clan stats Rudel");
		assertSaw(seen(a), "Level × 1");
		server.command(a.getName(), "/clan tag WLF");
		assertSaw(seen(a), "Du hast den ClanTag WLF erstellt!");
		server.command(a.getName(), "/clan tag WLF");
		assertSaw(seen(a), "Dein Clan hat schon einen ClanTag!");
		server.command(a.getName(), "/clan delete");
		server.command(a.getName(), "/clan stats Rudel");
		assertSaw(seen(a), "Dieser Clan existiert nicht!");
	}

	/** J04: name length 2..8, letters and digits only, taken names, one clan each, an hour between creations. */
	@Test
	void createRefusalsAndCooldown() {
		CraftPlayer a = join("Namen"), b = join("Zweit");
		// "x" is one character, below the 2-character minimum; "zqxwvutsr" is nine, above the
		// maximum of eight.
		server.command(a.getName(), "/clan create x");
		assertSaw(seen(a), "Der Clan name ist zu kurz!");
		server.command(a.getName(), "/clan create zqxwvutsr");
		assertSaw(seen(a), "Der Clan name ist zu lang!");
		server.command(a.getName(), "/clan create zq-x");
		assertSaw(seen(a), "Sonderzeichen");
		// "zq" has exactly two characters, the shortest name accepted.
		server.command(a.getName(), "/clan create zq");
		assertSaw(seen(a), "Du hast den Clan zq erstellt");
		// "zqxwvuts" has eight characters, an allowed length, so the refusal comes from a's
		// existing membership.
		server.command(a.getName(), "/clan create zqxwvuts");
		assertSaw(seen(a), "Du bist bereits Mitglied in einem Clan!");
		server.command(b.getName(), "/clan create zq");
		assertSaw(seen(b), "Der Clan existiert bereits!");
		server.command(b.getName(), "/clan tag abcde");
		assertSaw(seen(b), "Du hast zu viele Argumente!");
		// After the delete a new creation within the hour is refused with the remaining wait.
		server.command(a.getName(), "/clan delete");
		server.command(a.getName(), "/clan create zqxwvuts");
		assertSaw(seen(a), "Du musst noch");
	}

	/** J05: invite, accept, deny, leave, kick. */
	@Test
	void inviteAcceptDenyLeaveKick() {
		CraftPlayer a = join("Chef"), b = join("Mitglied"), c = join("Gast");
		clan(a);
		server.command(a.getName(), "/clan invite " + b.getName());
		assertSaw(seen(b), "Verwende × /clan accept");
		server.command(b.getName(), "/clan accept");
		assertSaw(seen(a), "Der Spieler " + b.getName() + " ist dem Clan beigetreten!");
		server.command(a.getName(), "/clan invite " + c.getName());
		server.command(c.getName(), "/clan deny");
		assertSaw(seen(a), "Der Spieler " + c.getName() + " hat die Anfrage abgelehnt!");
		server.command(a.getName(), "/clan kick " + b.getName());
		assertSaw(seen(b), "Du wurdest aus dem Clan gekickt!");
		server.command(b.getName(), "/clan stats");
		assertSaw(seen(b), "Du bist in keinem Clan!");
		server.command(a.getName(), "/clan invite " + c.getName());
		server.command(c.getName(), "/clan accept");
		// Drains the join reply so the next check sees only the leave message.
		seen(a);
		server.command(c.getName(), "/clan leave");
		assertSaw(seen(a), "Der Spieler " + c.getName() + " hat den Clan verlassen!");
		server.command(a.getName(), "/clan stats");
		// After the kick and the leave, only the leader remains in the clan.
		assertSaw(seen(a), "Größe × 1 Spieler");
	}

	/** J05: the refusals of invite, accept, deny, kick and leave. */
	@Test
	void memberRefusals() {
		CraftPlayer a = join("Boss"), b = join("Drin"), c = join("Aussen");
		clan(a, b);
		server.command(a.getName(), "/clan invite Niemand");
		assertSaw(seen(a), "Dieser Spieler ist nicht Online!");
		server.command(a.getName(), "/clan invite " + a.getName());
		assertSaw(seen(a), "Du kannst dich nicht selber einladen!");
		server.command(a.getName(), "/clan invite " + b.getName());
		assertSaw(seen(a), "Der andere Spieler ist bereits Mitglied eines Clans!");
		server.command(a.getName(), "/clan invite " + c.getName());
		// A second invite to a player who is still pending is refused.
		server.command(a.getName(), "/clan invite " + c.getName());
		assertSaw(seen(a), "Du hast diesen Spieler bereits eingeladen!");
		server.command(c.getName(), "/clan deny");
		// The deny removed the pending invite, so accept has nothing to accept.
		server.command(c.getName(), "/clan accept");
		assertSaw(seen(c), "Du hast keine Anfrage erhalten!");
		server.command(b.getName(), "/clan kick " + a.getName());
		assertSaw(seen(b), "Du musst der Lieder sein!");
		// A name never seen on the server is refused before any membership check.
		server.command(a.getName(), "/clan kick NieGesehen");
		assertSaw(seen(a), "Dieser Spieler war nicht auf diesem Server!");
		server.command(a.getName(), "/clan kick " + c.getName());
		assertSaw(seen(a), "Der Spieler ist kein Mitglied deines Clans");
		// The leader cannot leave; the reply points to /clan delete instead.
		server.command(a.getName(), "/clan leave");
		assertSaw(seen(a), "Verwende × /clan delete");
		server.command(c.getName(), "/clan leave");
		assertSaw(seen(c), "Du bist in keinem Clan!");
	}

	/** J06: only the leader sets the base; a member is teleported there. */
	@Test
	void setbaseAndBase() {
		CraftPlayer a = join("Basis"), b = join("Reisend");
		clan(a, b);
		server.command(b.getName(), "/clan base");
		assertSaw(seen(b), "Die Clan Base wurde noch nicht gesetzt!");
		// Places the leader at exact coordinates so the member's position after /clan base can be
		// compared with them.
		server.move(a.getName(), 40.5, 90, -12.5);
		server.command(a.getName(), "/clan setbase");
		assertSaw(seen(a), "Du hast die Clan base gesetzt!");
		server.command(b.getName(), "/clan setbase");
		assertSaw(seen(b), "Du musst der Lieder sein!");
		server.command(b.getName(), "/clan base");
		assertSaw(seen(b), "Teleportiert");
		assertEquals(40.5, b.getLocation().getX(), 0.001);
		assertEquals(90, b.getLocation().getY(), 0.001);
		assertEquals(-12.5, b.getLocation().getZ(), 0.001);
	}

	/** J07: clan chat with # to members and spies only; spy, reload and world need their permissions. */
	@Test
	void clanChatSpyReloadWorld() throws Exception {
		CraftPlayer a = join("Sprecher"), b = join("Hoerer"), o = join("Fremder"), s = join("Spion");
		clan(a, b);
		server.command(s.getName(), "/clan spy");
		assertSaw(seen(s), "Dafür hast du keine Rechte!");
		grant(s, "Clan.spy", "Clan.reload", "Clan.world");
		server.command(s.getName(), "/clan spy");
		assertSaw(seen(s), "Du hast den ClanSpy aktiviert!");
		// Clears the outsider's messages so the later check only covers the # line.
		seen(o);
		// The leading # routes the line to clan chat, and it is dropped from the delivered text.
		server.chat(a.getName(), "#geheim");
		assertSaw(seen(b), a.getName() + " » geheim");
		assertSaw(seen(s), a.getName() + " » geheim");
		assertFalse(seen(o).contains("geheim"));
		server.command(s.getName(), "/clan spy");
		assertSaw(seen(s), "Du hast den ClanSpy deaktiviert!");
		server.command(s.getName(), "/clan reload");
		assertSaw(seen(s), "Reload erfolgreich!");
		server.command(s.getName(), "/clan world add Arena");
		assertSaw(seen(s), "Du hast die Welt Arena hinzugefügt!");
		// The settings file is read as UTF-8 text; the world name must be there after add and gone
		// after remove.
		assertTrue(new String(java.nio.file.Files.readAllBytes(
				new java.io.File("plugins/Clan/settings.yml").toPath()), "UTF-8").contains("Arena"));
		server.command(s.getName(), "/clan world remove Arena");
		assertSaw(seen(s), "Du hast die Welt Arena weggenommen!");
		assertFalse(new String(java.nio.file.Files.readAllBytes(
				new java.io.File("plugins/Clan/settings.yml").toPath()), "UTF-8").contains("Arena"));
	}

	/** J08: no melee, arrow or splash between clan members, unless the world is listed; clan kills and deaths. */
	@Test
	void clanFights() {
		CraftPlayer a = join("Kaempfer"), b = join("Partner"), e = join("Feind"), w = join("Welter");
		String name = clan(a, b);
		// Melee, arrow and splash events among members are cancelled, while melee on a non-member
		// goes through.
		assertTrue(server.damage(a.getName(), b.getName()).isCancelled());
		assertTrue(server.shoot(a.getName(), b.getName()).isCancelled());
		assertTrue(server.splash(b.getName(), a.getName(), e.getName()).isCancelled());
		assertFalse(server.damage(a.getName(), e.getName()).isCancelled());
		grant(w, "Clan.world");
		// Listing SkyPvPLobby allows member damage there. The finally removes it again so later
		// tests on the shared server keep clan protection even if the assertion fails.
		server.command(w.getName(), "/clan world add SkyPvPLobby");
		try {
			assertFalse(server.damage(a.getName(), b.getName()).isCancelled());
		} finally {
			server.command(w.getName(), "/clan world remove SkyPvPLobby");
		}
		// kill takes the victim first: member a kills e, giving one clan kill, and e kills member
		// b, giving one clan death.
		server.kill(e.getName(), a.getName());
		server.kill(b.getName(), e.getName());
		server.tick(20);
		server.command(e.getName(), "/clan stats " + name);
		String stats = seen(e);
		assertSaw(stats, "Kills × 1");
		assertSaw(stats, "Tode × 1");
	}
}
