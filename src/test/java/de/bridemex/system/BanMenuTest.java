/*
 * Runs the /ban moderation menu end to end on the test server. A moderator holding every PvP.*
 * punishment permission opens the menu on a target, clicks inventory slots and types reasons into
 * an anvil. The tests then check what the target and the moderator are told, and the target's row
 * in the Ban table. The status lore in the menu's head item only arrives a tick after opening, so
 * open waits that tick. The second test covers refusals: the usage line, nothing to lift, zero
 * time, and a helper holding only system.options being refused every action.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** J22: the /ban menu (CommandOptions, BanGUI, BanGUIListener, TimeWheel, AnvilGUI). */
class BanMenuTest extends PluginTest {

	/**
	 * Joins a fresh player and grants the menu permission plus each punishment permission, so no
	 * slot in the menu is refused for rights.
	 */
	private static CraftPlayer moderator() {
		CraftPlayer mod = join("BmMod");
		grant(mod, "system.options", "PvP.ban", "PvP.tempban", "PvP.mute", "PvP.tempmute", "PvP.kick");
		return mod;
	}

	/**
	 * CONCAT_WS joins the named columns with '|', so "Muted,MuteReason" for a muted target reads
	 * "1|Spam's". Only the UUID is bound as a parameter. The column list is pasted into the SQL,
	 * so it must be literal column names.
	 */
	private static String row(CraftPlayer p, String columns) throws Exception {
		return queryOne("SELECT CONCAT_WS('|'," + columns + ") FROM Ban WHERE UUID=?", p.getUniqueId().toString());
	}

	/** Opens the menu for the target (its status query's answer comes on the next tick). */
	private static void open(CraftPlayer mod, CraftPlayer target) {
		server.command(mod.getName(), "/ban " + target.getName());
		server.tick(1);
	}

	private static String status(CraftPlayer mod) {
		// Slot 13 of the open top inventory holds the item whose lore carries the status lines;
		// joining them with '|' lets contains() look for one flag.
		ItemStack head = mod.getOpenInventory().getTopInventory().getItem(13);
		return String.join("|", head.getItemMeta().getLore());
	}

	/** Types the reason into the open anvil and takes the output. */
	private static void reason(CraftPlayer mod, String reason) {
		server.rename(mod.getName(), reason);
		server.click(mod.getName(), 2);
	}

