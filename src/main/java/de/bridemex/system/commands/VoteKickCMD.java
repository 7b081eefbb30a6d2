/*
 * Runs a vote to temporarily ban a player through the /vk subcommands: "aktiv" toggles whether
 * votes may start, "start <name>" opens a vote, and "ja"/"nein" each cast one ballot. All vote
 * state lives in static fields shared by every command call and by the delayed task, so only one
 * vote can be open at a time. Starting a vote resets the counters, broadcasts the vote, puts the
 * starter on a cooldown and schedules a task. That task later announces the tally, bans and kicks
 * the target when yes outnumbers no, and resets the state.
 */
package de.bridemex.system.commands;

import de.bridemex.system.ban.BanAPI;
import de.bridemex.system.data.data;
import de.bridemex.system.down.Cooldown;
import de.bridemex.system.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class VoteKickCMD implements CommandExecutor{

	/**
	 * True from a successful start until the scheduled evaluation ends; it blocks new starts and
	 * is required for ballots.
	 */
	public static boolean votekickrunning = false;
	public static int ja = 0;
	public static int nein = 0;
	/**
	 * Players who voted in the current round, checked before counting so each player counts once;
	 * cleared at start and at the end.
	 */
	public static ArrayList<Player> votekickspieler = new ArrayList<Player>();
	
	/**
	 * Starts false, so an admin must run /vk aktiv before any vote can be started.
	 */
	public static  boolean votekickallow = false;
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Diesen Command nur ingame ausfürbar!");
			return true;
		}
		Player player = (Player) sender;
		if(command.getName().equalsIgnoreCase("vk")) {
			// Each help line is shown only with its matching permission, while the voting line
			// goes to everyone.
			if(args.length == 0) {
				if(player.hasPermission("VoteKick.admin")) {
				player.sendMessage(data.vk + "Verwende §8× §7/vk aktiv");
				}
				if(player.hasPermission("VoteKick.use")) {
				player.sendMessage(data.vk + "Verwende §8× §7/vk start §8<§9Spieler§8>");
				}
				player.sendMessage(data.vk + "Verwende §8× §7/vk §8<§9ja §8| §9nein§8>");
			}
			if(args.length == 2) {
				// Without VoteKick.use, or with another first word, the command does nothing and
				// sends no reply.
				if(args[0].equalsIgnoreCase("start") && player.hasPermission("VoteKick.use")) {
					Player target = Bukkit.getPlayer(args[1]);
					// When voting is disabled, a start attempt also gets no reply.
					if(votekickallow == true) {
						// A vote may start only when the cooldown lookup for this player and the
						// key "VoteKick" returns 0.
						if(Cooldown.getTime(player, "VoteKick") == 0) {
							if(target == null) {
								player.sendMessage(data.vk + "Der Spieler ist nicht §9Online§7!");
							}else if(target.getName().equalsIgnoreCase(player.getName())) {
								player.sendMessage(data.vk + "Du darfst dich nicht selber §9VoteKicken§7!");
							}else if(target.hasPermission("VoteKick.bypass")) {
								player.sendMessage(data.vk + "Du darfst diese §9Person §7nicht kicken");
							}else if(votekickrunning == false) {
								// Counters and voters are reset before the vote is marked running,
								// so nothing from an earlier round carries over.
								ja = 0;
								nein = 0;
								votekickspieler.clear();
								votekickrunning = true;
								Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lVOTEKICK §8§m|---------§7 §8×");
								Bukkit.broadcastMessage("§7   §8");
								Bukkit.broadcastMessage("§7   §8» §7EIN §9§lVOTEKICK §7WURDE GESTARTET...");
								Bukkit.broadcastMessage("§7   §8");
								Bukkit.broadcastMessage("§7   §8» §7Von §8× §9" + player.getName());
								Bukkit.broadcastMessage("§7   §8» §7Spieler §8× §9" + target.getName());
								Bukkit.broadcastMessage("§7   §8");
								Bukkit.broadcastMessage("§7   §8» §7Stimme nun ab§7! §8(§9/vk ja §8| §9/vk nein§8)");
								Bukkit.broadcastMessage("§7   §8");
								Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
								// The cooldown is set only once a vote actually starts, so refused
								// attempts do not cost the starter.
								Cooldown.addKit(player, "VoteKick", 300);
								// evaluate the vote after 500 ticks
								new BukkitRunnable() {
									
									@Override
									public void run() {
										Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lVOTEKICK §8§m|---------§7 §8×");
										Bukkit.broadcastMessage("§7   §8");
										Bukkit.broadcastMessage("§7   §8» §7DER §9§lVOTEKICK §7WURDE BEENDET!");
										Bukkit.broadcastMessage("§7   §8");
										Bukkit.broadcastMessage("§7   §8» §7JA §8× §9" + ja + " §7Stimmen");
										Bukkit.broadcastMessage("§7   §8» §7NEIN §8× §9" + nein + " §7Stimmen");
										Bukkit.broadcastMessage("§7   §8");
										// Example tallies: 1 yes and 3 no lets the target stay, 3
										// yes and 2 no bans, and 2 and 2 is announced as a tie.
										if(ja<nein) {
											Bukkit.broadcastMessage("§7   §8» §aEr darf bleiben!");
										}else if(ja>nein) {
											// 1000 * 60 * 5 = 300,000 ms, which is added to the
											// current time to give the ban's end five minutes from
											// now.
											long millis = 1000 * 60 * 5;
											Bukkit.broadcastMessage("§7   §8» §aEr wird für 5 Minuten gebannt!");
											// The target is the Player found when the vote
											// started. The ban is stored under its UUID string
											// with the end time and the last IP from Main.
											BanAPI.tempban(target.getUniqueId().toString(), "VoteKick", System.currentTimeMillis() + millis, Main.getLastIP(target.getUniqueId().toString()));
											if(target != null) {
												  String[] time = BanAPI.getParsedTime(System.currentTimeMillis() + millis);
												  // The kick screen shows the end date and time from
												  // getParsedTime and the remaining time from
												  // getTimeDiff.
												  target.kickPlayer("\n§9GAMESERVER§8.§9EXAMPLE\n\n"
											 		  		+ "§7Du wurdest §ctemporär §7vom Server gebannt!\n"
											 		  		+ "§7Grund §8● §eVoteKick\n\n"
											 		  		+ "§7Gebannt bis §8● §a" + time[0] + " §7um §a" + time[1] + "\n"
											 		  		+ "§7Verbleibende Zeit §8● §a" + BanAPI.getTimeDiff(System.currentTimeMillis(), System.currentTimeMillis() + millis) + "\n\n"
											 		  		+ "§7Du kannst auf unserer §aWebsite §7ein §bEntbannungsantrag §7stellen!\n"
											 		  		+ "§7Website §8● §ehttp://www.gameserver.example\n");
											}
									      
										}else if(ja == nein) {
											Bukkit.broadcastMessage("§7   §8» §aUnentschieden");
										}
										Bukkit.broadcastMessage("§7   §8");
										Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
										// Clearing the state lets a new vote start and makes
										// further ballots report that no vote is open.
										ja = 0;
										nein = 0;
										votekickspieler.clear();
										votekickrunning = false;
									}
								}.runTaskLater(Main.getPlugin(Main.class), 500);
							}else{
								player.sendMessage(data.vk + "Zurzeit läuft schon ein §9Votekick§7!");
							}
						}else{
							player.sendMessage(data.vk + "Du musst noch §9warten§7...!");
						}
					}
				}
			}
			
			if(args.length == 1) {
				if(args[0].equalsIgnoreCase("aktiv")) {
					if(player.hasPermission("VoteKick.admin")) {
						if(votekickallow == false) {
							votekickallow = true;
							player.sendMessage(data.vk + "VoteKick ist aktiviert!");
						}else{
							votekickallow = false;
							player.sendMessage(data.vk + "VoteKick ist deaktiviert!");
						}
					}
				}
				// A ballot counts only while a vote runs, and a second ballot is rejected
				// whichever side it is for.
				if(args[0].equalsIgnoreCase("ja")) {
					if(votekickrunning == true) {
						if(votekickspieler.contains(player) == false) {
							player.sendMessage(data.vk + "Du hast für §9Ja §7gestimmt!");
							ja++;
							votekickspieler.add(player);
						}else {
							player.sendMessage(data.vk + "Du hast schon eine §9Stimme §7abgegeben!");
						}
					}else {
						player.sendMessage(data.vk + "Zurzeit ist kein §9VoteKick §7offen!");
					}
				}
				if(args[0].equalsIgnoreCase("nein")) {
					if(votekickrunning == true) {
						if(votekickspieler.contains(player) == false) {
							player.sendMessage(data.vk + "Du hast für §9Nein §7gestimmt!");
							nein++;
							votekickspieler.add(player);
						}else {
							player.sendMessage(data.vk + "Du hast schon eine §9Stimme §7abgegeben!");
						}
					}else {
						player.sendMessage(data.vk + "Zurzeit ist kein §9VoteKick §7offen!");
					}
				}
			}
		}
		// Returns true on every path, so Bukkit never prints the command's usage text.
		return true;
	}

}
