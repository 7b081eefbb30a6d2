/*
 * Checks the Waffenlager witch's store. Right-clicking the witch opens a 54-slot inventory titled
 * with the player's name, an item clicked into it leaves the player's inventory, and reopening the
 * store shows the item again.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

/** J45: the Waffenlager witch opens the player's own 54-slot store, saved on close and back on reopen. */
class WaffenLagerTest extends PluginTest {

	@Test
	void storeKeptAcrossReopen() {
		CraftPlayer p = join("Lagerist");
		CraftPlayer other = join("Lagerist");
		Entity witch = server.spawn(EntityType.WITCH, "§8» §4WAFFENLAGER");
		server.give(p.getName(), "DIAMOND", 5);
		server.rightclick(p.getName(), witch.getEntityId());
		Inventory lager = p.getOpenInventory().getTopInventory();
		assertEquals("§8» §9" + p.getName() + " §7Lager", lager.getTitle());
		assertEquals(54, lager.getSize());
		// In the open view the 54 store slots come first, then the 27 main inventory slots, then
		// the hotbar, so hotbar index i is raw slot 81 + i; a diamond at index 0 is clicked at 81.
		server.click(p.getName(), 54 + 27 + p.getInventory().first(Material.DIAMOND));
		server.close(p.getName());
		assertFalse(p.getInventory().contains(Material.DIAMOND));

		server.rightclick(other.getName(), witch.getEntityId());
		// The second player's store must not show the diamond put in by the first.
		assertFalse(other.getOpenInventory().getTopInventory().contains(Material.DIAMOND));
		server.rightclick(p.getName(), witch.getEntityId());
		// The five diamonds must still be in the first store slot after reopening.
		assertEquals(5, p.getOpenInventory().getTopInventory().getItem(0).getAmount());
		server.close(p.getName());
		server.close(other.getName());
		witch.remove();
	}
}
