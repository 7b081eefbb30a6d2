package de.bridemex.system.apis;

import de.bridemex.system.main.Main;

import net.minecraft.server.v1_8_R3.ChatComponentText;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * The action bar above the hot bar. The client lets a bar fade after about three seconds, so a bar
 * that has to stay longer is sent again every second.
 */
public class ActionbarAPI {

	/**
	 * Shows the message at once and sends it again every 20 ticks while the duration (in ticks)
	 * is not over. A player who left meanwhile gets nothing more.
	 */
	public static void sendActionBarTime(final Player p, final String message, final int duration) {
		sendActionBar(p, message);
		new BukkitRunnable() {

			int left = duration;

			@Override
			public void run() {
				left -= 20;
				if (left <= 0 || !p.isOnline()) {
					cancel();
					return;
				}
				sendActionBar(p, message);
			}
		}.runTaskTimer(Main.getInstance(), 20L, 20L);
	}

	private static void sendActionBar(Player p, String message) {
		// Chat type 2 is the action bar; 0 and 1 would put the text into the chat.
		PacketPlayOutChat packet = new PacketPlayOutChat(new ChatComponentText(message), (byte) 2);
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
	}
}
