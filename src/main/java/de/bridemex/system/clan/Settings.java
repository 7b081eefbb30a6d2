/*
 * Holds settings.yml from plugins/Clan in the static cfg, parsed once when the class initialises;
 * DamageEvent reads its world list from it. setConfigurationConfig writes cfg back to the file
 * with copyDefaults switched on.
 */
package de.bridemex.system.clan;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Settings {

	public static File getConfigurationFile() {
		return new File("plugins/Clan", "settings.yml");
	}

	public static FileConfiguration cfg = getConfigurationConfig();

	public static FileConfiguration getConfigurationConfig() {
		return YamlConfiguration.loadConfiguration(getConfigurationFile());
	}

	public static void setConfigurationConfig() {
		cfg.options().copyDefaults(true);

		try {
			cfg.save(getConfigurationFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
