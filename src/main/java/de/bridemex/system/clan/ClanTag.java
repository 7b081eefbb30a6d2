/*
 * Keeps one tag per clan in a YAML file under the key "Clan.<clan name>", finding the clan through
 * ClanSystem.getClan, and builds the sidebar scoreboard and rank teams that show those tags. Every
 * tag method reloads the shared cfg from disk before it reads or writes, and onClanTag and delete
 * save it straight back. createScoreboard fills a fresh scoreboard for one player and then calls
 * joinTeam. joinTeam sorts every online player into a rank team on that board and rewrites each
 * one's player-list name with the team prefix and, if their clan has one, its tag.
 */
package de.bridemex.system.clan;

import de.bridemex.system.coins.CoinsAPI;
import de.bridemex.system.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class ClanTag
implements Listener
{

	/**
	 * java.io.File collapses the doubled separator, so this names plugins/ClanTag/config.yml; cfg
	 * is loaded once when the class initialises and is reloaded again by each method below.
	 */
	public static File cfgFile = new File("plugins/ClanTag//config.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(cfgFile);
	
	/*Erstellt einen Tag für den Clan*/
	public static void onClanTag(Player p, String clanTag)
	{
		String clan = ClanSystem.getClan(p);
		try
		{
			// A failed load is only printed, and the method then goes on with whatever cfg still
			// holds.
			cfg.load(cfgFile);
		}
		catch (IOException | InvalidConfigurationException e)
		{
			e.printStackTrace();
		}
		
		
		
		// Only a clan leader may set the tag. Anyone else gets the NO_PERMISSION text, which
		// Language.readConfig loads into Main.
		if(ClanSystem.isLeiter(p))
		{
			// getString gives null for a missing key, so a tag is only ever created, never
			// replaced. For clan Wolves the key is Clan.Wolves, and once it holds a value the else
			// branch answers until delete clears it.
			if(cfg.getString("Clan." + clan) == null)
			{
				cfg.set("Clan." + clan, clanTag);
				p.sendMessage(Main.getInstance().PREFIX + "Du hast den §9ClanTag §7"+ clanTag + " §7erstellt!");
				try
				{
					cfg.save(cfgFile);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			else
			{
				p.sendMessage(Main.getInstance().PREFIX + "Dein Clan hat schon einen §9ClanTag§7!");
			}
		}
		else
		{
			p.sendMessage(Main.getInstance().PREFIX + Main.getInstance().NO_PERMISSION);
		}

	}


	/*Löscht den Tag eines Clans*/
	public static void delete(Player p)
	{
		String clan = ClanSystem.getClan(p);
		try
		{
			cfg.load(cfgFile);
		}
		catch (IOException | InvalidConfigurationException e)
		{
			e.printStackTrace();
		}
		// Setting the key to null removes it, so the tag lookups below return null again. This
		// method checks no rank itself, so callers decide who may delete.
		cfg.set("Clan." + clan, null);
		try
		{
			cfg.save(cfgFile);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/*Erhält den Namen des Tags*/
	public static String onClanTagInfo(Player p)
	{
		// The empty start value is always overwritten, so the result is null when the clan has no
		// stored tag.
		String tag = "";
		String clan = ClanSystem.getClan(p);
		try
		{
			cfg.load(cfgFile);
		}
		catch (IOException | InvalidConfigurationException e)
		{
			e.printStackTrace();
		}
		tag = cfg.getString("Clan." + clan);

		return tag;
	}

	/*Gibt den formatierten Tag des zuletzt gefundenen Online-Spielers mit Clan zurück*/
	public static String onClanTagIzzDa()
	{
		String tag = "";
		try
		{
			cfg.load(cfgFile);
		}
		catch (IOException | InvalidConfigurationException e)
		{
			e.printStackTrace();
		}
		for (Player all : Bukkit.getOnlinePlayers())
		{
			String clan = ClanSystem.getClan(all);
			if(ClanSystem.isInClan(all))
			{
				// Each match overwrites tag, so the last online clan member in iteration order wins.
				// With no such player the result is "".
				tag = " §8[§b" + cfg.getString("Clan." + clan) + "§8]";
			}
		}

		return tag;
	}

	public static String onClanTagHave(Player p)
	{
		// This is the same lookup as onClanTagInfo; joinTeam uses it as a presence check, where
		// null means no tag is shown.
		String tag = "";
		String clan = ClanSystem.getClan(p);
		try
		{
			cfg.load(cfgFile);
		}
		catch (IOException | InvalidConfigurationException e)
		{
			e.printStackTrace();
		}
		tag = cfg.getString("Clan." + clan);

		return tag;
	}
	
	
	public static void createScoreboard(Player p)
	{
		Scoreboard sb;
		// A brand-new scoreboard has no objectives, so the conditional always registers "aaa"
		// here. The board is new on each call and replaces the one the player had.
		sb = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = (sb.getObjective("aaa") == null ? sb.registerNewObjective("aaa", "bbb") : sb.getObjective("aaa"));
		
		// Play time is read from a per-UUID file under keys prefixed by the player's current name.
		// getInt yields 0 for a missing file or key, so the line then reads 0h 0m.
		File playTimeFile = new File("plugins/PlayTimeAPI/" + p.getUniqueId().toString() + ".yml");
		YamlConfiguration playTime = YamlConfiguration.loadConfiguration(playTimeFile);
		
		int minutes = playTime.getInt(p.getName() + ".minutes");
		int hours = playTime.getInt(p.getName() + ".hours");
		
		String clan = ClanSystem.getClan(p);
		
		obj.setDisplayName("§9§lSKYRAZIX§8.§9§lEU");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);

		
		// Scores 15 down to 1 order the lines from top to bottom. Each entry text must be unique
		// on an objective, so the blank spacer lines differ by spaces and formatting codes, as " "
		// and "   §2" do; two equal texts would merge into one line.
		obj.getScore(" ").setScore(15);
		obj.getScore("§4❂ §7Name            ").setScore(14);
		obj.getScore(" §8➜ §7" + p.getName()).setScore(13);
		obj.getScore("   §2").setScore(12);
		obj.getScore("§b✎ §7Online            ").setScore(11);
		obj.getScore(" §8➜ §b" + Bukkit.getOnlinePlayers().size() + " §8┃ §3" + Bukkit.getMaxPlayers()).setScore(10);
		obj.getScore("  §1").setScore(9);
		obj.getScore("§9✦ §7Spielzeit            ").setScore(8);
		obj.getScore(" §8➜ §9" + hours + "h §9" + minutes + "m").setScore(7);
		obj.getScore("  §0").setScore(6);
		obj.getScore("§d✈ §7Clan            ").setScore(5);
		// A null clan shows as Kein Clan instead of the text null.
		if(clan != null)
		{
			obj.getScore(" §8➜ §d" + clan).setScore(4);
		}
		else
		{
			obj.getScore(" §8➜ §dKein Clan").setScore(4);
		}
		obj.getScore("  §d").setScore(3);
		obj.getScore("§5✸ §7COINS            ").setScore(2);
		obj.getScore(" §8➜ §5" + CoinsAPI.getPoints(p)).setScore(1);

		// joinTeam puts all online players, not just p, into rank teams on this new board, and it
		// also rewrites every online player's list name.
		joinTeam(sb);

		p.setScoreboard(sb);
	}

	public static void joinTeam(Scoreboard sb)
	{
		// Each team name starts with a four-digit number, so the names sort as text in rank order,
		// from 0001Owner first to 0019default last.
		String owner = "0001Owner";
		String admin = "0002Admin";
		String Developer = "0003Developer";
		String SrModerator = "0004SrModerator";
		String Moderator = "0005Moderator";
		String Supporter = "0006Supporter";
		String Azubi = "0007Azubi";
		String Manager = "0008Manager";
		String Trape = "0009Trape";
		String Bedrock = "0010SBedrock";
		String Youtuber = "0011Youtuber";
		String Obsidian = "0012Obsidian";
		String Lapis = "0013Lapis";
		String Redstone = "0014Redstone";
		String Emerald = "0015Emerald";
		String Diamond = "0016Diamond";
		String Gold = "0017Gold";
		String Iron = "0018Iron";
		String DEFAULT = "0019default";


		// Teams are registered only when missing, but the prefix is set every time, so calling
		// this again on the same board still leaves one team per rank.
		if(sb.getTeam(owner) == null)
		{
			sb.registerNewTeam(owner);
		}
		sb.getTeam(owner).setPrefix("§4O §8» §7");

		if(sb.getTeam(admin) == null)
		{
			sb.registerNewTeam(admin);
		}
		sb.getTeam(admin).setPrefix("§4A §8» §7");

		if(sb.getTeam(Developer) == null)
		{
			sb.registerNewTeam(Developer);
		}
		sb.getTeam(Developer).setPrefix("§BD §8» §7");

		if(sb.getTeam(SrModerator) == null)
		{
			sb.registerNewTeam(SrModerator);
		}
		sb.getTeam(SrModerator).setPrefix("§CS §8» §7");

		if(sb.getTeam(Moderator) == null)
		{
			sb.registerNewTeam(Moderator);
		}
		sb.getTeam(Moderator).setPrefix("§cM §8» §7");

		if(sb.getTeam(Supporter) == null)
		{
			sb.registerNewTeam(Supporter);
		}
		sb.getTeam(Supporter).setPrefix("§9S §8» §7");

		if(sb.getTeam(Azubi) == null)
		{
			sb.registerNewTeam(Azubi);
		}
		sb.getTeam(Azubi).setPrefix("§9A §8» §7");

		if(sb.getTeam(Manager) == null)
		{
			sb.registerNewTeam(Manager);
		}
		sb.getTeam(Manager).setPrefix("§4M §8» §7");

		if(sb.getTeam(Trape) == null)
		{
			sb.registerNewTeam(Trape);
		}
		sb.getTeam(Trape).setPrefix("§cT §8» §7");

		if(sb.getTeam(Bedrock) == null)
		{
			sb.registerNewTeam(Bedrock);
		}
		sb.getTeam(Bedrock).setPrefix("§9B §8» §7");

		if(sb.getTeam(Youtuber) == null)
		{
			sb.registerNewTeam(Youtuber);
		}
		sb.getTeam(Youtuber).setPrefix("§5Y §8» §7");

		if(sb.getTeam(Obsidian) == null)
		{
			sb.registerNewTeam(Obsidian);
		}
		sb.getTeam(Obsidian).setPrefix("§5O §8» §7");

		if(sb.getTeam(Lapis) == null)
		{
			sb.registerNewTeam(Lapis);
		}
		sb.getTeam(Lapis).setPrefix("§1L §8» §7");

		if(sb.getTeam(Redstone) == null)
		{
			sb.registerNewTeam(Redstone);
		}
		sb.getTeam(Redstone).setPrefix("§dR §8» §7");

		if(sb.getTeam(Emerald) == null)
		{
			sb.registerNewTeam(Emerald);
		}
		sb.getTeam(Emerald).setPrefix("§2E §8» §7");

		if(sb.getTeam(Diamond) == null)
		{
			sb.registerNewTeam(Diamond);
		}
		sb.getTeam(Diamond).setPrefix("§bD §8» §7");

		if(sb.getTeam(Gold) == null)
		{
			sb.registerNewTeam(Gold);
		}
		sb.getTeam(Gold).setPrefix("§6G §8» §7");

		if(sb.getTeam(Iron) == null)
		{
			sb.registerNewTeam(Iron);
		}
		sb.getTeam(Iron).setPrefix("§7I §8» §7");

		if(sb.getTeam(DEFAULT) == null)
		{
			sb.registerNewTeam(DEFAULT);
		}
		sb.getTeam(DEFAULT).setPrefix("§aS §8» §7");

		for (Player p : Bukkit.getOnlinePlayers())
		{
			String team = "";

			// The first matching permission wins, checked from Owner down, so a player holding
			// several gets the highest rank; a player with none lands in the default team.
			if(p.hasPermission("Chat.Owner"))
			{
				team = owner;
			}
			else if(p.hasPermission("Chat.Admin"))
			{
				team = admin;
			}
			else if(p.hasPermission("chat.Developer"))
			{
				team = Developer;
			}
			else if(p.hasPermission("chat.SrModerator"))
			{
				team = SrModerator;
			}
			else if(p.hasPermission("chat.Moderator"))
			{
				team = Moderator;
			}
			else if(p.hasPermission("chat.Supporter"))
			{
				team = Supporter;
			}
			else if(p.hasPermission("chat.Azubi"))
			{
				team = Azubi;
			}
			else if(p.hasPermission("chat.Manager"))
			{
				team = Manager;
			}
			else if(p.hasPermission("chat.Trape"))
			{
				team = Trape;
			}
			else if(p.hasPermission("chat.Bedrock"))
			{
				team = Bedrock;
			}
			else if(p.hasPermission("chat.Youtuber"))
			{
				team = Youtuber;
			}
			else if(p.hasPermission("chat.Obsidian"))
			{
				team = Obsidian;
			}
			else if(p.hasPermission("chat.Lapis"))
			{
				team = Lapis;
			}
			else if(p.hasPermission("chat.Redstone"))
			{
				team = Redstone;
			}
			else if(p.hasPermission("chat.Emerald"))
			{
				team = Emerald;
			}
			else if(p.hasPermission("chat.Diamond"))
			{
				team = Diamond;
			}
			else if(p.hasPermission("chat.Gold"))
			{
				team = Gold;
			}
			else if(p.hasPermission("chat.Iron"))
			{
				team = Iron;
			}
			else
			{
				team = DEFAULT;
			}

			String clan = ClanSystem.getClan(p);

			String tag = "";

			// Both lookups reload the tag file. With tag WLF and a clan prefix of &a from
			// ClanLevel, the suffix becomes " §8[§aWLF§8]" once the & codes are translated.
			if(onClanTagHave(p) != null)
			{
				tag = " §8[" +ChatColor.translateAlternateColorCodes('&', ClanLevel.getClanPrefix(clan)) + onClanTagInfo(p) + "§8]";
			}
			else
			{
				tag = "";
			}

			// The team entry is keyed by account name. The list name is rebuilt as team prefix +
			// plain name + clan tag.
			sb.getTeam(team).addEntry(p.getName());

			p.setPlayerListName(sb.getTeam(team).getPrefix() + p.getName() + tag);
		}
	}
}
