package de.bridemex.system.listener;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class CommandsList implements Listener {

	/**
	 * The player's ping in milliseconds, as the server measures it.
	 */
	public static int getPing(Player p) {
		return ((CraftPlayer) p).getHandle().ping;
	}
}
