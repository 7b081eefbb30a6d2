package de.bridemex.system.shop;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemBuilder {

	private ItemStack item;
	private ItemMeta meta;

	public ItemBuilder(Material material) {
		item = new ItemStack(material);
		meta = item.getItemMeta();
	}

	public ItemBuilder name(String name) {
		meta.setDisplayName(name);
		return this;
	}

	public ItemBuilder amount(int amount) {
		item.setAmount(amount);
		return this;
	}

	public ItemBuilder durability(int durability) {
		item.setDurability((short) durability);
		return this;
	}

	public ItemBuilder lore(String... lore) {
		meta.setLore(Arrays.asList(lore));
		return this;
	}

	/**
	 * Only a skull item has a SkullMeta. The item becomes a player head (data 3), the only skull
	 * that shows its owner.
	 */
	public ItemBuilder setSkullOwner(String owner) {
		item.setDurability((short) 3);
		((SkullMeta) meta).setOwner(owner);
		return this;
	}

	public ItemStack build() {
		item.setItemMeta(meta);
		return item;
	}
}
