/*
 * Opens one JDBC connection in the constructor and runs raw SQL strings over it. update closes its
 * statement; query returns its ResultSet still open. On an SQLException, both print the error and
 * call connect again, so the next call uses the new connection.
 */
package de.bridemex.system.mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The stats connection (Main.mysql). The port is fixed to 3306, as for Main's other connection.
 */
public class MySQL {

	private String HOST = "";
	private String DATABASE = "";
	private String USER = "";
	private String PASSWORD = "";
	private Connection con;

	public MySQL(String host, String database, String user, String password) {
		HOST = host;
		DATABASE = database;
		USER = user;
		PASSWORD = password;
		connect();
	}

	private void connect() {
		try {
			con = DriverManager.getConnection("jdbc:mysql://" + HOST + ":3306/" + DATABASE + "?autoReconnect=true", USER, PASSWORD);
			System.out.println("[MySQL] Connection established");
		} catch (SQLException e) {
			System.out.println("[MySQL] Connection failed! Error: " + e.getMessage());
		}
	}

	public void update(String qry) {
		try {
			Statement st = con.createStatement();
			st.executeUpdate(qry);
			st.close();
		} catch (SQLException e) {
			connect();
			System.err.println(e);
		}
	}

	/**
	 * The caller closes the ResultSet. On an error the result is null.
	 */
	public ResultSet query(String qry) {
		ResultSet rs = null;
		try {
			Statement st = con.createStatement();
			rs = st.executeQuery(qry);
		} catch (SQLException e) {
			connect();
			System.err.println(e);
		}
		return rs;
	}

	public Connection getConnection() {
		return con;
	}
}
