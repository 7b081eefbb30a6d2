package de.bridemex.system.clan;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The ten clan levels that /clan level lists, in plugins/Clan/level.yml: under "Level.<n>" the
 * kills a clan needs (Kills) and its colour with & codes (Farbe).
 */
public class ClanLevel {

	private static File getFile() {
		return new File("plugins/Clan", "level.yml");
	}

	private static FileConfiguration getFileConfiguration() {
		return YamlConfiguration.loadConfiguration(getFile());
	}

	public static void existFile() {
		if (!getFile().exists()) {
			try {
				getFile().getParentFile().mkdirs();
				getFile().createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * copyDefaults writes only keys the file lacks, so values an admin has edited are kept.
	 */
	public static void createFile() {
		FileConfiguration cfg = getFileConfiguration();
		cfg.options().copyDefaults(true);

		cfg.addDefault("Level.1.Kills", 0);
		cfg.addDefault("Level.1.Farbe", "&9");
		cfg.addDefault("Level.2.Kills", 50);
		cfg.addDefault("Level.2.Farbe", "&a");
		cfg.addDefault("Level.3.Kills", 100);
		cfg.addDefault("Level.3.Farbe", "&e");
		cfg.addDefault("Level.4.Kills", 250);
		cfg.addDefault("Level.4.Farbe", "&9");
		cfg.addDefault("Level.5.Kills", 500);
		cfg.addDefault("Level.5.Farbe", "&3");
		cfg.addDefault("Level.6.Kills", 1000);
		cfg.addDefault("Level.6.Farbe", "&d&l");
		cfg.addDefault("Level.7.Kills", 2500);
		cfg.addDefault("Level.7.Farbe", "&2&l");
		cfg.addDefault("Level.8.Kills", 5000);
		cfg.addDefault("Level.8.Farbe", "&6&l");
		cfg.addDefault("Level.9.Kills", 10000);
		cfg.addDefault("Level.9.Farbe", "&c&l");
		cfg.addDefault("Level.10.Kills", 25000);
		cfg.addDefault("Level.10.Farbe", "&4&l");

		try {
			cfg.save(getFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/* Das höchste Level, dessen Kills der Clan erreicht hat */
	public static int getClanLevel(String clan) {
		FileConfiguration cfg = getFileConfiguration();
		int kills = ClanSystem.getKillsClan(clan);
		int level = 1;
		for (int i = 1; i <= 10; i++) {
			if (kills >= cfg.getInt("Level." + i + ".Kills")) {
				level = i;
			}
		}
		return level;
	}

	/* Die Farbe des Levels mit & Codes */
	public static String getClanPrefix(String clan) {
		return getFileConfiguration().getString("Level." + getClanLevel(clan) + ".Farbe");
	}
}
