/*
 * Sends commands as a player and checks the guard's replies. An unknown command is echoed in full
 * in a not-found message. A list of info and chat commands are swallowed without any reply. A
 * namespaced command is blocked, and /fakeop does nothing for a plain player but broadcasts a fake
 * operator message when the owner sends it.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** J35: the command guard (InteractEvent, ChatList). */
class CommandGuardTest extends PluginTest {

	@Test
	void unknownAndBlockedCommands() {
		CraftPlayer p = join("Guard");
		seen(p);
		server.command(p.getName(), "/foo a b");
		// The whole line, arguments included, appears in the reply, and it must be the only
		// message.
		assertEquals("» Command × Der Command /foo a b wurde nicht gefunden!\n", seen(p));
		// Each of these must produce no message at all, so seen returns an empty string.
		for (String line : new String[] {"/pl", "/plugins", "/ver", "/about x", "/? 2", "/help", "/me hi", "/say hi",
				"/tell " + p.getName() + " hi"}) {
			server.command(p.getName(), line);
			assertEquals("", seen(p), line);
		}
		server.command(p.getName(), "/essentials:give x");
		assertSaw(seen(p), "Dieser Befehl ist gesperrt!");
		server.command(p.getName(), "/fakeop");
		assertFalse(seen(p).contains("Operator"));
	}

	/** J35: /fakeop from an owner shows every player a fake op message. */
	@Test
	void fakeopByOwner() {
		CraftPlayer p = join("Other");
		CraftPlayer owner = server.join("OwnerBeta");
		server.command(owner.getName(), "/fakeop");
		assertSaw(seen(p), "[Server: " + p.getName() + " wurde zum Operator ernannt]");
		server.command(owner.getName(), "/essentials:give x");
		// The namespaced command that is blocked for a plain player is not refused for this one.
		assertFalse(seen(owner).contains("gesperrt"));
		// Quits the player so it does not stay on the shared server for later tests.
		server.quit(owner.getName());
	}
}
