/*
 * Sets six event locations and starts an event, then runs just short of 56 seconds and checks the
 * countdown and the six step titles. It also checks the step effects (level 10, a diamond sword,
 * drops and fireworks in SkyPvPLobby) and that the event ends on the very next tick. A second
 * start while the event runs is refused.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Item;
import org.junit.jupiter.api.Test;

/** J15: /event set1..set6, start, the 56-second event, status and the refusal while one runs. */
class EventTest extends PluginTest {

	@Test
	void eventRunsItsStepsAndEndsAfter56Seconds() {
		CraftPlayer p = join("Event");
		grant(p, "Event.admin", "Event.use");
		// All six locations are set at this one point, so every step happens where the player
		// stands.
		server.move(p.getName(), 20, 80, 20);
		for (int i = 1; i <= 6; i++) {
			server.command(p.getName(), "/event set" + i);
		}
		server.command(p.getName(), "/event start");
		server.command(p.getName(), "/event start");
		server.command(p.getName(), "/event status");
		String shown = seen(p);
		assertSaw(shown, "Du hast die Location6 gesetzt!");
		assertSaw(shown, "Du hast ein EVENT gestartet...");
		assertSaw(shown, "Zurzeit läuft schon ein EVENT!");
		assertSaw(shown, "Zurzeit ist in EVENT aktiv...");

		// 20 × 56 − 1 = 1119 ticks, one short of 56 seconds, so the status still reports an active
		// event.
		server.tick(20 * 56 - 1);
		shown = seen(p);
		assertSaw(shown, "Das EVENT startet in 5 Sekunden");
		assertSaw(shown, "Das EVENT startet in einer Sekunden");
		for (String title : new String[] {"MASSENDROP!", "JumpBoost", "DiaSchwert", "10 LEVEL", "STUFF", "PARTY"}) {
			assertSaw(shown, title);
		}
		assertEquals(10, p.getLevel());
		assertTrue(p.getInventory().contains(Material.DIAMOND_SWORD));
		int drops = 0;
		int fireworks = 0;
		// Counts and removes the dropped items and fireworks so they do not stay in the shared
		// world.
		for (Entity e : Bukkit.getWorld("SkyPvPLobby").getEntities()) {
			if (e instanceof Item || e instanceof Firework) {
				drops += e instanceof Item ? 1 : 0;
				fireworks += e instanceof Firework ? 1 : 0;
				e.remove();
			}
		}
		assertTrue(drops > 0 && fireworks > 0, drops + " drops, " + fireworks + " fireworks");
		server.command(p.getName(), "/event status");
		assertSaw(seen(p), "Zurzeit ist in EVENT aktiv...");

		// The 1120th tick ends the event.
		server.tick(1);
		server.command(p.getName(), "/event status");
		shown = seen(p);
		assertSaw(shown, "Das EVENT ist nun vorbei!");
		assertSaw(shown, "Zurzeit ist kein EVENT aktiv...");
	}
}
