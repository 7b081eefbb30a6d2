/*
 * Checks what a first join does and what a quit and a later join of the same name do. A spawn is
 * set first at a known place. The test then compares the newcomer's title, position, tab texts,
 * coins, items and the lobby's firework count with the values taken before the join. After the
 * quit it reads the play-time and clan name files, and after the rejoin it checks the welcome back
 * text and the unchanged user number.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Firework;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

import de.bridemex.system.coins.CoinsAPI;
import de.bridemex.system.main.Main;

/** J37: joining (first time and again) and quitting (JoinList, clan JoinEvent, Playtime). */
class JoinTest extends PluginTest {

	/**
	 * Counts the Firework entities in the lobby world; the test compares counts before and after,
	 * because other tests may leave fireworks behind.
	 */
	private static int fireworks() {
		int n = 0;
		for (Entity e : Bukkit.getWorld("SkyPvPLobby").getEntities()) {
			n += e instanceof Firework ? 1 : 0;
		}
		return n;
	}

	@Test
	void firstJoinRejoinAndQuit() {
		CraftPlayer admin = join("SpawnAdmin");
		grant(admin, "Setspawn.admin");
		// The admin stands at x 10, z 20 when setting the spawn, so the newcomer's x and z below
		// must match these values.
		server.move(admin.getName(), 10, 80, 20);
		server.command(admin.getName(), "/setspawn");
		int coins = CoinsAPI.getPoints(admin);
		int fireworks = fireworks();

		// Uses server.join directly rather than PluginTest.join, so the first-join kit and coins
		// are not taken away.
		CraftPlayer p = server.join("Newbie");
		assertSaw(p.title, "PVPNETWORK");
		assertEquals(10, p.getLocation().getX(), 0.001);
		assertEquals(20, p.getLocation().getZ(), 0.001);
		assertSaw(p.tabHeader, "Spieler auf dem Server!");
		assertSaw(p.tabFooter, "Datum");
		assertEquals(fireworks + 1, fireworks());
		// The user number is read after the join and must show in the admin's "ist neu" line; the
		// rejoin must leave it unchanged.
		int number = Main.getInstance().getConfig().getInt("Config.Userid");
		assertSaw(seen(admin), "Der Spieler " + p.getName() + " ist neu! [#" + number + "]");
		// The admin's balance rises by exactly 5000 when the new player first joins.
		assertEquals(coins + 5000, CoinsAPI.getPoints(admin));
		assertEquals(10000, CoinsAPI.getPoints(p));
		assertTrue(p.getInventory().contains(Material.RECORD_10));
		assertEquals(25, p.getInventory().getItem(p.getInventory().first(Material.DIAMOND_SWORD))
				.getEnchantmentLevel(Enchantment.DAMAGE_ALL));

		// The quit writes a PlayTime file with both Join and Quit set, and it maps the lower-cased
		// name to the UUID in the clan names file.
		server.quit(p.getName());
		assertSaw(admin.tabHeader, "Spieler auf dem Server!");
		YamlConfiguration times = YamlConfiguration.loadConfiguration(new File("plugins/PlayTime/" + p.getUniqueId() + ".yml"));
		assertTrue(times.getString("Quit") != null && times.getString("Join") != null);
		assertEquals(p.getUniqueId().toString(), YamlConfiguration.loadConfiguration(new File("plugins/Clan/names.yml"))
				.getString("Name." + p.getName().toLowerCase()));

		// Drains the admin's messages, so the later "ist neu" check sees only the rejoin.
		seen(admin);
		p = server.join(p.getName());
		assertSaw(seen(p), "Willkommen zurück auf PvpNetwork.example");
		assertFalse(seen(admin).contains("ist neu"));
		assertEquals(number, Main.getInstance().getConfig().getInt("Config.Userid"));
	}
}
