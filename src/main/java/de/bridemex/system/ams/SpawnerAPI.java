/*
 * Tracks a per-player spawner count under the key Spawner in plugins/SystemSpawner/<uuid>.yml,
 * which AMSAPI and the AMS menu use to work out coin income. Reads return 0 for a missing file or
 * key. Add and remove reload the file, adjust the count and save immediately, printing a stack
 * trace if saving fails.
 */
package de.bridemex.system.ams;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SpawnerAPI {
	
	public static int getSpawner(Player p) {
		File playerFile = new File("plugins/SystemSpawner/" + p.getUniqueId() + ".yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
        return cfg.getInt("Spawner");
	}
	public static void addSpawner(Player p, int amount) {
		 File playerFile = new File("plugins/SystemSpawner/" + p.getUniqueId() + ".yml");
         YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
         cfg.set("Spawner", cfg.getInt("Spawner") + amount);
         try {
             cfg.save(playerFile);
         } catch (IOException e) {
             e.printStackTrace();
         }
	}
	/**
	 * Nothing stops the count going below zero, so removing 5 from 3 stores -2.
	 */
	public static void removeSpawner(Player p, int amount) {
		 File playerFile = new File("plugins/SystemSpawner/" + p.getUniqueId() + ".yml");
         YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
         cfg.set("Spawner", cfg.getInt("Spawner") - amount);
         try {
             cfg.save(playerFile);
         } catch (IOException e) {
             e.printStackTrace();
         }
	}

}
