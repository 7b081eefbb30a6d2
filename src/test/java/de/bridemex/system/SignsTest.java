package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.junit.jupiter.api.Test;

import de.bridemex.system.apis.KlickMichAPI;

/** [Free] signs (J43) and the [Klick Mich] counter sign (J44). */
class SignsTest extends PluginTest {

	private static String[] lines(CraftPlayer p, int x, int y, int z) {
		return ((Sign) p.getWorld().getBlockAt(x, y, z).getState()).getLines();
	}

	/** J43: a permitted player makes a [Free] sign; a click opens the free items menu, then a 5 s cooldown. */
	@Test
	void freeSign() {
		CraftPlayer admin = join("FreeAdmin");
		CraftPlayer p = join("FreeUser");
		grant(admin, "skypvp.createsign");
		server.sign(admin.getName(), 43, 70, 1, new String[] {"[Free]", "", "276", "3"});
		assertEquals("§8[§9SKYRAZIX§8]", lines(admin, 43, 70, 1)[1]);
		server.interact(p.getName(), Action.RIGHT_CLICK_BLOCK, 43, 70, 1);
		assertEquals("§8» §9Free §8× §7FreeItems", p.getOpenInventory().getTitle());
		assertEquals(Material.DIAMOND_SWORD, p.getOpenInventory().getTopInventory().getItem(13).getType());
		assertEquals(3, p.getOpenInventory().getTopInventory().getItem(13).getAmount());
		server.close(p.getName());
		seen(p);
		server.interact(p.getName(), Action.RIGHT_CLICK_BLOCK, 43, 70, 1);
		assertSaw(seen(p), "Warte noch!");
	}

	/** J43: a bad id on the sign is refused on click; a [Free] sign without an id warns a player lacking the permission. */
	@Test
	void freeSignRefusals() {
		CraftPlayer admin = join("FreeAdmin");
		CraftPlayer p = join("FreeUser");
		grant(admin, "skypvp.createsign");
		server.sign(admin.getName(), 43, 70, 2, new String[] {"[Free]", "", "abc", "3"});
		server.interact(p.getName(), Action.RIGHT_CLICK_BLOCK, 43, 70, 2);
		assertSaw(seen(p), "Keine Gültige ItemID angegeben");
		server.sign(p.getName(), 43, 70, 3, new String[] {"[Free]", "", "", ""});
		assertSaw(seen(p), "Du musst eine Gültige ItemID angeben");
		assertEquals("[Free]", lines(p, 43, 70, 3)[0]);
	}

	/** J44: an Admin.sign player makes a [Klick Mich] sign; every left or right click adds one to the shown counter. */
	@Test
	void klickMichCounter() {
		CraftPlayer admin = join("KlickAdmin");
		CraftPlayer p = join("Klicker");
		grant(admin, "Admin.sign");
		server.sign(p.getName(), 44, 70, 2, new String[] {"[Klick Mich]", "", "", ""});
		assertEquals("[Klick Mich]", lines(p, 44, 70, 2)[0]);
		server.sign(admin.getName(), 44, 70, 1, new String[] {"[Klick Mich]", "", "", ""});
		int before = KlickMichAPI.getAnzahl();
		assertEquals("§9" + before + "§8x", lines(p, 44, 70, 1)[2]);
		server.interact(p.getName(), Action.RIGHT_CLICK_BLOCK, 44, 70, 1);
		server.interact(p.getName(), Action.LEFT_CLICK_BLOCK, 44, 70, 1);
		assertEquals("§9" + (before + 2) + "§8x", lines(p, 44, 70, 1)[2]);
	}
}
