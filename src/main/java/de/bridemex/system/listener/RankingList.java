/*
 * Lets players with "skypvp.ranking" place three ranking points. "/rankinggive" hands out three
 * named skulls. Clicking a block while holding one stores that block's location under "Ranking1",
 * "Ranking2" or "Ranking3" and then calls MySQLStats.set(). Only the item's display name links the
 * two handlers, so the names built at give time must equal those compared on interact.
 */
package de.bridemex.system.listener;

import de.bridemex.system.apis.LocationManager;
import de.bridemex.system.item.ItemBuilder;
import de.bridemex.system.main.Main;
import de.bridemex.system.mysql.MySQLStats;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class RankingList implements Listener  {
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		try {
		// Only the exact command matches, ignoring case, so "/rankinggive x" passes through
		// untouched.
		if(e.getMessage().equalsIgnoreCase("/rankinggive")) {
			if(p.hasPermission("skypvp.ranking")) {
				// Cancelled only for permitted players; for others the command goes on to normal
				// command handling.
				e.setCancelled(true);
				p.sendMessage(Main.prefix31 + "§7Du hast die §9Ranking §7Items erhalten§8!");
				ItemStack i = ItemBuilder.createItem("§8» §9Ranking §8⚫ §91", Material.SKULL_ITEM, 1); 
				ItemStack i1 = ItemBuilder.createItem("§8» §9Ranking §8⚫ §92", Material.SKULL_ITEM, 1); 
				ItemStack i2 = ItemBuilder.createItem("§8» §9Ranking §8⚫ §93", Material.SKULL_ITEM, 1);
			    p.getInventory().addItem(i);
			    p.getInventory().addItem(i1);
			    p.getInventory().addItem(i2);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				}
			}
		}catch(Exception e1) {
			 e1.printStackTrace();
		}
	}
	
	@EventHandler
	public void onInterract(PlayerInteractEvent e) {
		try {
		Player p = e.getPlayer();
		// An item with no meta or display name throws here, and the empty catch then ignores the
		// click.
		if(p.getItemInHand().getItemMeta().getDisplayName().equals("§8» §9Ranking §8⚫ §91")) {
			if(p.hasPermission("skypvp.ranking")) {
				Block b = e.getClickedBlock();
				// The three branches differ only in the name and location key, 1 to 3.
				LocationManager.setLocation(b.getLocation(), "Ranking1", p);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				// Runs after every successful location store.
				MySQLStats.set();
			} else {
				// Holding a ranking item without the permission only produces the no-permission
				// message.
				p.sendMessage(Main.noperm);
			}
		} else if(p.getItemInHand().getItemMeta().getDisplayName().equals("§8» §9Ranking §8⚫ §92")) {
			if(p.hasPermission("skypvp.ranking")) {
				Block b = e.getClickedBlock();
				LocationManager.setLocation(b.getLocation(), "Ranking2", p);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				MySQLStats.set();
			} else {
				p.sendMessage(Main.noperm);
			}
		} else if(p.getItemInHand().getItemMeta().getDisplayName().equals("§8» §9Ranking §8⚫ §93")) {
			if(p.hasPermission("skypvp.ranking")) {
				Block b = e.getClickedBlock();
				LocationManager.setLocation(b.getLocation(), "Ranking3", p);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				MySQLStats.set();
			} else {
				p.sendMessage(Main.noperm);
			}
		}
		}catch(Exception e1) {
			
		}
	}
	
}
