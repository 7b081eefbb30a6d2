/*
 * Handles /bc: for a sender holding System.bc, the arguments are joined with single spaces and
 * broadcast behind the rundruf prefix. Without the permission or without words, the sender gets a
 * denial or a usage line instead.
 */
package de.bridemex.system.commands;

import de.bridemex.system.data.data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BroadcastCMD implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		Player p = (Player) sender;
		if(!p.hasPermission("System.bc")) {
			p.sendMessage(data.noperm);
			return true;
		}
		if(args.length == 0) {
			p.sendMessage(data.rundruf + "Verwende §8× §7/bc §8<§9Nachricht§8>");
			return true;
		}
		Bukkit.broadcastMessage(data.rundruf + String.join(" ", args));
		return true;
	}
}
