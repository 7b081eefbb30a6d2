/*
 * Checks the shop witch's menu by spawning a witch with the shop name, right-clicking it to open
 * the menu and then clicking a category slot followed by an item slot. Each purchase is judged by
 * the chat line, the items or spawners the player ends up with, and the coins left in CoinsAPI.
 * The second test gives the player too few coins for each item and checks that the missing amount
 * is reported and that nothing changes.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

import de.bridemex.system.ams.SpawnerAPI;
import de.bridemex.system.coins.CoinsAPI;

/** J31: the Shop witch's menu; SkyBlock blocks, packs and AMS spawners bought with coins. */
class ShopTest extends PluginTest {

	@Test
	void shopWitchSellsBlocksPacksAndSpawners() {
		CraftPlayer p = join("Shop");
		Entity witch = server.spawn(EntityType.WITCH, "§8» §4Shop");
		p.getInventory().clear();
		// The balance is set to the three prices added together, so after the grass, pack and
		// spawner purchases below it must come to exactly 0.
		CoinsAPI.setPoints(p, 1000 + 15000 + 25000);
		server.rightclick(p.getName(), witch.getEntityId());
		assertEquals("§8➜ §9Shop", p.getOpenInventory().getTitle());
		server.click(p.getName(), 15);
		server.click(p.getName(), 11);
		assertSaw(seen(p), "Du hast dir 64x Grass Blöcke gekauft!");
		assertEquals(Material.GRASS, p.getInventory().getItem(0).getType());
		assertEquals(64, p.getInventory().getItem(0).getAmount());

		// The witch is right-clicked again before each purchase so that the clicks start from the
		// shop's top menu.
		server.rightclick(p.getName(), witch.getEntityId());
		server.click(p.getName(), 31);
		server.click(p.getName(), 11);
		assertSaw(seen(p), "Du hast dir 5x Packete gekauft!");
		// The grass is already in slot 0, so the packs must go into slot 1.
		assertEquals(Material.RECORD_10, p.getInventory().getItem(1).getType());
		assertEquals(5, p.getInventory().getItem(1).getAmount());

		server.rightclick(p.getName(), witch.getEntityId());
		server.click(p.getName(), 34);
		server.click(p.getName(), 2);
		assertSaw(seen(p), "Du hast dir 10x Spawner gekauft!");
		assertEquals(10, SpawnerAPI.getSpawner(p));
		assertEquals(0, CoinsAPI.getPoints(p));
		witch.remove();
	}

	/** J31: too few coins: nothing bought, the missing amount told. */
	@Test
	void tooFewCoinsBuyNothing() {
		CraftPlayer p = join("Poor");
		Entity witch = server.spawn(EntityType.WITCH, "§8» §4Shop");
		p.getInventory().clear();
		// 999 is one coin below the 1000 the item in slot 13 costs, hence "Dir fehlen 1 Coins!".
		CoinsAPI.setPoints(p, 999);
		server.rightclick(p.getName(), witch.getEntityId());
		server.click(p.getName(), 15);
		server.click(p.getName(), 13);
		assertSaw(seen(p), "Dir fehlen 1 Coins!");
		server.rightclick(p.getName(), witch.getEntityId());
		server.click(p.getName(), 31);
		server.click(p.getName(), 15);
		// 4001 missing means this pack costs 5000, since 5000 - 999 = 4001; the spawner below
		// gives 25000 - 999 = 24001.
		assertSaw(seen(p), "Dir fehlen 4001 Coins!");
		server.rightclick(p.getName(), witch.getEntityId());
		server.click(p.getName(), 34);
		server.click(p.getName(), 2);
		assertSaw(seen(p), "Dir fehlen 24001 Coins!");
		assertEquals(999, CoinsAPI.getPoints(p));
		assertEquals(0, SpawnerAPI.getSpawner(p));
		// first returns -1 when no LOG stack is anywhere in the cleared inventory.
		assertEquals(-1, p.getInventory().first(Material.LOG));
		witch.remove();
	}
}
