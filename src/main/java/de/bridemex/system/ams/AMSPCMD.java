/*
 * Drives the AMS menu. Typing /ams opens a 36-slot inventory titled §8➜ §7AMS, filled with glass
 * panes, with an info sign at slot 13, the coin withdrawal item at 19 and the boost item at 25.
 * All three click handlers match that same title, so the title string must stay the same
 * everywhere. Balances come from AMSFile, the boost flag from EinstellungenAPi3 (active only when
 * it equals 1), and server points from CoinsAPI.
 */
package de.bridemex.system.ams;

import de.bridemex.system.coins.CoinsAPI;
import de.bridemex.system.data.data;
import de.bridemex.system.item.ItemBuilder;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AMSPCMD implements Listener {
	
	
	/**
	 * Cancels every click in the AMS menu, including clicks on filler panes, so no item can be
	 * taken out; the button handlers below act on the same events.
	 */
	@EventHandler
	public void Invclick(InventoryClickEvent e) {
		
		if(e.getInventory().getName().equalsIgnoreCase("§8➜ §7AMS"))  {
			e.setCancelled(true);
		}
		
		}
	
	@EventHandler
	public void onBoostsClick(InventoryClickEvent event) {

		try {
			// Items with no meta or no display name throw here, and the catch ignores the click.
			if ((event.getCurrentItem() != null) && (event.getInventory().getName().equalsIgnoreCase("§8➜ §7AMS"))
					&& (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Boosts"))) {
				event.setCancelled(true);
				Player p = (Player) event.getWhoClicked();

				p.closeInventory();
				// A purchase needs the flag to be anything but 1 and at least 5,000,000 points.
				// With exactly 5,000,000 the check passes and the balance drops to 0, and addEin
				// raises a flag of 0 to 1.
				if(EinstellungenAPi3.getEinstellung(p)!=1) {
				if((CoinsAPI.getPoints(p))>4999999){
					
					CoinsAPI.removePoints(p, 5000000);
					p.sendMessage(data.ams + "Du hast dir den §9AMS §7Boost gekauft!");
					EinstellungenAPi3.addEin(p, 1);
				
				} else {
					p.sendMessage(data.ams + "Du hast zu wenige §9Coins§7!");
				}
				}else {
					p.sendMessage(data.ams + "Du hast den §9Boost §7schon aktiv!");
				}
				}
			} catch (Exception ex) {

		}
	}

	
	@EventHandler
	public void onCoinsClick(InventoryClickEvent event) {

		try {
			if ((event.getCurrentItem() != null) && (event.getInventory().getName().equalsIgnoreCase("§8➜ §7AMS"))
					&& (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Coins"))) {
				event.setCancelled(true);
				Player p = (Player) event.getWhoClicked();

				p.closeInventory();
				// A withdrawal needs at least 500 coins, and the whole balance moves to points and
				// resets to 0: 750 coins add 750 points, while 499 are refused.
				if(AMSFile.getMünzen(p)>499){
					int i = AMSFile.getMünzen(p);
					p.sendMessage(data.ams + "Du hast deine §9Coins §7abgeholt!"+" §8➜ §9"+i+" §7Münzen");
					CoinsAPI.addPoints(p, i);
					AMSFile.setMünzen(p, 0);
				} else {
					p.sendMessage(data.ams + "Du kannst nur §9mind§8. §7500 §7Coins abheben!");
				}
				}
			} catch (Exception ex) {

		}
	}
	
	
	
	@EventHandler
	public void onCMD(PlayerCommandPreprocessEvent e) {
	    Player p = e.getPlayer();
	    // Only the exact command /ams matches, in any letter case; input with arguments, such as
	    // /ams x, falls through. Cancelling the event stops the server from handling the command
	    // further.
	    if(e.getMessage().equalsIgnoreCase("/ams")) {
	      e.setCancelled(true);
	      Inventory inv = Bukkit.createInventory(null, 36, "§8➜ §7AMS");
	      ItemStack i = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15);
	      i.setAmount(1);
	      ItemMeta im = i.getItemMeta();
	      im.setDisplayName("§8§8§8§8");
	      i.setItemMeta(im);
	      for(int o1 = 0; o1 != 36; o1++)
	      {
	        inv.setItem(o1, i);
	      }
	      
	      ItemStack i2 = ItemBuilder.createItem("§8➜ §9Informationen", Material.SIGN, 1);
	      ItemMeta i2m = i2.getItemMeta();
	      i2.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
	      i2m.addItemFlags(new ItemFlag[] { ItemFlag.HIDE_ENCHANTS });
	      ArrayList<String> lore2 = new ArrayList<>();
	     // The shown rate doubles under the boost, the same rule AMSAPI.updateMünzen uses: 3
	     // spawners read as 6 when boosted and 3 otherwise.
	     if(EinstellungenAPi3.getEinstellung(p)==1){
	     lore2.add(" §8➥ §7Coins pro Minute §8× §9"+SpawnerAPI.getSpawner(p)*2 + " §8(§7Boost§8:§9 aktiv§8)");
	     }else {
	    	 lore2.add(" §8➥ §7Coins pro Minute §8× §9"+SpawnerAPI.getSpawner(p) + " §8(§7Boost§8:§9 Inaktiv§8)");
	     }
	     lore2.add("");
	      lore2.add(" §8➥ §7Spawner §8× §9"+SpawnerAPI.getSpawner(p));
	      i2m.setLore(lore2);
	      i2.setItemMeta(i2m);
	      inv.setItem(13, i2);
	      
	      ItemStack i3 = ItemBuilder.createItem("§8➜ §9Coins", Material.getMaterial(175), 1);
	      ItemMeta i3m = i3.getItemMeta();
	      i3.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
	      i3m.addItemFlags(new ItemFlag[] { ItemFlag.HIDE_ENCHANTS });
	      ArrayList<String> lore3 = new ArrayList<>();
	      lore3.add(" §8➥ §7Aktuelle Coins in der AMS §8× §9"+AMSFile.getMünzen(p));
	      lore3.add(" §8➥ §7Linksklick §8× §9Hebe deine Münzen ab");
	      i3m.setLore(lore3);
	      i3.setItemMeta(i3m);
	      inv.setItem(19, i3);
	      
	     
	      
	      ItemStack i6 = ItemBuilder.createItem("§8➜ §9Boosts", Material.EXP_BOTTLE, 1);
	      ItemMeta i6m = i6.getItemMeta();
	      i6.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
	      i6m.addItemFlags(new ItemFlag[] { ItemFlag.HIDE_ENCHANTS });
	      ArrayList<String> lore6 = new ArrayList<>();
	      if(EinstellungenAPi3.getEinstellung(p)==1) {
	    	  lore6.add(" §8➥ §7Boost §8× §9AKTIV");
	      } else {
	      lore6.add(" §8➥ §7Boost §8× §9INAKTIV");
	      lore6.add(" §8➥ §7Kosten §8× §750 §9Mil. §7Coins");
	      }
	      lore6.add(" §8➥ §9Bonus §8× §92x §7Coins boost");
	      lore6.add("");
	      lore6.add(" §8➥ §9Rechtsklick  §8× §7Kaufen");
	      i6m.setLore(lore6);
	      i6.setItemMeta(i6m);
	      inv.setItem(25, i6);
	      
	      
	      
	      p.openInventory(inv);
	      p.playSound(p.getLocation(), Sound.CLICK, 1.0F, 1.0F);
	      return;
	    }
	}
	}
