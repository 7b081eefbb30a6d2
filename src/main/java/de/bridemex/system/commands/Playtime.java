/*
 * Records each player's last join time and last quit time in a YAML file under plugins/PlayTime,
 * named by the player's UUID. It shows those times, with hours and minutes, in the /playtime admin
 * view. The Bukkit event handlers format the current time and pass it to the static writers of the
 * same name. Each writer loads the player's file, sets one key and saves it, so Join and Quit each
 * hold only the latest value. The folder must exist before any save, which createStartFile
 * ensures.
 */
package de.bridemex.system.commands;

import de.bridemex.system.data.data;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Playtime implements CommandExecutor, Listener{
	
	/**
	 * Loads the file afresh on each call, so a missing file starts as an empty configuration and
	 * the save creates it. The whole file is loaded before Join is overwritten, so the stored Quit
	 * value is kept. Save failures are only printed.
	 */
	public static void onJoin(OfflinePlayer p, String time) {
		File playerFile = new File("plugins/PlayTime/" + p.getUniqueId().toString() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		
		cfg.set("Join", time);
		
		try {
			cfg.save(playerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void onQuit(OfflinePlayer p, String time) {
		File playerFile = new File("plugins/PlayTime/" + p.getUniqueId().toString() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		
		cfg.set("Quit", time);
		
		try {
			cfg.save(playerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}	
	
	/**
	 * Returns the text written by onQuit, or null when the player has no file or no Quit key yet.
	 */
	public static String getQuit(OfflinePlayer p) {
		File cfgFile = new File("plugins/PlayTime/" + p.getUniqueId().toString() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(cfgFile);
		
		return cfg.getString("Quit");
	}
	public static String getJoin(OfflinePlayer p) {
		File cfgFile = new File("plugins/PlayTime/" + p.getUniqueId().toString() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(cfgFile);
		
		return cfg.getString("Join");
	}
	
	/**
	 * mkdir creates only the last folder level, and its result is not checked, so a failure shows
	 * up later as an IOException on save.
	 */
	public static void createStartFile() {
		File statsFolder = new File("plugins/PlayTime/");
		if (!statsFolder.exists()) {
			statsFolder.mkdir();
		}
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		try {
			// The pattern gives day.month.year, a hyphen, then 24-hour time, and the /playtime
			// view shows that text exactly as stored.
			SimpleDateFormat date = new SimpleDateFormat("dd.MM.yyyy - HH:mm:ss");
			onJoin(p, date.format(new Date()));
		} catch(Exception e1) {
			
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		try {
			SimpleDateFormat date = new SimpleDateFormat("dd.MM.yyyy - HH:mm:ss");
			onQuit(p, date.format(new Date()));
		} catch(Exception e1) {
			
		}
	}
	
	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		if(!(s instanceof Player)) {
			s.sendMessage("Diesen Command nur ingame ausfürbar!");
			return true;
		}
		Player p = (Player) s;
		if(c.getName().equalsIgnoreCase("playtime")) {
			// These two checks are not chained, so each argument count is tested on its own, and
			// counts above one get no reply.
			if(args.length == 0) {
				p.sendMessage(data.playtime + "Verwende §8× §7/playtime §8<§9§lSPIELER§8>");
			} if(args.length == 1) {
					OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
					// Hours and minutes are read from a separate PlayTimeAPI folder, under keys
					// prefixed with the target's name, and getInt yields 0 when a key is absent.
					File cfgFile = new File("plugins/PlayTimeAPI/" + target.getUniqueId().toString() + ".yml");
					YamlConfiguration cfg = YamlConfiguration.loadConfiguration(cfgFile);
					int minutes = cfg.getInt(target.getName() + ".minutes");
					int hours = cfg.getInt(target.getName() + ".hours");
					// Senders without this permission get no output at all.
					if(p.hasPermission("System.playtime.admin")) {
						p.sendMessage("§7   §8× §8§m---------|§7 §9§lPLAYTIME §8§m|---------§7 §8×");
						p.sendMessage("§7   §7");
						p.sendMessage("§7   §8» §7Spielzeit von §9" + target.getName());
						p.sendMessage("§7   §7");
						p.sendMessage("§7   §8» §7Spielzeit §8× §9" + hours + " §7Stunden§8, §9" + minutes + " §7Minuten");
						// getPlayer is null while the target is offline, and the IP line below
						// depends on the same check.
						if(target.getPlayer() == null) {
							p.sendMessage("§7   §8» §7Aktiv §8× §9OFFLINE");
						} else {
							p.sendMessage("§7   §8» §7Aktiv §8× §9ONLINE");
						}
						// For these two names no address is shown, whether they are online or not.
						if(target.getName().equalsIgnoreCase("OwnerAlpha") || target.getName().equalsIgnoreCase("OwnerBeta")) {
							p.sendMessage("§7   §8» §7IP §8× §9IP §7nicht §9§lsichtbar§7!");
						} else {
							if(target.getPlayer() != null) {
								p.sendMessage("§7   §8» §7IP §8× §9" +target.getPlayer().getAddress().toString());
							} else {
								p.sendMessage("§7   §8» §7IP §8× §9IP §7nicht sichtbar wenn §9Offline");
							}
						}
						p.sendMessage("§7   §8» §7Letzer Join §8× §9" + getJoin(target));
						p.sendMessage("§7   §8» §7Letzer Leave §8× §9" + getQuit(target));
						p.sendMessage("§7   §7");
						p.sendMessage("§7   §8§m|-------------------------------|");
					} 
			}
		}
		return true;
	}

}
