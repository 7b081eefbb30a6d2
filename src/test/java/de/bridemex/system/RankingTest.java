/*
 * Checks that the ranking items need skypvp.ranking. One recorded kill comes before the first item
 * is placed, and the wall's skull and sign must then match the highest kill count in the SkyPvP
 * table.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.block.Skull;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.junit.jupiter.api.Test;

/** J36: /rankinggive items place the ranking wall, which shows the top player by kills. */
class RankingTest extends PluginTest {

	@Test
	void rankingWallShowsTheTopKiller() throws Exception {
		CraftPlayer r = join("Wand"), v = join("Stein");
		server.command(r.getName(), "/rankinggive");
		// Slot 0 stays empty, so nothing is handed out without the permission.
		assertEquals(null, r.getInventory().getItem(0));
		grant(r, "skypvp.ranking");
		seen(r);
		server.command(r.getName(), "/rankinggive");
		String shown = seen(r);
		assertSaw(shown, "Du hast die Ranking Items erhalten!");
		assertEquals(false, shown.contains("nicht gefunden"), shown);
		// Records a kill for r, so the SkyPvP table has at least one row with kills.
		server.kill(v.getName(), r.getName());
		server.tick(20);
		server.held(r.getName(), 0);
		server.interact(r.getName(), Action.RIGHT_CLICK_BLOCK, 30, 101, 30);
		assertSaw(seen(r), "Du hast die Location Ranking1 gesetzt!");
		Block head = Bukkit.getWorld("SkyPvPLobby").getBlockAt(30, 101, 30);
		assertEquals(Material.SKULL, head.getType());
		// Earlier tests may have kills of their own, so the top player is read from the skull
		// instead of being assumed to be r. It is then checked against the table's maximum kills.
		String top = ((Skull) head.getState()).getOwner();
		Sign sign = (Sign) head.getRelative(BlockFace.DOWN).getState();
		assertSaw(sign.getLine(0), "Platz 1");
		assertEquals("§7" + top, sign.getLine(1));
		String most = queryOne("SELECT MAX(KILLS) FROM SkyPvP");
		assertEquals("§9" + most + " §7Kills", sign.getLine(2));
		assertEquals(most, queryOne("SELECT KILLS FROM SkyPvP WHERE UUID=?",
				Bukkit.getOfflinePlayer(top).getUniqueId().toString()));
	}
}
