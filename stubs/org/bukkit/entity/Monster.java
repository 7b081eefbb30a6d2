// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a hostile mob.
package org.bukkit.entity;

public interface Monster extends Creature {
}
