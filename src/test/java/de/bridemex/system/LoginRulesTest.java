package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

import de.bridemex.system.ban.BanAPI;
import de.bridemex.system.main.Main;

/** J23: login rules (BanListener) on the ban and mute maps that Main.loadMap reloads from the Ban table. */
class LoginRulesTest extends PluginTest {

	/** Main's 40-tick timer reads the Ban table; the maps take its rows on the tick after. */
	private static void reload() {
		server.tick(41);
		server.tick(1);
	}

	@Test
	void bansLiftedWhenOverIpBansMutesAndReload() throws Exception {
		CraftPlayer p = join("LrPlayer");
		CraftPlayer friend = join("LrFriend");
		server.tick(1);
		String uuid = p.getUniqueId().toString();
		assertEquals(p.getName(), queryOne("SELECT Name FROM Ban WHERE UUID=?", uuid));

		update("UPDATE Ban SET Muted=true, MuteReason='Spam' WHERE UUID=?", uuid);
		reload();
		server.chat(p.getName(), "hallo");
		assertSaw(seen(p), "Du wurdest Permanent aus dem Chat gebannt!");
		server.command(p.getName(), "/msg " + friend.getName() + " psst");
		assertSaw(seen(p), "Grund ● Spam");
		assertFalse(seen(friend).contains("psst"));

		server.quit(p.getName());
		update("UPDATE Ban SET Tempbanned=true, BanEnd=?, BanReason='Kurz' WHERE UUID=?", System.currentTimeMillis() + 60_000L, uuid);
		reload();
		assertNull(server.join(p.getName()));
		update("UPDATE Ban SET BanEnd=? WHERE UUID=?", System.currentTimeMillis() - 1000L, uuid);
		reload();
		assertNotNull(server.join(p.getName()));
		assertEquals("0", queryOne("SELECT Tempbanned FROM Ban WHERE UUID=?", uuid));

		server.quit(p.getName());
		update("UPDATE Ban SET Banned=true, BanEnd=-1, BanReason='Dauer', IP='10.9.8.7' WHERE UUID=?", uuid);
		reload();
		assertNull(server.join(p.getName()));
		assertNull(server.join("LrAltA", "10.9.8.7"));
		assertNotNull(server.join("LrAltB", "10.9.8.6"));
	}

	/** A reload's read runs right after the step that starts it; its hand-over on the next tick keeps a ban made in between. */
	@Test
	void banBetweenReadAndHandOverHolds() {
		CraftPlayer p = join("LrLate");
		server.tick(1);
		String uuid = p.getUniqueId().toString();
		server.quit(p.getName());
		Main.loadMap();
		server.tick(0);
		BanAPI.ban(uuid, "Spät", "-/-");
		server.tick(1);
		assertNull(server.join(p.getName()));
	}
}
