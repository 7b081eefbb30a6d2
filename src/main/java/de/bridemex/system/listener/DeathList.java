/*
 * Tracks per-player kill streaks in memory and handles deaths on a Bukkit server. Join, quit and
 * kick set that player's streak to zero, and respawn hands out a kit through KitAPI. On a death
 * caused by another player, the handler messages both players and rewards the killer through the
 * stats, ELO and coins helpers. It then calls Polizei.spawnPolizistFor at the death spot,
 * broadcasts the kill, schedules a forced respawn, and raises the killer's streak, announcing
 * multiples of five up to 100. Every death, whoever caused it, then records a death and resets the
 * victim's streak.
 */
package de.bridemex.system.listener;

import de.bridemex.system.apis.ELOAPI;
import de.bridemex.system.apis.EloAPISTEAK;
import de.bridemex.system.coins.CoinsAPI;
import de.bridemex.system.data.data;
import de.bridemex.system.kit.KitAPI;
import de.bridemex.system.main.Main;
import de.bridemex.system.mysql.MySQLStats;
import de.bridemex.system.polizei.Polizei;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class DeathList implements Listener
{


	/**
	 * Keyed by player name, not UUID; the value counts player kills since that name's last join,
	 * quit, kick or death. Public and static, so any class can read or reset it.
	 */
	public static HashMap<String, Integer> killstreak = new HashMap<String, Integer>();
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		try{
			Player p = e.getPlayer();
			
			// Starting at 0 means the first kill after joining makes the streak 1.
			killstreak.put(p.getName(), 0);
		}catch(Exception ec){}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		try{
			
			Player p = e.getPlayer();
			
			// The entry is set to 0 rather than removed, so names of players who left stay in the
			// map.
			killstreak.put(p.getName(), 0);
		}catch(Exception ec){}
	}
	
	@EventHandler
	public void onKick(PlayerKickEvent e)
	{
		try{
			Player p = e.getPlayer();
			
			// A kick resets the streak the same way a quit does.
			killstreak.put(p.getName(), 0);
		}catch(Exception ec){}
	}
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e)
	{
		try{
			
			Player p = e.getPlayer();
				
			// Runs on every respawn, including the one forced from onDeath.
			KitAPI.giveRespawn(p);
		}catch(Exception ec){}
	}
	
	
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e)
	{
		// The whole body sits in one try with an empty catch, so an exception in any step silently
		// skips every later step; for example, if a stats call throws, the streak is not updated
		// and no death is recorded.
		try{
			// Null removes the default death message; a custom broadcast is sent below, only for
			// kills by a player.
			e.setDeathMessage(null);
			final Player p = e.getEntity();
			
			
			String prefix = "§8» §9Stats §8× §7";
			
			
			
			// getKiller is null when no player caused the death, and instanceof is false for null,
			// so those deaths skip this block and go straight to the death bookkeeping at the end.
			if(p.getKiller() instanceof Player){
				
				Player k = p.getKiller();
				
				p.sendMessage(prefix + "§7Du wurdest von §9"+k.getName()+" §7getötet!");
				k.sendMessage(prefix + "§7Du hast §9"+p.getName()+" §7getötet!");
				k.playSound(k.getLocation(), Sound.LEVEL_UP, 1, 1);
				// Stats are keyed by the UUID string, and each add is followed by
				// MySQLStats.set(); the same pairing is used for deaths below.
				MySQLStats.addKills(k.getUniqueId().toString(), 1);
				MySQLStats.set();
				
				// Each kill gives the killer 5 through ELOAPI and 1000 through CoinsAPI, then
				// passes the killer to EloAPISTEAK.Elo.
				ELOAPI.addPoints(k, 5);
				CoinsAPI.addPoints(k, 1000);
				EloAPISTEAK.Elo(k);
				
				Polizei.spawnPolizistFor(p.getLocation(), k);
				
				Bukkit.broadcastMessage(data.death + "Spieler §9" + p.getName() + " §7wurde von §9" + k.getName() + " §7getötet!");
				
				// force the dead player to respawn one second later
				Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable(){

					
					// Runs on the main thread 20 ticks after the death; p is final so this
					// anonymous class can capture it.
					public void run()
					{
						// Feeds a PERFORM_RESPAWN client command into the player's server-side
						// connection as if the client had pressed respawn. The v1_8_R3 classes tie
						// this line to a server with that internal version.
						net.minecraft.server.v1_8_R3.PacketPlayInClientCommand packet = new net.minecraft.server.v1_8_R3.PacketPlayInClientCommand(net.minecraft.server.v1_8_R3.PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN);
						(	(org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer) p).getHandle().playerConnection.a(packet);
					}
				
				}, 20L);
				
				
				// The victim is reset before the killer is incremented. If victim and killer are
				// the same player, the streak goes 0 then 1 here, and the reset at the end puts it
				// back to 0.
				killstreak.put(p.getName(), 0);
				
				
				// A killer with no entry in the map (e.g. after a reload) starts from 0.
				killstreak.put(k.getName(), killstreak.getOrDefault(k.getName(), 0) + 1);
				
				
				// Only exact values announce: a streak going from 4 to 5 broadcasts, 6 through 9
				// stay silent, and anything above 100 never announces. The map returns an Integer,
				// and == against an int literal unboxes it, so values are compared rather than
				// references. A streak grows by one per kill, so each milestone fires at most once
				// per streak.
				if(killstreak.get(k.getName()) == 5){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §95er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				
				
				
				// Each block below repeats the same five-line banner with a different number; only
				// the count inside the message changes.
				if(killstreak.get(k.getName()) == 10){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §910er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				
				if(killstreak.get(k.getName()) == 15){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §915er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				
				if(killstreak.get(k.getName()) == 20){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §920er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				
				if(killstreak.get(k.getName()) == 25){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §925er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				
				if(killstreak.get(k.getName()) == 30){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §930er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				
				if(killstreak.get(k.getName()) == 35){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §935er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				
				if(killstreak.get(k.getName()) == 40){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §940er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				
				if(killstreak.get(k.getName()) == 45){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §945er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				
				// Same banner at 50; for example, the fiftieth consecutive kill reaches this
				// branch and none of the others.
				if(killstreak.get(k.getName()) == 50){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §950er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				
				if(killstreak.get(k.getName()) == 55){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §955er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				
				if(killstreak.get(k.getName()) == 60){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §960er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				
				if(killstreak.get(k.getName()) == 65){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §965er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				
				if(killstreak.get(k.getName()) == 70){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §970er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				
				if(killstreak.get(k.getName()) == 75){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §975er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				
				if(killstreak.get(k.getName()) == 80){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §980er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				
				if(killstreak.get(k.getName()) == 85){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §985er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				
				if(killstreak.get(k.getName()) == 90){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §990er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				
				if(killstreak.get(k.getName()) == 95){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §995er §7Killstreak!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
				
				// The 100 banner is the only one with an extra line, and it is the last milestone
				// checked.
				if(killstreak.get(k.getName()) == 100){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lKILLSTREAK §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7     §7Der Spieler §9" + k.getName() + "§7 hat einen §9100er §7Killstreak!");
					Bukkit.broadcastMessage("§7     §7ER HAT DEN §4§lBESTEN §7KILLSTREAK §9ERREICHT§7!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
				}
			}
				
			// Reached for every death, with or without a player killer.
			p.sendMessage(prefix + "§7Du bist gestorben!");
			MySQLStats.addDeaths(p.getUniqueId().toString(), 1);
			MySQLStats.set();
			
			// Reset after the death is recorded, so the victim's next kill counts as 1; for player
			// kills this repeats the reset done above.
			killstreak.put(p.getName(), 0);
			
			
		}catch(Exception ec){}
	}
	
	
}
