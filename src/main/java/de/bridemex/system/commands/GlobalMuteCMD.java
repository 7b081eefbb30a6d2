/*
 * Toggles one server-wide mute flag with /globalmute for holders of System.globalmute and
 * broadcasts the new state with the sender's name. The flag is a public static field, so a single
 * value is shared across the whole plugin.
 */
package de.bridemex.system.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GlobalMuteCMD implements CommandExecutor{

	public static String pr = "§8» §9GlobalMute §8× §7";
	public static boolean globalmute = false;
	
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Diesen Command nur ingame ausfürbar!");
			return true;
		}
		Player p = (Player)sender;
		
		// GLOBAL MUTE
		if(command.getName().equalsIgnoreCase("globalmute")) {
			if(args.length == 0) {
				if(p.hasPermission("System.globalmute")) {
					// The broadcast names the state being switched to, and the flag is flipped
					// only after it is sent.
					if(globalmute) {
						Bukkit.broadcastMessage(pr + "Der GlobalMute wurde §9Deaktiviert§7!");
						Bukkit.broadcastMessage(pr + "Von §8× §9" + p.getName());
						globalmute = false;
					}else {
						Bukkit.broadcastMessage(pr + "Der GlobalMute wurde §9Aktiviert§7!");
						Bukkit.broadcastMessage(pr + "Von §8× §9" + p.getName());
						globalmute = true;
					}
				}
			}
		}
		return true;
	}
}
