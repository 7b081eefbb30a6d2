/*
 * Holds one static JDBC connection, either to MySQL or to a SQLite file under the plugin folder,
 * and runs statements on it. A constructor stores the settings in static fields and picks the
 * driver, so one must run before connect(). update() binds parameters, querry() flattens a result
 * into a column-to-value map, and doAsyncQuery() runs querry() on a worker thread and hands the
 * map to a Callback on the main thread. When update() or querry() fails, it prints the error and
 * calls connect() to replace the connection.
 */
package de.bridemex.system.ban;

import de.bridemex.system.main.Main;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;

import org.bukkit.Bukkit;

public class SQL {

	private static String HOST = "";
	private static String DATABASE = "";
	private static String USER = "";
	private static String PORT = "";
	private static String PASSWORD = "";
	private static String filename = "";
	/**
	 * Set to true by the host/port constructor and to false by the filename constructor; connect()
	 * picks the driver by it, and the constructor called last decides for every user of the class.
	 */
	private static boolean mysql;
	private static Main plugin;
	private static Connection con;
	
	public SQL(String host, String database, String user, String password, String port, Main plugin) {
		HOST = host;
		DATABASE = database;
		USER = user;
		PASSWORD = password;
		PORT = port;
		SQL.plugin = plugin;
		mysql = true;
	}
	
	public SQL(String filename, Main plugin) {
		SQL.filename = filename;
		SQL.plugin = plugin;
		mysql = false;
	}
	
	public static void connect() {
		try {
			if (mysql) {
				con = DriverManager.getConnection("jdbc:MySQL://"+HOST+":"+PORT+"/"+DATABASE+"?autoreconnect=true", USER, PASSWORD);
				System.out.println("[SQL] Connection established");
			} else {
				Class.forName("org.sqlite.JDBC");
				// The folder is created first so that the parent of the .db path exists before
				// SQLite opens the file.
				File dir = new File("plugins/"+plugin.getDescription().getName());
				if(!dir.exists()) {
					dir.mkdir();
				}
				con = DriverManager.getConnection("jdbc:sqlite:plugins/"+plugin.getDescription().getName()+"/"+filename + ".db");
				System.out.println("[SQL] Connection established");
			}
		} catch (Exception e) {
			// On failure con keeps its previous value, which is null if no connection was ever
			// made.
			System.out.println("[SQL] Connection failed! Error: "+e.getMessage());
		}
	}
	
	public void disconnect() {
		try {
			if (connected()) {
				con.close();
				System.out.println("[SQL] Disconnected");
			}
		} catch (SQLException e) {
			System.out.println("[SQL] Error while disconnecting: "+e.getMessage());
		}
	}
	
	public boolean connected() {
		return (con == null ? false : true);
	}
	
	/**
	 * Runs qry with values bound to its "?" parameters in order.
	 */
	public static void update(String qry, Object... values) {
		// A failed statement is not run again; connect() only replaces con for later calls.
		try {
			PreparedStatement st = con.prepareStatement(qry);
			for (int i = 0; i < values.length; i++) {
				st.setObject(i + 1, values[i]);
			}
			st.executeUpdate();
			st.close();
		} catch (SQLException e) {
			connect();
			System.err.println(e);
		}
	}
	
	public static HashMap<String, String> querry(String qry) {
		HashMap<String, String> re = new HashMap<>();
		try (Statement st = con.createStatement(); ResultSet rs = st.executeQuery(qry)) {
			ResultSetMetaData md = rs.getMetaData();
			int columns = md.getColumnCount();
			// With several rows, each row overwrites the same column keys, so the map ends up
			// holding the last row: rows (name=a) and (name=b) leave {name=b}. No rows give an
			// empty map, unlike the null returned on failure.
			while (rs.next()) {
				for (int i = 1; i <= columns; ++i) {
					re.put(md.getColumnName(i), rs.getString(i));
				}
			}
			return re;
		} catch (Exception e) {
			connect();
			System.err.println(e);
		}
		// null tells doAsyncQuery that the query failed.
		return null;
	}
	
	public static void doAsyncQuery(final int parameter, final Callback<HashMap<String, String>> callback, final String qry) {
		Bukkit.getScheduler().runTaskAsynchronously(Main.getInstance(), new Runnable() {
		    public void run() {
		    	// The query runs off the main thread so a slow database does not hold up the
		    	// server tick.
		    	final HashMap<String, String> result = querry(qry);
		        // The callback runs on the main thread, where it may touch players and inventories.
		        Bukkit.getScheduler().runTask(Main.getInstance(), new Runnable() {
		        	public void run() {
		        		if (result == null) {
		        			callback.onFailure(new SQLException("[SQL] Query failed: " + qry));
		        			return;
		        		}
		        		// An exception thrown by onSuccess is passed to onFailure instead of
		        		// escaping the scheduled task.
		        		try {
		                    callback.onSuccess(result);
		                } catch (final Exception ex) {
		                    callback.onFailure(ex);
		                }
		        	}
		        });
		    }
		});
	}
	
	public ResultSet doSyncQuery(String qry) {
		try {
			// The Statement is left open because closing it would also close the returned
			// ResultSet, so the caller owns both.
			return con.createStatement().executeQuery(qry);
		} catch (SQLException e) {
			System.err.println(e);
			return null;
		}
	}
	
	public Connection getConnection() {
		return con;
	}
	
	public interface Callback<T> {
	    void onSuccess(T result);
	    void onFailure(Throwable throwable);
	}
}
