// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): a thrown splash potion.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ThrownPotion;

public class CraftThrownPotion extends CraftProjectile implements ThrownPotion {
    public CraftThrownPotion(Location location) {
        super(location, EntityType.SPLASH_POTION);
    }
}
