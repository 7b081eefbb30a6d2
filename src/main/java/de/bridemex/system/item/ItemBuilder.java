/*
 * Static helpers that each return a new ItemStack: a named item of a material and amount, or a
 * named player head with a given owner's skin. Each takes the meta, changes it and sets it back,
 * since getItemMeta hands out a copy.
 */
package de.bridemex.system.item;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemBuilder {

	public static ItemStack createItem(String displayName, Material material, int amount) {
		ItemStack item = new ItemStack(material, amount);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * One player head (data 3) showing the skin of owner.
	 */
	public static ItemStack onSkull(String owner, String displayName) {
		ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta meta = (SkullMeta) item.getItemMeta();
		meta.setOwner(owner);
		meta.setDisplayName(displayName);
		item.setItemMeta(meta);
		return item;
	}
}
