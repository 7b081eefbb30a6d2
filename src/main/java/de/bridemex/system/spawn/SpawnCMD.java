/*
 * Handles /spawn and /setspawn by intercepting raw command text: one teleports to, the other
 * overwrites, the config location stored under the key SpawnLobby through Manager.
 */
package de.bridemex.system.spawn;

import com.connorlinfoot.titleapi.TitleAPI;

import de.bridemex.system.apis.Manager;
import de.bridemex.system.data.data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class SpawnCMD implements Listener {

	@EventHandler
	public void onCMD(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		String spawn = "§8» §9Spawn §8× §7";

		// Only the whole message matches, ignoring case, so /spawn followed by any argument is
		// passed on untouched.
		if (e.getMessage().equalsIgnoreCase("/spawn")) {
			e.setCancelled(true);
			p.sendMessage(spawn + "Du bist nun am §9Spawn§7!");
			TitleAPI.sendFullTitle(
					p,
					25,
					25,
					25,
					"§9SPAWN",
					"§8➥ §7Du bist nun am §9Spawn§7!");
			p.teleport(Manager.getConfigLocation("SpawnLobby", data.cfg));

		}
		if (e.getMessage().equalsIgnoreCase("/setspawn")) {
			// Cancelled before the permission check, so a player without it gets no reply and no
			// other handler sees the command.
			e.setCancelled(true);
			if (p.hasPermission("Setspawn.admin")) {
				p.sendMessage(spawn + "Du hast den §9Spawn §7gesetzt!");
				Manager.createConfigLocation(p.getLocation(), "SpawnLobby", data.cfgFile, data.cfg);
			}

		}
	}

}
