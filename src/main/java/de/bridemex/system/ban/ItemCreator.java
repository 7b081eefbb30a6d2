/*
 * Builds one ItemStack from a chained material, data value and optional display name; each setter
 * returns the builder so calls chain, and build uses the values set last.
 */
package de.bridemex.system.ban;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemCreator {

	private Material material;
	/**
	 * Stays 0 unless data is called, so build then gives the material's default variant.
	 */
	private short data;
	private String displayName;

	public ItemCreator material(Material material) {
		this.material = material;
		return this;
	}

	public ItemCreator data(short data) {
		this.data = data;
		return this;
	}

	public ItemCreator displayName(String displayName) {
		this.displayName = displayName;
		return this;
	}

	/**
	 * Without a display name the item is left without meta; air (ItemDefaults.NOTHING) has none.
	 */
	public ItemStack build() {
		ItemStack item = new ItemStack(material, 1, data);
		if(displayName != null) {
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(displayName);
			item.setItemMeta(meta);
		}
		return item;
	}
}
