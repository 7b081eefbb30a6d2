package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** Block rules (J40), the void (J41), the enchant cap and menu clicks (J42). */
class WorldRulesTest extends PluginTest {

	/** J40: redstone and command blocks refused; hoppers and barriers only with their permissions. */
	@Test
	void blockRules() {
		CraftPlayer p = join("Builder");
		String n = p.getName();
		assertTrue(server.place(n, Material.REDSTONE_WIRE, 40, 70, 1).isCancelled());
		assertTrue(server.place(n, Material.COMMAND, 40, 70, 2).isCancelled());
		assertTrue(server.place(n, Material.HOPPER, 40, 70, 3).isCancelled());
		assertTrue(server.place(n, Material.BARRIER, 40, 70, 4).isCancelled());
		String shown = seen(p);
		assertSaw(shown, "Du darfst kein Redstone platzieren!");
		assertSaw(shown, "Du darfst kein CommandBlock platzieren!");
		assertSaw(shown, "Du darfst kein Trichter platzieren!");
		assertSaw(shown, "Du darfst kein BarrierBlock platzieren!");
		grant(p, "System.trichter", "System.barrier");
		assertFalse(server.place(n, Material.HOPPER, 40, 70, 3).isCancelled());
		assertFalse(server.place(n, Material.BARRIER, 40, 70, 4).isCancelled());
		assertEquals(Material.HOPPER, p.getWorld().getBlockAt(40, 70, 3).getType());
	}

	/** J41: below y 0 in SkyPvPLobby the player dies and is respawned at once (with the respawn kit). */
	@Test
	void voidKillsAndRespawns() {
		CraftPlayer p = join("Faller");
		server.move(p.getName(), 3, -1, 3);
		assertSaw(seen(p), "Du bist gestorben!");
		assertFalse(p.isDead());
		assertTrue(p.getLocation().getY() >= 0, "respawned, not left in the void: " + p.getLocation());
	}

	/** J42: a move strips an enchantment above 50 from the held item; listed menus cancel clicks, Essen lets them through. */
	@Test
	void enchantCapAndMenus() {
		CraftPlayer p = join("Enchanter");
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 51);
		sword.addUnsafeEnchantment(Enchantment.DURABILITY, 50);
		p.getInventory().setItem(p.getInventory().getHeldItemSlot(), sword);
		server.move(p.getName(), 1, 100, 1);
		assertEquals(0, p.getItemInHand().getEnchantmentLevel(Enchantment.DAMAGE_ALL));
		assertEquals(50, p.getItemInHand().getEnchantmentLevel(Enchantment.DURABILITY));

		Inventory bonus = Bukkit.createInventory(null, 9, "§8» §6§lBonus");
		bonus.setItem(0, new ItemStack(Material.DIAMOND));
		p.openInventory(bonus);
		assertTrue(server.click(p.getName(), 0).isCancelled());
		Inventory essen = Bukkit.createInventory(null, 9, "§8» §3§lEssen");
		essen.setItem(0, new ItemStack(Material.BREAD));
		p.openInventory(essen);
		assertFalse(server.click(p.getName(), 0).isCancelled());
		assertTrue(p.getInventory().contains(Material.BREAD));
	}
}
