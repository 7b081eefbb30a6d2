/*
 * Sends chat lines on the test server and reads back what other players received. An owner with a
 * staff group gets the rank prefix, the extra prefix and working & colour codes. A plain player's
 * & codes stay literal. A line judged to be an advert is withheld from chat and shown as a title
 * only to players with Admin.werbung.see.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** J25: chat format by rank and prefix permissions, & colours for staff groups, adverts blocked (BanListener). */
class ChatFormatTest extends PluginTest {

	/**
	 * Joins every received message unchanged with newlines, then empties the list. Holding the
	 * list's lock keeps the join and the clear together.
	 */
	private static String raw(CraftPlayer p) {
		synchronized (p.seen) {
			String all = String.join("\n", p.seen);
			p.seen.clear();
			return all;
		}
	}

	@Test
	void rankPrefixColoursAndAdverts() {
		CraftPlayer owner = join("CfOwner");
		CraftPlayer player = join("CfPlayer");
		CraftPlayer watcher = join("CfWatch");
		grant(owner, "Chat.Owner", "Prefix2.has");
		grant(watcher, "Admin.werbung.see");
		server.console("pex user " + owner.getName() + " group set Admin");
		server.chat(owner.getName(), "&challo 50% alle");
		String shown = raw(watcher);
		// "50%" as sent arrives as "50pronzent", so the percent sign is rewritten before the line
		// is formatted.
		assertTrue(shown.contains("§4§lOwner §8┃ §4" + owner.getName() + " §8» §7§challo 50pronzent alle"), shown);
		assertTrue(shown.contains("§4Ｎ§cＯ§4Ｒ§cＤ §8× "), shown);
		server.chat(player.getName(), "&cbunt");
		// Without a staff group "&c" is not turned into a colour and stays literal text.
		assertTrue(raw(watcher).contains("§a§lSpieler§8 ┃ §a" + player.getName() + " §8» §7&cbunt"));
		server.chat(watcher.getName(), "Hallo, der Server, meine Freunde, ganz gut");
		assertTrue(raw(player).contains(watcher.getName() + " §8» §7Hallo, der Server, meine Freunde, ganz gut"));

		CraftPlayer spammer = join("CfSpam");
		server.chat(spammer.getName(), "kommt auf skypvp, de");
		assertSaw(seen(spammer), "Werbung ist hier nicht erlaubt.");
		shown = seen(watcher);
		assertSaw(shown, "Titel: WERBUNG / " + spammer.getName() + " » kommt auf skypvp, de");
		// The advert must not reach chat in the normal "┃ name" format, and a player without the
		// see permission gets no title.
		assertFalse(shown.contains("┃ " + spammer.getName()), shown);
		assertFalse(seen(player).contains("WERBUNG"));
	}
}
