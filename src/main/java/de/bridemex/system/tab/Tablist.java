package de.bridemex.system.tab;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.ChatComponentText;
import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Tablist {

	/**
	 * Sets the header and footer of the player's tab list. Both replace what was shown before.
	 */
	public static void Tab2(Player p, String header, String footer) {
		IChatBaseComponent tabHeader = new ChatComponentText(header);
		IChatBaseComponent tabFooter = new ChatComponentText(footer);
		PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(tabHeader);
		try {
			// The 1.8.8 packet takes only the header in its constructor; the footer is the private
			// field "b".
			Field field = packet.getClass().getDeclaredField("b");
			field.setAccessible(true);
			field.set(packet, tabFooter);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
		}
	}
}
