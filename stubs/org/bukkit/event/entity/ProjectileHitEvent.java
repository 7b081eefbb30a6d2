// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): fired when a projectile hits something.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;
import org.bukkit.event.HandlerList;

public class ProjectileHitEvent extends EntityEvent {
    private static final HandlerList handlers = new HandlerList();

    public ProjectileHitEvent(final Projectile projectile) {
        super(projectile);
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
}
