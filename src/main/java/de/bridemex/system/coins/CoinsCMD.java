/*
 * Handles /coins by dispatching on the number of arguments: none prints usage, one shows an online
 * player's balance, two with "set" resets a balance to zero, and three with "add" or "remove"
 * changes it. All reads and writes go through CoinsAPI. Targets must be online because every
 * lookup uses Bukkit.getPlayer. The admin forms do nothing at all when the sender lacks
 * Coins.admin.
 */
package de.bridemex.system.coins;

import de.bridemex.system.data.data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoinsCMD implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Diesen Command nur ingame ausfürbar!");
			return true;
		}
		Player p = (Player) sender;
		if(command.getName().equalsIgnoreCase("coins")) {
			if(args.length == 0) {
				if(p.hasPermission("Coins.admin")) {
					p.sendMessage(data.coins + "Verwende §8× §7/coins add §8<§9Spieler§8> §8<§9Anzahl§8>");
					p.sendMessage(data.coins + "Verwende §8× §7/coins remove §8<§9Spieler§8> §8<§9Anzahl§8>");
					p.sendMessage(data.coins + "Verwende §8× §7/coins set §8<§9Spieler§8>");
				}else {
					p.sendMessage(data.coins + "Verwende §8× §7/coins §8<§9Spieler§8>");
				}
				
			}
			// Any player may view a balance; this one-argument form checks no permission.
			if(args.length == 1) {
				Player t = Bukkit.getPlayer(args[0]);
				if(t == null) {
					p.sendMessage(data.coins + "Der Spieler ist §9Offline§7!");
				}else {
					p.sendMessage(data.coins + "Der Spieler §9" + t.getName() + " §7hat " + CoinsAPI.getPoints(t) + " §7Coins!");
				}
			}
			if(args.length == 2) {
				if(args[0].equalsIgnoreCase("set")&&p.hasPermission("Coins.admin")) {
					Player t = Bukkit.getPlayer(args[1]);
					if(t == null) {
						p.sendMessage(data.coins + "Der Spieler ist §9Offline§7!");
					}else {
						p.sendMessage(data.coins+"Du hast die Coins von §9" + t.getName() + " §7resetet!");
						t.sendMessage(data.coins+"Der Spieler §9" + p.getName() + " §7hat deine Coins resetet!");
						// Only a reset to 0 is offered here, and both players are told before the
						// file is written.
						CoinsAPI.setPoints(t, 0);
					}
				}
			}
			if(args.length == 3) {
				if(args[0].equalsIgnoreCase("add")&&p.hasPermission("Coins.admin")) {
					try {
						Player t = Bukkit.getPlayer(args[1]);
						// Parsing runs before the offline check, so a non-number such as "abc"
						// reports "not a number" even when the player is also offline.
						Integer amount = Integer.parseInt(args[2]);
						if(t == null) {
							p.sendMessage(data.coins + "Der Spieler ist §9Offline§7!");
						}else {
							// Integer.parseInt accepts "-5", so negative amounts are rejected by
							// looking for a minus sign in the raw text.
							if(args[2].contains("-")) {
								p.sendMessage(data.coins+"Du kannst keine §9- §7Coins verteilen!");
							}else {
								p.sendMessage(data.coins+"Du hast den Spieler §9" + t.getName() + " §7" + amount + " §7Coins gegeben!");
								t.sendMessage(data.coins+"Du hast von §9" + p.getName() + " §7Coins erhalten!");
								CoinsAPI.addPoints(t, amount);
							}
						}
					}catch(NumberFormatException e) {
						p.sendMessage(data.coins+"Das ist keine §9Zahl§7!");
					}
				}
				if(args[0].equalsIgnoreCase("remove")&&p.hasPermission("Coins.admin")) {
					try {
						Player t = Bukkit.getPlayer(args[1]);
						Integer amount = Integer.parseInt(args[2]);
						if(t == null) {
							p.sendMessage(data.coins + "Der Spieler ist §9Offline§7!");
						}else {
							if(args[2].contains("-")) {
								p.sendMessage(data.coins+"Du kannst keine §9- §7Coins verteilen!");
							}else {
								p.sendMessage(data.coins+"Du hast den Spieler §9" + t.getName() + " §7" + amount + " §7Coins removt!");
								t.sendMessage(data.coins+"Der Spieler §9" + p.getName() + " §7hat die Coins weggenommen!");
								// The same minus check applies here, so removal amounts are given
								// as positive numbers and subtracted by removePoints.
								CoinsAPI.removePoints(t, amount);
							}
						}
					}catch(NumberFormatException e) {
						p.sendMessage(data.coins+"Das ist keine §9Zahl§7!");
					}
				}
			}
		}
		return true;
	}
}
