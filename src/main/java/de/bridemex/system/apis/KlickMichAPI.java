/*
 * Keeps one shared counter at key Anzahl in plugins/KlickMich/anzahl.yml, reloading the file on
 * every call.
 */
package de.bridemex.system.apis;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class KlickMichAPI {
	
	public static int getAnzahl() {
		File cfgFile = new File("plugins/KlickMich/anzahl.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(cfgFile);
		return cfg.getInt("Anzahl");
	}
	
	/**
	 * Adds amount and saves; a missing value counts as 0, so the first addAnzahl(1) writes 1.
	 */
	public static void addAnzahl(int amount) {
		File cfgFile = new File("plugins/KlickMich/anzahl.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(cfgFile);
		cfg.set("Anzahl", cfg.getInt("Anzahl") + amount);
		
		try {
			cfg.save(cfgFile);
		} catch(IOException e) {
		e.printStackTrace();
		}
	}

}
