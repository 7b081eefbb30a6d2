/*
 * Shared menu items: a stained glass pane with data 7 and a blank name that fills unused slots,
 * and an air item.
 */
package de.bridemex.system.ban;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class ItemDefaults {

	public static final ItemStack PLACEHOLDER = new ItemCreator().material(Material.STAINED_GLASS_PANE).data((short) 7).displayName(" ").build();
	public static final ItemStack NOTHING = new ItemCreator().material(Material.AIR).build();
}
