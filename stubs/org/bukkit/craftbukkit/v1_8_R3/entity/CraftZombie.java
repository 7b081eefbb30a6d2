// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): a zombie (grown or baby).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Zombie;

public abstract class CraftZombie extends CraftMonster implements Zombie {
    private boolean baby;

    protected CraftZombie(Location location, EntityType type) {
        super(location, type, 20);
    }

    @Override
    public void setBaby(boolean flag) {
        this.baby = flag;
    }
}
