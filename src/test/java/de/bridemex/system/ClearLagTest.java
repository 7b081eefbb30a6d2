/*
 * Drops an item into SkyPvPLobby and one into "world", spawns a witch, shortens the ClearLag
 * countdown and runs 640 ticks. It then checks the countdown and cleared messages, and that only
 * item entities in SkyPvPLobby were removed. Removing the kept item and the witch at the end
 * leaves the shared worlds as they were found.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import de.bridemex.system.lag.ClearLag;

/** J46: ClearLag counts down on its 20-tick (one second) timer and clears the dropped items in SkyPvPLobby only. */
class ClearLagTest extends PluginTest {

	@Test
	void countdownThenItemsCleared() {
		CraftPlayer p = join("Cleaner");
		World lobby = Bukkit.getWorld("SkyPvPLobby");
		lobby.dropItem(new Location(lobby, 5, 100, 5), new ItemStack(Material.DIRT));
		// A non-item entity that the clearing must leave in place.
		Entity witch = server.spawn(EntityType.WITCH, null);
		World other = Bukkit.getWorld("world");
		Item kept = other.dropItem(new Location(other, 5, 100, 5), new ItemStack(Material.DIRT));
		// Starts the countdown 31 steps before the clearing, to spare 270 steps of 20 ticks.
		ClearLag.time3 = 32;
		// 32 steps of 20 ticks each are 640 ticks, enough to reach the clearing from the shortened
		// start.
		server.tick(20 * 32);
		String shown = seen(p);
		assertSaw(shown, "In 30 Sekunden werden alle Bodenitems gelöscht!");
		assertSaw(shown, "In 5 Sekunden werden alle Bodenitems gelöscht!");
		assertSaw(shown, "Alle Bodenitems wurden gelöscht!");
		assertEquals(0, lobby.getEntities().stream().filter(e -> e instanceof Item).count());
		assertTrue(lobby.getEntities().contains(witch));
		assertTrue(other.getEntities().contains(kept));
		kept.remove();
		witch.remove();
	}
}
