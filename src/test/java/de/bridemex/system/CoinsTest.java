/*
 * Drives /coins through an admin holding Coins.admin and a target. It checks the admin's replies,
 * the target's notice, and the balance any player can look up, along with the refusals for bad
 * amounts, offline names and missing permission.
 */
package de.bridemex.system;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** J02: /coins (CoinsCMD, CoinsAPI). */
class CoinsTest extends PluginTest {

	/** J02: an admin resets, adds and removes; anyone looks up a balance; the target is told. */
	@Test
	void adminChangesBalanceAndPlayersSeeIt() {
		CraftPlayer admin = join("CoinAdmin"), target = join("CoinTarget");
		grant(admin, "Coins.admin");
		String t = target.getName();
		// "set" without an amount resets the balance, so the arithmetic below starts from zero: 0
		// + 50 - 20 = 30.
		server.command(admin.getName(), "/coins set " + t);
		server.command(admin.getName(), "/coins add " + t + " 50");
		server.command(admin.getName(), "/coins remove " + t + " 20");
		String shown = seen(admin);
		assertSaw(shown, "Du hast die Coins von " + t + " resetet!");
		assertSaw(shown, "Du hast den Spieler " + t + " 50 Coins gegeben!");
		assertSaw(shown, "Du hast den Spieler " + t + " 20 Coins removt!");
		assertSaw(seen(target), "Du hast von " + admin.getName() + " Coins erhalten!");
		server.command(t, "/coins " + t);
		assertSaw(seen(target), "Der Spieler " + t + " hat 30 Coins!");
	}

	/** J02: offline, not-a-number and "-" refusals; without Coins.admin nothing changes. */
	@Test
	void refusals() {
		CraftPlayer admin = join("CoinRefAdmin"), target = join("CoinRefTarget");
		grant(admin, "Coins.admin");
		String a = admin.getName(), t = target.getName();
		server.command(a, "/coins set " + t);
		// "zehn" does not parse as a number and is refused.
		server.command(a, "/coins add " + t + " zehn");
		assertSaw(seen(admin), "Das ist keine Zahl!");
		// A negative amount is refused with its own message, before any change.
		server.command(a, "/coins remove " + t + " -5");
		assertSaw(seen(admin), "Du kannst keine - Coins verteilen!");
		server.command(a, "/coins add NiemandDa 5");
		assertSaw(seen(admin), "Der Spieler ist Offline!");
		server.command(a, "/coins NiemandDa");
		assertSaw(seen(admin), "Der Spieler ist Offline!");
		// The target holds no Coins.admin, so its add leaves the balance at the 0 set above.
		server.command(t, "/coins add " + t + " 100");
		server.command(t, "/coins " + t);
		assertSaw(seen(target), "hat 0 Coins!");
	}
}