	@Test
	void muteTempmuteTempbanUnbanAndKick() throws Exception {
		CraftPlayer mod = moderator();
		CraftPlayer target = join("BmTarget");
		CraftPlayer other = join("BmOther");
		server.tick(1); // the joins' Ban rows are written
		open(mod, target);
		assertTrue(status(mod).contains("Gebannt §8⚫ §cNein"), status(mod));
		// Slot 15 followed by a reason is expected to mute permanently; the reason, apostrophe
		// included, must come back verbatim from MuteReason.
		server.click(mod.getName(), 15);
		reason(mod, "Spam's");
		assertSaw(seen(target), "Du wurdest Permanent aus dem Chat gebannt!");
		assertEquals("1|Spam's", row(target, "Muted,MuteReason"));
		// CRAFTING is the type of the player's own inventory view, so neither the menu nor the
		// anvil can still be open.
		assertEquals(InventoryType.CRAFTING, mod.getOpenInventory().getType(), "the anvil is closed");
		open(mod, target);
		assertTrue(status(mod).contains("Gemutet §8⚫ §aJa"), status(mod));
		// With the target muted, slot 17 lifts the mute and sets Muted back to 0.
		server.click(mod.getName(), 17);
		assertSaw(seen(target), "Du wurdest von " + mod.getName() + " entmutet");
		assertEquals("0", row(target, "Muted"));

		open(mod, target);
		// These clicks set a time in the menu and confirm it. The target's one-minute message is
		// what the sequence must add up to.
		server.click(mod.getName(), 16);
		server.click(mod.getName(), 5);
		server.click(mod.getName(), 5);
		server.click(mod.getName(), 23);
		server.click(mod.getName(), 32);
		reason(mod, "Caps");
		assertSaw(seen(target), "Verbleibende Zeit ● 1 Minute");
		assertTrue(row(target, "TempMuted,MuteReason").startsWith("1|Caps"));

		open(mod, target);
		// Like the tempmute, but these clicks must add up to one hour of temporary ban.
		server.click(mod.getName(), 10);
		server.click(mod.getName(), 4);
		server.click(mod.getName(), 32);
		reason(mod, "Griefing");
		assertSaw(seen(target), "Verbleibende Zeit ● 1 Stunde");
		assertFalse(target.isOnline());
		long end = Long.parseLong(row(target, "BanEnd"));
		// BanEnd is in epoch milliseconds. It must lie within 10 000 ms of now plus 3 600 000 ms,
		// which leaves room for the time between the click and this check.
		assertTrue(Math.abs(end - System.currentTimeMillis() - 3_600_000L) < 10_000L, "ends in an hour: " + end);
		// join returns null while the target is banned; the non-null join after the unban shows
		// the contrast.
		assertNull(server.join(target.getName()));
		open(mod, target);
		assertTrue(status(mod).contains("Gebannt §8⚫ §aJa"), status(mod));
		server.click(mod.getName(), 11);
		// The unban reply follows a query, so one tick passes before the message is checked.
		server.tick(1);
		assertSaw(seen(mod), "Der Spieler wurde entbannt");
		assertEquals("0|0", row(target, "Banned,Tempbanned"));
		assertTrue(server.join(target.getName()) != null);

		open(mod, other);
		// Slot 22 with a reason kicks: the target is told the reason and goes offline.
		server.click(mod.getName(), 22);
		reason(mod, "Nerv");
		assertSaw(seen(other), "Grund ● Nerv");
		assertFalse(other.isOnline());
		assertSaw(seen(mod), "Der Spieler wurde gekickt");
	}

	/** J22: the permanent ban; /ban usage and its permission; each PvP.* permission; zero time; nothing to lift. */
	@Test
	void banAndRefusals() throws Exception {
		CraftPlayer mod = moderator();
		CraftPlayer target = join("BmTarget");
		server.tick(1);
		// Without a player argument /ban answers only with its usage line.
		server.command(mod.getName(), "/ban");
		assertSaw(seen(mod), "Options <Spieler>");
		open(mod, target);
		// The target is neither banned nor muted yet, so both lift slots, 11 and then 17, must
		// refuse.
		server.click(mod.getName(), 11);
		server.tick(1);
		server.click(mod.getName(), 17);
		String shown = seen(mod);
		assertSaw(shown, "Der Spieler ist nicht gebannt");
		assertSaw(shown, "Der Spieler ist nicht gemutet");
		// Confirming the time in slot 32 without adding any time is refused.
		server.click(mod.getName(), 10);
		server.click(mod.getName(), 32);
		assertSaw(seen(mod), "Du musst mindestens 1 Sekunde einstellen");
		// After slot 0 and a tick, slot 9 with a reason bans permanently, as the message and the
		// Banned,BanReason row show.
		server.click(mod.getName(), 0);
		server.tick(1);
		server.click(mod.getName(), 9);
		reason(mod, "Hack's");
		assertSaw(seen(target), "Du wurdest Permanent vom Server gebannt!");
		assertEquals("1|Hack's", row(target, "Banned,BanReason"));
		assertNull(server.join(target.getName()));

		CraftPlayer helper = join("BmHelper");
		// Before holding system.options the helper cannot open the menu at all.
		server.command(helper.getName(), "/ban " + target.getName());
		assertSaw(seen(helper), "Du hast keine Rechte!");
		grant(helper, "system.options");
		open(helper, target);
		// With only system.options held, every action slot must answer with the no-rights message.
		for (int slot : new int[] {9, 10, 11, 15, 16, 17, 22}) {
			server.click(helper.getName(), slot);
			server.tick(1); // unban (11) answers after its query
			assertSaw(seen(helper), "Du hast keine Rechte!");
		}
		// The target is still banned from earlier and was never muted, so none of the refused
		// clicks changed the row.
		assertEquals("1|0", row(target, "Banned,Muted"));
	}
}
