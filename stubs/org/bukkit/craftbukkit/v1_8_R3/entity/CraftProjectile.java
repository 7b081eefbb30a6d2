// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): a projectile and who shot it.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Projectile;
import org.bukkit.projectiles.ProjectileSource;

public abstract class CraftProjectile extends CraftEntity implements Projectile {
    private ProjectileSource shooter;

    protected CraftProjectile(Location location, EntityType type) {
        super(location, type);
    }

    @Override
    public ProjectileSource getShooter() {
        return shooter;
    }

    @Override
    public void setShooter(ProjectileSource shooter) {
        this.shooter = shooter;
    }
}
