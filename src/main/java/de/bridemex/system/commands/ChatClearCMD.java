/*
 * Clears chat for every player without the see permission by sending each of them 120 blank raw
 * lines. It then tells every online player who cleared it and plays a sound to all. A sender
 * lacking System.chatclear gets no reply.
 */
package de.bridemex.system.commands;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatClearCMD implements CommandExecutor{
	public static String pr = "§8» §9ChatClear §8× §7";
	
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Diesen Command nur ingame ausfürbar!");
			return true;
		}
		Player p = (Player)sender;
		
		// CHAT CLEAR
		if(command.getName().equalsIgnoreCase("cc")) {
			if(args.length == 0) {
				if(p.hasPermission("System.chatclear")){
					for(Player oap : Bukkit.getOnlinePlayers()) {
						if(!oap.hasPermission("System.chatclear.see")) {
							for(int i = 0;i < 120;i++) {
								oap.sendRawMessage(" ");
							}
					}
					// This notice sits inside the player loop, so players exempt from the blank
					// lines still receive it.
					oap.sendMessage(pr + "§7Der Chat wurde von §9" + p.getName() + " §7gesäubert");
				 }
			   for(Player all : Bukkit.getOnlinePlayers()) {
			   all.playSound(all.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
			   }
			}
		}
		}
		return true;
	}
}
