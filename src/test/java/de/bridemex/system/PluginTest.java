package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.StandIn;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

import de.bridemex.system.coins.CoinsAPI;

/**
 * Starts the stand-in server with the plugin once for all tests, in the working folder
 * target/test-server, from empty plugin files and an emptied MariaDB database.
 */
public abstract class PluginTest {

	/** -Dtest.db=NAME gives a run its own database. */
	protected static final String DATABASE = System.getProperty("test.db", "skypvp_test");
	protected static StandIn server;
	private static int players;

	@BeforeAll
	static void startServer() throws Exception {
		if (server != null) {
			return;
		}
		deleteTree(new File("plugins"));
		File config = new File("plugins/System/config.yml");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), ("MySQL:\n  Host: 127.0.0.1\n  Database: " + DATABASE
				+ "\n  User: root\n  Password: ''\n").getBytes(StandardCharsets.UTF_8));
		try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/", "root", "");
				Statement st = c.createStatement()) {
			st.executeUpdate("DROP DATABASE IF EXISTS " + DATABASE);
			st.executeUpdate("CREATE DATABASE " + DATABASE);
		}
		server = StandIn.start("SkyPvPLobby", "world");
		// Every join lands at the lobby spawn; without one set, JoinList stops after the title.
		CraftPlayer admin = join("Setup");
		grant(admin, "Setspawn.admin");
		server.command(admin.getName(), "/setspawn");
		server.quit(admin.getName());
	}

	private static void deleteTree(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteTree(child);
			}
		}
		f.delete();
	}

	/**
	 * Joins a new player whose name no other test uses, with the first join's kit and coins taken
	 * away again and nothing yet seen.
	 */
	protected static CraftPlayer join(String name) {
		CraftPlayer p = server.join(name + (++players));
		p.getInventory().clear();
		p.getInventory().setArmorContents(new ItemStack[4]);
		CoinsAPI.setPoints(p, 0);
		p.seen.clear();
		return p;
	}

	/** Each test starts on an empty server. */
	@AfterEach
	void quitAll() {
		for (Player p : new ArrayList<Player>(Bukkit.getOnlinePlayers())) {
			server.quit(p.getName());
		}
	}

	protected static void grant(CraftPlayer p, String... permissions) {
		for (String permission : permissions) {
			server.console("pex user " + p.getName() + " add " + permission);
		}
	}

	/** What the player was shown since the last call, colour codes stripped, a line each. */
	protected static String seen(CraftPlayer p) {
		StringBuilder b = new StringBuilder();
		synchronized (p.seen) {
			for (String line : p.seen) {
				b.append(ChatColor.stripColor(line)).append('\n');
			}
			p.seen.clear();
		}
		return b.toString();
	}

	/** What the console was shown for a command typed on it, a line each. */
	protected static String consoleSaw(String line) {
		List<String> seen = ((CraftServer) Bukkit.getServer()).consoleSeen;
		seen.clear();
		server.console(line);
		return String.join("\n", seen);
	}

	protected static void assertSaw(String shown, String part) {
		assertTrue(shown.contains(part), "expected \"" + part + "\" in:\n" + shown);
	}

	/** The test database's statement with these values for its "?" parameters. */
	private static PreparedStatement prepare(Connection c, String sql, Object... values) throws Exception {
		PreparedStatement st = c.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) {
			st.setObject(i + 1, values[i]);
		}
		return st;
	}

	/** The first column of the first row of a query on the test database, or null. */
	protected static String queryOne(String sql, Object... values) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + DATABASE, "root", "");
				PreparedStatement st = prepare(c, sql, values); ResultSet rs = st.executeQuery()) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/** Runs an INSERT, UPDATE or DELETE on the test database. */
	protected static void update(String sql, Object... values) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + DATABASE, "root", "");
				PreparedStatement st = prepare(c, sql, values)) {
			st.executeUpdate();
		}
	}
}
