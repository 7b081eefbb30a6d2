// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a thrown splash potion.
package org.bukkit.entity;

public interface ThrownPotion extends Projectile {
}
