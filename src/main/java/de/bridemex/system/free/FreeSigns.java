/*
 * Turns signs whose first line reads [Free] into free-item signs, and when a player right-clicks
 * one, opens a chest-sized inventory filled with the item written on it. Creation rewrites the
 * first two lines into a marker that the click handler matches, and each use starts a 5-second
 * cooldown in Cooldown under the kit name FreeSigns.
 */
package de.bridemex.system.free;

import de.bridemex.system.data.data;
import de.bridemex.system.down.Cooldown;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class FreeSigns implements Listener {
	@EventHandler
	public void on(SignChangeEvent e){
		Player p = e.getPlayer();
		if (e.getLine(0).equalsIgnoreCase("[Free]")) {
			 // Without the permission, a sign with an amount keeps [Free] unchanged and gets no
			 // message, so it never becomes clickable.
			 if (p.hasPermission("skypvp.createsign") && !e.getLine(3).equalsIgnoreCase("")){
				e.setLine(0, "§8-*-");
				e.setLine(1, "§8[§9SKYRAZIX§8]");
			}
			 
			 // A sign without an amount is not rewritten above, so line 0 still reads [Free] and
			 // the message reaches every creator of such a sign.
			 if(e.getLine(0).equalsIgnoreCase("[Free]") && e.getLine(3).equalsIgnoreCase("")){
				p.sendMessage(data.free + "Du musst eine Gültige ItemID angeben");
			 }
		}
	}
	
	@EventHandler
	public void on(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			 if (e.getClickedBlock().getState() instanceof Sign) {
			 Sign s = (Sign)e.getClickedBlock().getState();
			 if (s.getLine(0).equalsIgnoreCase("§8-*-")) {
			 if (s.getLine(1).equalsIgnoreCase("§8[§9SKYRAZIX§8]")) {
			try {
				// A result of 0 means there is no active cooldown, and any non-numeric ID, data
				// value or amount throws NumberFormatException, which the catch below reports.
				if(Cooldown.getTime(p, "FreeSigns") == 0) {
					// line 2 holds "id" or "id:data", line 3 the amount
					String[] parts = s.getLine(2).split(":", -1);
					int Amount = Integer.parseInt(s.getLine(3));
					int ID = Integer.valueOf(parts[0]);
					int Byte = 0;
					if (s.getLine(2).contains(":")) {
	                    // With split limit -1, a line such as 5: yields an empty data part, which
	                    // fails to parse.
	                    Byte = Integer.valueOf(parts[1]);
					}
					// The 27 slots are three rows of nine, and the same stack is placed in nine of
					// them, so the player can take up to nine times the amount.
					Inventory inv = Bukkit.createInventory(null, 27, data.free + "FreeItems");
					ItemStack i = new ItemStack(ID, Amount, (short) (byte) Byte);
					inv.setItem(3, i);
					inv.setItem(5, i);
					inv.setItem(9, i);
					inv.setItem(11, i);
					inv.setItem(13, i);
					inv.setItem(15, i);
					inv.setItem(17, i);
					inv.setItem(21, i);
					inv.setItem(23, i);
					p.openInventory(inv);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
					Cooldown.addKit(p, "FreeSigns", 5);
		        } else {
		          p.sendMessage(data.free + "§7Warte noch!");
		          p.sendMessage(data.free + " §8➥ §7" + Cooldown.getSekunden2(Integer.valueOf(Cooldown.getTime(p, "FreeSigns"))));
		        }
			} catch (NumberFormatException ex) {
	          p.sendMessage(data.free + "Keine Gültige ItemID angegeben");
	        }
           }
		 }
		}
	}
  }
	
}
