/*
 * Sets the lobby world's border to a 175-block square centered on the spawn location read from the
 * config.
 */
package de.bridemex.system.lobby;

import de.bridemex.system.apis.Manager;
import de.bridemex.system.data.data;

import org.bukkit.Bukkit;
import org.bukkit.WorldBorder;

public class Lobby {

	public static void startWorldBorder() {
		WorldBorder b = Bukkit.getWorld("SkyPvPLobby").getWorldBorder();
		b.setCenter(Manager.getConfigLocation("SpawnLobby", data.cfg));
		b.setSize(175);
	}
}
