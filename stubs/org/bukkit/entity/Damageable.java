// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): an entity with health.
package org.bukkit.entity;

public interface Damageable extends Entity {
    double getHealth();

    /** 0 kills it. */
    void setHealth(double health);

    double getMaxHealth();
}
