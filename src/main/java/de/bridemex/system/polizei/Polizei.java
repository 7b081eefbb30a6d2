/*
 * Spawns short-lived police mobs aimed at a player and rewards whoever kills one. spawnPolizistFor
 * creates a named baby pig zombie and a timer that re-aims it and later removes it. The death
 * handler spots the mob by type and that same name, then clears its drops, shows the killer a
 * hologram, adds 5 ELO and plays a sound. The name literal appears in both methods and must stay
 * identical for kills to pay out.
 */
package de.bridemex.system.polizei;

import de.bridemex.system.apis.ELOAPI;
import de.bridemex.system.apis.Hologramm;
import de.bridemex.system.main.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class Polizei implements Listener {

	@EventHandler
	public void on(EntityDeathEvent e) {
		if (e.getEntity() != null) {
			if (e.getEntity().getCustomName() != null) {
				if (e.getEntity().getType().equals(EntityType.PIG_ZOMBIE)) {
					// The match ignores case but still includes the § colour codes.
					if (e.getEntity().getCustomName().equalsIgnoreCase("§8» §1Polizei")) {

						// Deaths without a killing player give no reward and keep their normal
						// drops.
						if (e.getEntity().getKiller() != null) {
							Player p = e.getEntity().getKiller();

							e.getDrops().clear();
							String[] lines = { "§2+5 §8» §7ELO", "§8➥ §7Du hast einen §1Polizist §7getötet!" };
							Location loc = e.getEntity().getLocation();
							Hologramm text = new Hologramm(lines, loc);
							text.showPlayerTemp(p, 50);
							
							ELOAPI.addPoints(p, 5);
							p.playSound(p.getLocation(), Sound.ORB_PICKUP, 1, 1);
						}
					}
				}
			}
		}
	}

	public static void spawnPolizistFor(Location location, Player player) {

		PigZombie pigZombie = (PigZombie) location.getWorld().spawnEntity(location, EntityType.PIG_ZOMBIE);
		pigZombie.setTarget(player);
		pigZombie.setCustomName("§8» §1Polizei");
		pigZombie.setCustomNameVisible(true);
		pigZombie.getEquipment().setItemInHand(new ItemStack(Material.STONE_SWORD));
		pigZombie.getEquipment().setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
		pigZombie.setBaby(true);

		// The timer first runs 50 ticks after spawning, then every 50 ticks. Runs 1 and 2, at
		// ticks 50 and 100, reset the target, and run 3, at tick 150, removes the mob. If the mob
		// is already dead, the timer just stops.
		new BukkitRunnable() {

			int counter = 0;

			public void run() {
				counter++;
				if (!pigZombie.isDead()) {
					if (counter <= 2) {
						pigZombie.setTarget(player);
					} else {
						pigZombie.remove();
						cancel();
					}
				} else {
					cancel();
				}

			}
		}.runTaskTimer(Main.getPlugin(Main.class), 50, 50);

	}

}
