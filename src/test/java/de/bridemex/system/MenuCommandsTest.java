/*
 * Checks four commands one after another with a single player. It checks the /ts text, /id's
 * permission and empty-hand refusals and the id it reports, and that a click in the /prefix menu
 * is cancelled. In the /abfall menu a click goes through and closing the menu leaves the item
 * gone.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** J32: /ts, /id, /prefix and /abfall (InteractEvent). */
class MenuCommandsTest extends PluginTest {

	@Test
	void tsIdPrefixAndAbfall() {
		CraftPlayer p = join("Menu");
		// Empties the inventory, so the given diamond is the only item taken into account.
		p.getInventory().clear(); // a first join may have given the join kit
		server.command(p.getName(), "/ts");
		assertSaw(seen(p), "Ts3 × ts.example");

		server.command(p.getName(), "/id");
		assertSaw(seen(p), "keine Rechte");
		grant(p, "essentials.itemdb");
		server.command(p.getName(), "/id");
		assertSaw(seen(p), "kein Gegenstand in deiner Hand");
		server.give(p.getName(), "DIAMOND", 1);
		server.command(p.getName(), "/id");
		assertSaw(seen(p), "Dein Item hat die ID 264");

		server.command(p.getName(), "/prefix");
		assertEquals("§8➜ §7Prefix", p.getOpenInventory().getTitle());
		assertTrue(server.click(p.getName(), 0).isCancelled());
		server.close(p.getName());

		server.command(p.getName(), "/abfall");
		assertEquals("§8➜ §7Abfall", p.getOpenInventory().getTitle());
		// Unlike the prefix menu, this click is not cancelled. The diamond ends in the menu's
		// first slot, and once the menu is closed the player no longer has it.
		assertFalse(server.click(p.getName(), 36 + 27).isCancelled());
		assertEquals(Material.DIAMOND, p.getOpenInventory().getTopInventory().getItem(0).getType());
		server.close(p.getName());
		assertFalse(p.getInventory().contains(Material.DIAMOND));
	}
}
