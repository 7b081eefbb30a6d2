/*
 * Gives a copy of the stack in the sender's hand to every other online player and announces the
 * gift to everyone, the sender included. It needs System.giveall and a non-empty hand; otherwise
 * the sender gets an error message.
 */
package de.bridemex.system.commands;

import de.bridemex.system.data.data;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GiveAll implements CommandExecutor{
	public static String pr = "§8» §9GiveAll §8× §7";
	@SuppressWarnings("deprecation")
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage("Diesen Command nur ingame ausfürbar!");
			return true;
		}
		Player p = (Player)sender;
		
		if(command.getName().equalsIgnoreCase("giveall")) {
			if(args.length == 0) {
				if(p.hasPermission("System.giveall")) {
					if(p.getItemInHand() != null) {
					if(!(p.getItemInHand().getType() == Material.AIR)) {
						ItemStack hand = p.getInventory().getItemInHand();
						for(Player pl : Bukkit.getOnlinePlayers()) {
							// The sender is skipped so their own stack is not doubled. Each
							// recipient gets a separate clone, so changing one player's stack does
							// not change anyone else's.
							if(!(pl == p)) {
								pl.getInventory().addItem(new ItemStack[] {hand.clone()});
							}
						}
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.sendMessage(pr + "Jeder Spieler hat ein §9Item §7erhalten");
							all.sendMessage(pr  + "Von §8× §9" + p.getName());
						}
					}else {
						p.sendMessage(pr + "Du hast kein §9Item §7in der Hand!");
					}
					}else {
						p.sendMessage(pr + "Du hast kein §9Item §7in der Hand!");
					}
				}else {
					p.sendMessage(data.noperm);
				}
			}
		}
		
		return true;
	}

}
