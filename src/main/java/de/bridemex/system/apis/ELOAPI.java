/*
 * Keeps one integer score per player in a YAML file under plugins/ELOTXBI, named by the player's
 * UUID and stored at key ELO. Each method reloads the file on every call and saves changes at
 * once, so nothing is cached between calls.
 */
package de.bridemex.system.apis;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ELOAPI {

	/**
	 * A missing file or key reads as 0.
	 */
	public static int getPoints(Player p) {
		File playerFile = new File("plugins/ELOTXBI/" + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		return cfg.getInt("ELO");
	}
	
	public static void setPoints(Player p, int amount) {
		File playerFile = new File("plugins/ELOTXBI/" + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		cfg.set("ELO", amount);
		
		try {
			cfg.save(playerFile);
		} catch(IOException e) {
		e.printStackTrace();
		}		
	}
	
	/**
	 * Read-modify-write on the stored value: with ELO 100, addPoints(p, 25) saves 125.
	 */
	public static void addPoints(Player p, int amount) {
		File playerFile = new File("plugins/ELOTXBI/" + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		cfg.set("ELO", cfg.getInt("ELO") + amount);
		
		try {
			cfg.save(playerFile);
		} catch(IOException e) {
		e.printStackTrace();
		}
	}
	
	public static void removePoints(Player p, int amount) {
		File playerFile = new File("plugins/ELOTXBI/" + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		// Nothing stops the result from dropping below zero: with ELO 10, removePoints(p, 20)
		// saves -10.
		cfg.set("ELO", cfg.getInt("ELO") - amount);
		
		try {
			cfg.save(playerFile);
		} catch(IOException e) {
		e.printStackTrace();
		}
	}
}
