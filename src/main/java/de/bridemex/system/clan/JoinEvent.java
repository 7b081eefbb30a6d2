/*
 * Records each joining player's name against their UUID, first in ClanSystem.cfg under
 * IsInClan.<uuid>.InGameName and then in names.yml as a lowercase name mapped to the UUID string,
 * and then reloads the clan configuration from disk. exist and set prepare names.yml by loading or
 * creating it and writing defaults.
 */
package de.bridemex.system.clan;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {

	public static File file = new File("plugins/Clan", "names.yml");

	public static FileConfiguration cfg = YamlConfiguration
			.loadConfiguration(file);

	@EventHandler
	public void join(PlayerJoinEvent e) {

		Player p = e.getPlayer();

		// Nothing in this method saves ClanSystem.cfg.
		ClanSystem.cfg.set(
				"IsInClan." + p.getUniqueId().toString() + ".InGameName",
				p.getName());

		// Keys are lowercase, so lookups by name ignore case. A later account with the same name
		// overwrites the earlier UUID.
		cfg.set("Name." + p.getName().toLowerCase(), p.getUniqueId().toString());

		try {
			cfg.save(file);
		} catch (IOException e2) {
			e2.printStackTrace();
		}

		try {
			ClanSystem.getClanConfiguration().load(ClanSystem.getClanConfig());
		} catch (FileNotFoundException e3) {
			e3.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		} catch (InvalidConfigurationException e4) {
			e4.printStackTrace();
		}
	}

	public static void exist() {

		// An existing file is read into cfg, while a missing one is created empty and then written
		// from cfg.
		if (file.exists()) {
			try {
				cfg.load(file);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e2) {
				e2.printStackTrace();
			} catch (InvalidConfigurationException e3) {
				e3.printStackTrace();
			}
		} else {
			try {
				file.createNewFile();
			} catch (IOException e2) {
				e2.printStackTrace();
			}

			try {
				cfg.save(file);
			} catch (IOException e2) {
				e2.printStackTrace();
			}
		}
	}

	public static void set() {
		// With copyDefaults on, save writes the added default alongside the values already in cfg.
		cfg.options().copyDefaults(true);
		cfg.addDefault("Name.", null);

		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
