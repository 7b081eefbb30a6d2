package de.bridemex.system.apis;

import de.bridemex.system.main.Main;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R3.EntityArmorStand;
import net.minecraft.server.v1_8_R3.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_8_R3.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_8_R3.WorldServer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Floating text lines: one invisible, named armor stand per line. The stands exist only in the
 * packets sent to a player, never in the world, so only that player sees them.
 */
public class Hologramm {

	// Height between two lines.
	private static final double DISTANCE = 0.25D;

	private List<EntityArmorStand> stands = new ArrayList<EntityArmorStand>();

	/**
	 * The first line is the top one, at the location's height; each further line sits lower.
	 */
	public Hologramm(String[] lines, Location loc) {
		WorldServer world = ((CraftWorld) loc.getWorld()).getHandle();
		double y = loc.getY();
		for (String line : lines) {
			EntityArmorStand stand = new EntityArmorStand(world);
			stand.setLocation(loc.getX(), y, loc.getZ(), 0.0F, 0.0F);
			stand.setCustomName(line);
			stand.setCustomNameVisible(true);
			stand.setInvisible(true);
			stand.setGravity(false);
			stands.add(stand);
			y -= DISTANCE;
		}
	}

	/**
	 * Shows the lines to the player and takes them away again after that many ticks.
	 */
	public void showPlayerTemp(final Player p, int ticks) {
		for (EntityArmorStand stand : stands) {
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(new PacketPlayOutSpawnEntityLiving(stand));
		}
		Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {

			@Override
			public void run() {
				// Nothing to take away from a player who left meanwhile.
				if (!p.isOnline()) {
					return;
				}
				int[] ids = new int[stands.size()];
				for (int i = 0; i < ids.length; i++) {
					ids[i] = stands.get(i).getId();
				}
				((CraftPlayer) p).getHandle().playerConnection.sendPacket(new PacketPlayOutEntityDestroy(ids));
			}
		}, ticks);
	}
}
