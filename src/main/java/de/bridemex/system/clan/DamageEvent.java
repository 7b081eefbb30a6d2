/*
 * Stops splash potions, melee hits and arrow hits between players of the same clan, comparing clan
 * names without regard to case. In the worlds listed under Clan.damage.worlds in Settings.cfg it
 * clears the cancel flag instead. It also counts deaths and kills of clan members through
 * ClanSystem. Every handler swallows any exception, so a failing lookup leaves the event as it
 * was.
 */
package de.bridemex.system.clan;

import java.util.List;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.PotionSplashEvent;

public class DamageEvent implements Listener {

	@EventHandler
	public void onPotionThrow(PotionSplashEvent e) {
		try {
			if (e.getPotion().getShooter() instanceof Player) {
				Player p = (Player) e.getPotion().getShooter();
				if (!getWorlds().contains(p.getWorld().getName()))
					for (LivingEntity ent : e.getAffectedEntities()) {
						if (ent instanceof Player) {
							Player t = (Player) ent;
							// The check t != p lets a thrower's own potion still affect them.
							if (t != p && ClanSystem.getClan(p) != null
									&& ClanSystem.getClan(t) != null
									&& ClanSystem.getClan(p).equalsIgnoreCase(
											ClanSystem.getClan(t))) {
								// One same-clan player among the affected entities cancels the
								// whole splash, so other players hit by it are spared too.
								e.setCancelled(true);
							}
						}
					}
				else {
					// In a listed world the event is explicitly uncancelled, overriding a cancel
					// set by an earlier listener.
					e.setCancelled(false);
				}
			}
		} catch (Exception e1) {
		}
	}

	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		try {
			if (e.getEntity() instanceof Player) {
				Player p = (Player) e.getEntity();
				if (getWorlds().contains(p.getWorld().getName())) {
					e.setCancelled(false);
				} else {
					if (e.getDamager() instanceof Player) {
						Player t = (Player) e.getDamager();

						if (ClanSystem.getClan(p) != null
								&& ClanSystem.getClan(t) != null
								&& ClanSystem.getClan(p).equalsIgnoreCase(
										ClanSystem.getClan(t))) {
							e.setCancelled(true);
						}

					} else if (e.getDamager() instanceof Arrow) {
						if (((Projectile) e.getDamager()).getShooter() instanceof Player) {
							Player t = (Player) ((Projectile) e.getDamager())
									.getShooter();

							if (getWorlds().contains(p.getWorld().getName())) {
								if (ClanSystem.getClan(p) != null
										&& ClanSystem.getClan(t) != null
										&& ClanSystem.getClan(p)
												.equalsIgnoreCase(
														ClanSystem.getClan(t))) {
									e.setCancelled(false);
								}
							} else {
								if (ClanSystem.getClan(p) != null
										&& ClanSystem.getClan(t) != null
										&& ClanSystem.getClan(p)
												.equalsIgnoreCase(
														ClanSystem.getClan(t))) {
									e.setCancelled(true);
								}
							}
						}
					}
				}
			}
		} catch (Exception e1) {
		}
	}

	@EventHandler
	public void death(PlayerDeathEvent e) {

		try {

			if (e.getEntity() instanceof Player) {

				Player p = e.getEntity();

				// A death counts only for a victim in a clan and a kill only for a killer in a
				// clan; the two are recorded independently.
				if (ClanSystem.isInClan(p)) {

					ClanSystem.setTode(p);
				}
			}

			if (e.getEntity().getKiller() instanceof Player) {

				Player killer = e.getEntity().getKiller();

				if (ClanSystem.isInClan(killer)) {

					ClanSystem.setKills(killer);
				}
			}
		} catch (Exception e1) {
		}
	}

	/**
	 * This reads the in-memory Settings.cfg on every call. A missing key gives an empty list, so
	 * the clan protection then applies in every world.
	 */
	public List<String> getWorlds() {
		return Settings.cfg.getStringList("Clan.damage.worlds");
	}
}
