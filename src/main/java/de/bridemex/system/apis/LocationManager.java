package de.bridemex.system.apis;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Named locations, such as Ranking1 to Ranking3, in plugins/System/locations.yml. They are
 * written and read through Manager.
 */
public class LocationManager {

	private static File cfgFile = new File("plugins/System", "locations.yml");
	private static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(cfgFile);

	/* Lädt die Datei, legt sie an, wenn sie fehlt */
	public static void File() {
		if (cfgFile.exists()) {
			try {
				cfg.load(cfgFile);
			} catch (IOException | InvalidConfigurationException e) {
				e.printStackTrace();
			}
		} else {
			try {
				cfg.save(cfgFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void setLocation(Location loc, String name, Player p) {
		Manager.createConfigLocation(loc, name, cfgFile, cfg);
		p.sendMessage("§8» §9Location §8× §7Du hast die Location §9" + name + " §7gesetzt!");
	}

	/**
	 * Returns null when no location is stored under that name.
	 */
	public static Location getLocation(String name) {
		if (cfg.getString(name + ".World") == null) {
			return null;
		}
		return Manager.getConfigLocation(name, cfg);
	}
}
