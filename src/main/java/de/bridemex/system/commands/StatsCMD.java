/*
 * Shows kills, deaths, clan, coins, ELO rank and kill ranking for the sender or for a named
 * player. The command handler takes each value from its own source: MySQLStats by UUID string for
 * kills and deaths, ClanSystem and ClanLevel for clan name and prefix, CoinsAPI for coins, and
 * EloAPISTEAK for the rank number. Placement comes from a direct query on the SkyPvP table.
 * getRank turns the rank number into a label for the sender, and getOfflineRank does the same for
 * a named target. getUserRanking counts rows in kill order until it reaches the UUID.
 */
package de.bridemex.system.commands;

import de.bridemex.system.apis.EloAPISTEAK;
import de.bridemex.system.clan.ClanLevel;
import de.bridemex.system.clan.ClanSystem;
import de.bridemex.system.coins.CoinsAPI;
import de.bridemex.system.data.data;
import de.bridemex.system.main.Main;
import de.bridemex.system.mysql.MySQLStats;

import java.sql.ResultSet;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StatsCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		if(!(s instanceof Player)) {
			s.sendMessage("Diesen Command nur ingame ausfürbar!");
			return true;
		}
		Player p = (Player) s;
		// Looked up for the sender on every call, though only the no-argument view uses it.
		String clan = ClanSystem.getClan(p);
		if(c.getName().equalsIgnoreCase("stats")) {
			// The three argument-count checks are separate ifs, and for any count exactly one of
			// them matches.
			if(args.length == 0) {
				p.sendMessage("§7   §8× §8§m---------|§7 §9§lSTATS §8§m|---------§7 §8×");
				p.sendMessage("");
				p.sendMessage("§7   §8» §7Deine Stats");
				p.sendMessage("");
				p.sendMessage("§7   §8» §7Kills §8┃ §9" + MySQLStats.getKills(p.getUniqueId().toString()) + " §7Kills");
				p.sendMessage("§7   §8» §7Tode §8┃ §9" + MySQLStats.getDeaths(p.getUniqueId().toString()) + " §7Tode");
				if(clan != null) {
					// The stored prefix uses & colour codes, which are converted to § codes before
					// the clan name is appended.
					p.sendMessage("§7   §8» §7Clan §8┃ " + ChatColor.translateAlternateColorCodes('&', ClanLevel.getClanPrefix(clan)) + clan);
				} else {
					p.sendMessage("§7   §8» §7Clan §8┃ §7Er ist zurzeit in keinem §9Clan§7!");
				}
				p.sendMessage("§7   §8» §7Coins §8┃ §9" + CoinsAPI.getPoints(p));
				p.sendMessage("§7   §8» §7ELO-RANG §8┃ §9" + getRank(p));
				p.sendMessage("");
				p.sendMessage("§7   §8» §7Ranking §8┃ §8#§9" + getUserRanking(p.getUniqueId().toString()));
				p.sendMessage("");
				p.sendMessage("§7   §8§m|---------------------------|");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			}
			if(args.length == 1) {
				// Looks the player up by name, and that lookup needs the player neither online nor
				// ever seen on the server.
				OfflinePlayer t = Bukkit.getOfflinePlayer(args[0]);
				String targetClan = ClanSystem.getClan(t);
				p.sendMessage("§7   §8× §8§m---------|§7 §9§lSTATS §8§m|---------§7 §8×");
				p.sendMessage("");
				p.sendMessage("§7   §8» §7Stats von §9" + t.getName());
				p.sendMessage("");
				p.sendMessage("§7   §8» §7Kills §8┃ §9" + MySQLStats.getKills(t.getUniqueId().toString()) + " §7Kills");
				p.sendMessage("§7   §8» §7Tode §8┃ §9" + MySQLStats.getDeaths(t.getUniqueId().toString()) + " §7Tode");
				if(targetClan != null) {
					p.sendMessage("§7   §8» §7Clan §8┃ " + ChatColor.translateAlternateColorCodes('&', ClanLevel.getClanPrefix(targetClan)) + targetClan);
				} else {
					p.sendMessage("§7   §8» §7Clan §8┃ §7Er ist zurzeit in keinem §9Clan§7!");
				}
				// getPoints reads the file by UUID, so an offline target works too.
				p.sendMessage("§7   §8» §7Coins §8┃ §9" + CoinsAPI.getPoints(t));
				p.sendMessage("§7   §8» §7ELO-RANG §8┃ §9" + getOfflineRank(t));
				p.sendMessage("");
				p.sendMessage("§7   §8» §7Ranking §8┃ §8#§9" + getUserRanking(t.getUniqueId().toString()));
				p.sendMessage("");
				p.sendMessage("§7   §8§m|---------------------------|");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			}
			if(args.length > 1) {
				p.sendMessage(data.stats + "§7Nutze §8● §8/§9Stats §8<§9Spieler§8>");
				p.playSound(p.getLocation(), Sound.BAT_DEATH, 1, 1);
			}
		}
		return true;
	}
	
	/**
	 * Maps the ELO point value to a label, with 0 giving UNRANK and 1 to 18 stepping through the
	 * tiers. For example, 8 gives GOLD NOVA 2 and 14 gives DMG. Any value outside 0 to 18 returns
	 * the empty string. getPoints is called again in each branch, so a value of 18 costs nineteen
	 * lookups.
	 */
	public static String getRank(Player p) {
		String rank = "";
		if(EloAPISTEAK.getPoints(p) == 0) {
			rank = "UNRANK";
		} else if(EloAPISTEAK.getPoints(p) == 1) {
			rank = "SILVER 1";
		} else if(EloAPISTEAK.getPoints(p) == 2) {
			rank = "SILVER 2";
		} else if(EloAPISTEAK.getPoints(p) == 3) {
			rank = "SILVER 3";	
		} else if(EloAPISTEAK.getPoints(p) == 4) {
			rank = "SILVER 4";
		} else if(EloAPISTEAK.getPoints(p) == 5) {
			rank = "SILVER 5";
		} else if(EloAPISTEAK.getPoints(p) == 6) {
			rank = "SILVER MEISTER";
		} else if(EloAPISTEAK.getPoints(p) == 7) {
			rank = "GOLD NOVA 1";
		} else if(EloAPISTEAK.getPoints(p) == 8) {
			rank = "GOLD NOVA 2";
		} else if(EloAPISTEAK.getPoints(p) == 9) {
			rank = "GOLD NOVA 3";
		} else if(EloAPISTEAK.getPoints(p) == 10) {
			rank = "GOLD NOVA MEISTER";
		} else if(EloAPISTEAK.getPoints(p) == 11) {
			rank = "MEISTER GUARDIAN 1";
		} else if(EloAPISTEAK.getPoints(p) == 12) {
			rank = "MEISTER GUARDIAN 2";
		} else if(EloAPISTEAK.getPoints(p) == 13) {
			rank = "MEISTER GUARDIAN ELITE";
		} else if(EloAPISTEAK.getPoints(p) == 14) {
			rank = "DMG";
		} else if(EloAPISTEAK.getPoints(p) == 15) {
			rank = "LEGENDARY EAGLE";
		} else if(EloAPISTEAK.getPoints(p) == 16) {
			rank = "LEGENDARY EAGLE MASTER";
		} else if(EloAPISTEAK.getPoints(p) == 17) {
			rank = "SUPREME";
		} else if(EloAPISTEAK.getPoints(p) == 18) {
			rank = "THE GLOBAL ELITE";
		} 
		return rank;
	}
	
	/**
	 * Uses the same table as getRank but reads points through getPoints2, which takes an
	 * OfflinePlayer, so a target who is not online can be ranked. Any change to the tier names
	 * must be made in both methods.
	 */
	public static String getOfflineRank(OfflinePlayer p) {
		String rank = "";
		if(EloAPISTEAK.getPoints2(p) == 0) {
			rank = "UNRANK";
		} else if(EloAPISTEAK.getPoints2(p) == 1) {
			rank = "SILVER 1";
		} else if(EloAPISTEAK.getPoints2(p) == 2) {
			rank = "SILVER 2";
		} else if(EloAPISTEAK.getPoints2(p) == 3) {
			rank = "SILVER 3";	
		} else if(EloAPISTEAK.getPoints2(p) == 4) {
			rank = "SILVER 4";
		} else if(EloAPISTEAK.getPoints2(p) == 5) {
			rank = "SILVER 5";
		} else if(EloAPISTEAK.getPoints2(p) == 6) {
			rank = "SILVER MEISTER";
		} else if(EloAPISTEAK.getPoints2(p) == 7) {
			rank = "GOLD NOVA 1";
		} else if(EloAPISTEAK.getPoints2(p) == 8) {
			rank = "GOLD NOVA 2";
		} else if(EloAPISTEAK.getPoints2(p) == 9) {
			rank = "GOLD NOVA 3";
		} else if(EloAPISTEAK.getPoints2(p) == 10) {
			rank = "GOLD NOVA MEISTER";
		} else if(EloAPISTEAK.getPoints2(p) == 11) {
			rank = "MEISTER GUARDIAN 1";
		} else if(EloAPISTEAK.getPoints2(p) == 12) {
			rank = "MEISTER GUARDIAN 2";
		} else if(EloAPISTEAK.getPoints2(p) == 13) {
			rank = "MEISTER GUARDIAN ELITE";
		} else if(EloAPISTEAK.getPoints2(p) == 14) {
			rank = "DMG";
		} else if(EloAPISTEAK.getPoints2(p) == 15) {
			rank = "LEGENDARY EAGLE";
		} else if(EloAPISTEAK.getPoints2(p) == 16) {
			rank = "LEGENDARY EAGLE MASTER";
		} else if(EloAPISTEAK.getPoints2(p) == 17) {
			rank = "SUPREME";
		} else if(EloAPISTEAK.getPoints2(p) == 18) {
			rank = "THE GLOBAL ELITE";
		} 
		return rank;
	}
	
	 /**
	  * Returns the 1-based position of the UUID among all SkyPvP rows sorted by kills in
	  * descending order, so a match on the third row gives 3. The UUID comparison ignores case.
	  */
	 public static Integer getUserRanking(String uuid) {
    	boolean done = false;
    	int n = 0;
		try {
			ResultSet rs = Main.mysql.query("SELECT UUID FROM SkyPvP ORDER BY KILLS DESC;");
			// rs.next() is evaluated before done, so the loop advances the cursor once more before
			// it stops after the matching row.
			while(rs.next() && !done) {
			    n+=1;
			    if(rs.getString(1).equalsIgnoreCase(uuid)) done = true;
			}
			rs.close();
		} catch (Exception err) {
			System.err.println("[] gSystem-Error-User-getUserRanking []");
			System.err.println(err);
			System.err.println("[] gSystem-Error-User-getUserRanking []");
		}
		return (n);
    }

}
