/*
 * Turns a player's ELOAPI score into a numbered rank kept separately under plugins/ELOTXBI2, also
 * in a UUID-named YAML file at key ELO. Elo reads the score and, when it equals one of eighteen
 * exact thresholds, broadcasts the new rank to the server and records rank 1 to 18 through
 * setRank. getPoints and getPoints2 read that stored rank back, for online and offline players.
 */
package de.bridemex.system.apis;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class EloAPISTEAK {
	
	/**
	 * Overwrites the stored rank and saves at once; an IOException is only printed.
	 */
	public static void setRank(Player p, int rank) {
		File playerFile = new File("plugins/ELOTXBI2/" + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		cfg.set("ELO", rank);
		
		try {
			cfg.save(playerFile);
		} catch(IOException e) {
		e.printStackTrace();
		}		
	}

	public static int getPoints(Player p) {
		File playerFile = new File("plugins/ELOTXBI2/" + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		return cfg.getInt("ELO");
	}
	
	/**
	 * Same lookup as getPoints but takes an OfflinePlayer, since the file name needs only the
	 * UUID, so ranks of players who are not online can be read.
	 */
	public static int getPoints2(OfflinePlayer p) {
		File playerFile = new File("plugins/ELOTXBI2/" + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		return cfg.getInt("ELO");
	}
	
/**
 * Only exact equality fires a branch: a score of 550 broadcasts and stores rank 13, while 560
 * matches nothing and leaves the stored rank unchanged. Each condition calls ELOAPI.getPoints
 * again, rereading the file per comparison until one matches. The thresholds are all distinct, so
 * at most one branch runs per call.
 */
public static void Elo(Player p) {
	
	// Prefix placed before every broadcast line.
	String pr = "§8» §9ELO §8× §7";
	
	if(ELOAPI.getPoints(p) == 150) {
		Bukkit.broadcastMessage(pr + "Der Spieler §9" + p.getName() + " §7ist nun §9SILVER 1§7!");
		setRank(p, 1);
	} else if(ELOAPI.getPoints(p) == 175) {
		Bukkit.broadcastMessage(pr + "Der Spieler §9" + p.getName() + " §7ist nun §9SILVER 2§7!");
		setRank(p, 2);
	} else if(ELOAPI.getPoints(p) == 200) {
		Bukkit.broadcastMessage(pr + "Der Spieler §9" + p.getName() + " §7ist nun §9SILVER 3§7!");
		setRank(p, 3);
	} else if(ELOAPI.getPoints(p) == 215) {
		Bukkit.broadcastMessage(pr + "Der Spieler §9" + p.getName() + " §7ist nun §9SILVER 4§7!");
		setRank(p, 4);
	} else if(ELOAPI.getPoints(p) == 235) {
		Bukkit.broadcastMessage(pr + "Der Spieler §9" + p.getName() + " §7ist nun §9SILVER 5§7!");
		setRank(p, 5);
	} else if(ELOAPI.getPoints(p) == 250) {
		Bukkit.broadcastMessage(pr + "Der Spieler §9" + p.getName() + " §7ist nun §9SILVER MEISTER§7!");
		setRank(p, 6);
	} else if(ELOAPI.getPoints(p) == 275) {
		Bukkit.broadcastMessage(pr + "Der Spieler §9" + p.getName() + " §7ist nun §9GOLD NOVA 1§7!");
		setRank(p, 7);
	} else if(ELOAPI.getPoints(p) == 300) {
		Bukkit.broadcastMessage(pr + "Der Spieler §9" + p.getName() + " §7ist nun §9GOLD NOVA 2§7!");
		setRank(p, 8);
	} else if(ELOAPI.getPoints(p) == 325) {
		Bukkit.broadcastMessage(pr + "Der Spieler §9" + p.getName() + " §7ist nun §9GOLD NOVA 3§7!");
		setRank(p, 9);
	} else if(ELOAPI.getPoints(p) == 350) {
		Bukkit.broadcastMessage(pr + "Der Spieler §9" + p.getName() + " §7ist nun §9GOLD NOVA MEISTER§7!");
		setRank(p, 10);
	} else if(ELOAPI.getPoints(p) == 375) {
		Bukkit.broadcastMessage(pr + "Der Spieler §9" + p.getName() + " §7ist nun §9MASTER GUARDIAN 1§7!");
		setRank(p, 11);
	} else if(ELOAPI.getPoints(p) == 400) {
		Bukkit.broadcastMessage(pr + "Der Spieler §9" + p.getName() + " §7ist nun §9MASTER GUARDIAN 2§7!");
		setRank(p, 12);
	} else if(ELOAPI.getPoints(p) == 550) {
		Bukkit.broadcastMessage(pr + "Der Spieler §9" + p.getName() + " §7ist nun §9MASTER GUARDIAN ELITE§7!");
		setRank(p, 13);
	} else if(ELOAPI.getPoints(p) == 700) {
		Bukkit.broadcastMessage(pr + "Der Spieler §9" + p.getName() + " §7ist nun §9DMG§7!");
		setRank(p, 14);
	} else if(ELOAPI.getPoints(p) == 950) {
		Bukkit.broadcastMessage(pr + "Der Spieler §9" + p.getName() + " §7ist nun §9LEGENDARY EAGLE§7!");
		setRank(p, 15);
	} else if(ELOAPI.getPoints(p) == 1000) {
		Bukkit.broadcastMessage(pr + "Der Spieler §9" + p.getName() + " §7ist nun §9LEGENDARY EAGLE MASTER§7!");
		setRank(p, 16);
	} else if(ELOAPI.getPoints(p) == 1200) {
		Bukkit.broadcastMessage(pr + "Der Spieler §9" + p.getName() + " §7ist nun §9SUPREME§7!");
		setRank(p, 17);
	} else if(ELOAPI.getPoints(p) == 1400) {
		// The top rank sends a second broadcast line before rank 18 is stored.
		Bukkit.broadcastMessage(pr + "Der Spieler §9" + p.getName() + " §7ist nun §9THE GLOBAL ELITE§7!");
		Bukkit.broadcastMessage(pr + "Er hat den §4BESTEN §7ELO-Rang§7!!!");
		setRank(p, 18);
	}
} 

}
