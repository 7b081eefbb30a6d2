/*
 * Checks /setspawn and /spawn. A player without Setspawn.admin gets no confirmation, while the
 * admin's position is stored and /spawn then moves another player there with a chat line and a
 * title.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** J29: /setspawn (with Setspawn.admin) stores the spawn, /spawn takes a player there. */
class SpawnTest extends PluginTest {

	@Test
	void setspawnStoresTheSpawnAndSpawnTeleportsThere() {
		CraftPlayer admin = join("Setspawn");
		CraftPlayer p = join("Spawn");
		server.move(p.getName(), 7, 90, 7);
		server.command(p.getName(), "/setspawn");
		// The player lacks the permission, so no "gesetzt" confirmation may appear.
		assertFalse(seen(p).contains("gesetzt"));
		grant(admin, "Setspawn.admin");
		server.move(admin.getName(), 12, 80, -3);
		server.command(admin.getName(), "/setspawn");
		assertSaw(seen(admin), "Du hast den Spawn gesetzt!");

		server.command(p.getName(), "/spawn");
		assertSaw(seen(p), "Du bist nun am Spawn!");
		assertEquals("§9SPAWN / §8➥ §7Du bist nun am §9Spawn§7!", p.title);
		Location at = p.getLocation();
		// World and coordinates are joined into one string, so a failure shows the whole location
		// at once.
		assertEquals("SkyPvPLobby 12.0 80.0 -3.0", at.getWorld().getName() + " " + at.getX() + " " + at.getY() + " " + at.getZ());
	}
}
