/*
 * Gives crate skulls on command. A player whose message is exactly /crate1 to /crate5, in any
 * case, and who has the matching Givecrate permission gets that crate from CratesAPI. The event is
 * then cancelled so no other command handling runs. Numbers map to PHOENIX, MAGIC, EXTREM, ESSEN
 * and POTION in that order.
 */
package de.bridemex.system.crates;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CrateCMD implements Listener {
	
@EventHandler
	public void onCMD(PlayerCommandPreprocessEvent e) {
	// The whole message must equal the command, so input with arguments such as /crate1 2 does not
	// match and passes through uncancelled.
	if(e.getMessage().equalsIgnoreCase("/crate1") && e.getPlayer().hasPermission("Givecrate.1")) {
		e.setCancelled(true);
		CratesAPI.giveCrate1(e.getPlayer());
	}
	
	if(e.getMessage().equalsIgnoreCase("/crate2") && e.getPlayer().hasPermission("Givecrate.2")) {
		e.setCancelled(true);
		CratesAPI.giveCrate2(e.getPlayer());
	}
	
	if(e.getMessage().equalsIgnoreCase("/crate3") && e.getPlayer().hasPermission("Givecrate.3")) {
		e.setCancelled(true);
		CratesAPI.giveCrate3(e.getPlayer());
	}
	
	if(e.getMessage().equalsIgnoreCase("/crate4") && e.getPlayer().hasPermission("Givecrate.4")) {
		e.setCancelled(true);
		CratesAPI.giveCrate4(e.getPlayer());
	}
	
	if(e.getMessage().equalsIgnoreCase("/crate5") && e.getPlayer().hasPermission("Givecrate.5")) {
		e.setCancelled(true);
		CratesAPI.giveCrate5(e.getPlayer());
	}
}
}
