/*
 * Checks the Ränge, Schmied and DailyBonus witch menus. Each check spawns a named witch,
 * right-clicks it and clicks a menu slot. Rank purchases are checked against CoinsAPI and the
 * PermissionsEx group, and the bonus rewards and their cooldowns are checked through chat lines
 * and the final coin total.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.event.inventory.InventoryType;
import org.junit.jupiter.api.Test;

import de.bridemex.system.coins.CoinsAPI;
import ru.tehkode.permissions.bukkit.PermissionsEx;

/** J34: the Ränge, Schmied and DailyBonus witches, right-clicked. */
class WitchTest extends PluginTest {

	/**
	 * A new witch is spawned on every call and is not removed afterwards.
	 */
	private static void rightclickWitch(CraftPlayer p, String name) {
		server.rightclick(p.getName(), server.spawn(EntityType.WITCH, name).getEntityId());
	}

	@Test
	void rankIsBoughtWithCoinsAndSetInPex() {
		CraftPlayer p = join("Rank");
		// One coin below the 750000 that Iron costs, so the purchase is refused with 1 coin
		// missing.
		CoinsAPI.setPoints(p, 749999);
		rightclickWitch(p, "§8» §4Ränge");
		server.click(p.getName(), 18); // Iron, 750.000
		assertSaw(seen(p), "Dir fehlen 1 Coins!");
		assertFalse(PermissionsEx.getUser(p).inGroup("Iron"));

		CoinsAPI.setPoints(p, 800000);
		server.click(p.getName(), 18);
		assertSaw(seen(p), "hat sich Iron gekauft!");
		// 800000 - 750000 leaves 50000.
		assertEquals(50000, CoinsAPI.getPoints(p));
		assertTrue(PermissionsEx.getUser(p).inGroup("Iron"));

		// the price shown is the price charged (Redstone)
		CoinsAPI.setPoints(p, 3000000);
		rightclickWitch(p, "§8» §4Ränge");
		// The colour codes are stripped from the lore line so the shown price can be compared with
		// the 3000000 balance, which the purchase must reduce to exactly 0.
		assertSaw(ChatColor.stripColor(p.getOpenInventory().getTopInventory().getItem(26).getItemMeta().getLore().get(0)),
				"3.000.000 Coins");
		server.click(p.getName(), 26);
		assertEquals(0, CoinsAPI.getPoints(p));
		assertTrue(PermissionsEx.getUser(p).inGroup("Redstone"));
	}

	/** J34: a second click on the rank book right after buying charges nothing more. */
	@Test
	void rankBookDoubleClickChargesOnce() {
		CraftPlayer p = join("RankTwice");
		CoinsAPI.setPoints(p, 1500000);
		rightclickWitch(p, "§8» §4Ränge");
		server.click(p.getName(), 18); // Iron, 750.000
		server.click(p.getName(), 18);
		// 1500000 - 750000 = 750000, so only one Iron price was taken.
		assertEquals(750000, CoinsAPI.getPoints(p));
		assertTrue(PermissionsEx.getUser(p).inGroup("Iron"));
	}

	@Test
	void schmiedOpensAnAnvil() {
		CraftPlayer p = join("Smith");
		rightclickWitch(p, "§8» §4Schmied");
		// Slot 13 in the Schmied menu opens an anvil.
		server.click(p.getName(), 13);
		assertSaw(seen(p), "Ein normaler Amboss wird geöffnet!");
		assertEquals(InventoryType.ANVIL, p.getOpenInventory().getTopInventory().getType());
	}

	@Test
	void dailyBonusHourlyAndDailyWithCooldowns() {
		CraftPlayer p = join("Bonus");
		// The starting balance is read so that the final check only needs the 2500 hourly and 7500
		// daily rewards, 10000 in all.
		int coins = CoinsAPI.getPoints(p);
		rightclickWitch(p, "§8» §4DailyBonus");
		server.click(p.getName(), 2); // hourly
		assertSaw(seen(p), "+ 2500 Coins");
		rightclickWitch(p, "§8» §4DailyBonus");
		server.click(p.getName(), 2);
		assertSaw(seen(p), "Du hast schon deinen Bonus schon abgeholt!");
		server.click(p.getName(), 6); // daily
		assertSaw(seen(p), "+ 7500 Coins");
		rightclickWitch(p, "§8» §4DailyBonus");
		server.click(p.getName(), 6);
		assertSaw(seen(p), "Du hast schon deinen Bonus schon abgeholt!");
		assertEquals(coins + 10000, CoinsAPI.getPoints(p));
	}
}
