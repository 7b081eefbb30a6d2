/*
 * Handles /tc, a chat among holders of System.tc: the sender's name and the joined message are
 * sent to each online holder. Without the permission or without words, the sender gets a denial or
 * a usage line instead.
 */
package de.bridemex.system.commands;

import de.bridemex.system.data.data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeamChat implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		Player p = (Player) sender;
		if(!p.hasPermission("System.tc")) {
			p.sendMessage(data.noperm);
			return true;
		}
		if(args.length == 0) {
			p.sendMessage(data.tc + "Verwende §8× §7/tc §8<§9Nachricht§8>");
			return true;
		}
		// Arguments are joined with single spaces, so /tc hi all gives "hi all".
		String message = String.join(" ", args);
		// Only the team, the players holding System.tc, sees the message; the sender is one of them.
		for(Player all : Bukkit.getOnlinePlayers()) {
			if(all.hasPermission("System.tc")) {
				all.sendMessage(data.tc + "§9" + p.getName() + " §8» §7" + message);
			}
		}
		return true;
	}
}
