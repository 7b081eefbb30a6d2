/*
 * Hands out the five crate items as named skulls built by ItemBuilder.onSkull. Each display name
 * matches one that CrateAnimation.onInteract checks, so changing a name here also requires
 * changing it there. Each method adds one crate per call through addItem.
 */
package de.bridemex.system.crates;

import de.bridemex.system.item.ItemBuilder;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CratesAPI {
	
public static void giveCrate1(Player p) {	
	ItemStack crate = ItemBuilder.onSkull("HeadOwnerA", "§9§lCRATE §8» §7PHOENIX");
	p.getInventory().addItem(crate);	
}

public static void giveCrate2(Player p) {	
	ItemStack crate = ItemBuilder.onSkull("HeadOwnerB", "§9§lCRATE §8» §7MAGIC");
	p.getInventory().addItem(crate);	
}

public static void giveCrate3(Player p) {	
	ItemStack crate = ItemBuilder.onSkull("HeadOwnerC", "§9§lCRATE §8» §7EXTREM");
	p.getInventory().addItem(crate);	
}

public static void giveCrate4(Player p) {	
	ItemStack crate = ItemBuilder.onSkull("MHF_CHEST", "§9§lCRATE §8» §7ESSEN");
	p.getInventory().addItem(crate);	
}

public static void giveCrate5(Player p) {	
	ItemStack crate = ItemBuilder.onSkull("HeadOwnerD", "§9§lCRATE §8» §7POTION");
	p.getInventory().addItem(crate);	
}
	
}
