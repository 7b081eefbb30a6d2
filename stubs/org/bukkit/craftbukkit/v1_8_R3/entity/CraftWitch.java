// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): a witch.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Witch;

public class CraftWitch extends CraftMonster implements Witch {
    public CraftWitch(Location location) {
        super(location, EntityType.WITCH, 26);
    }
}
