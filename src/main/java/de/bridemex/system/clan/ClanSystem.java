package de.bridemex.system.clan;

import de.bridemex.system.apis.Manager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Keeps every clan in plugins/Clan/clans.yml. A clan sits under "Clans.<name>" (Leiter,
 * Mitglieder, Kills, Tode, Base), a player under "IsInClan.<uuid>" (Clan). Every change is saved
 * at once.
 */
public class ClanSystem {

	private static File file = new File("plugins/Clan", "clans.yml");

	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static File getClanConfig() {
		return file;
	}

	public static FileConfiguration getClanConfiguration() {
		return cfg;
	}

	public static void createFile() {
		// Loads clans.yml if present. Otherwise the empty config is saved, which creates the file.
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
			save();
		}
	}

	private static void save() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/* Gibt den Clan des Spielers zurück, null ohne Clan */
	public static String getClan(OfflinePlayer p) {
		return cfg.getString("IsInClan." + p.getUniqueId().toString() + ".Clan");
	}

	public static boolean isInClan(Player p) {
		return getClan(p) != null;
	}

	public static boolean isLeiter(Player p) {
		return p.getUniqueId().toString().equals(cfg.getString("Clans." + getClan(p) + ".Leiter"));
	}

	public static boolean notexist(String name) {
		return !cfg.contains("Clans." + name);
	}

	/* Nur Buchstaben und Zahlen, keine Sonderzeichen */
	public static boolean isValid(String name) {
		return name.matches("[a-zA-Z0-9]+");
	}

	public static void createClan(String name, Player leader) {
		String uuid = leader.getUniqueId().toString();
		List<String> members = new ArrayList<String>();
		members.add(uuid);
		cfg.set("Clans." + name + ".Leiter", uuid);
		cfg.set("Clans." + name + ".Mitglieder", members);
		cfg.set("Clans." + name + ".Kills", 0);
		cfg.set("Clans." + name + ".Tode", 0);
		cfg.set("IsInClan." + uuid + ".Clan", name);
		save();
	}

	public static void deleteClan(String name) {
		for (String uuid : getPlayers(name)) {
			cfg.set("IsInClan." + uuid, null);
		}
		cfg.set("Clans." + name, null);
		save();
	}

	/**
	 * The members' UUID strings. A name that is no clan, null included, gives an empty list.
	 */
	public static List<String> getPlayers(String clan) {
		if (clan == null) {
			return new ArrayList<String>();
		}
		return cfg.getStringList("Clans." + clan + ".Mitglieder");
	}

	/* Der Spieler tritt dem Clan des Einladenden bei */
	public static void setMember(Player inviter, Player joiner) {
		String clan = getClan(inviter);
		String uuid = joiner.getUniqueId().toString();
		List<String> members = getPlayers(clan);
		members.add(uuid);
		cfg.set("Clans." + clan + ".Mitglieder", members);
		cfg.set("IsInClan." + uuid + ".Clan", clan);
		save();
	}

	public static void removeMember(Player p) {
		removeMember(p, p.getUniqueId().toString());
	}

	/* Nimmt das Mitglied uuid aus dem Clan des Leiters */
	public static void removeMember(Player leader, String uuid) {
		String clan = getClan(leader);
		List<String> members = getPlayers(clan);
		members.remove(uuid);
		cfg.set("Clans." + clan + ".Mitglieder", members);
		cfg.set("IsInClan." + uuid, null);
		save();
	}

	public static void setClanBase(Player p) {
		Manager.createConfigLocation(p.getLocation(), "Clans." + getClan(p) + ".Base", file, cfg);
	}

	public static boolean isClanBaseExists(Player p) {
		return cfg.contains("Clans." + getClan(p) + ".Base");
	}

	/* Teleportiert den Spieler zur Base seines Clans */
	public static void getClanBase(Player p) {
		p.teleport(Manager.getConfigLocation("Clans." + getClan(p) + ".Base", cfg));
	}

	public static void setKills(Player killer) {
		String clan = getClan(killer);
		cfg.set("Clans." + clan + ".Kills", getKillsClan(clan) + 1);
		save();
	}

	public static void setTode(Player victim) {
		String clan = getClan(victim);
		cfg.set("Clans." + clan + ".Tode", getTodeClan(clan) + 1);
		save();
	}

	public static int getKills(Player p) {
		return getKillsClan(getClan(p));
	}

	public static int getTode(Player p) {
		return getTodeClan(getClan(p));
	}

	public static int getKillsClan(String clan) {
		return cfg.getInt("Clans." + clan + ".Kills");
	}

	public static int getTodeClan(String clan) {
		return cfg.getInt("Clans." + clan + ".Tode");
	}
}
