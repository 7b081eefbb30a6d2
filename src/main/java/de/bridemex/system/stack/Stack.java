package de.bridemex.system.stack;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Stack {

	private ItemStack item;
	private ItemMeta meta;

	public Stack(Material material) {
		this(material, 1, 0);
	}

	/**
	 * An amount of 0 is kept as it is; TimeWheel counts with such stacks.
	 */
	public Stack(Material material, int amount, int data) {
		item = new ItemStack(material, amount, (short) data);
		meta = item.getItemMeta();
	}

	public Stack name(String name) {
		meta.setDisplayName(name);
		return this;
	}

	/**
	 * A null line is shown as an empty line, as Bukkit's item meta does with it.
	 */
	public Stack lore(String... lore) {
		meta.setLore(Arrays.asList(lore));
		return this;
	}

	public ItemStack build() {
		item.setItemMeta(meta);
		return item;
	}
}
