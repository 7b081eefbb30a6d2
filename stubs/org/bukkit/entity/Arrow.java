// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): an arrow.
package org.bukkit.entity;

public interface Arrow extends Projectile {
}
