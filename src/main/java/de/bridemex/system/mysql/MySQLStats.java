package de.bridemex.system.mysql;

import de.bridemex.system.apis.LocationManager;
import de.bridemex.system.main.Main;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.block.Skull;

/**
 * Kills and deaths in the table SkyPvP(UUID, KILLS, DEATHS, COINS) on Main.mysql, and the ranking
 * wall at the locations Ranking1 to Ranking3.
 */
public class MySQLStats {

	public static int getKills(String uuid) {
		return get(uuid, "KILLS");
	}

	public static int getDeaths(String uuid) {
		return get(uuid, "DEATHS");
	}

	public static void addKills(String uuid, int kills) {
		add(uuid, "KILLS", kills);
	}

	public static void addDeaths(String uuid, int deaths) {
		add(uuid, "DEATHS", deaths);
	}

	/* Gibt 0 zurück, wenn der Spieler noch keine Zeile hat */
	private static int get(String uuid, String column) {
		int value = 0;
		try {
			PreparedStatement ps = Main.mysql.getConnection().prepareStatement("SELECT " + column + " FROM SkyPvP WHERE UUID = ?;");
			ps.setString(1, uuid);
			ResultSet rs = ps.executeQuery();
			if (rs.next()) {
				value = rs.getInt(column);
			}
			rs.close();
			ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return value;
	}

	/* Legt die Zeile an, wenn sie fehlt, und zählt dann amount dazu */
	private static void add(String uuid, String column, int amount) {
		try {
			PreparedStatement ps = Main.mysql.getConnection().prepareStatement("SELECT UUID FROM SkyPvP WHERE UUID = ?;");
			ps.setString(1, uuid);
			ResultSet rs = ps.executeQuery();
			boolean exists = rs.next();
			rs.close();
			ps.close();
			if (!exists) {
				ps = Main.mysql.getConnection().prepareStatement("INSERT INTO SkyPvP(UUID, KILLS, DEATHS, COINS) VALUES (?, 0, 0, 0);");
				ps.setString(1, uuid);
				ps.executeUpdate();
				ps.close();
			}
			ps = Main.mysql.getConnection().prepareStatement("UPDATE SkyPvP SET " + column + " = " + column + " + ? WHERE UUID = ?;");
			ps.setInt(1, amount);
			ps.setString(2, uuid);
			ps.executeUpdate();
			ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows the top three by KILLS on the ranking wall: at RankingN the head of the player in
	 * place N, on the block below a sign with the place, the name and the kills. A place without a
	 * stored location or without a player is left alone.
	 */
	public static void set() {
		// Main calls this at enable before ConnectMySQL; the wall is then refreshed by the next
		// kill, death or ranking click.
		if (Main.mysql == null) {
			return;
		}
		try {
			PreparedStatement ps = Main.mysql.getConnection().prepareStatement("SELECT UUID, KILLS FROM SkyPvP ORDER BY KILLS DESC LIMIT 3;");
			ResultSet rs = ps.executeQuery();
			int place = 0;
			while (rs.next()) {
				place++;
				Location loc = LocationManager.getLocation("Ranking" + place);
				if (loc == null) {
					continue;
				}
				String name = Bukkit.getOfflinePlayer(UUID.fromString(rs.getString("UUID"))).getName();

				Block head = loc.getBlock();
				head.setType(Material.SKULL);
				Skull skull = (Skull) head.getState();
				skull.setSkullType(SkullType.PLAYER);
				skull.setOwner(name);
				skull.update();

				Block below = head.getRelative(BlockFace.DOWN);
				below.setType(Material.SIGN_POST);
				Sign sign = (Sign) below.getState();
				sign.setLine(0, "§8» §9Platz " + place + " §8«");
				sign.setLine(1, "§7" + name);
				sign.setLine(2, "§9" + rs.getInt("KILLS") + " §7Kills");
				sign.update();
			}
			rs.close();
			ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
