package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.craftbukkit.v1_8_R3.StandIn;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

import de.bridemex.system.ams.AMSFile;
import de.bridemex.system.ams.SpawnerAPI;
import de.bridemex.system.coins.CoinsAPI;
import de.bridemex.system.main.Main;

/** J26: the /ams menu, coins accruing per spawner on Main's 45-tick timer, payout and boost. */
class AmsTest extends PluginTest {

	/** Sets Main's countdown so that the next run of the 45-tick timer updates the coins, then runs it. */
	private static void payRun() {
		Main.coinCountdown = 60;
		server.tick(45);
	}

	@Test
	void spawnersEarnCoinsThatArePaidOutFrom500() {
		CraftPlayer p = join("Ams");
		SpawnerAPI.addSpawner(p, 250);
		payRun();
		server.command(p.getName(), "/ams");
		String menu = StandIn.describe(p.getOpenInventory().getTopInventory().getItem(13))
				+ StandIn.describe(p.getOpenInventory().getTopInventory().getItem(19));
		assertSaw(menu, "Coins pro Minute §8× §9250");
		assertSaw(menu, "Aktuelle Coins in der AMS §8× §9250");
		int coins = CoinsAPI.getPoints(p);
		server.click(p.getName(), 19);
		assertSaw(seen(p), "Du kannst nur mind. 500 Coins abheben!");
		assertEquals(coins, CoinsAPI.getPoints(p));

		payRun();
		server.command(p.getName(), "/ams");
		server.click(p.getName(), 19);
		assertSaw(seen(p), "Du hast deine Coins abgeholt! ➜ 500 Münzen");
		assertEquals(coins + 500, CoinsAPI.getPoints(p));
		assertEquals(0, AMSFile.getMünzen(p));
	}

	/** J26: the boost costs 5,000,000, is refused below that and when active, and doubles the coins. */
	@Test
	void boostIsSoldOnceForFiveMillionAndDoublesTheCoins() {
		CraftPlayer p = join("Boost");
		SpawnerAPI.addSpawner(p, 3);
		CoinsAPI.setPoints(p, 4999999);
		server.command(p.getName(), "/ams");
		server.click(p.getName(), 25);
		assertSaw(seen(p), "Du hast zu wenige Coins!");
		CoinsAPI.setPoints(p, 5000000);
		server.command(p.getName(), "/ams");
		server.click(p.getName(), 25);
		assertSaw(seen(p), "Du hast dir den AMS Boost gekauft!");
		assertEquals(0, CoinsAPI.getPoints(p));
		CoinsAPI.setPoints(p, 5000000);
		server.command(p.getName(), "/ams");
		server.click(p.getName(), 25);
		assertSaw(seen(p), "Du hast den Boost schon aktiv!");
		assertEquals(5000000, CoinsAPI.getPoints(p));
		payRun();
		assertEquals(6, AMSFile.getMünzen(p));
	}
}
