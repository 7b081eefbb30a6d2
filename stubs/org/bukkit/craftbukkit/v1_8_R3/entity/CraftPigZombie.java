// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): a zombie pigman.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.PigZombie;

public class CraftPigZombie extends CraftZombie implements PigZombie {
    public CraftPigZombie(Location location) {
        super(location, EntityType.PIG_ZOMBIE);
    }
}
