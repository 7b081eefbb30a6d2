// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): what can shoot a projectile.
package org.bukkit.projectiles;

public interface ProjectileSource {
}
