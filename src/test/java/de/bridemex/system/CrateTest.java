/*
 * Gives crates with the /crate1 to /crate5 commands, each gated by a Givecrate permission, and
 * opens them with a click into the air. The second test opens the EXTREM crate until each of its
 * five outcomes has been seen. It checks balances against CoinsAPI and groups against
 * PermissionsEx, and checks that the two bypass permissions keep both the balance and the rank.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import de.bridemex.system.coins.CoinsAPI;
import ru.tehkode.permissions.bukkit.PermissionsEx;

/** J27: /crate1../crate5 give the crates; a click into the air opens one. */
class CrateTest extends PluginTest {

	@Test
	void cratesAreGivenAndOpenIntoAnItem() {
		CraftPlayer p = join("Crate");
		server.command(p.getName(), "/crate1");
		// Without any Givecrate permission /crate1 gives nothing.
		assertEquals(0, count(p, Material.SKULL_ITEM));
		grant(p, "Givecrate.1", "Givecrate.2", "Givecrate.3", "Givecrate.4", "Givecrate.5");
		p.getInventory().clear();
		for (int i = 1; i <= 5; i++) {
			server.command(p.getName(), "/crate" + i);
		}
		assertEquals(5, count(p, Material.SKULL_ITEM));
		assertEquals("§9§lCRATE §8» §7PHOENIX", p.getItemInHand().getItemMeta().getDisplayName());
		seen(p);
		// A right click into the air opens a crate: one skull is used up and an item named "Crate
		// Item" is added.
		server.interact(p.getName(), Action.RIGHT_CLICK_AIR);
		assertSaw(seen(p), "Du hast ein Item erhalten!");
		assertEquals(4, count(p, Material.SKULL_ITEM));
		boolean won = false;
		for (ItemStack item : p.getInventory().getContents()) {
			won |= item != null && item.getAmount() > 0 && "§8» §9Crate Item".equals(item.getItemMeta().getDisplayName());
		}
		assertTrue(won);
	}

	/** J27: EXTREM gives coins, a coin reset (0) or a rank reset (pex group set default), unless bypassed. */
	@Test
	void extremCrateResetsCoinsOrRankOrGivesCoins() {
		CraftPlayer p = join("Extrem");
		CraftPlayer rich = join("Bypass");
		grant(p, "Givecrate.3");
		grant(rich, "Givecrate.3", "Crate.coins.bypass", "Crate.rang.bypass");
		Set<Integer> outcomes = new HashSet<Integer>();
		// Runs at most 300 rounds, stopping once five outcomes are seen: coin reset (0), rank
		// reset (-1), and 251000, 501000 or 751000, which are the start of 1000 plus 250000,
		// 500000 or 750000. Each round resets the group to Trape and the balance to 1000 so every
		// outcome is measured from the same start.
		for (int i = 0; i < 300 && outcomes.size() < 5; i++) {
			server.console("pex user " + p.getName() + " group set Trape");
			CoinsAPI.setPoints(p, 1000);
			p.getInventory().clear();
			server.command(p.getName(), "/crate3");
			server.interact(p.getName(), Action.LEFT_CLICK_AIR);
			String shown = seen(p);
			int coins = CoinsAPI.getPoints(p);
			String group = PermissionsEx.groupsOf(p.getName()).get(0);
			if (shown.contains("Du hast einen Coins Reset gezogen!")) {
				assertEquals(0, coins);
			} else if (shown.contains("Du hast einen Rang Reset gezogen!")) {
				assertEquals("default", group);
				// -1 records the rank reset as its own entry in the set, apart from any balance.
				coins = -1;
			} else {
				assertTrue(coins == 251000 || coins == 501000 || coins == 751000, "coins " + coins);
			}
			// The group must stay Trape for every outcome but the rank reset.
			assertEquals(coins == -1 ? "default" : "Trape", group);
			outcomes.add(coins);
		}
		assertEquals(5, outcomes.size(), "outcomes " + outcomes);

		server.console("pex user " + rich.getName() + " group set Trape");
		// With both bypass permissions, 60 openings never lower the balance below 1000 or change
		// the group. Both bypass messages must appear somewhere among them.
		for (int i = 0; i < 60; i++) {
			CoinsAPI.setPoints(rich, 1000);
			rich.getInventory().clear();
			server.command(rich.getName(), "/crate3");
			server.interact(rich.getName(), Action.RIGHT_CLICK_AIR);
			assertTrue(CoinsAPI.getPoints(rich) >= 1000);
			assertEquals("Trape", PermissionsEx.groupsOf(rich.getName()).get(0));
		}
		String shown = seen(rich);
		assertSaw(shown, "Da du einen gekauften Rang hast bekommst du kein Coins Reset!");
		assertSaw(shown, "Da du einen gekauften Rang hast bekommst du kein Rang Reset!");
	}

	/**
	 * Sums the stack amounts of the given material over all inventory slots, skipping empty ones.
	 */
	private static int count(CraftPlayer p, Material type) {
		int n = 0;
		for (ItemStack item : p.getInventory().getContents()) {
			n += item != null && item.getType() == type ? item.getAmount() : 0;
		}
		return n;
	}
}
