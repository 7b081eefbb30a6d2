package de.bridemex.system.ban;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemSkulls {

	/**
	 * Bukkit's API gives no way to put the texture behind url on a head, so a plain player head
	 * (data 3) stands in for it; the time wheel tells its buttons apart by their names.
	 */
	public static ItemStack getSkull2(String url, int amount, String name, String lore) {
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, amount, (short) 3);
		ItemMeta meta = skull.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(lore));
		skull.setItemMeta(meta);
		return skull;
	}
}
