/*
 * Stores each player's AMS coin balance (Münzen, int) and a last-update time (Update, long) in
 * plugins/AMSMuenzen/<uuid>.yml. Every method reloads the file from disk and every setter saves
 * immediately, so nothing is cached and each call sees the latest write. Getters return 0 when the
 * file or key is absent.
 */
package de.bridemex.system.ams;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class AMSFile {
	
	public static void setLastUpdate(Player p, long update) {
		File playerFile = new File("plugins/AMSMuenzen/" + p.getUniqueId() + ".yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		cfg.set("Update", update);
		 try {
             cfg.save(playerFile);
         } catch (IOException e) {
             e.printStackTrace();
         }
	}
	
	public static long getLastUpdate(Player p) {
		File playerFile = new File("plugins/AMSMuenzen/" + p.getUniqueId() + ".yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
        return cfg.getLong("Update");
	}
	
	public static void setMünzen(Player p, int amount) {
		 File playerFile = new File("plugins/AMSMuenzen/" + p.getUniqueId() + ".yml");
         YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
         
         cfg.set("Münzen", amount);
         try {
             cfg.save(playerFile);
         } catch (IOException e) {
             e.printStackTrace();
         }
	}
	
	public static int getMünzen(Player p) {
		File playerFile = new File("plugins/AMSMuenzen/" + p.getUniqueId() + ".yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
        return cfg.getInt("Münzen");
	}

	/**
	 * Reads the current balance, adds to it and saves: 200 stored plus 50 saves 250. If the save
	 * fails, a stack trace is printed and the new balance is lost.
	 */
	public static void addMünzen(Player p, int amount) {
		File playerFile = new File("plugins/AMSMuenzen/" + p.getUniqueId() + ".yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		
        cfg.set("Münzen", cfg.getInt("Münzen")+amount);
        try {
            cfg.save(playerFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
		}
		
	}
