/*
 * Keeps player bans and mutes in step between the SQL table Ban and the static maps Main.bans,
 * banReasons, mutes and muteReasons, where -1 marks a permanent entry and tempban or tempmute
 * store the given millis value as is. Each ban, mute or unban writes the row first, then replaces
 * the map entry and bumps mapChanges, directly or through unMute. startSched polls a Gateway table
 * off the main thread and hands each resulting kick or chat notice for an online player back to
 * the main thread. The remaining methods format times and read ban data by IP.
 */
package de.bridemex.system.ban;

import de.bridemex.system.main.Main;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class BanAPI {

	/** Counts the changes to Main's ban and mute maps (mute and tempmute through unMute), so that Main.loadMap hands over no rows read before one. */
	public static volatile int mapChanges;

	/**
	 * Sets Banned and clears TempBanned so the row holds only a permanent ban. Either branch ends
	 * with uuid mapped to -1 and the new reason, so a repeat ban replaces the old reason.
	 */
	public static void ban(String uuid, String message, String ip) {
		mapChanges++;
		Main.getSQL().update("UPDATE Ban SET Banned=true,TempBanned=false,BanEnd=-1,BanReason=?,IP=? WHERE UUID=?;", message, ip, uuid);
		if (!Main.bans.containsKey(uuid)) {
			Main.bans.put(uuid, -1L);
			Main.banReasons.put(uuid, message);
		} else {
			Main.bans.remove(uuid);
			Main.banReasons.remove(uuid);
			Main.bans.put(uuid, -1L);
			Main.banReasons.put(uuid, message);
		}
	}

	/**
	 * Clears Banned so the row holds only a temporary ban, and writes millis unchanged to both
	 * BanEnd and the map.
	 */
	public static void tempban(String uuid, String message, long millis, String ip) {
		mapChanges++;
		Main.getSQL().update("UPDATE Ban SET Banned=false,TempBanned=true,BanEnd=?,BanReason=?,IP=? WHERE UUID=?;", millis, message, ip, uuid);
		if (!Main.bans.containsKey(uuid)) {
			Main.bans.put(uuid, millis);
			Main.banReasons.put(uuid, message);
		} else {
			Main.bans.remove(uuid);
			Main.banReasons.remove(uuid);
			Main.bans.put(uuid, millis);
			Main.banReasons.put(uuid, message);
		}
	}
	/**
	 * Looks the player up again by name rather than trusting the object, so a stale Player counts
	 * as online only while someone with that name is.
	 */
	public static boolean isOnline(Player p) {
		if (Bukkit.getPlayer(p.getName()) != null)
			return true;
		return false;
	}

	public static boolean isOnline(String name) {
		if (Bukkit.getPlayer(name) != null)
			return true;
		return false;
	}

	/**
	 * Inserts a blank row (no flags, empty reasons, zero end times, IP '-/-') when the query finds
	 * no row or the UUID comes back as null or the text "null"; an existing row is left untouched.
	 */
	public static void createPlayer(final String uuid, final String name) {
		Main.getSQL().doAsyncQuery(5, new SQL.Callback<HashMap<String, String>>() {
			@Override
			public void onSuccess(HashMap<String, String> done) {
				if (done == null || done.isEmpty()) {
					Main.getSQL().update("INSERT INTO Ban(UUID, Name, Banned, Tempbanned, BanReason, Muted, TempMuted, MuteReason, BanEnd, MuteEnd, IP) VALUES('"
							+ uuid + "', '" + name + "', false, false, '', false, false, '', 0, 0, '-/-');");
				} else if ((done.get("UUID") == null || done.get("UUID").equals("null"))) {
					Main.getSQL().update("INSERT INTO Ban(UUID, Name, Banned, Tempbanned, BanReason, Muted, TempMuted, MuteReason, BanEnd, MuteEnd, IP) VALUES('"
							+ uuid + "', '" + name + "', false, false, '', false, false, '', 0, 0, '-/-');");
				}
			}

			@Override
			public void onFailure(Throwable cause) {
				// On failure nothing is inserted; the error is only printed.
				cause.printStackTrace();
			}
		}, "SELECT UUID FROM Ban WHERE UUID='" + uuid + "';");

	}

	/**
	 * unMute runs first so TempMuted and MuteEnd are reset before Muted is set, leaving no trace
	 * of an earlier temporary mute in the row or map.
	 */
	public static void mute(String uuid, String message) {
		unMute(uuid);
		Main.getSQL().update("UPDATE Ban SET Muted=true,MuteReason=? WHERE UUID=?;", message, uuid);
		if (!Main.mutes.containsKey(uuid)) {
			Main.mutes.put(uuid, -1L);
			Main.muteReasons.put(uuid, message);
		} else {
			Main.mutes.remove(uuid);
			Main.muteReasons.remove(uuid);
			Main.mutes.put(uuid, -1L);
			Main.muteReasons.put(uuid, message);
		}
	}

	/**
	 * After unMute, Muted is false, so this leaves only TempMuted set with the new end value.
	 */
	public static void tempmute(String uuid, String message, long millis) {
		unMute(uuid);
		Main.getSQL().update("UPDATE Ban SET TempMuted=true,MuteReason=?,MuteEnd=? WHERE UUID=?;", message, millis, uuid);
		if (!Main.mutes.containsKey(uuid)) {
			Main.mutes.put(uuid, millis);
			Main.muteReasons.put(uuid, message);
		} else {
			Main.mutes.remove(uuid);
			Main.muteReasons.remove(uuid);
			Main.mutes.put(uuid, millis);
			Main.muteReasons.put(uuid, message);
		}
	}

	/**
	 * Resets all four mute columns and drops both map entries; a uuid with no map entry only gets
	 * the row update.
	 */
	public static void unMute(String uuid) {
		mapChanges++;
		Main.getSQL().update("UPDATE Ban SET Muted=false,TempMuted=false,MuteEnd=0,MuteReason='' WHERE UUID='" + uuid + "';");
		if (Main.mutes.containsKey(uuid)) {
			Main.mutes.remove(uuid);
			Main.muteReasons.remove(uuid);
		}
	}

	/**
	 * Returns null for any item that is not a skull; otherwise the owner stored in its SkullMeta.
	 */
	public static String getOwner(ItemStack is) {
		if (is.getType().equals(Material.SKULL_ITEM)) {
			SkullMeta m = (SkullMeta) is.getItemMeta();
			return m.getOwner();
		}
		return null;
	}

	/**
	 * The name is turned into a UUID through getUUID on each use; the reset also sets IP back to
	 * '-/-', so the row drops out of the IP lookups.
	 */
	public static void unBan(String name) {
		mapChanges++;
		Main.getSQL().update(
				"UPDATE Ban SET Banned=false,TempBanned=false,BanEnd=0,BanReason='',IP='-/-' WHERE UUID='" + getUUID(name) + "';");
		if (Main.bans.containsKey(getUUID(name))) {
			Main.bans.remove(getUUID(name));
			Main.banReasons.remove(getUUID(name));
		}
	}
	
	/**
	 * The update clears every row sharing this IP, which may be several accounts, but only the map
	 * entry for name's UUID is removed.
	 */
	public static void unBanIP(String name, String ip) {
		mapChanges++;
		Main.getSQL().update(
				"UPDATE Ban SET Banned=false,TempBanned=false,BanEnd=0,BanReason='',IP='-/-' WHERE IP='" + ip + "';");
		if (Main.bans.containsKey(getUUID(name))) {
			Main.bans.remove(getUUID(name));
			Main.banReasons.remove(getUUID(name));
		}
	}
	/**
	 * Kicks p with the reason, then announces the kicker and reason through Main.sendAll.
	 */
	public static void kick(Player p, String message, Player kicker) {
		p.kickPlayer("\n§8× §9EXAMPLENET§8.§9EXAMPLE §8×\n" + "\n" + "§7Du wurdest vom §aServer §7gekickt!" + "\nGrund §8● §e" + message + "\n" + "\n"
				+ "§7Achte das nächste mal auf dein Verhalten :)" + "\n");
		Main.sendAll(Main.getPrefix() + "Der Spieler §e" + p.getName() + " §7wurde von §e" + kicker.getName() + " §7gekickt §8[§c" + message + "§8]", "skypvp.banmessages");
	}

	/**
	 * Resolves through the offline player, so it also works for names not currently online.
	 */
	private static String getUUID(String name) {
		return Bukkit.getOfflinePlayer(name).getUniqueId().toString();
	}

	/**
	 * Returns the date as dd.MM.yyyy at index 0 and the time as HH:mm at index 1, both in the
	 * JVM's default time zone.
	 */
	public static String[] getParsedTime(long timestamp) {
		Date date = new Date(timestamp);
		String dd_mm = new SimpleDateFormat("dd.MM.yyyy").format(date);
		String hour_min = new SimpleDateFormat("HH:mm").format(date);
		return new String[] { dd_mm, hour_min };
	}

	/**
	 * Reads only the map, so an entry counts as muted until something removes it, whatever its end
	 * value.
	 */
	public static boolean isMuted(String uuid) {
		return Main.mutes.containsKey(uuid);
	}

	/**
	 * Splits end minus start into units, a month being four weeks and a year twelve such months,
	 * and lists only non-zero units with a trailing space. For example 90061000 ms gives 90061 s,
	 * then 1501 min 1 s, then 25 h 1 min, then "1 Tag 1 Stunde 1 Minute 1 Sekunde ".
	 */
	public static String getTimeDiff(long start, long end) {
		String result = "";
		long diff = end - start;

		int years = 0;
		int months = 0;
		int weeks = 0;
		int days = 0;
		int hours = 0;
		int minutes = 0;
		int seconds = 0;

		// Each loop is a division with remainder done by repeated subtraction; any leftover under
		// 1000 ms is dropped, and the work grows with the length of the span.
		while (diff >= 1000) {
			diff -= 1000;
			seconds++;
		}
		while (seconds >= 60) {
			seconds -= 60;
			minutes++;
		}
		while (minutes >= 60) {
			minutes -= 60;
			hours++;
		}
		while (hours >= 24) {
			hours -= 24;
			days++;
		}
		while (days >= 7) {
			days -= 7;
			weeks++;
		}
		// Four weeks make a month here, so 28 days already show as "1 Monat".
		while (weeks >= 4) {
			weeks -= 4;
			months++;
		}
		while (months >= 12) {
			months -= 12;
			years++;
		}

		if (years > 0) {
			if (years > 1) {
				result = years + " Jahre ";
			} else {
				result = years + " Jahr ";
			}
		}
		if (months > 0) {
			if (months > 1) {
				result += months + " Monate ";
			} else {
				result += months + " Monat ";
			}
		}
		if (weeks > 0) {
			if (weeks > 1) {
				result += weeks + " Wochen ";
			} else {
				result += weeks + " Woche ";
			}
		}
		if (days > 0) {
			if (days > 1) {
				result += days + " Tage ";
			} else {
				result += days + " Tag ";
			}
		}
		if (hours > 0) {
			if (hours > 1) {
				result += hours + " Stunden ";
			} else {
				result += hours + " Stunde ";
			}
		}
		if (minutes > 0) {
			if (minutes > 1) {
				result += minutes + " Minuten ";
			} else {
				result += minutes + " Minute ";
			}
		}
		if (seconds > 0) {
			if (seconds > 1) {
				result += seconds + " Sekunden ";
			} else {
				result += seconds + " Sekunde ";
			}
		}
		// A span under one second, or a negative one, falls through to this text, which has no
		// trailing space.
		if (result.equals("")) {
			result = "0 Sekunden";
		}
		return result;
	}

	/**
	 * Runs at once and then every 20 ticks on an async thread.
	 */
	public static void startSched() {
		Bukkit.getScheduler().runTaskTimerAsynchronously(Main.getInstance(), new Runnable() {
			@Override
			public void run() {
				// Closing the statement along with the result set frees both after each poll.
				try (ResultSet rs = Main.getSQL().doSyncQuery("SELECT * FROM Gateway WHERE plugin='BanGUI' AND direction='in';"); Statement st = rs.getStatement()) {
					while (rs.next()) {
						// Only the rows read here are deleted; one written meanwhile waits for the next run.
						Main.getSQL().update("DELETE FROM Gateway WHERE plugin='BanGUI' AND direction='in' AND command=?;", rs.getString("command"));
						// Gateway command format: name:==:==:method:==:==:millis:==:==:reason
						String[] command = rs.getString("command").split(":==:==:");
						// A row for a player not online here has already been deleted above, so
						// its notice is lost.
						if (Bukkit.getPlayer(command[0]) != null) {
							final Player p = Bukkit.getPlayer(command[0]);
							final String method = command[1];
							final long millis = Long.valueOf(command[2]);
							final String reason = command[3];
							// kickPlayer and sendMessage are moved onto the main thread with
							// runTask, since the outer loop runs asynchronously.
							Bukkit.getScheduler().runTask(Main.getInstance(), new Runnable() {
								@Override
								public void run() {
									if (method.equals("BAN")) {
										// Here millis is a duration added to the current time;
										// 3600000 shows as "1 Stunde " remaining.
										String[] time = getParsedTime(System.currentTimeMillis() + millis);
										p.kickPlayer("\n§8× §9EXAMPLENET§8.§9EXAMPLE§8× " + "\n" + "\n"
												+ "§7Du wurdest §ctemporär §7vom Server gebannt!" + "\n"
												+ "§7Grund §8● §e" + reason + "\n" + "\n"
												+ "§7Gebannt bis §8● §a" + time[0] + " §7um §a" + time[1] + "\n"
												+ "§7Verbleibende Zeit §8● §a" + getTimeDiff(System.currentTimeMillis(), System.currentTimeMillis() + millis) + "\n" + "\n"
												+ "§7Du kannst auf unserer §aWebsite §7ein §bEntbannungsantrag §7stellen!" + "\n"
												+ "§7Website §8● §ehttp://www.examplenet.example" + "\n");
									} else if (method.equals("PERMBAN")) {
										// PERMBAN and PERMMUTE ignore millis, and a method
										// matching none of the five names does nothing.
										p.kickPlayer("\n§9EXAMPLENET§8.§9EXAMPLE" + "\n" + "\n"
												+ "§7Du wurdest §cPermanent §7vom Server gebannt!" + "\n"
												+ "§7Grund §8● §e" + reason + "\n" + "\n"
												+ "§7Du kannst auf unserer §aWebsite §7ein §bEntbannungsantrag §7stellen!" + "\n"
												+ "§7Website §8● §ehttp://www.examplenet.example" + "\n");
									} else if (method.equals("MUTE")) {
										String[] time = getParsedTime(System.currentTimeMillis() + millis);
										p.sendMessage(Main.getPrefix() + "§7Du wurdest §ctemporär §7aus dem Chat gebannt!");
										p.sendMessage(Main.getPrefix() + "§7Grund §8● §e" + reason);
										p.sendMessage(Main.getPrefix() + "§7Bis §8● §a" + time[0] + " §7um §a" + time[1]);
										p.sendMessage(Main.getPrefix() + "§7Verbleibende Zeit §8● §a" + getTimeDiff(System.currentTimeMillis(), System.currentTimeMillis() + millis));
									} else if (method.equals("PERMMUTE")) {
										p.sendMessage(Main.getPrefix() + "§7Du wurdest §cPermanent §7aus dem Chat gebannt!");
										p.sendMessage(Main.getPrefix() + "§7Grund §8● §e" + reason);
									} else if (method.equals("KICK")) {
										p.kickPlayer("\n§9EXAMPLENET§8.§9EXAMPLE §8● §cNetzwerk" + "\n" + "\n"
												+ "§7Du wurdest vom §aServer §7gekickt!" + "\n"
												+ "Grund §8● §e" + reason + "\n" + "\n"
												+ "§7Achte das nächste mal auf dein Verhalten :)" + "\n");
									}
								}
							});
						}
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}, 0, 20);
	}

	/**
	 * Collects the IP of every row, so unbanned rows add '-/-' and shared IPs appear more than
	 * once; on an error the list holds what was read so far.
	 */
	public static List<String> getBannedIPs() {
		List<String> ips = new ArrayList<>();
		ResultSet rs = Main.getSQL().doSyncQuery("SELECT * FROM Ban;");
		try (Statement st = rs.getStatement()) {
			while (rs.next()) {
				ips.add(rs.getString("IP"));
			}
			return ips;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return ips;
	}

	/**
	 * Uses the first row with this IP; null when no row matches or the query fails.
	 */
	public static Long getEndbyIP(String ip) {
		ResultSet rs = Main.getSQL().doSyncQuery("SELECT * FROM Ban WHERE IP='" + ip + "'");
		try (Statement st = rs.getStatement()) {
			if (rs.next()) {
				return rs.getLong("BanEnd");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the first matching row's reason, or an empty string when none matches.
	 */
	public static String getReasonByIP(String ip) {
		ResultSet rs = Main.getSQL().doSyncQuery("SELECT * FROM Ban WHERE IP='" + ip + "'");
		try (Statement st = rs.getStatement()) {
			if (rs.next()) {
				return rs.getString("BanReason");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String getBannedName(String ip) {
		ResultSet rs = Main.getSQL().doSyncQuery("SELECT * FROM Ban WHERE IP='" + ip + "'");
		try (Statement st = rs.getStatement()) {
			if (rs.next()) {
				return rs.getString("Name");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return "";
	}
	
	/**
	 * Adds the name of every row with Banned or Tempbanned set.
	 */
	public static List<String> getBannedPlayers() {
		List<String> list = new ArrayList<>();
		ResultSet rs = Main.getSQL().doSyncQuery("SELECT * FROM Ban");
		try (Statement st = rs.getStatement()) {
			while (rs.next()) {
				if(rs.getBoolean("Banned") || rs.getBoolean("Tempbanned")) {
					list.add(rs.getString("Name"));
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}
}
