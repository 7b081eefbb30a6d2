// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): anything in a world with an id and a place.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
    /** Unique per server. */
    int getEntityId();

    EntityType getType();

    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    void setVelocity(Vector velocity);

    /** The custom name when there is one, else the type's name. */
    String getName();

    String getCustomName();

    void setCustomName(String name);

    void setCustomNameVisible(boolean flag);

    /** Takes the entity out of its world. */
    void remove();

    boolean isDead();
}
