/*
 * Manages language.yml under plugins/Clan, which holds the chat prefix, the messages and the clan
 * size and tag limits. Each getFileConfiguration call parses the file afresh, so setConfig and
 * readConfig work on separate copies. setConfig writes any missing defaults into the file.
 * readConfig copies the values into fields on Main with & colour codes translated, so setConfig
 * must run first for the keys to exist.
 */
package de.bridemex.system.clan;

import de.bridemex.system.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Language {

	public static File getConfig() {
		return new File("plugins/Clan", "language.yml");
	}

	public static FileConfiguration getFileConfiguration() {
		return YamlConfiguration.loadConfiguration(getConfig());
	}

	public static void setConfig() {
		FileConfiguration cfg = getFileConfiguration();
		// copyDefaults makes save write each default whose key the file lacks, while keeping the
		// values already there.
		cfg.options().copyDefaults(true);

		cfg.options()
				.header("######################################################################## \n"
						+ "############################# ClanSystem BrideMex ############################### \n"
						+ "######################################################################## \n\n");

		cfg.addDefault("Clan.Prefix.Prefix", "&9&lCLAN &8» &7");
		cfg.addDefault("Clan.Permission", "&7Dafür hast du keine &cRechte&7!");
		cfg.addDefault("Clan.Clan.Max_Members", 10);
		cfg.addDefault("Clan.Clan.Min_Tag", 2);
		cfg.addDefault("Clan.Clan.Max_Tag", 8);
		cfg.addDefault("Clan.Create_Delete.Clan_Chat", "&b%p% &8» &9%m%");
		cfg.addDefault("Clan.Create_Delete.Spy_Clan_Chat", "&c%p% &8» &c%m%");
		cfg.addDefault("Clan.Person.No_Permission",
				"&7Du musst der Lieder sein!");

		try {
			cfg.save(getConfig());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void readConfig() {
		FileConfiguration cfg = getFileConfiguration();

		// Values come from the file only; the defaults added in setConfig belong to a separate
		// copy and are not seen here.
		Main.getInstance().PREFIX = ChatColor.translateAlternateColorCodes(
				'&', cfg.getString("Clan.Prefix.Prefix"));

		Main.getInstance().PLAYER_NO_PERMISSION = ChatColor
				.translateAlternateColorCodes('&',
						cfg.getString("Clan.Permission"));
		// getInt yields 0 for a missing or non-numeric value.
		Main.getInstance().MAX_MEMBERS = (cfg.getInt("Clan.Clan.Max_Members"));
		Main.getInstance().MIN_TAG = (cfg.getInt("Clan.Clan.Min_Tag"));
		Main.getInstance().MAX_TAG = (cfg.getInt("Clan.Clan.Max_Tag"));

		Main.getInstance().CLAN_CHAT = ChatColor.translateAlternateColorCodes(
				'&', cfg.getString("Clan.Create_Delete.Clan_Chat"));
		Main.getInstance().SPY_CLAN_CHAT = ChatColor
				.translateAlternateColorCodes('&',
						cfg.getString("Clan.Create_Delete.Spy_Clan_Chat"));

		Main.getInstance().NO_PERMISSION = ChatColor
				.translateAlternateColorCodes('&',
						cfg.getString("Clan.Person.No_Permission"));

	}
}
