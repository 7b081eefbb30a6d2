// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): an arrow.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;

public class CraftArrow extends CraftProjectile implements Arrow {
    public CraftArrow(Location location) {
        super(location, EntityType.ARROW);
    }
}
