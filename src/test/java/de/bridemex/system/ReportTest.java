/*
 * Checks /report from three sides. A report tells staff who hold Report.see the reporter, the
 * target and the target's ping. The list opens a menu where the target's head carries the reporter
 * in its lore and a click on it is cancelled. Remove drops the name from the shared data.reported
 * map, and offline, self, duplicate and not-reported cases each get their own refusal.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import de.bridemex.system.data.data;

/** J03: /report (ReportCMD). */
class ReportTest extends PluginTest {

	/** J03: staff are told with the ping, the list shows the head, a click is cancelled, remove. */
	@Test
	void reportListAndRemove() {
		CraftPlayer staff = join("RepStaff"), reporter = join("RepFrom"), hacker = join("RepHacker");
		grant(staff, "Report.see", "Report.use");
		String h = hacker.getName();
		server.command(reporter.getName(), "/report " + h);
		assertSaw(seen(reporter), "Du hast " + h + " reportet!");
		String told = seen(staff);
		assertSaw(told, "Ein neuer Report ist offen!");
		assertSaw(told, "Von × " + reporter.getName());
		assertSaw(told, "Hacker × " + h);
		// The expected ping is read from the target's server-side handle.
		assertSaw(told, "Ping × " + hacker.getHandle().ping);
		// The target has no Report.see, so the staff notice must not reach them.
		assertFalse(seen(hacker).contains("Ein neuer Report"));

		server.command(staff.getName(), "/report list");
		Inventory list = staff.getOpenInventory().getTopInventory();
		assertEquals("§8➜ §7Reportliste", list.getTitle());
		boolean found = false;
		// Searches every slot for the head whose display name is "§7" plus the target's name,
		// because reports from other tests may share the list.
		for (int i = 0; i < list.getSize(); i++) {
			ItemStack item = list.getItem(i);
			if (item != null && item.getItemMeta().getDisplayName().equals("§7" + h)) {
				found = true;
				assertEquals("§7Reportet von §8» §9" + reporter.getName(), item.getItemMeta().getLore().get(0));
				assertTrue(server.click(staff.getName(), i).isCancelled());
			}
		}
		assertTrue(found, "no head of " + h + " in the list");
		server.close(staff.getName());

		server.command(staff.getName(), "/report remove " + h);
		assertSaw(seen(staff), "Du hast " + h + " aus der Liste entfernt!");
		// data.reported is keyed by player name, so after remove the name is gone from it.
		assertFalse(data.reported.containsKey(h));
	}

	/** J03: offline, self, twice and not-reported refusals; the list needs Report.use. */
	@Test
	void refusals() {
		CraftPlayer a = join("RepRefA"), b = join("RepRefB");
		server.command(a.getName(), "/report NiemandDa");
		assertSaw(seen(a), "Der Spieler ist gerade nicht online!");
		server.command(a.getName(), "/report " + a.getName());
		assertSaw(seen(a), "Du kannst dich selber nicht Reporten!");
		server.command(a.getName(), "/report " + b.getName());
		// The second report of the same player triggers the already-reported refusal.
		server.command(a.getName(), "/report " + b.getName());
		assertSaw(seen(a), "Dieser Spieler ist bereits reportet!");
		// Report.use is not yet granted, so the list is refused.
		server.command(a.getName(), "/report list");
		assertSaw(seen(a), "Dafür hast du keine Rechte!");
		grant(a, "Report.use");
		server.command(a.getName(), "/report remove " + b.getName());
		// The first remove takes b off the list, so this second one is refused as not reported.
		server.command(a.getName(), "/report remove " + b.getName());
		assertSaw(seen(a), "Dieser Spieler wurde nicht reportet!");
	}

	/** J03: /report from the console is answered, not an internal error. */
	@Test
	void consoleIsTurnedAway() {
		assertSaw(consoleSaw("report list"), "Diesen Command nur ingame ausfürbar!");
	}
}
