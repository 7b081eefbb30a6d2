/*
 * Handles a one-argument command that opens BanGUI for the named player. Only player senders get a
 * response: a wrong argument count gets a usage line, and a missing system.options permission gets
 * the no-permission message. Returning true in every case stops Bukkit from printing the command's
 * usage itself.
 */
package de.bridemex.system.ban;

import de.bridemex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandOptions implements CommandExecutor {
	private Main plugin;
	public CommandOptions(Main Instance){
		plugin = Instance;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			if(args.length == 1){
			if(p.hasPermission("system.options")){
			String target = Bukkit.getOfflinePlayer(args[0]).getName();
				BanGUI.open(p, target);
				}else{
					p.sendMessage(Main.getNoperm());
				}
			}else{
				p.sendMessage(Main.getPrefix() + "Options §8<§4Spieler§8>");
			}
		}
		return true;
	}
	
	}
