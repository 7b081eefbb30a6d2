// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a mob or a player.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.projectiles.ProjectileSource;

public interface LivingEntity extends Damageable, ProjectileSource {
    /** The player who last damaged or killed it, or null. */
    Player getKiller();

    EntityEquipment getEquipment();
}
