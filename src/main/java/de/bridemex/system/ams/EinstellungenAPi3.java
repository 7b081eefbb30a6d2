/*
 * Keeps one integer setting per player under the key Einstellung in
 * plugins/SystemAlexEin3/<uuid>.yml, and the AMS code treats the value 1 as an active boost. Each
 * call reloads the file. Add and remove read the current value, apply the change and save at once,
 * printing a stack trace if saving fails. A missing file or key reads as 0.
 */
package de.bridemex.system.ams;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class EinstellungenAPi3 {
	
	public static int getEinstellung(Player p) {
		File playerFile = new File("plugins/SystemAlexEin3/" + p.getUniqueId() + ".yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
        return cfg.getInt("Einstellung");
	}
	
	public static void addEin(Player p, int amount) {
		 File playerFile = new File("plugins/SystemAlexEin3/" + p.getUniqueId() + ".yml");
         YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
         cfg.set("Einstellung", cfg.getInt("Einstellung") + amount);
         try {
             cfg.save(playerFile);
         } catch (IOException e) {
             e.printStackTrace();
         }
	}
	public static void removeEin(Player p, int amount) {
		 File playerFile = new File("plugins/SystemAlexEin3/" + p.getUniqueId() + ".yml");
         YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
         cfg.set("Einstellung", cfg.getInt("Einstellung") - amount);
         try {
             cfg.save(playerFile);
         } catch (IOException e) {
             e.printStackTrace();
         }
	}

}
