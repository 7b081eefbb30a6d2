/*
 * Inserts six BanGUI rows with direction "in" into Gateway. Each carries a command for a player:
 * ban, permanent ban, mute, permanent mute, kick, and a kick for a player who is not online. After
 * 21 ticks the test checks what each online player was told, who was disconnected, and that no
 * BanGUI row is left.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** J24: Gateway rows (plugin BanGUI, direction in) applied to online players, then deleted (BanAPI.startSched). */
class GatewayTest extends PluginTest {

	/**
	 * Joins name, method, milliseconds and reason with ":==:==:", e.g.
	 * "GwBan:==:==:BAN:==:==:60000:==:==:Gw1".
	 */
	private static String command(CraftPlayer p, String method, long millis, String reason) {
		return p.getName() + ":==:==:" + method + ":==:==:" + millis + ":==:==:" + reason;
	}

	@Test
	void rowsAppliedToOnlinePlayersThenDeleted() throws Exception {
		CraftPlayer ban = join("GwBan");
		CraftPlayer perm = join("GwPerm");
		CraftPlayer mute = join("GwMute");
		CraftPlayer permMute = join("GwPermMute");
		CraftPlayer kick = join("GwKick");
		update("INSERT INTO Gateway(plugin, direction, command) VALUES ('BanGUI','in',?),('BanGUI','in',?),"
				+ "('BanGUI','in',?),('BanGUI','in',?),('BanGUI','in',?),('BanGUI','in','GwNobody:==:==:KICK:==:==:0:==:==:x')",
				command(ban, "BAN", 60_000L, "Gw1"), command(perm, "PERMBAN", 0, "Gw2"), command(mute, "MUTE", 120_000L, "Gw3"),
				command(permMute, "PERMMUTE", 0, "Gw4"), command(kick, "KICK", 0, "Gw5"));
		server.tick(21);
		String shown = seen(ban);
		assertSaw(shown, "Du wurdest temporär vom Server gebannt!");
		// 60 000 ms is shown as 1 Minute, and the mute's 120 000 ms below as 2 Minuten.
		assertSaw(shown, "Verbleibende Zeit ● 1 Minute");
		assertSaw(seen(perm), "Du wurdest Permanent vom Server gebannt!\nGrund ● Gw2");
		assertSaw(seen(mute), "Verbleibende Zeit ● 2 Minuten");
		assertSaw(seen(permMute), "Du wurdest Permanent aus dem Chat gebannt!");
		assertSaw(seen(kick), "Grund ● Gw5");
		// Bans and the kick disconnect the player; both mutes leave the player online.
		assertFalse(ban.isOnline() || perm.isOnline() || kick.isOnline());
		assertTrue(mute.isOnline() && permMute.isOnline());
		// A count of 0 includes the row for GwNobody, who was never online.
		assertEquals("0", queryOne("SELECT COUNT(*) FROM Gateway WHERE plugin='BanGUI'"));
	}
}
