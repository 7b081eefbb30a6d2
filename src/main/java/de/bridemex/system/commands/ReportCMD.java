/*
 * Lets players report another online player and keeps open reports in the shared data.reported
 * map, from reported name to reporter name. Staff can list reports as an inventory of heads or
 * remove them. Each new report is broadcast to everyone with Report.see. Clicks are cancelled by
 * matching the inventory title, so the title used at creation and the one in onClick must stay
 * identical.
 */
package de.bridemex.system.commands;

import de.bridemex.system.data.data;
import de.bridemex.system.listener.CommandsList;
import de.bridemex.system.main.Main;
import de.bridemex.system.shop.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ReportCMD implements CommandExecutor, Listener {
	
	String prefix = data.report;
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Diesen Command nur ingame ausfürbar!");
			return true;
		}
		Player p = (Player) sender;
		// Two arguments count as a removal only for holders of Report.use, and without that
		// permission control falls through to the usage branch below.
		if(args.length == 2 && p.hasPermission("Report.use")) {
			if(args[0].equalsIgnoreCase("remove")) {
				String playername = args[1];
				// The name is looked up exactly as typed against the stored keys, which are the
				// reported players' names.
				if(!data.reported.containsKey(playername)) {
					p.sendMessage(prefix + "§7Dieser Spieler wurde nicht reportet!");
					return true;
				} else {
					p.sendMessage(prefix + "§7Du hast §9" + playername + " §7aus der Liste entfernt!");
					data.reported.remove(playername);
					return true;
				}
			} else {
				p.sendMessage(data.report + "§7Verwendung §8× §7/report remove §8<§9Spieler§8>");
				return true;
			}
		} else if(args.length != 1){
			if(p.hasPermission("Report.see")) {
				p.sendMessage(data.report + "§7Verwendung §8× §7/report §9list");
				p.sendMessage(data.report + "§7Verwendung §8× §7/report remove §8<§9Spieler§8>");
			}
				p.sendMessage(data.report + "§7Verwendung §8× §7/report §8<§9Spieler§8>");
			return true;
		} else if(args[0].equalsIgnoreCase("list")) {
			if(p.hasPermission("Report.use")) {
				
				// The inventory has 54 slots, and with more reports than that, addItem leaves the
				// extra heads out.
				Inventory inv = Bukkit.createInventory(p, 54, "§8➜ §7Reportliste");
				
				for(String s : data.reported.keySet()) {
					
					ItemStack skull = new ItemBuilder(Material.SKULL_ITEM).setSkullOwner(s).name("§7" + s).lore("§7Reportet von §8» §9" + data.reported.get(s)).build();
					inv.addItem(skull);
					
				}
				p.openInventory(inv);
				data.openInventory.add(p.getName());
			} else {
				p.sendMessage(data.noperm);
			}
		} else {
			Player target = Main.getInstance().getServer().getPlayer(args[0]);
			if(target == null) {
				p.sendMessage(data.report + "Der Spieler ist gerade nicht §9online§7!");
				return true;
			} else {
				// The duplicate check runs before the self check, so a player who is already
				// reported and reports themselves gets the duplicate message.
				if(data.reported.containsKey(target.getName())) {
					p.sendMessage(prefix + "§7Dieser Spieler ist bereits reportet!");
					return true;
				}
				if(target == p) {
					p.sendMessage(prefix + "Du kannst dich selber nicht §9Reporten§7!");
					return true;
				}
				
				// The key is the target's exact name, which the remove and list branches later
				// rely on.
				data.reported.put(target.getName(), p.getName());
				p.sendMessage(prefix + "§7Du hast §9" + target.getName() + "§7 reportet!");
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(all.hasPermission("Report.see")) {
						all.sendMessage("§7   §8× §8§m---------|§7 §9VOTEPARTY §8§m|---------§7 §8×");
						all.sendMessage("§7   §8");
						all.sendMessage("§7   §8➤ §7Ein neuer §9Report §7ist offen!");
						all.sendMessage("§7   §8");
						all.sendMessage("§7   §8➤ §7Von §8× §9" + p.getName());
						all.sendMessage("§7   §8➤ §7Hacker §8× §9" + target.getName());
						all.sendMessage("§7   §8➤ §7Ping §8× §9" + CommandsList.getPing(target));
						all.sendMessage("§7   §8");
						all.sendMessage("§7   §8➤ §9/report list");
						all.sendMessage("§7   §8➤ §9/report remove §8<§9Name§8>");
						all.sendMessage("§7   §8");
						all.sendMessage("§7   §8§m|-------------------------------|");
						// Holders of Report.bypass still get the broadcast text but hear no sound.
						if(!all.hasPermission("Report.bypass")) {
							all.playSound(all.getLocation(), Sound.ANVIL_LAND, 1, 1);
						}
					}
				}
				return true;
			}
		}
		return true;
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// The title must match the one set when the list was built, and cancelling the click stops
		// heads from being taken out.
		if(e.getInventory().getName().equals("§8➜ §7Reportliste")) {
			e.setCancelled(true);
		}
	}

}
