package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

/** J33: the kit menu (/kit and the Kits witch), claiming with permission and cooldown. */
class KitTest extends PluginTest {

	@Test
	void kitMenuClaimsOncePerCooldown() {
		CraftPlayer p = join("Kit");
		p.getInventory().clear(); // a first join may have given the join kit
		server.command(p.getName(), "/kit");
		assertEquals("§8➜ §7Kits", p.getOpenInventory().getTitle());
		server.click(p.getName(), 18); // Iron
		assertSaw(seen(p), "keine Rechte");
		assertFalse(p.getInventory().contains(Material.DIAMOND_SWORD));

		grant(p, "Kit.Iron");
		server.click(p.getName(), 18);
		assertSaw(seen(p), "Du hast deinen Iron Kit abgeholt!");
		assertEquals(5, p.getInventory().getItem(p.getInventory().first(Material.DIAMOND_SWORD))
				.getEnchantmentLevel(Enchantment.DAMAGE_ALL));

		server.rightclick(p.getName(), server.spawn(EntityType.WITCH, "§8» §4Kits").getEntityId());
		assertEquals("§8➜ §7Kits", p.getOpenInventory().getTitle());
		server.click(p.getName(), 18);
		String shown = seen(p);
		assertSaw(shown, "Du hast schon deinen Kit schon abgeholt!");
		assertTrue(shown.matches("(?s).*(6 Stunden 0|5 Stunden 59) Minuten.*"), shown);
		assertEquals(12, p.getInventory().firstEmpty());
	}

	/** J33: KitsAdmin.* lets a player claim every kit, the kit items included. */
	@Test
	void kitsAdminClaimsAnyKit() {
		CraftPlayer p = join("KitAdmin");
		p.getInventory().clear(); // a first join may have given the join kit
		grant(p, "KitsAdmin.*");
		server.command(p.getName(), "/kit");
		server.click(p.getName(), 2); // Manager
		assertSaw(seen(p), "Du hast deinen Manager Kit abgeholt!");
		assertTrue(p.getInventory().contains(Material.DIAMOND_SWORD));
	}
}
