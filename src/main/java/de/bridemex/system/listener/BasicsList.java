/*
 * Hides quit messages. In the world named SkyPvPLobby, it kills and at once respawns any player
 * whose move target is below block Y 0.
 */
package de.bridemex.system.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class BasicsList implements Listener{

	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		try{
			e.setQuitMessage(null);
		}catch(Exception ex){}
	}
	/**
	 * MONITOR with ignoreCancelled acts only on moves that no other listener cancelled.
	 */
	@EventHandler(ignoreCancelled = true, priority = EventPriority.MONITOR)
	public void onVoidEnter(PlayerMoveEvent e){
		try{
			if(e.getPlayer().getWorld().getName().equalsIgnoreCase("SkyPvPLobby")){
				if(e.getTo().getBlockY() < 0){
					e.getPlayer().setHealth(0);
					e.getPlayer().spigot().respawn();
				}
			}
		}catch(Exception ex){}
	}
}
