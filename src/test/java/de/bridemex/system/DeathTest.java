/*
 * Checks what a PvP kill produces. That covers the messages to both players, the KILLS and DEATHS
 * columns in SkyPvP, ELO, coins, the kill streak, a pig zombie set on the killer, and the victim's
 * respawn with a kit after 20 ticks. kill takes the victim first, then the killer. policeAfter
 * finds the pig zombie targeting a player, which the last test kills to check the hologram and the
 * ELO reward.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.PigZombie;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

import de.bridemex.system.apis.ELOAPI;
import de.bridemex.system.coins.CoinsAPI;
import de.bridemex.system.listener.DeathList;

/** Deaths in PvP and the police that a kill calls. */
class DeathTest extends PluginTest {

	/**
	 * Returns the first living pig zombie in SkyPvPLobby whose target is this very player,
	 * compared by identity, or null when there is none.
	 */
	private static PigZombie policeAfter(CraftPlayer killer) {
		for (Entity e : Bukkit.getWorld("SkyPvPLobby").getEntities()) {
			if (e.getType() == EntityType.PIG_ZOMBIE && !e.isDead() && ((PigZombie) e).getTarget() == killer) {
				return (PigZombie) e;
			}
		}
		return null;
	}

	/** J38: kill messages, MySQL kills and deaths, coins, ELO rank, streak, police, respawn kit after 20 ticks. */
	@Test
	void killCountsRewardsAndRespawns() throws Exception {
		CraftPlayer k = join("Jaeger"), v = join("Beute");
		// From 130, five kills end at 155, so each kill adds 5 ELO: 130 + 5 × 5 = 155.
		ELOAPI.setPoints(k, 130);
		int coins = CoinsAPI.getPoints(k);
		server.kill(v.getName(), k.getName());
		assertSaw(seen(v), "Du wurdest von " + k.getName() + " getötet!");
		assertSaw(seen(k), "Spieler " + v.getName() + " wurde von " + k.getName() + " getötet!");
		assertEquals("1", queryOne("SELECT KILLS FROM SkyPvP WHERE UUID=?", k.getUniqueId().toString()));
		assertEquals("1", queryOne("SELECT DEATHS FROM SkyPvP WHERE UUID=?", v.getUniqueId().toString()));
		assertNotNull(policeAfter(k));
		// At tick 19 the victim is still dead; the 20th tick brings the respawn with the diamond
		// chestplate.
		server.tick(19);
		assertTrue(v.isDead());
		server.tick(1);
		assertFalse(v.isDead());
		assertEquals(Material.DIAMOND_CHESTPLATE, v.getInventory().getChestplate().getType());
		// Four more kills, each followed by the 20-tick respawn, make five in all: enough for the
		// 5er streak and the SILVER 1 message.
		for (int i = 0; i < 4; i++) {
			server.kill(v.getName(), k.getName());
			server.tick(20);
		}
		String shown = seen(k);
		assertSaw(shown, "Der Spieler " + k.getName() + " ist nun SILVER 1!");
		assertSaw(shown, "Der Spieler " + k.getName() + " hat einen 5er Killstreak!");
		assertEquals(155, ELOAPI.getPoints(k));
		assertEquals("5", queryOne("SELECT DEATHS FROM SkyPvP WHERE UUID=?", v.getUniqueId().toString()));
		server.command(k.getName(), "/coins " + k.getName());
		// Over the five kills the killer's balance rises by 5000 in total.
		assertSaw(seen(k), "hat " + (coins + 5000) + " Coins!");
	}

	/** J38: a killer missing from the streak map (e.g. after a reload) still gets the streak and the victim's death counted. */
	@Test
	void killByKillerWithoutStreakEntry() throws Exception {
		CraftPlayer k = join("Neuling"), v = join("Opfer");
		DeathList.killstreak.remove(k.getName());
		server.kill(v.getName(), k.getName());
		assertSaw(seen(v), "Du bist gestorben!");
		assertEquals("1", queryOne("SELECT DEATHS FROM SkyPvP WHERE UUID=?", v.getUniqueId().toString()));
		// With no entry beforehand, this first kill must start the streak at 1.
		assertEquals(1, (int) DeathList.killstreak.get(k.getName()));
		// Lets the victim's 20-tick respawn pass before the test ends.
		server.tick(20);
	}

	/** J39: killing the police shows its hologram to the killer for 50 ticks and gives 5 ELO. */
	@Test
	void policeKillShowsHologramAndGivesElo() {
		CraftPlayer k = join("Taeter"), v = join("Zeuge");
		server.kill(v.getName(), k.getName());
		PigZombie police = policeAfter(k);
		int elo = ELOAPI.getPoints(k);
		seen(k);
		server.killentity(police.getEntityId(), k.getName());
		assertSaw(seen(k), "Du hast einen Polizist getötet!");
		assertEquals(elo + 5, ELOAPI.getPoints(k));
		// The killer sees two client-side entities for the hologram, and none are left after 50
		// ticks.
		assertEquals(2, k.clientEntities.size());
		server.tick(50);
		assertTrue(k.clientEntities.isEmpty());
	}
}
