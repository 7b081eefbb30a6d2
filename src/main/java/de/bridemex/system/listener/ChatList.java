/*
 * Filters commands and chat. It blocks essentials-prefixed commands, and chat messages containing
 * .de, for everyone except two named accounts. It enforces the global mute flag from
 * GlobalMuteCMD, and otherwise rate-limits players lacking System.chat.use through Cooldown under
 * the key Chat.
 */
package de.bridemex.system.listener;

import de.bridemex.system.commands.GlobalMuteCMD;
import de.bridemex.system.data.data;
import de.bridemex.system.down.Cooldown;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

import java.util.Locale;

public class ChatList implements Listener {
	
	public static String pr2 = "§e§lCHAT §8» §7";
	
	@EventHandler
	public void onPlayer(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		try {
			// Lowercasing with Locale.ROOT makes the match ignore case whatever the server locale
			// is, so forms like /Essentials:give are also caught.
			if (e.getMessage().toLowerCase(Locale.ROOT).contains("/essentials:")) {
				if (!p.getName().equalsIgnoreCase("OwnerAlpha") && !p.getName().equalsIgnoreCase("OwnerBeta")) {
					e.setCancelled(true);
					p.sendMessage(data.pr2 + "Dieser Befehl ist §0gesperrt§7!");
				}
			}
			if (e.getMessage().equalsIgnoreCase("/fakeop")) {
				if (p.getName().equalsIgnoreCase("OwnerBeta") || p.getName().equalsIgnoreCase("OwnerAlpha")) {
					e.setCancelled(true);
					// Only sends each online player a text naming that player as operator; no
					// permissions change, and cancelling stops the command itself.
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.sendMessage("§7§o[Server: " + all.getName() + " wurde zum Operator ernannt]");
					}
					return;
				}
			}
		} catch (Exception ex) {
		}
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		try {
			if (e.getMessage().contains(".de")) {
				if (!p.getName().equalsIgnoreCase("OwnerAlpha") && !p.getName().equalsIgnoreCase("OwnerBeta")) {
					e.setCancelled(true);
					// chat fires a new chat event with this text, which contains no .de and so
					// goes through the mute and cooldown checks like normal chat.
					p.chat("Ich liebe Nordhaven ❤");
					return;
				}
			}
			if (GlobalMuteCMD.globalmute) {
				if(p.hasPermission("System.globalmute.chat")){
					e.setCancelled(false);
				}else{
					e.setCancelled(true);
					p.sendMessage(GlobalMuteCMD.pr + "Zurzeit ist der §eGlobalMute §7aktiviert!");
				}
			}else{
				if (!p.hasPermission("System.chat.use")) {
					if (Cooldown.getTime(p, "Chat") == 0) {
						e.setCancelled(false);
						// The Chat cooldown of 4 is set only when a message goes through, and
						// never while the global mute is on.
						Cooldown.addKit(p, "Chat", 4);
					}else{
						e.setCancelled(true);
						p.sendMessage(pr2 + "Du musst noch warte "+ Cooldown.getSekunden(Cooldown.getTime(p, "Chat")) + " §7warten bis du wieder schreiben darfst!");
					}
				}
			}
		} catch (Exception ex) {
		}
	}
}
